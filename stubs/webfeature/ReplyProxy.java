// STAND-IN for androidx.webkit's JavaScriptReplyProxy (the WebView provider is a host app, absent
// here): a reply channel over the provider's proxy.
package webfeature;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public class ReplyProxy {
    public final JsReplyProxyBoundaryInterface boundary;

    public ReplyProxy(JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }
}
