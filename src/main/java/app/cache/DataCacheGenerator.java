/*
 * Finds a cached file on disk for the current request and starts loading it. startNext walks pairs
 * of source key and registered resource class, builds a DataCacheKey for each pair and looks it up
 * in the disk cache. On a hit, it tries the model loaders registered for that File until one
 * yields a fetcher whose data class the helper can decode. The indexes persist between calls, so a
 * later startNext resumes where the previous one stopped. The fetcher reports back through
 * onDataReady or onLoadFailed, which forward to the FetcherReadyCallback.
 */
package app.cache;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoader;

import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import java.util.List;

public final class DataCacheGenerator implements DataFetcherGenerator, DataFetcher.DataCallback<Object> {
    public final FetcherReadyCallback callback;
    public final DecodeHelper helper;
    public File cacheFile;
    public DataCacheKey cacheKey;
    /**
     * Index of the next loader to try in modelLoaders; reset to 0 whenever a new cache file is
     * found.
     */
    public int modelLoaderIndex;
    public List modelLoaders;
    public Key sourceKey;
    public int sourceIndex;
    /**
     * Starts at -1 so the first increment in startNext lands on class 0 of source 0.
     */
    public int resourceClassIndex = -1;
    /**
     * Volatile, and read once into a local in cancel(), so the null check and the cancel call act
     * on the same LoadData even if startNext replaces it meanwhile.
     */
    public volatile LoadData loadData;

    @Override
    public final void cancel() {
        final LoadData current = loadData;
        if (current != null) {
            current.fetcher.cancel();
        }
    }

    public DataCacheGenerator(final DecodeHelper decodeHelper, final FetcherReadyCallback fetcherReadyCallback) {
        helper = decodeHelper;
        callback = fetcherReadyCallback;
    }

    @Override
    public final boolean startNext() {
        List sourceIds = helper.getCacheKeys();
        if (sourceIds.isEmpty()) {
            return false;
        }
        List registeredResourceClasses = helper.getRegisteredResourceClasses();
        if (registeredResourceClasses.isEmpty()) {
            // With no resource classes, only a File target returns false quietly; any other target
            // class fails at once because no load path exists.
            if (!File.class.equals(helper.targetClass)) {
                throw new IllegalStateException(
                        "Failed to find any load path from "
                                + helper.model.getClass()
                                + " to "
                                + helper.targetClass);
            }
            return false;
        }
        // Walk every (source key, resource class) pair until a cached file with usable loaders is found.
        while (modelLoaders == null || !hasNextModelLoader()) {
            // Resource class is the inner index and source key the outer one: with 2 keys and 3
            // classes the order is (0,0), (0,1), (0,2), (1,0), (1,1), (1,2), and the call returns
            // false once sourceIndex reaches 2.
            resourceClassIndex++;
            if (resourceClassIndex >= registeredResourceClasses.size()) {
                sourceIndex++;
                if (sourceIndex >= sourceIds.size()) {
                    return false;
                }
                resourceClassIndex = 0;
            }

            Key sourceId = (Key) sourceIds.get(sourceIndex);
            Class resourceClass = (Class) registeredResourceClasses.get(resourceClassIndex);
            Transformation transformation = helper.getTransformation(resourceClass);
            // The key combines source key, signature, width, height, transformation, resource
            // class and options, so a change in any of them misses the cache.
            cacheKey =
                    new DataCacheKey(
                            helper.glideContext.getArrayPool(),
                            sourceId,
                            helper.signature,
                            helper.width,
                            helper.height,
                            transformation,
                            resourceClass,
                            helper.options);
            cacheFile = helper.diskCacheProvider.getDiskCache().get(cacheKey);
            if (cacheFile != null) {
                this.sourceKey = sourceId;
                // A hit swaps in the loaders for this file; if that list is empty,
                // hasNextModelLoader is false and the search goes on.
                modelLoaders = helper.glideContext.getRegistry().getModelLoaders(cacheFile);
                modelLoaderIndex = 0;
            }
        }

        loadData = null;
        boolean started = false;
        while (!started && hasNextModelLoader()) {
            final ModelLoader modelLoader = (ModelLoader) modelLoaders.get(modelLoaderIndex++);
            loadData =
                    modelLoader.buildLoadData(
                            cacheFile,
                            helper.width,
                            helper.height,
                            helper.options);
            // A loader is accepted only when it builds load data and the helper has a load path
            // for its fetcher's data class. If none is accepted, false is returned; because
            // modelLoaderIndex now sits at the end of the list, the next call moves on to the next
            // key and class pair.
            if (loadData != null
                    && helper.getLoadPath(loadData.fetcher.getDataClass()) != null) {
                started = true;
                loadData.fetcher.loadData(helper.priority, this);
            }
        }
        return started;
    }

    /**
     * Requires modelLoaders to be non-null; startNext checks for null before it calls this.
     */
    private boolean hasNextModelLoader() {
        return modelLoaderIndex < modelLoaders.size();
    }

    // Called by the fetcher once the data is available.
    @Override
    public final void onDataReady(Object data) {
        // Passes the source key rather than the cache key as the first argument, and passes the
        // cache key as the last argument.
        callback.onDataFetcherReady(sourceKey, data, loadData.fetcher, 4, cacheKey);
    }

    // Called by the fetcher when loading failed.
    @Override
    public final void onLoadFailed(Exception e) {
        callback.onDataFetcherFailed(cacheKey, e, loadData.fetcher, 4);
    }
}
