package app.lifecycle;

import app.toast.ToastRunnable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.Fragment;

import app.melreza.i_2;

public class ToastFragment extends Fragment {

    public final void showToast(String str) {
        i_2.e(str, "message");

        Activity activity = getActivity();

        // A detached fragment has no activity, and then no toast is shown.
        if (activity != null) {
            try {
                // Posting to the UI thread lets showToast be called from any thread.
                activity.runOnUiThread(new ToastRunnable(4, activity, str));
            } catch (Exception e) {
                String log = "showToast : ".concat(activity.getClass().getSimpleName());
                i_2.e(log, "log");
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
