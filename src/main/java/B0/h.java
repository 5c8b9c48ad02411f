package B0;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** Short form of {@link DialogBuilder}: d its params, c() create. */
public final class h extends DialogBuilder {
    public final Object d;

    public h(Context context) {
        super(context, new app.future.b_2());
        d = params;
    }

    public final AlertDialog c() {
        return create();
    }
}
