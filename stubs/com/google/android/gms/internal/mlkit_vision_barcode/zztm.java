// STAND-IN for an internal of ML Kit's barcode scanner (Google Play services; it runs only on a
// device): a logging event, holding the builder it was made from.
package com.google.android.gms.internal.mlkit_vision_barcode;

public final class zztm {
    public final zzpl builder;

    zztm(zzpl builder) {
        this.builder = builder;
    }
}
