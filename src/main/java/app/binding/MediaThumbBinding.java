package app.binding;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.dorbetix.locationonphoto.geotag.mapcamera.helpers.models.Media;

/**
 * The media variable is mutable. Only the preview view is kept.
 */
public abstract class MediaThumbBinding extends androidx.databinding.e_2 {

    public Media media;

    public final ImageFilterView preview;

    public MediaThumbBinding(View view, ImageFilterView imageFilterView) {
        super(view, 0, null);
        this.preview = imageFilterView;
    }

}
