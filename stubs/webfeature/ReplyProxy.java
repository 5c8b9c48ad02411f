// STAND-IN for androidx.webkit's JavaScriptReplyProxy (the WebView provider is a host app, absent
// here): the reply channel handed to the app's message listener; nothing replies through it here.
package webfeature;

public class ReplyProxy {
}
