// STAND-IN for the ad measurement SDK's ad session (IAB Open Measurement, part of the ad SDKs; not
// rebuilt): the view it measures, held weakly.
package adsession;

import android.view.View;

import java.lang.ref.WeakReference;

public class TrackedSession {
    public final WeakReference<View> viewRef;

    public TrackedSession(View view) {
        this.viewRef = new WeakReference<>(view);
    }
}
