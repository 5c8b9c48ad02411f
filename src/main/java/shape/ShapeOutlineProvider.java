package shape;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

import app.misc.g_2;

public final class ShapeOutlineProvider extends ViewOutlineProvider {

    public final ShapeableImageView shape;
    public final Rect outlineRect = new Rect();

    public ShapeOutlineProvider(ShapeableImageView shape) {
        this.shape = shape;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // When k is null the outline is left untouched.
        if(shape.k == null) {
            return;
        }

        // j is built from k on first use and reused for later outline requests.
        if (shape.j == null) {
            shape.j = new g_2(shape.k);
        }
        RectF bounds = shape.c;
        // The float bounds are rounded edge by edge into one reused Rect, so no Rect is allocated
        // per call.
        bounds.round(this.outlineRect);
        shape.j.setBounds(this.outlineRect);
        shape.j.getOutline(outline);
    }

}
