package app.lifecycle;

import Q.U_2;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public class ToastFragment extends Fragment {

    public final void showToast(String str) {
        Intrinsics.checkNotNullParameter(str, "message");

        Activity activity = getActivity();

        // A detached fragment has no activity, and then no toast is shown.
        if (activity != null) {
            try {
                // Posting to the UI thread lets showToast be called from any thread.
                activity.runOnUiThread(new com.applovin.impl.sdk.nativeAd.e_2(22, activity, str));
            } catch (Exception e) {
                String log = "showToast : ".concat(activity.getClass().getSimpleName());
                Intrinsics.checkNotNullParameter(log, "log");
                try {
                    Q3.d_2.a().b(log);
                    Q3.d_2.a().c(e);
                    Log.e("firebase_tag", String.valueOf(e.getMessage()));
                } catch (Exception ex) {
                    U_2.r("firebase_tag", ex);
                }
            }
        }
    }
}
