/*
 * Coroutine body that starts the Google Mobile Ads SDK, using the entrance activity as context and
 * an AdMobInitListener to receive the result. create binds a fresh copy to the same activity.
 * invoke builds a copy and runs its body at once. The body never suspends, so it finishes in a
 * single step and returns Unit.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.google.android.gms.ads.MobileAds;
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities.EntranceActivity;

public final class AdInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final EntranceActivity activity;

    public AdInitCoroutine(EntranceActivity entranceActivity, Continuation continuation) {
        super(2, continuation);
        activity = entranceActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AdInitCoroutine(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AdInitCoroutine) create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any SDK call is made.
        ResultKt.throwOnFailure(result);
        final AdMobInitListener listener = new AdMobInitListener();
        MobileAds.initialize(activity, listener);

        return Unit.INSTANCE;
    }
}
