/*
 * Wrapper that holds emoji2's metadata loader as an opaque Object fixed at construction.
 */
package app.emoji;

/**
 * emoji2's FontRequestEmojiCompatConfig as the emoji font loader reads it: its metadata loader,
 * which emoji2 hands out only to its own package (Config.getMetadataRepoLoader is protected).
 */
public class EmojiFontConfig {
    public final Object metadataLoader;

    public EmojiFontConfig(Object metadataLoader) {
        this.metadataLoader = metadataLoader;
    }
}
