/*
 * Holds the trie array that a buffer's bytes are matched against, stored as given.
 */
package bytes;

/**
 * A set of byte strings to select among (okio's Options, whose trie okio keeps to itself): trie is
 * what a buffer's bytes are matched against.
 */
public final class SelectOptions {
    public final int[] trie;

    public SelectOptions(int[] trie) {
        this.trie = trie;
    }
}
