// STAND-IN for the ad measurement SDK's view-node processor (IAB Open Measurement, part of the ad
// SDKs; not rebuilt): the state of a view and the children to visit.
package viewtree;

import android.view.View;

import org.json.JSONObject;

public interface ViewNodeProcessor {
    JSONObject getState(View view);

    void iterateChildren(View view, JSONObject state, ChildVisitor visitor, boolean sortByZ, boolean childFlag);
}
