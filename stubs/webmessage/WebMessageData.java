// STAND-IN for androidx.webkit's WebMessageCompat (the WebView provider is a host app, absent
// here): a string or array-buffer message.
package webmessage;

public final class WebMessageData {
    public final String data;
    public final byte[] arrayBuffer;

    public WebMessageData(String data) {
        this.data = data;
        this.arrayBuffer = null;
    }

    public WebMessageData(byte[] arrayBuffer) {
        this.data = null;
        this.arrayBuffer = arrayBuffer;
    }
}
