package androidx.emoji2.text;

import app.logging.LogUtil;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * emoji2's loader callback of EmojiCompatInitializer under its short name, holding the
 * listener and the loading executor.
 */
public final class l_2 {
    public final LogUtil listener;
    public final ThreadPoolExecutor executor;

    public l_2(LogUtil listener, ThreadPoolExecutor executor) {
        this.listener = listener;
        this.executor = executor;
    }

}
