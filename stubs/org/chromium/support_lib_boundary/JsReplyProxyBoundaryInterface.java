// STAND-IN for the WebView provider's boundary interfaces (androidx.webkit's
// org.chromium.support_lib_boundary; the WebView provider is a host app, absent here).
package org.chromium.support_lib_boundary;

public interface JsReplyProxyBoundaryInterface extends IsomorphicObjectBoundaryInterface {
}
