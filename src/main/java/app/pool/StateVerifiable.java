/*
 * getStateVerifier gives the verifier used for this object's checks.
 */
package app.pool;

/** A pooled object that can check it is not used after going back to its pool (Glide's Poolable). */
public interface StateVerifiable {
    StateVerifier getStateVerifier();
}
