package app.fonts;

import android.content.Context;

/**
 * Finds the downloadable emoji font config: stands for emoji2's DefaultEmojiCompatConfig.create.
 * The font provider is a Play services host service, absent here, so there is none.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static androidx.emoji2.text.g_2 loadFontConfig(Context context) {
        return null;
    }
}
