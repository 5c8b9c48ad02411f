package adlisteners;

/**
 * app.ads.callback.AppOpenShowCallback under the name some callers use.
 */
public interface AppOpenShowCallback extends app.ads.callback.AppOpenShowCallback {
}
