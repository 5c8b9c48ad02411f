/*
 * Each instance gets its own Glide verifier; verify throws only once that verifier is marked
 * recycled, which nothing in this class does.
 */
package app.pool;

/** Checks a pooled object's state, handing on to Glide's StateVerifier. */
public final class StateVerifier {
    public final com.bumptech.glide.util.pool.StateVerifier verifier = com.bumptech.glide.util.pool.StateVerifier.newInstance();

    /** Throws if the object was already recycled. */
    public void verify() {
        verifier.throwIfRecycled();
    }
}
