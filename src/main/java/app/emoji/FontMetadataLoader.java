/*
 * Abstract loader base: a shared lock object for its loading state, and a settable executor.
 */
package app.emoji;

import java.util.concurrent.Executor;

/**
 * emoji2's FontRequestMetadataLoader (private to FontRequestEmojiCompatConfig): the lock its
 * loading state is kept under and the executor it loads on.
 */
public abstract class FontMetadataLoader implements MetadataLoader {
    public final Object lock = new Object();
    public Executor executor;
}
