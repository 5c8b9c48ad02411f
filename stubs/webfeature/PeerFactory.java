// STAND-IN for androidx.webkit's reply-proxy peer factory (the WebView provider is a host app,
// absent here): makes the ReplyProxy of a provider proxy (kind 0).
package webfeature;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

import java.util.concurrent.Callable;

public final class PeerFactory implements Callable<Object> {
    public final IsomorphicObjectBoundaryInterface proxy;
    public final int kind;

    public PeerFactory(IsomorphicObjectBoundaryInterface proxy, int kind) {
        this.proxy = proxy;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return new ReplyProxy((JsReplyProxyBoundaryInterface) proxy);
    }
}
