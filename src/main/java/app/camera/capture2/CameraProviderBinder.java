package app.camera.capture2;

import A.u_2;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.camera.FragCamera;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that builds the shared init future for the activity and delivers the chained
 * result to the fragment on the main executor.
 */
public final class CameraProviderBinder extends SuspendLambda implements Function2 {
    public final FragmentActivity activity;
    public final FragCamera fragment;

    public CameraProviderBinder(FragmentActivity fragmentActivity, FragCamera fragCamera, Continuation continuation) {
        super(2, continuation);
        this.activity = fragmentActivity;
        this.fragment = fragCamera;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // Runs on a fresh copy made by create and never suspends, so it always returns Unit.
        CameraProviderBinder cameraProviderBinder = (CameraProviderBinder) create(obj, continuation);
        Unit unit = Unit.INSTANCE;
        cameraProviderBinder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CameraProviderBinder(this.activity, this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        FragmentActivity fragmentActivity = this.activity;
        androidx.camera.lifecycle.c_2 provider = androidx.camera.lifecycle.c_2.g;
        Object lock = provider.a;
        g0.k_2 initFuture;
        // Create the shared initialization future only once
        synchronized (lock) {
            initFuture = provider.b;
            if (initFuture == null) {
                A.x_2 cameraX = new A.x_2(fragmentActivity);
                initFuture = G.j_2.A(new u_2(provider, cameraX));
                provider.b = initFuture;
            }
        }
        a0.b_2 providerFunction = new a0.b_2(fragmentActivity, 1);
        G.b_2 executor = G3.b_2.i();
        H.d_2 providerFuture = H.g_2.h(initFuture, new t4.c_2(providerFunction, 9), executor);
        FragCamera fragment = this.fragment;
        // The listener runs on the activity's main executor after providerFuture completes.
        providerFuture.addListener(new com.applovin.impl.sdk.nativeAd.e_2(24, providerFuture, fragment), ContextCompat.getMainExecutor(this.activity));
        return Unit.INSTANCE;
    }
}
