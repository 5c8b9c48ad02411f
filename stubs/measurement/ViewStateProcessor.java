// STAND-IN for the ad measurement SDK's view-state processor (IAB Open Measurement, part of the ad
// SDKs; not rebuilt): the state of a view and the views to visit under it.
package measurement;

import android.view.View;

import org.json.JSONObject;

public interface ViewStateProcessor {
    JSONObject getDeviceStatus(View adView);

    void reportVisibleViews(View adView, JSONObject data, NodeVisitor adSessionManager, boolean isStartRun,
            boolean isOutsideScreenReport);
}
