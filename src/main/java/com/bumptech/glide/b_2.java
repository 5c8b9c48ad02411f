package com.bumptech.glide;

import android.view.View;

import app.request.ImageRequest;

/** Short name of {@link Glide}: d is Glide.with(view); j is the RequestManager's load. */
public final class b_2 {
    public final RequestManager manager;

    private b_2(RequestManager manager) {
        this.manager = manager;
    }

    public static b_2 d(View view) {
        return new b_2(Glide.with(view));
    }

    public ImageRequest j(Object model) {
        return new ImageRequest(manager.load(model));
    }
}
