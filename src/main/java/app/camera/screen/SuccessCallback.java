/*
 * Adapts a Kotlin one-argument lambda to the task library's OnSuccessListener by passing the task
 * result straight to it. All three id branches behave the same; the id only tells instances apart.
 */
package app.camera.screen;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SuccessCallback implements OnSuccessListener {
    public final int id;
    public final Function1 function;

    public SuccessCallback(Lambda lambda, int id) {
        this.id = id;
        // The cast throws ClassCastException unless the lambda takes one argument, as
        // LocationUpdateHandler does.
        this.function = (Function1) lambda;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (id) {
            case 0: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // The result may be null, for example when there is no last location, and is
                // passed on without a check.
                callback.invoke(obj);
                return;
            }
            case 1: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            default: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
        }
    }
}
