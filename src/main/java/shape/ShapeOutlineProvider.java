package shape;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

import com.google.android.material.shape.MaterialShapeDrawable;

public final class ShapeOutlineProvider extends ViewOutlineProvider {

    public final ShapeableImageView shape;
    public final Rect outlineRect = new Rect();
    // The view keeps its own model drawable and content bounds privately, so these are the
    // provider's.
    public MaterialShapeDrawable shadowDrawable;
    public final RectF contentBounds = new RectF();

    public ShapeOutlineProvider(ShapeableImageView shape) {
        this.shape = shape;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // When the view has no shape model the outline is left untouched.
        if(shape.getShapeAppearanceModel() == null) {
            return;
        }

        // shadowDrawable is built from the model on first use and reused for later outline requests.
        if (this.shadowDrawable == null) {
            this.shadowDrawable = new MaterialShapeDrawable(shape.getShapeAppearanceModel());
        }
        RectF bounds = this.contentBounds;
        bounds.set(shape.getPaddingLeft(), shape.getPaddingTop(), shape.getWidth() - shape.getPaddingRight(), shape.getHeight() - shape.getPaddingBottom());
        // The float bounds are rounded edge by edge into one reused Rect, so no Rect is allocated
        // per call.
        bounds.round(this.outlineRect);
        this.shadowDrawable.setBounds(this.outlineRect);
        this.shadowDrawable.getOutline(outline);
    }

}
