package app.camera.capture2

import android.location.Address
import android.location.Location
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * await() suspends this task until the AddressLookup block finishes on the IO dispatcher, so
 * addresses.element is read only after it.
 */
suspend fun geocodeAddressTask(coroutineScope: CoroutineScope, fragCamera: LocationFragment, addresses: Ref.ObjectRef<List<Address>>, context: FragmentActivity, location: Location) {
    // Resolve the addresses off the main thread before showing the first one
    coroutineScope.async(Dispatchers.IO + fragCamera.dataSource, block = AddressLookup(context, addresses, location)).await()

    try {
        // An empty list posts nothing; only the first address is used, and an exception here posts
        // UnknownPlaceUpdater variant 1.
        if (addresses.element.isNotEmpty()) {
            val address = addresses.element[0]
            address.getAddressLine(0)?.let {
                fragCamera.activity?.runOnUiThread(com.applovin.impl.sdk.nativeAd.e_2(23, fragCamera, it))
            } ?: run {
                fragCamera.activity?.runOnUiThread(UnknownPlaceUpdater(fragCamera, 0))
            }
        }
    } catch (fingerprint: Exception) {
        fragCamera.activity?.runOnUiThread(UnknownPlaceUpdater(fragCamera, 1))
    }
}
