/*
 * Watches an EditText and runs EmojiCompat over each newly inserted span of text, leaving
 * deletions, previews and unconfigured or unloaded EmojiCompat alone.
 */
package app.ui;

import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

/** Replaces emoji in the text typed or pasted into an EditText once EmojiCompat has loaded. */
public final class EditTextWatcher implements TextWatcher {
    public final EditText editText;

    public EditTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Deletions and text that cannot carry spans are left alone.
        if (editText.isInEditMode() || before > count || !(s instanceof Spannable) || !EmojiCompat.isConfigured()) {
            return;
        }
        EmojiCompat emojiCompat = EmojiCompat.get();
        // While EmojiCompat is still loading or has failed, the text is left as typed and is not
        // revisited later.
        if (emojiCompat.getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            // Only the inserted range is processed, so typing "ab" at index 3 processes 3 to 5;
            // MAX_VALUE puts no cap on emoji count.
            emojiCompat.process(s, start, start + count, Integer.MAX_VALUE, EmojiCompat.REPLACE_STRATEGY_DEFAULT);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
