package l;

import androidx.appcompat.view.menu.MenuBuilder;

/** appcompat's CascadingMenuPopup.CascadingMenuInfo: one showing menu of a cascade. */
public final class f_2 {
    public final MenuBuilder b;

    public f_2(MenuBuilder b) {
        this.b = b;
    }
}
