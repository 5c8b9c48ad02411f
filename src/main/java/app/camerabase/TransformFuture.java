/*
 * Holds a Source whose mutable value carries what the derived future was made from; the Source
 * reference is fixed, but its value can change later.
 */
package app.camerabase;

/**
 * A future derived from a source future: stands for CameraX's transformed ListenableFuture;
 * source holds the value it was made from.
 */
public final class TransformFuture {
    public final Source source;

    public TransformFuture(Source source) {
        this.source = source;
    }

    /** The source's value, once known. */
    public static final class Source {
        public Object value;
    }
}
