// STAND-IN for com.google.android.gms.ads.nativead.MediaView (Google Mobile Ads, not rebuilt here):
// the native ad's media slot; NativeAdView fills it with the placeholder image.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
