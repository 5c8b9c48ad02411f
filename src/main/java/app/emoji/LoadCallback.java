package app.emoji;

import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * The metadata loader's callback as emoji2's EmojiCompatInitializer makes it, holding the
 * listener and the loading executor.
 */
public final class LoadCallback {
    /**
     * Both fields are final and fixed at construction.
     */
    public final MetadataRepoLoaderCallback listener;
    public final ThreadPoolExecutor executor;

    /**
     * The executor is a ThreadPoolExecutor rather than a plain Executor, which gives access to the
     * pool's controls.
     */
    public LoadCallback(MetadataRepoLoaderCallback listener, ThreadPoolExecutor executor) {
        this.listener = listener;
        this.executor = executor;
    }

}
