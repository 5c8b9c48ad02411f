// STAND-IN for Firebase Analytics' connector registrar (analytics is a host service, absent here):
// its component factory makes no connector.
package com.google.firebase.analytics.connector.internal;

public final class AnalyticsConnectorRegistrar {
    private AnalyticsConnectorRegistrar() {
    }

    /**
     * Always null here; the real factory returns an analytics connector.
     */
    public static Object _lambda$getComponents$0(Object container) {
        return null;
    }
}
