/*
 * Closes a second image proxy when an image-close callback fires, as long as a first proxy was
 * also supplied.
 */
package app.camera.capture;

import app.camera.core.ImageProcessingUtil;

public final
class ImageCloser implements ImageCloseListener {

    public final int mode;
    public final ImageProxy first;
    public final ImageProxy second;

    public ImageCloser(ImageProxy first, ImageProxy second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void closeImages(final ImageProxy img) {
        try {
            final AutoCloseable toClose = this.second;
            final ImageProxy other = this.first;
            switch (this.mode) {
            case 0: {
                int utilState = ImageProcessingUtil.imageCount;
                // The second proxy is closed only when both stored proxies are non-null. If either
                // is null, nothing is closed.
                if (other != null && toClose != null) {
                    toClose.close();
                }

                break;
            }
            default: {
                int utilState = ImageProcessingUtil.imageCount;
                if (other != null && toClose != null) {
                    toClose.close();
                }
            }
            }
        } catch (Throwable e) {
            // Checked exceptions from AutoCloseable.close propagate unchanged, without being
            // declared or wrapped.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
