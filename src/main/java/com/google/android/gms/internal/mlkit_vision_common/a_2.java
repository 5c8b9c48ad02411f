package com.google.android.gms.internal.mlkit_vision_common;

/**
 * One step of a combined hash code, as the Play services libraries inline it.
 */
public final class a_2 {
    private a_2() {
    }

    /** (hash + the text's hash) times multiplier. */
    public static int e(int hash, int multiplier, String text) {
        return (hash + text.hashCode()) * multiplier;
    }
}
