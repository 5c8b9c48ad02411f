/*
 * Shows a checklist of camera, media and fine-location permissions, where each row can request its
 * own permission. A next button appears once every required permission is held. The constructor
 * registers two launchers, one for permission requests and one for returning from system settings,
 * each reporting to a PermissionResultCallback. handlePermissionClick maps a PermissionType to
 * permission strings and launches the request. onResume calls refreshPermissionIcons so the checks
 * match the current grant state after any dialog or settings visit, and showSettingsDialog offers
 * a route to system settings.
 */
package com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.permissions;

import app.ui.DialogBuilder;

import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.binding.ImageHeaderBindingBase;

import com.dorbetix.locationonphoto.geotag.mapcamera.R;

import analytics.ScreenTracker;

import app.lifecycle.BindingFragment;

import app.billing.LazyProviders;

import app.exit.DismissDialogListener;
import app.exit.OpenSettingsListener;

import extensions.ViewClickBinder;

import app.future.AlertParams;

import permissionui.PermissionClickListener;
import com.dorbetix.locationonphoto.geotag.mapcamera.helpers.AppPermissions;
import permissionui.PermissionResultCallback;
import enums.PermissionType;

public final class FragPermissions extends BindingFragment {
    /**
     * Takes an array of permission strings; PermissionResultCallback variant 0 receives the grant
     * map.
     */
    public final ActivityResultLauncher permissionsLauncher;
    /**
     * Its result goes to PermissionResultCallback variant 1.
     */
    public final ActivityResultLauncher settingsLauncher;

    @Override
    public final void initViews() {
    }

    public FragPermissions() {
        super(R.layout.frag_permissions);

        ActivityResultLauncher permissionsLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultCallback(this, 0)::onActivityResult);
        this.permissionsLauncher = permissionsLauncher;

        ActivityResultLauncher settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PermissionResultCallback(this, 1)::onActivityResult);
        this.settingsLauncher = settingsLauncher;

    }

    @Override
    public final void onFirstViewCreated() {

        ScreenTracker.logScreen("permissions_screen");

        FragmentActivity context = getActivity();
        if (context != null) {

            // labelView is the next button; iconView, actionView and closeView are the camera,
            // media and location rows. This matches the variant passed to each
            // PermissionClickListener and the icons set in refreshPermissionIcons.
            ImageHeaderBindingBase headerImageBinding = ((ImageHeaderBindingBase) binding);
            TextView btnNext = headerImageBinding.labelView;
            ViewClickBinder.bindClick(btnNext, new LazyProviders(this, 14));
            ImageView switchCamera = headerImageBinding.iconView;
            ViewClickBinder.bindClick(switchCamera,new PermissionClickListener(this, context, headerImageBinding, 0));
            ImageView switchGallery = headerImageBinding.actionView ;
            ViewClickBinder.bindClick(switchGallery, new PermissionClickListener(this, context, headerImageBinding, 1));
            ImageView switchLocation = headerImageBinding.closeView;
            ViewClickBinder.bindClick(switchLocation,  new PermissionClickListener(this, context, headerImageBinding, 2));

        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshPermissionIcons();
    }

    /**
     * Walks REQUIRED_PERMISSIONS in order. At the first entry not granted, it sets each row from
     * its own check and returns, leaving the next button as it was. Only when the loop finishes,
     * with every entry granted or the array empty, are all rows checked, made unclickable and
     * labelView shown. Example: camera and location granted, media missing: two rows checked,
     * media unchecked, button unchanged.
     */
    public final void refreshPermissionIcons() {
        FragmentActivity context = getActivity();
        if (context != null) {
            Log.d("testing_onResume" ,"" + hasAllPermissions(context) + "  ::  " + ((ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) + "  ::  " + (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0 )));

            String[] permissions = AppPermissions.REQUIRED_PERMISSIONS;
            int permLength = permissions.length ;
            int index = 0 ;
            while (index < permLength){
                String permission = permissions[index];
                boolean granted = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;

                if (granted) {
                    index++;
                    continue; // permission granted, move to next permission
                }
                // The media row follows hasAllPermissions, which covers only the media pair.
                if (hasAllPermissions(context)) {
                    ((ImageHeaderBindingBase) binding).actionView.setImageResource(R.drawable.ic_check_new);
                    ((ImageHeaderBindingBase) binding).actionView.setClickable(false);
                } else {
                    ((ImageHeaderBindingBase) binding).actionView.setImageResource(R.drawable.ic_uncheck_new);
                }

                // A granted row is made unclickable, and nothing here makes it clickable again.
                if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                    ((ImageHeaderBindingBase) binding).closeView.setImageResource(R.drawable.ic_check_new);
                    ((ImageHeaderBindingBase) binding).closeView.setClickable(false);
                } else {
                    ((ImageHeaderBindingBase) binding).closeView.setImageResource(R.drawable.ic_uncheck_new);
                }

                if (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                    ((ImageHeaderBindingBase) binding).iconView.setImageResource(R.drawable.ic_check_new);
                    ((ImageHeaderBindingBase) binding).iconView.setClickable(false);
                } else {
                    ((ImageHeaderBindingBase) binding).iconView.setImageResource(R.drawable.ic_uncheck_new);
                }
                return ; // exit if any required permission is missing
            }
            // All permissions are granted, show the next button
            ((ImageHeaderBindingBase) binding).iconView.setImageResource(R.drawable.ic_check_new);
            ((ImageHeaderBindingBase) binding).iconView.setClickable(false);
            ((ImageHeaderBindingBase) binding).actionView.setImageResource(R.drawable.ic_check_new);
            ((ImageHeaderBindingBase) binding).actionView.setClickable(false);
            ((ImageHeaderBindingBase) binding).closeView.setImageResource(R.drawable.ic_check_new);
            ((ImageHeaderBindingBase) binding).closeView.setClickable(false);
            ((ImageHeaderBindingBase) binding).labelView.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Dispatch uses ordinals, so reordering PermissionType constants changes what each row
     * requests. Any ordinal above 2 launches nothing.
     */
    public static final void handlePermissionClick(FragPermissions fragment, PermissionType type) {
        switch (type.ordinal()) {
            case 0:
                fragment.permissionsLauncher.launch( new String[]{"android.permission.CAMERA"});
                break;
            case 1:
                // From API 33, READ_MEDIA_IMAGES and READ_MEDIA_VIDEO take the place of the
                // external-storage pair.
                if (isMediaApi33()) {
                    fragment.permissionsLauncher.launch( new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"});
                } else {
                    fragment.permissionsLauncher.launch(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
                }
                break;
            case 2:
                fragment.permissionsLauncher.launch( new String[]{"android.permission.ACCESS_FINE_LOCATION"});
                break;
        }
    }

    /**
     * TIRAMISU is API level 33.
     */
    public static boolean isMediaApi33(){
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    /**
     * Checks just the two media permissions that apply to the running API level, and returns true
     * only when both are granted.
     */
    public static boolean hasAllPermissions(FragmentActivity context) {
        boolean result = false;
        if (isMediaApi33()) {
            result = ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_VIDEO") == PackageManager.PERMISSION_GRANTED;
        } else {
            result = ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
        }
        return result;
    }

   /**
    * Does nothing if the fragment has no activity. Cancel only dismisses the dialog; the positive
    * button's OpenSettingsListener is built with this fragment.
    */
   public static void showSettingsDialog(FragPermissions fragment) {
       FragmentActivity activity = fragment.getActivity();
       if (activity != null) {
           DialogBuilder builder = new DialogBuilder(activity);
           AlertParams param = (AlertParams) builder.params;
           param.title = "Permission Required";
           param.message = "You have to allow required permission from settings";
           DismissDialogListener dismissListener = new DismissDialogListener(2);

           param.negativeButtonText = "Cancel";
           param.negativeButtonListener = dismissListener;

           OpenSettingsListener settingsListener = new OpenSettingsListener(fragment, false, 2);

           param.positiveButtonText = "Open settings";
           param.positiveButtonListener = settingsListener;

           builder.create().show();
       }
   }

    @Override
    public final void popCurrent() {
    }

}
