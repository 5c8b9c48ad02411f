/*
 * Presents a reflective handler as a typed interface through a dynamic proxy.
 */
package boundary;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/**
 * Views an invocation handler from the WebView provider as a boundary interface: stands for
 * androidx.webkit's BoundaryInterfaceReflectionUtil.castToSuppLibClass.
 */
public final class BoundaryCast {
    private BoundaryCast() {
    }

    public static <T> T cast(Class<T> type, InvocationHandler handler) {
        // A null handler gives null, not a proxy.
        if (handler == null) {
            return null;
        }
        // The proxy implements only type, is defined in type's class loader and sends every call
        // to handler.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler));
    }
}
