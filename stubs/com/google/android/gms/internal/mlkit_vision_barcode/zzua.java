// STAND-IN for an internal of ML Kit's barcode scanner (Google Play services; it runs only on a
// device): makes a logging event from its builder.
package com.google.android.gms.internal.mlkit_vision_barcode;

public final class zzua {
    private zzua() {
    }

    public static zztm zzf(zzpl builder) {
        return new zztm();
    }
}
