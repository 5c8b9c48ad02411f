@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.map.geocode

import android.location.Address
import android.location.Geocoder
import android.location.Location
import androidx.fragment.app.FragmentActivity
import app.tasks.MainThreadTask
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.map.FragMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

// Looks up the address of the location in the background, then shows its first line on the map,
// or a fallback when there is no line or the lookup fails.
class GeocodeAddressCoroutine(
    private val fragment: FragMap,
    private val addresses: Ref.ObjectRef<List<Address>>,
    private val activity: FragmentActivity,
    private val location: Location,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 starts the lookup and 1 resumes after await. Any other label throws.
     */
    private var label = 0
    private var value: Any? = null

    override fun invoke(value: CoroutineScope, completion: Continuation<Unit>): Any? {
        // Every invoke works on a new copy made by create, so this instance's label and value are
        // never advanced here.
        return (create(value, completion) as GeocodeAddressCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = GeocodeAddressCoroutine(
            fragment,
            addresses,
            activity,
            location,
            completion as Continuation<Unit>
        )
        // The copy reads the scope back from value in state 0.
        coroutine.value = value
        return coroutine
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val scope = value as CoroutineScope
                // Runs on the IO dispatcher plus mapHelper. A Geocoder error posts the failure
                // fallback here, so addresses keeps its previous list and await does not fail.
                val lookup = scope.async(Dispatchers.IO + fragment.mapHelper) {
                    try {
                        addresses.element = Geocoder(activity).getFromLocation(
                            location.latitude,
                            location.longitude, 1
                        )
                    } catch (e: Exception) {
                        fragment.activity?.runOnUiThread(AddressFallbackRunnable(fragment, 1))
                    }
                }
                value = scope
                label = 1
                // If await has already finished, execution falls through without suspending.
                // Otherwise this object is resumed later with label 1.
                if (lookup::await.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                result.getOrThrow()
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }

        try {
            // An empty list, like a null first address line, shows the fallback.
            if (addresses.element.isNotEmpty()) {
                val address = addresses.element[0].getAddressLine(0)
                if (address != null) {
                    val shown = fragment.activity?.runOnUiThread(MainThreadTask(27, fragment, address))
                    // runOnUiThread returns Unit, so shown is null only when the fragment has no
                    // activity. The fallback call below then does nothing either.
                    if (shown != null) {
                        return Unit
                    }
                }
            }
            // Reached when there is no first address line.
            fragment.activity?.runOnUiThread(AddressFallbackRunnable(fragment, 0))
        } catch (e: Exception) {
            // Any exception while reading the address posts fallback 1 instead of 0.
            fragment.activity?.runOnUiThread(AddressFallbackRunnable(fragment, 1))
        }

        return Unit
    }
}
