package M1;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import menu.ShowingMenu;

/**
 * Several small runnables merged into one class; {@code kind} selects the body. Kind 1 is the
 * submenu step of a cascading menu on hover: it closes the menu after the hovered one, then opens
 * the hovered item's submenu if it has one.
 */
public final class o_2 implements Runnable {
    public final Object owner;
    public final ShowingMenu next;
    public final MenuItem item;
    public final MenuBuilder menu;
    public final int kind;

    public o_2(Object owner, ShowingMenu next, MenuItem item, MenuBuilder menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                if (this.next != null) {
                    this.next.menu.close(false);
                }
                // 4 is the nesting flag for a submenu opened from a cascading menu.
                if (this.item.isEnabled() && this.item.hasSubMenu()) {
                    this.menu.performItemAction(this.item, 4);
                }
        }
    }
}
