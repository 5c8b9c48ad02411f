// STAND-IN for the ad measurement SDK's rect JSON helper (IAB Open Measurement, part of the ad
// SDKs; not rebuilt): see json.ViewStateJson, which it hands on to.
package geometry;

import json.ViewStateJson;

import org.json.JSONObject;

public final class JsonRect {
    private JsonRect() {
    }

    public static JSONObject create(int x, int y, int width, int height) {
        return ViewStateJson.createState(x, y, width, height);
    }
}
