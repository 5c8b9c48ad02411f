package holders;

/** Holds the callback that receives each name. */
public final class Holder {
    public final Object callback;

    public Holder(Object callback) {
        this.callback = callback;
    }
}
