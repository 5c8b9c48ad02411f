// STAND-IN for androidx.webkit's reply-proxy peer factory (the WebView provider is a host app,
// absent here): makes the ReplyProxy peer of a provider proxy.
package webfeature;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;

import java.util.concurrent.Callable;

public final class PeerFactory implements Callable<Object> {
    /**
     * Both arguments are ignored, so the ReplyProxy made is tied to no provider proxy.
     */
    public PeerFactory(IsomorphicObjectBoundaryInterface proxy, int kind) {
    }

    @Override
    public Object call() {
        return new ReplyProxy();
    }
}
