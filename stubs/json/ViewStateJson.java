// STAND-IN for the ad measurement SDK's JSON helper (IAB Open Measurement, part of the ad SDKs;
// not rebuilt): a view's state with its rect.
package json;

import org.json.JSONException;
import org.json.JSONObject;

public final class ViewStateJson {
    private ViewStateJson() {
    }

    public static JSONObject createState(int x, int y, int width, int height) {
        JSONObject state = new JSONObject();
        try {
            state.put("x", x);
            state.put("y", y);
            state.put("width", width);
            state.put("height", height);
        } catch (JSONException e) {
            // only finite numbers are put
        }
        return state;
    }
}
