// STAND-IN for com.google.android.gms.ads.initialization.InitializationStatus (Google Mobile Ads,
// not rebuilt here): the adapters' states, by adapter class name.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
