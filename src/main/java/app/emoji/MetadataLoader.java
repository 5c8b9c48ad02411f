/*
 * Single-method contract: load receives the callback.
 */
package app.emoji;

/** emoji2's EmojiCompat.MetadataRepoLoader: loads the emoji metadata and tells the callback. */
public interface MetadataLoader {
    void load(LoadCallback callback);
}
