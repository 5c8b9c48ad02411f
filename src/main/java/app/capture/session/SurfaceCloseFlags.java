/*
 * Three flags decide whether a list of CameraX DeferrableSurface objects is force-closed.
 * isForceCloseNeeded needs primaryFlag together with one of the other two, while closeSurfaces
 * acts when any one flag is set.
 */
package app.capture.session;

import androidx.camera.core.Logger;
import androidx.camera.core.impl.DeferrableSurface;

import java.util.List;

public final class SurfaceCloseFlags {
    public boolean primaryFlag;
    public boolean secondaryFlag;
    public boolean tertiaryFlag;

    public SurfaceCloseFlags(boolean primaryFlag, boolean secondaryFlag, boolean tertiaryFlag) {
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.tertiaryFlag = tertiaryFlag;
    }

    public boolean isForceCloseNeeded() {
        // With primary and tertiary true and secondary false, this returns true; with primary
        // false, it returns false whatever the others are.
        return (this.tertiaryFlag || this.secondaryFlag) && this.primaryFlag;
    }

    public void closeSurfaces(List list) {
        if ((this.primaryFlag || this.secondaryFlag || this.tertiaryFlag) && list != null) {
            for (DeferrableSurface surface : (List<DeferrableSurface>) list) {
                surface.close();
            }
            // Logs once per call, even when the list is empty.
            Logger.d("ForceCloseDeferrableSurface", "deferrableSurface closed");
        }
    }

    public SurfaceCloseFlags() {
    }
}
