/*
 * Adapts a platform Image to the ImageProxy interface. Each plane is wrapped once at construction
 * in a kind-0 MultiRoleWrapper whose accessors read the underlying Image.Plane. Metadata is built
 * once from an empty tag bundle, the image timestamp, 0 and a new Matrix. Format, size and close
 * go straight to the Image.
 */
package app.camera.capture;

import androidx.camera.core.impl.TagBundle;

import android.graphics.Matrix;
import android.media.Image;

public final class PlanarImageProxy implements ImageProxy {
    public final Image image;
    public final MultiRoleWrapper[] planes;
    public final BasicImageInfo metadata;

    public PlanarImageProxy(Image image) {
        this.image = image;
        final Image.Plane[] imagePlanes = image.getPlanes();
        // A null plane array yields an empty wrapper array, so getPlanes never returns null.
        if (imagePlanes != null) {
            planes = new MultiRoleWrapper[imagePlanes.length];
            for (int i = 0; i < imagePlanes.length; i++) {
                planes[i] = new MultiRoleWrapper(imagePlanes[i], 0);
            }
        } else {
            planes = new MultiRoleWrapper[0];
        }

        metadata =
                new BasicImageInfo(
                        TagBundle.emptyBundle(),
                        image.getTimestamp(),
                        0,
                        new Matrix());
    }

    @Override
    public final MultiRoleWrapper[] getPlanes() {
        return planes;
    }

    @Override
    public final ImageInfo getImageInfo() {
        return metadata;
    }

    @Override
    public final Image getImage() {
        return image;
    }

    /**
     * Closing the proxy closes the wrapped Image, whose planes the stored wrappers still
     * reference.
     */
    @Override
    public final void close() {
        image.close();
    }

    @Override
    public final int getFormat() {
        return image.getFormat();
    }

    @Override
    public final int getHeight() {
        return image.getHeight();
    }

    @Override
    public final int getWidth() {
        return image.getWidth();
    }
}
