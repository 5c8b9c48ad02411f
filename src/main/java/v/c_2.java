package v;

import android.hardware.camera2.params.DynamicRangeProfiles;

/** camera2's dynamic ranges from API 33: the profiles the camera reports. */
public final class c_2 {
    public final DynamicRangeProfiles profiles;

    public c_2(DynamicRangeProfiles profiles) {
        this.profiles = profiles;
    }
}
