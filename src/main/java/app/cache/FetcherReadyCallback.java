/*
 * Receives the end of a fetch. Success passes the data, its source key and the key that was tried;
 * failure passes the tried key and the exception.
 */
package app.cache;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

/** Hears how a generator's fetch ended (Glide's DataFetcherGenerator.FetcherReadyCallback). */
public interface FetcherReadyCallback {
    void onDataFetcherReady(Key sourceKey, Object data, DataFetcher fetcher, int dataSource, Key attemptedKey);

    void onDataFetcherFailed(Key attemptedKey, Exception e, DataFetcher fetcher, int dataSource);
}
