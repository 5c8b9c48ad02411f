/*
 * Abstract base for a thumbnail row with one preview image and a media field that
 * MediaThumbBindingImpl reads when binding. The field is set by plain assignment, since
 * setVariable() refuses every id and onFieldChange() reports no change.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.dorbetix.locationonphoto.geotag.mapcamera.helpers.models.Media;

public abstract class MediaThumbBinding extends androidx.databinding.ViewDataBinding {

    public Media media;

    public final ImageFilterView preview;

    public MediaThumbBinding(View view, ImageFilterView preview) {
        super(null, view, 0);
        this.preview = preview;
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
