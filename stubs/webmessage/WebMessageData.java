// STAND-IN for androidx.webkit's WebMessageCompat (the WebView provider is a host app, absent
// here): a string or array-buffer message, handed to the app's message listener.
package webmessage;

public final class WebMessageData {
    /**
     * The data is dropped, unlike WebMessageCompat, which keeps it for getData.
     */
    public WebMessageData(String data) {
    }

    public WebMessageData(byte[] arrayBuffer) {
    }
}
