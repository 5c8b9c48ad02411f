/*
 * Plain holder for an icon tint list and drawable state; both start null.
 */
package app.tint;

import android.content.res.ColorStateList;

/** A button whose animated icon is tinted: its icon tint list and its current drawable state. */
public class TintableButton {
    public ColorStateList iconTintList;
    public int[] drawableState;
}
