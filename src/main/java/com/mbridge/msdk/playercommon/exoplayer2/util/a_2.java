package com.mbridge.msdk.playercommon.exoplayer2.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * A helper under a short name: u registers a receiver for broadcasts from other apps, which
 * Android 13 and later require to be declared exported.
 */
public final class a_2 {
    private a_2() {
    }

    public static Intent u(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
