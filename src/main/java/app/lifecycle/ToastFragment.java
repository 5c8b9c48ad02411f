/*
 * Fragment base whose showToast posts a toast task to its activity's UI thread, and does nothing
 * while the fragment has no activity.
 */
package app.lifecycle;

import app.toast.ToastRunnable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public class ToastFragment extends Fragment {

    public final void showToast(String message) {
        Intrinsics.checkNotNullParameter(message, "message");

        Activity activity = getActivity();

        if (activity != null) {
            try {
                activity.runOnUiThread(new ToastRunnable(4, activity, message));
            } catch (Exception e) {
                String log = "showToast : ".concat(activity.getClass().getSimpleName());
                Intrinsics.checkNotNullParameter(log, "log");
                try {
                    FirebaseCrashlytics.getInstance().log(log);
                    FirebaseCrashlytics.getInstance().recordException(e);
                    Log.e("firebase_tag", String.valueOf(e.getMessage()));
                } catch (Exception ex) {
                    Log.e("firebase_tag", String.valueOf(ex.getMessage()), ex);
                }
            }
        }
    }
}
