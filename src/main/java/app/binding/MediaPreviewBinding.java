package app.binding;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorbetix.locationonphoto.geotag.mapcamera.helpers.models.Media;

/**
 * The media variable is a plain mutable field. A new value reaches the preview only on the next
 * executeBindings() run.
 */
public abstract class MediaPreviewBinding extends androidx.databinding.ViewDataBinding {

    public Media media;

    public final ImageFilterView preview;

    public final ConstraintLayout root;

    public MediaPreviewBinding(View view, ImageFilterView preview, ConstraintLayout root) {
        super(null, view, 0);
        this.preview = preview;
        this.root = root;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
