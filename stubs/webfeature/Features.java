// STAND-IN for androidx.webkit's WebView feature checks (the WebView provider is a host app,
// absent here): no provider feature is supported.
package webfeature;

public final class Features {
    public static final Features MESSAGE_PAYLOAD = new Features("WEB_MESSAGE_ARRAY_BUFFER");

    public final String name;

    private Features(String name) {
        this.name = name;
    }

    public boolean isSupported() {
        return false;
    }
}
