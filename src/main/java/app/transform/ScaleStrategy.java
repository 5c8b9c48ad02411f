package app.transform;

/** The downsample strategy a thumbnail binding names: Glide's default. */
public final class ScaleStrategy {
    public static final ScaleStrategy DEFAULT = new ScaleStrategy();

    private ScaleStrategy() {
    }
}
