// STAND-IN for the ad measurement SDK's tree walker (IAB Open Measurement, part of the ad SDKs;
// not rebuilt): records each view it is asked to visit with the state given.
package walker;

import android.view.View;

import measurement.NodeVisitor;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import viewtree.ChildVisitor;

public class TreeWalker implements NodeVisitor, ChildVisitor {
    public final List<View> visited = new ArrayList<>();

    public void visit(View view, Object processor, JSONObject state, boolean outsideScreen) {
        visited.add(view);
    }
}
