// STAND-IN for the ad measurement SDK's device-category switch table (IAB Open Measurement, part
// of the ad SDKs; not rebuilt): entry 1 (a television) reports no output device.
package json;

public final class DeviceCategorySwitch {
    public static final int[] mapping = {0, 1, 0};

    private DeviceCategorySwitch() {
    }
}
