/*
 * Keeps a reference to the toolbar, typed as Object; it has no behavior of its own.
 */
package app.future;

/** The toolbar's listener for clicks on its menu view's items, holding the toolbar. */
public final class MenuViewItemClickListener {
    public final Object toolbar;

    public MenuViewItemClickListener(Object toolbar) {
        this.toolbar = toolbar;
    }
}
