package l7;

/**
 * A set of byte strings to select among (okio's Options); c is the trie that a buffer's bytes are
 * matched against.
 */
public final class r_2 {
    public final int[] c;

    public r_2(int[] trie) {
        this.c = trie;
    }
}
