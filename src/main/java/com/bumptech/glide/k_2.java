package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.target.ViewTarget;

/** Short name of {@link RequestBuilder}: B transition, z into. */
public class k_2 {
    public RequestBuilder<Drawable> builder;

    public k_2(RequestBuilder<Drawable> builder) {
        this.builder = builder;
    }

    public k_2 transform(Transformation<Bitmap> transformation) {
        builder = builder.transform(transformation);
        return this;
    }

    public k_2 B(TransitionOptions<?, ? super Drawable> options) {
        builder = builder.transition(options);
        return this;
    }

    public ViewTarget<ImageView, Drawable> z(ImageView view) {
        return builder.into(view);
    }
}
