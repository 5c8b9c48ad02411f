package s0;

import android.content.Context;

/** Short name of {@link PermissionCompat}. */
public final class h {
    private h() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return PermissionCompat.checkSelfPermission(context, permission);
    }
}
