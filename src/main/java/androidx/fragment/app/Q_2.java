package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The activity-result contracts the screens register: kind 1 asks for several permissions
 * (String[] in, a map of permission to granted out); kind 2 starts an activity for its result
 * (Intent in, {@link d.a_2} out).
 */
public final class Q_2 extends ActivityResultContract<Object, Object> {
    public final int kind;
    private final ActivityResultContracts.RequestMultiplePermissions permissions = new ActivityResultContracts.RequestMultiplePermissions();

    public Q_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Intent createIntent(Context context, Object input) {
        if (kind == 1) return permissions.createIntent(context, (String[]) input);
        return (Intent) input;
    }

    @Override
    public final SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        if (kind != 1) return null;
        SynchronousResult<java.util.Map<String, Boolean>> result = permissions.getSynchronousResult(context, (String[]) input);
        return result == null ? null : new SynchronousResult<>(result.getValue());
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        if (kind == 1) return permissions.parseResult(resultCode, intent);
        return new d.a_2(resultCode, intent);
    }
}
