// STAND-IN for an internal of ML Kit's barcode scanner (Google Play services; it runs only on a
// device): the builder of a logging event (client type and options).
package com.google.android.gms.internal.mlkit_vision_barcode;

public final class zzpl {
    public zzpi clientType;
    public zzqa options;

    public zzpl zze(zzpi clientType) {
        this.clientType = clientType;
        return this;
    }

    public zzpl zzh(zzqa options) {
        this.options = options;
        return this;
    }
}
