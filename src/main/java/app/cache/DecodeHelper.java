/*
 * Gathers one load's parameters as public fields and answers Glide registry lookups from them. The
 * fields must be set before any method runs: glideContext for every registry call, model for cache
 * keys and resource classes, and width, height and options for building load data. The nested
 * provider hands out the disk cache on demand.
 */
package app.cache;

import com.bumptech.glide.GlideContext;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.resource.UnitTransformation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * What one load needs to find its data (Glide's DecodeHelper): the model, the target size and
 * classes, the options and transformations, and the caches. The registry lookups go to Glide's.
 */
public final class DecodeHelper {
    public GlideContext glideContext;
    public Object model;
    public Key signature;
    public int width;
    public int height;
    public Class resourceClass;
    public Class targetClass;
    public Options options;
    public Priority priority;
    public Map transformations;
    public DiskCacheProvider diskCacheProvider;

    /** The source keys of every load the model's loaders can build, each once. */
    public List getCacheKeys() {
        // Keys keep first-seen order: loaders in registry order, and each loader's source key
        // before its alternates.
        List keys = new ArrayList();
        for (Object loader : glideContext.getRegistry().getModelLoaders(model)) {
            ModelLoader.LoadData loadData = ((ModelLoader) loader).buildLoadData(model, width, height, options);
            // A loader that cannot build load data for this model and size returns null and adds
            // nothing.
            if (loadData == null) {
                continue;
            }
            // contains compares with equals, so duplicates collapse. For example, key A from one
            // loader, then A with alternate B from another, gives [A, B].
            if (!keys.contains(loadData.sourceKey)) {
                keys.add(loadData.sourceKey);
            }
            for (Object key : loadData.alternateKeys) {
                if (!keys.contains(key)) {
                    keys.add(key);
                }
            }
        }
        return keys;
    }

    public List getRegisteredResourceClasses() {
        // model.getClass() requires a non-null model.
        return glideContext.getRegistry().getRegisteredResourceClasses(model.getClass(), resourceClass, targetClass);
    }

    /** The transformation for resourceClass; none set gives the one that changes nothing. */
    public Transformation getTransformation(Class resourceClass) {
        // A null map and a missing entry both fall through to the unit transformation, so callers
        // never receive null.
        Transformation transformation = transformations == null ? null : (Transformation) transformations.get(resourceClass);
        return transformation != null ? transformation : UnitTransformation.get();
    }

    public LoadPath getLoadPath(Class dataClass) {
        return glideContext.getRegistry().getLoadPath(dataClass, resourceClass, targetClass);
    }

    /** Gives the disk cache (Glide's DecodeJob.DiskCacheProvider). */
    public interface DiskCacheProvider {
        DiskCache getDiskCache();
    }
}
