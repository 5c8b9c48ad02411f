// STAND-IN for an internal of ML Kit's barcode scanner (Google Play services; it runs only on a
// device): the builder of a logging event (client type and options); no event is logged here.
package com.google.android.gms.internal.mlkit_vision_barcode;

public final class zzpl {
    public zzpl zze(zzpi clientType) {
        return this;
    }

    public zzpl zzh(zzqa options) {
        return this;
    }
}
