package httputil;

/** Shared constants of the HTTP client. */
public final class Constants {
    public static final byte[] DEFAULT_BYTES = new byte[0];

    private Constants() {
    }
}
