// STAND-IN for an internal of ML Kit's barcode scanner (Google Play services; it runs only on a
// device): a logging event; no event is logged here.
package com.google.android.gms.internal.mlkit_vision_barcode;

public final class zztm {
    zztm() {
    }
}
