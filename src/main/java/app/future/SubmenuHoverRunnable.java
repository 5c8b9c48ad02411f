/*
 * Captures the menu showing after the hovered one, the hovered item and the MenuBuilder that owns
 * the item, and does both steps in a single run() call, so the step can be posted and executed
 * later.
 */
package app.future;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import menu.ShowingMenu;

/**
 * The submenu step of a cascading menu on hover: it closes the menu after the hovered one, then
 * opens the hovered item's submenu if it has one.
 */
public final class SubmenuHoverRunnable implements Runnable {
    public final ShowingMenu next;
    public final MenuItem item;
    public final MenuBuilder menu;

    public SubmenuHoverRunnable(ShowingMenu next, MenuItem item, MenuBuilder menu) {
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public final void run() {
        // With no following menu there is nothing to close, and false asks MenuBuilder to close
        // only that menu rather than the whole chain; the following menu is closed even when the
        // hovered item opens nothing.
        if (this.next != null) {
            this.next.menu.close(false);
        }
        // 4 is the nesting flag for a submenu opened from a cascading menu.
        if (this.item.isEnabled() && this.item.hasSubMenu()) {
            this.menu.performItemAction(this.item, 4);
        }
    }
}
