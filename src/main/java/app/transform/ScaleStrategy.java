package app.transform;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/** Names Glide's downsample strategies for the bindings. */
public final class ScaleStrategy {
    public static final ScaleStrategy DEFAULT = new ScaleStrategy(DownsampleStrategy.DEFAULT);

    public final DownsampleStrategy strategy;

    private ScaleStrategy(DownsampleStrategy strategy) {
        this.strategy = strategy;
    }
}
