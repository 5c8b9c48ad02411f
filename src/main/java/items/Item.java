/*
 * Wraps one Entry, whose name may be null, as an item that a list shows.
 */
package items;

/** A listed item and the entry it shows. */
public final class Item {
    public final Entry entry;

    public Item(Entry entry) {
        this.entry = entry;
    }

    /** The named entry behind an item; its name may be missing. */
    public interface Entry {
        String getName();
    }
}
