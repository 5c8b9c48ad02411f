// STAND-IN for an internal of ML Kit's barcode scanner (Google Play services; it runs only on a
// device): the builder of the logged scanner options.
package com.google.android.gms.internal.mlkit_vision_barcode;

public final class zzqa {
    public zzpj source;

    public zzqa zzb(zzpj source) {
        this.source = source;
        return this;
    }

    public zzqa zzc() {
        return this;
    }
}
