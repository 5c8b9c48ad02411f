package emoji;

import android.widget.TextView;

import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

/**
 * Emoji support of a text view: stands for androidx's EmojiTextViewHelper and holds the real one.
 */
public final class EmojiTextHelper {
    public final EmojiTextViewHelper helper;

    public EmojiTextHelper(TextView textView) {
        this.helper = new EmojiTextViewHelper(textView);
    }
}
