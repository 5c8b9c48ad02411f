package app.binding;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorbetix.locationonphoto.geotag.mapcamera.helpers.models.Media;

/**
 * The media variable is a plain mutable field. A new value reaches the preview only on the next
 * x() run.
 */
public abstract class MediaPreviewBinding extends androidx.databinding.e_2 {

    public Media media;

    public final ImageFilterView preview;

    public final ConstraintLayout root;

    public MediaPreviewBinding(View view, ImageFilterView imageFilterView, ConstraintLayout constraintLayout) {
        super(view, 0, null);
        this.preview = imageFilterView;
        this.root = constraintLayout;
    }
}
