// STAND-IN for an internal of ML Kit's barcode scanner (Google Play services; it runs only on a
// device): a supplier of the scanner's logging event.
package com.google.android.gms.internal.mlkit_vision_barcode;

public interface zztw {
    zztm zza();
}
