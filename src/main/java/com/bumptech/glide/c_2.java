package com.bumptech.glide;

import kotlin.coroutines.CoroutineContext;

/** Coroutine context helpers under the short name callers use: s joins two contexts (plus). */
public final class c_2 {
    private c_2() {
    }

    public static CoroutineContext s(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
