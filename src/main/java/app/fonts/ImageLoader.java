package app.fonts;

import android.content.Context;

import app.emoji.EmojiFontConfig;

/**
 * Finds the downloadable emoji font config: stands for emoji2's DefaultEmojiCompatConfig.create.
 * The font provider is a Play services host service, absent here, so there is none.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static EmojiFontConfig loadFontConfig(Context context) {
        // Always returns null, so callers must treat a missing config as the normal result.
        return null;
    }
}
