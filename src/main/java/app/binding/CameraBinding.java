/*
 * Holds direct references to the views of a camera screen, so callers reach them without lookups.
 * A subclass maps the inflated layout into slots and passes each view through the constructor,
 * which stores it in the field named like its parameter. Four extra fields alias views already
 * held under other names, so both names reach one object. Binding variables and observable fields
 * are not supported: setVariable and onFieldChange always return false, and invalidateAll only
 * schedules a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.views.GridOverlayView;

public abstract class CameraBinding extends androidx.databinding.ViewDataBinding {

    public final FrameLayout frameLayout;
    public final TextView titleText;
    public final ImageView gridToggle;
    public final ImageButton galleryButton;
    public final ImageButton settingsButton;
    public final LinearLayout controlsRow;
    public final LinearLayout infoRow;
    public final LinearLayout statusRow;
    public final LinearLayout bottomRow;
    public final ImageView levelIcon;
    public final ImageView overlayIcon;
    /**
     * CameraX view that displays the camera preview; its field order here differs from the
     * constructor's parameter order.
     */
    public final PreviewView previewView;
    public final RelativeLayout bottomBar;
    public final TextView modeText;
    public final TextView zoomText;
    public final ConstraintLayout cameraRoot;
    public final View topDivider;
    public final View middleDivider;
    public final ImageView previewIcon;
    /**
     * The camera code's names for the captured-image view, the QR text panel, the REC label and the
     * media button.
     */
    public final ImageView cameraImage;
    public final ConstraintLayout qrTextLayout;
    public final TextView tvRecording;
    public final ShapeableImageView btnMedia;
    public final ConstraintLayout overlayRoot;
    public final RelativeLayout topPanel;
    public final ImageView switchCameraIcon;
    public final TextView ratioText;
    public final ImageView focusIcon;
    public final ImageView timerIcon;
    public final View bottomDivider;
    public final RelativeLayout bottomPanel;
    public final GridOverlayView gridOverlay;
    public final ImageView shutterIcon;
    public final ImageView galleryIcon;
    public final ImageView flashIcon;
    public final ImageView settingsIcon;
    public final ShapeableImageView thumbnailImage;
    public final TextView timerText;
    public final TextView dateText;
    public final ImageButton captureButton;

    /**
     * Parameter order differs from the field declaration order, and subclasses must pass views in
     * this parameter order. Eleven ImageView and six TextView parameters share a type, so swapping
     * two of them still compiles and silently binds the wrong view.
     */
    public CameraBinding(
            View view,
            FrameLayout frameLayout,
            TextView titleText,
            ImageView gridToggle,
            ImageView flashIcon,
            ImageView timerIcon,
            ImageView settingsIcon,
            ImageView galleryIcon,
            ImageView switchCameraIcon,
            ImageView shutterIcon,
            ShapeableImageView thumbnailImage,
            ImageView focusIcon,
            ImageView levelIcon,
            ImageView overlayIcon,
            ImageButton captureButton,
            ImageButton galleryButton,
            ImageButton settingsButton,
            ImageView previewIcon,
            View topDivider,
            View middleDivider,
            View bottomDivider,
            GridOverlayView gridOverlay,
            RelativeLayout topPanel,
            RelativeLayout bottomPanel,
            LinearLayout controlsRow,
            ConstraintLayout cameraRoot,
            LinearLayout infoRow,
            PreviewView previewView,
            ConstraintLayout overlayRoot,
            RelativeLayout bottomBar,
            LinearLayout bottomRow,
            TextView zoomText,
            TextView timerText,
            TextView modeText,
            TextView ratioText,
            TextView dateText,
            LinearLayout statusRow
    ) {
        // The constant 0 and null are passed unchanged to the ViewDataBinding constructor. Of the
        // bases here, only BaseViewBinding takes these two values from its caller.
        super(null, view, 0);
        this.frameLayout = frameLayout;
        this.titleText = titleText;
        this.gridToggle = gridToggle;
        this.flashIcon = flashIcon;
        this.timerIcon = timerIcon;
        this.settingsIcon = settingsIcon;
        this.galleryIcon = galleryIcon;
        this.switchCameraIcon = switchCameraIcon;
        this.shutterIcon = shutterIcon;
        this.thumbnailImage = thumbnailImage;
        this.focusIcon = focusIcon;
        this.levelIcon = levelIcon;
        this.overlayIcon = overlayIcon;
        this.captureButton = captureButton;
        this.galleryButton = galleryButton;
        this.settingsButton = settingsButton;
        this.previewIcon = previewIcon;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
        this.gridOverlay = gridOverlay;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.controlsRow = controlsRow;
        this.cameraRoot = cameraRoot;
        this.infoRow = infoRow;
        this.previewView = previewView;
        this.overlayRoot = overlayRoot;
        // cameraImage is the same object passed as previewIcon, so an image set through either
        // name shows in both.
        this.cameraImage = previewIcon;
        // qrTextLayout is the same ConstraintLayout as overlayRoot; hiding one hides the other.
        this.qrTextLayout = overlayRoot;
        // tvRecording and modeText are one TextView, so text set for the recording label replaces
        // the mode text.
        this.tvRecording = modeText;
        // btnMedia is the same ShapeableImageView as thumbnailImage.
        this.btnMedia = thumbnailImage;
        this.bottomBar = bottomBar;
        this.bottomRow = bottomRow;
        this.zoomText = zoomText;
        this.timerText = timerText;
        this.modeText = modeText;
        this.ratioText = ratioText;
        this.dateText = dateText;
        this.statusRow = statusRow;
    }

    /**
     * Only asks the framework to schedule a rebind; it sets no pending flags itself.
     */
    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /**
     * Returns false for every id, telling the caller that no variable with that id is declared
     * here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Returning false means no observable field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
