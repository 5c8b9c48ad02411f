package app.camera.screen

import android.location.Address
import android.location.Location
import androidx.fragment.app.FragmentActivity
import app.melreza.ObjectRef
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * await() suspends this task until the AddressLookup block finishes on the IO dispatcher, so
 * addresses.element is read only after it.
 */
suspend fun geocodeAddressTask(coroutineScope: CoroutineScope, fragment: LocationFragment, addresses: ObjectRef, activity: FragmentActivity, location: Location) {
    // Resolve the addresses off the main thread before showing the first one
    coroutineScope.async(Dispatchers.IO + fragment.dataSource, block = { AddressLookup(activity, addresses, location, null)(this, null) }).await()

    try {
        // An empty list posts nothing; only the first address is used, and an exception here posts
        // UnknownPlaceUpdater variant 1.
        if ((addresses.element as List<Address>).isNotEmpty()) {
            val address = (addresses.element as List<Address>)[0]
            address.getAddressLine(0)?.let {
                fragment.activity?.runOnUiThread(app.tasks.MainThreadTask(23, fragment, it))
            } ?: run {
                fragment.activity?.runOnUiThread(UnknownPlaceUpdater(fragment, 0))
            }
        }
    } catch (e: Exception) {
        fragment.activity?.runOnUiThread(UnknownPlaceUpdater(fragment, 1))
    }
}

/**
 * The address lookup as the coroutine body that LocationUpdateHandler launches: it runs
 * geocodeAddressTask in the launching scope. The completion argument is unused: launch supplies
 * its own.
 */
class GeocodeAddressTask(
    private val fragment: LocationFragment,
    private val addresses: ObjectRef,
    private val activity: FragmentActivity,
    private val location: Location,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        geocodeAddressTask(scope, fragment, addresses, activity, location)
    }
}
