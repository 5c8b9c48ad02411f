// STAND-IN for androidx.webkit's WebViewCompat.WebMessageListener (the WebView provider is a host
// app, absent here).
package webmessage;

import android.net.Uri;
import android.webkit.WebView;

import webfeature.ReplyProxy;

public interface MessageListener {
    void onPostMessage(WebView view, WebMessageData message, Uri sourceOrigin, boolean isMainFrame, ReplyProxy replyProxy);
}
