/*
 * Turns a tap on a permission icon into a call to FragPermissions.handlePermissionClick with the
 * PermissionType that kind selects. It extends Kotlin's Lambda with arity 0, so Kotlin code can
 * pass it wherever a () -> Unit is expected.
 */
package permissionui;

import android.content.Context;

import app.binding.ImageHeaderBindingBase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.permissions.FragPermissions;

import enums.PermissionType;

import kotlin.Unit;

/** A tap on one permission icon asks for that permission (kind: the PermissionType ordinal). */
public final class PermissionClickListener extends Lambda implements Function0 {
    public final FragPermissions fragment;
    public final Context context;
    public final ImageHeaderBindingBase binding;
    public final int kind;

    public PermissionClickListener(FragPermissions fragment, Context context, ImageHeaderBindingBase binding, int kind) {
        // super(0) records an arity of zero for Kotlin's function machinery.
        super(0);
        this.fragment = fragment;
        this.context = context;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // values() builds a new array on each call; a kind outside its range throws
        // ArrayIndexOutOfBoundsException.
        FragPermissions.handlePermissionClick(fragment, PermissionType.values()[kind]);
        // Returning Unit.INSTANCE meets Function0's contract for a function with no result.
        return Unit.INSTANCE;
    }
}
