/*
 * Wraps the MenuBuilder of one cascade level so it can sit in CascadingPopup's list of showing
 * menus.
 */
package menu;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * One showing menu of a cascade (appcompat's CascadingMenuPopup.CascadingMenuInfo, which appcompat
 * keeps package-private).
 */
public final class ShowingMenu {
    public final MenuBuilder menu;

    public ShowingMenu(MenuBuilder menu) {
        this.menu = menu;
    }
}
