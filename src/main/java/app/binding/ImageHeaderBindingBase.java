package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.e_2;

/**
 * Base for bindings keeping one TextView and three ImageViews; the field names only reflect the
 * order the constructor receives them.
 */
public abstract class ImageHeaderBindingBase extends e_2 {
    public final TextView textView;
    public final ImageView primaryImage;
    public final ImageView secondaryImage;
    public final ImageView tertiaryImage;

    public ImageHeaderBindingBase(View view, TextView textView, ImageView imageView, ImageView imageView2, ImageView imageView3) {
        super(view, 0, null);
        this.textView = textView;
        this.primaryImage = imageView;
        this.secondaryImage = imageView2;
        this.tertiaryImage = imageView3;
    }
}
