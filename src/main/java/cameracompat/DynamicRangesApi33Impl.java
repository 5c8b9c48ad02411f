/*
 * Keeps the dynamic range profiles a camera reports, unchanged, for callers that read them from
 * API 33.
 */
package cameracompat;

import android.hardware.camera2.params.DynamicRangeProfiles;

/** camera2's dynamic ranges from API 33: the profiles the camera reports. */
public final class DynamicRangesApi33Impl {
    public final DynamicRangeProfiles profiles;

    public DynamicRangesApi33Impl(DynamicRangeProfiles profiles) {
        this.profiles = profiles;
    }
}
