package androidx.emoji2.text;

/**
 * emoji2's EmojiCompat.MetadataRepoLoader under its short name: c(callback) loads.
 */
public interface j_2 {
    void c(l_2 callback);
}
