package app.emoji;

import app.logging.LogUtil;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * The metadata loader's callback as emoji2's EmojiCompatInitializer makes it, holding the
 * listener and the loading executor.
 */
public final class LoadCallback {
    public final LogUtil listener;
    public final ThreadPoolExecutor executor;

    public LoadCallback(LogUtil listener, ThreadPoolExecutor executor) {
        this.listener = listener;
        this.executor = executor;
    }

}
