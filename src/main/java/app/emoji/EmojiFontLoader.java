package app.emoji;

import android.content.Context;

/**
 * Loads the emoji font for a context: stands for EmojiCompatInitializer's BackgroundDefaultLoader.
 */
public final class EmojiFontLoader {
    public final Context context;

    public EmojiFontLoader(Context context) {
        // Only the application context is kept, so the loader never holds a passed-in activity.
        this.context = context.getApplicationContext();
    }
}
