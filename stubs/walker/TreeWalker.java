// STAND-IN for the ad measurement SDK's tree walker (IAB Open Measurement, part of the ad SDKs;
// not rebuilt): it measures no view it is asked to visit.
package walker;

import android.view.View;

import measurement.NodeVisitor;

import org.json.JSONObject;

import viewtree.ChildVisitor;

public class TreeWalker implements NodeVisitor, ChildVisitor {
    public void visit(View view, Object processor, JSONObject state, boolean outsideScreen) {
    }
}
