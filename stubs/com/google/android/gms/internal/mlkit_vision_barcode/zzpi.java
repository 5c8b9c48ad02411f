// STAND-IN for an internal of ML Kit's barcode scanner (Google Play services; it runs only on a
// device): whether the scanner is bundled (thick) or from Play services (thin).
package com.google.android.gms.internal.mlkit_vision_barcode;

public enum zzpi {
    TYPE_THICK,
    TYPE_THIN
}
