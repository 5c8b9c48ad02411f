/*
 * Coroutine body that reverse-geocodes one Location into a list of zero or one Address and stores
 * that list in an ObjectRef supplied by the caller. create copies the captured activity, reference
 * and location into a fresh instance bound to a new continuation. invoke runs that copy's
 * invokeSuspend once and returns Unit, so the caller reads the ObjectRef once the coroutine has
 * finished. The body has no suspension points, so the blocking geocoder call runs on whatever
 * thread the launching dispatcher supplies.
 */
package app.camera.screen;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.melreza.ObjectRef;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import androidx.fragment.app.FragmentActivity;

import java.util.List;
import java.util.Locale;

public final class AddressLookup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity activity;
    public final ObjectRef addresses;
    public final Location location;

    public AddressLookup(FragmentActivity activity, ObjectRef addresses, Location location, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.addresses = addresses;
        this.location = location;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create ignores the scope value; only the continuation is carried into the new instance.
        AddressLookup addressLookup = (AddressLookup) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        addressLookup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ObjectRef addresses = this.addresses;
        Location location = this.location;
        return new AddressLookup(this.activity, addresses, location, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Raises any failure handed in through the continuation before geocoding starts.
            ResultKt.throwOnFailure(result);
            Geocoder geocoder = new Geocoder(this.activity, Locale.getDefault());
            Location location = this.location;
            // A maxResults of 1 means the list holds zero or one address; an empty list still
            // replaces the previous element.
            List<Address> foundAddresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            // A null list throws here, so element is only ever replaced by a non-null list.
            Intrinsics.checkNotNull(foundAddresses);
            this.addresses.element = foundAddresses;
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every failure, including the geocoder's IOException, reaches the coroutine as the
            // original throwable rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as the geocoder's IOException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
