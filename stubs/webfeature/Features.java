// STAND-IN for androidx.webkit's WebView feature checks (the WebView provider is a host app,
// absent here): no provider feature is supported. MESSAGE_PAYLOAD is WEB_MESSAGE_ARRAY_BUFFER.
package webfeature;

public final class Features {
    public static final Features MESSAGE_PAYLOAD = new Features();

    private Features() {
    }

    public boolean isSupported() {
        return false;
    }
}
