// STAND-IN for the ad measurement SDK's enum ordinal helper (IAB Open Measurement, part of the ad
// SDKs; not rebuilt): a device category's index in the switch table.
package enums;

public final class EnumIndex {
    private EnumIndex() {
    }

    public static int ordinalOf(int category) {
        return category;
    }
}
