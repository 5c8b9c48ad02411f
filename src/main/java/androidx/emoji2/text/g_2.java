package androidx.emoji2.text;

/**
 * emoji2's FontRequestEmojiCompatConfig under its short name: b is its metadata loader.
 */
public class g_2 {
    public final Object b;

    public g_2(Object b) {
        this.b = b;
    }
}
