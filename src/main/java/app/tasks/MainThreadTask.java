/*
 * Runnable that dispatches on kind to one of four UI updates, each casting first and second to the
 * types its case needs. The screen-touching cases check the target's view binding first and do
 * nothing when it is gone. An unknown kind throws, so a wrongly built task fails on its first run.
 */
package app.tasks;

import android.util.Log;
import android.widget.TextView;

import androidx.camera.lifecycle.ProcessCameraProvider;

import app.binding.StatusTextBinding;
import app.camera.screen.LocationFragment;
import app.camera.screen.SuccessCallback;
import app.functions.SwitchLambda;

import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.camera.FragCamera;
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.map.FragMap;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * The app's small main-thread tasks, one class for several: kind picks what run() does with the
 * two values it was given. 23: shows the address {@code second} on the camera's stamp overlay (a
 * LocationFragment) {@code first}. 24: hands the camera provider that the future {@code first}
 * completed with to the camera screen {@code second}. 26: hands the last known position of the map
 * screen {@code second}'s location client to its handler (SwitchLambda 19); {@code first} is its
 * activity. 27: shows the address {@code second} in the map screen {@code first}'s address text.
 */
public final class MainThreadTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public MainThreadTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Each case returns on its own; there is no fall-through between kinds.
        switch (kind) {
            case 23: {
                // first must be a LocationFragment and second a String; a mismatched pair throws
                // ClassCastException.
                TextView addressView = ((LocationFragment) first).addressView;
                // The view is null until the overlay's view is created.
                if (addressView != null) {
                    addressView.setText((String) second);
                }
                return;
            }
            case 24: {
                // Here second is the screen and first the future, the reverse of case 27's order.
                FragCamera fragment = (FragCamera) second;
                ProcessCameraProvider provider;
                try {
                    // get() blocks until the future completes, so on the main thread this task
                    // should run only once the provider is ready.
                    provider = (ProcessCameraProvider) ((Future) first).get();
                } catch (ExecutionException | InterruptedException e) {
                    // A failed or interrupted future is logged under the tag camera_provider and
                    // the camera is not started.
                    Log.e("camera_provider", String.valueOf(e));
                    return;
                }
                // The screen may have gone while the provider was being made.
                if (fragment.isAdded() && fragment.binding != null) {
                    fragment.startCamera(provider);
                }
                return;
            }
            case 26: {
                FragMap fragMap = (FragMap) second;
                // The screen may have gone during the delay.
                if (fragMap.binding != null) {
                    // Only a successful lookup reaches SwitchLambda 19, wrapped by SuccessCallback
                    // kind 1; a failed lookup gets no handling here.
                    fragMap.locationClient.getLastLocation().addOnSuccessListener(new SuccessCallback(new SwitchLambda(fragMap, 19), 1));
                }
                return;
            }
            case 27: {
                FragMap fragMap = (FragMap) first;
                // The binding is cast to StatusTextBinding to reach secondaryText; the null check
                // skips a screen whose view is gone.
                if (fragMap.binding != null) {
                    ((StatusTextBinding) fragMap.binding).secondaryText.setText((String) second);
                }
                return;
            }
            default:
                // Kinds other than 23, 24, 26 and 27 are rejected with the kind in the message,
                // for example MainThreadTask kind 25.
                throw new IllegalArgumentException("MainThreadTask kind " + kind);
        }
    }
}
