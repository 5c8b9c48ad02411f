/*
 * Runs as a Kotlin suspend lambda. invoke builds a fresh copy through create and runs
 * invokeSuspend on it. invokeSuspend requests the camera provider future and registers a listener
 * instead of waiting for the result. The listener is a MainThreadTask holding the future and the
 * fragment, and it runs on the activity's main executor once the future completes.
 */
package app.camera.screen;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.camera.FragCamera;
import com.google.common.util.concurrent.ListenableFuture;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that gets the shared camera provider future for the activity and delivers its
 * result to the fragment on the main executor.
 */
public final class CameraProviderBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity activity;
    public final FragCamera fragment;

    public CameraProviderBinder(FragmentActivity activity, FragCamera fragment, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        CameraProviderBinder cameraProviderBinder = (CameraProviderBinder) create(scope, continuation);
        Unit unit = Unit.INSTANCE;
        cameraProviderBinder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each coroutine start gets its own instance carrying the same activity and fragment,
        // bound to the new continuation.
        return new CameraProviderBinder(this.activity, this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value holds a failure, before any work starts.
        ResultKt.throwOnFailure(obj);
        FragmentActivity fragmentActivity = this.activity;
        // The shared provider future (ProcessCameraProvider creates it once per process).
        ListenableFuture<ProcessCameraProvider> providerFuture = ProcessCameraProvider.getInstance(fragmentActivity);
        FragCamera fragment = this.fragment;
        // Because the listener runs on the main executor, the fragment receives the provider on
        // the UI thread even though the future may complete elsewhere.
        providerFuture.addListener(new app.tasks.MainThreadTask(24, providerFuture, fragment), ContextCompat.getMainExecutor(this.activity));
        return Unit.INSTANCE;
    }
}
