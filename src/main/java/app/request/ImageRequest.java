package app.request;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;

/** The Glide request a binding starts with a model (b_2.j); see com.bumptech.glide.k_2. */
public final class ImageRequest extends com.bumptech.glide.k_2 {
    public ImageRequest(RequestBuilder<Drawable> builder) {
        super(builder);
    }
}
