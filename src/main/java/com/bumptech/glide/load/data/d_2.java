package com.bumptech.glide.load.data;

/**
 * A fetcher's callback (Glide's DataFetcher.DataCallback) under its short names: g when the data
 * is ready, c when loading failed.
 */
public interface d_2 extends DataFetcher.DataCallback<Object> {
    void g(Object data);

    void c(Exception e);

    @Override
    default void onDataReady(Object data) {
        g(data);
    }

    @Override
    default void onLoadFailed(Exception e) {
        c(e);
    }
}
