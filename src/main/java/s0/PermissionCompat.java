package s0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Whether a permission is held (the core library's check). */
public final class PermissionCompat {
    private PermissionCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
