package com.bumptech.glide;

import android.widget.TextView;

/**
 * The app's shared state between screens and ads, and small helpers that several classes share.
 * a: the preloaded native ad, until it shows or fails; b: a full-screen ad is showing; c: actions counted towards the next interstitial; d: a pending
 * navigation may run once the interstitial is gone; e: the next MainActivity.onStart shows no
 * app-open ad (set when a start, an ad or an exit has just taken the foreground).
 */
public final class d_2 {
    public static com.google.android.gms.ads.nativead.NativeAd a;
    public static boolean b;
    public static int c;
    public static boolean d;
    public static boolean e;

    private d_2() {
    }

    public static int o(app.crashreport.AudioProfile profile) {
        return profile.encoding;
    }

    public static int p(app.crashreport.AudioProfile profile) {
        return profile.bitRate;
    }

    public static int t(android.util.Range range, int channelCount, int bitRate, int sampleRate) {
        return app.crashreport.AudioProfile.resolveSampleRate(range, sampleRate);
    }

    /** Sets a text view's text unless it is already the same (a binding adapter's setText). */
    public static void u(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text != null && old != null && text.toString().contentEquals(old))) return;
        view.setText(text);
    }
}
