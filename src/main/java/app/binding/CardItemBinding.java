/*
 * Binds a card layout rooted in a ConstraintLayout. mapBindings fills fifteen slots in one pass,
 * and five of those views go to CardBindingBase; the rest are only cast to check their types. The
 * constructor marks a rebind as pending and requests it. executeBindings clears that flag without
 * touching any view, and hasPendingBindings reads the flag under the same lock. The four getters
 * return base fields under other names.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public final class CardItemBinding extends CardBindingBase {
    /**
     * Maps each view id in the layout to the index where mapBindings stores that view; slot 0 is
     * the root and has no entry here.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Holds 1 while a rebind is pending and 0 once executeBindings has run; any non-zero value
     * counts as pending.
     */
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362012, 1);
        viewsWithIds.put(2131362288, 2);
        viewsWithIds.put(2131362896, 3);
        viewsWithIds.put(2131362889, 4);
        viewsWithIds.put(2131362310, 5);
        viewsWithIds.put(2131362299, 6);
        viewsWithIds.put(2131362025, 7);
        viewsWithIds.put(2131362654, 8);
        viewsWithIds.put(2131362886, 9);
        viewsWithIds.put(2131362877, 10);
        viewsWithIds.put(2131362903, 11);
        viewsWithIds.put(2131362208, 12);
        viewsWithIds.put(2131362780, 13);
        viewsWithIds.put(2131362639, 14);
    }

    public CardItemBinding(View view) {
        // 15 is the length of the array mapBindings returns: the root at index 0 plus the 14 ids
        // listed in viewsWithIds.
        this(view, mapBindings(null, view, 15, null, viewsWithIds));
    }

    private CardItemBinding(View view, Object[] bindings) {
        // Slot 1 becomes the image, and slots 7, 14, 13 and 10 become the four texts in that
        // order, so primaryText is slot 7 and quaternaryText (also actionView) is slot 10.
        super(view, (ImageView) bindings[1], (TextView) bindings[7], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[10]);
        // Bound views that are not kept as fields are still type-checked
        Guideline.class.cast(bindings[12]);
        ConstraintLayout.class.cast(bindings[2]);
        LinearLayout.class.cast(bindings[6]);
        CardView.class.cast(bindings[5]);
        RelativeLayout.class.cast(bindings[8]);
        TextView.class.cast(bindings[9]);
        TextView.class.cast(bindings[4]);
        TextView.class.cast(bindings[3]);
        TextView.class.cast(bindings[11]);
        // dirtyFlags is -1 while setRootTag runs, then 1 under the lock before requestRebind;
        // hasPendingBindings stays true until executeBindings resets it.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library can find the binding from the view
        // later.
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, since no view is written here.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /** The premium offer's views under their layout names (frag_premium_new). */
    public final TextView getBtnPremium() {
        // Same object as primaryText, slot 7 of the bindings array.
        return primaryText;
    }

    public final ImageView getBtnClose() {
        // Same object as imageView and iconView, slot 1.
        return imageView;
    }

    public final TextView getPrivacyPolicy() {
        // Same object as secondaryText, slot 14.
        return secondaryText;
    }

    public final TextView getTermsAndConditions() {
        // Same object as tertiaryText, slot 13.
        return tertiaryText;
    }
}
