/*
 * Identifies a transformed resource in the disk cache by feeding the source key, signature, size,
 * transformation, options and resource class into a digest. equals and hashCode compare the same
 * parts, so in-memory lookups agree with the digest. A null transformation is allowed: equals
 * treats two nulls as equal, and both hashCode and the digest skip it.
 */
package app.cache;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * The disk cache key of a transformed resource (Glide's ResourceCacheKey): the source, the
 * signature, the size, the transformation, the resource class and the options.
 */
public final class DataCacheKey implements Key {
    public final ArrayPool arrayPool;
    public final Key sourceKey;
    public final Key signature;
    public final int width;
    public final int height;
    public final Transformation transformation;
    public final Class resourceClass;
    public final Options options;

    public DataCacheKey(ArrayPool arrayPool, Key sourceKey, Key signature, int width, int height,
                        Transformation transformation, Class resourceClass, Options options) {
        this.arrayPool = arrayPool;
        this.sourceKey = sourceKey;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformation = transformation;
        this.resourceClass = resourceClass;
        this.options = options;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Borrows exactly eight bytes from the pool: two four-byte ints.
        byte[] dimensions = arrayPool.getExact(8, byte[].class);
        // ByteBuffer writes big-endian, so width 100 and height 200 give the bytes 00 00 00 64 00
        // 00 00 C8.
        ByteBuffer.wrap(dimensions).putInt(width).putInt(height);
        // The digest depends on this order of updates; changing it changes every key, and files
        // stored under the old keys are no longer found.
        signature.updateDiskCacheKey(messageDigest);
        sourceKey.updateDiskCacheKey(messageDigest);
        messageDigest.update(dimensions);
        if (transformation != null) {
            transformation.updateDiskCacheKey(messageDigest);
        }
        options.updateDiskCacheKey(messageDigest);
        // The class name is encoded with Key's CHARSET, so the same class always adds the same
        // bytes.
        messageDigest.update(resourceClass.getName().getBytes(CHARSET));
        // Returns the borrowed buffer to the pool after its last use in the digest.
        arrayPool.put(dimensions);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DataCacheKey)) {
            return false;
        }
        DataCacheKey other = (DataCacheKey) o;
        // Every field except arrayPool takes part, so two keys that differ only in their pool are
        // equal.
        return height == other.height && width == other.width
                && java.util.Objects.equals(transformation, other.transformation)
                && resourceClass.equals(other.resourceClass) && sourceKey.equals(other.sourceKey)
                && signature.equals(other.signature) && options.equals(other.options);
    }

    @Override
    public int hashCode() {
        int result = sourceKey.hashCode();
        result = 31 * result + signature.hashCode();
        result = 31 * result + width;
        result = 31 * result + height;
        // Skipped when null, which matches equals, where null equals only null.
        if (transformation != null) {
            result = 31 * result + transformation.hashCode();
        }
        result = 31 * result + resourceClass.hashCode();
        return 31 * result + options.hashCode();
    }
}
