// STAND-IN for an internal of ML Kit's barcode scanner (Google Play services; it runs only on a
// device): the builder of the logged scanner options; no event is logged here.
package com.google.android.gms.internal.mlkit_vision_barcode;

public final class zzqa {
    public zzqa zzb(zzpj source) {
        return this;
    }

    public zzqa zzc() {
        return this;
    }
}
