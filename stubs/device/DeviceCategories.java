// STAND-IN for the ad measurement SDK's device categories (IAB Open Measurement, part of the ad
// SDKs; not rebuilt): 1 is a television, 2 any other device.
package device;

public final class DeviceCategories {
    public static final int television = 1;

    private DeviceCategories() {
    }
}
