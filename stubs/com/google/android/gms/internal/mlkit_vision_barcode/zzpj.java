// STAND-IN for an internal of ML Kit's barcode scanner (Google Play services; it runs only on a
// device): the scanner's options as logged.
package com.google.android.gms.internal.mlkit_vision_barcode;

public class zzpj {
}
