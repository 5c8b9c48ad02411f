/*
 * Binds one language row and handles its selection. The constructor looks up the views and keeps
 * one ItemClickHandler. executeBindings() reads languageItem to set the name text and to load
 * either the item's flag resource or a fixed drawable, and it attaches the root click listener
 * when bit 4 is set. onClick() uses clickHandler's owner, a SplashLanguage, to record the chosen
 * language, re-mark the shared language list and resubmit that list to the screen's adapter.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.dorbetix.locationonphoto.geotag.mapcamera.helpers.models.LanguageItem;
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.splash.SplashLanguage;

import app.future.LanguageClickHandler;
import app.images.ImageLoader;
import app.listener.ItemClickHandler;
import app.listener.ItemClickListener;
import app.resources.DrawableResources;
import analytics.ScreenTracker;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class LanguageItemBindingImpl extends LanguageItemBinding implements ItemClickListener {
    public LanguageItemBindingImpl(View view) {
        // Four slots: the root at 0, the flag image at 1, the name at 2 and the check icon at 3
        // from viewIndexMap.
        this(view, mapBindings(null, view, 4, null, viewIndexMap));
    }

    private LanguageItemBindingImpl(View view, Object[] bindings) {
        super(view, (ConstraintLayout) bindings[0], (MaterialTextView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[3]);
        this.dirtyFlags = -1L;
        this.root.setTag(null);
        this.languageName.setTag(null);
        this.countryFlag.setTag(null);
        setRootTag(view);
        // The listener is created once here and attached in executeBindings() when bit 4 is set.
        this.itemClickListener = new ItemClickHandler(this, 0);
        synchronized (this) {
            // Bit 4 attaches the click listener on the first executeBindings(). Because 4 & 5 is
            // nonzero, it also binds the name and flag from the current languageItem.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void onClick() {
        LanguageItem languageItem = this.languageItem;
        LanguageClickHandler languageClickHandler = this.clickHandler;
        // With no clickHandler set, a click does nothing.
        if (languageClickHandler != null) {
            // Throws if the row has no languageItem, before any state changes.
            Intrinsics.checkNotNullParameter(languageItem, "language");
            // The owner must be a SplashLanguage; any other owner type throws ClassCastException
            // here.
            SplashLanguage splashLanguage = (SplashLanguage) languageClickHandler.owner;
            splashLanguage.defaultLanguage = languageItem;
            ArrayList languageList = ScreenTracker.getLanguageItems();
            Iterator<LanguageItem> it = languageList.iterator();
            while (it.hasNext()) {
                LanguageItem next = it.next();
                // Only items whose name equals the chosen one end up selected. For example,
                // choosing French in [English, French] leaves English unselected and French
                // selected. areEqual also treats two null names as equal.
                next.setSelected(Intrinsics.areEqual(next.getLanguageName(), splashLanguage.defaultLanguage.getLanguageName()));
            }
            androidx.recyclerview.widget.ListAdapter adapter = splashLanguage.adapterCountry;
            if (adapter != null) {
                // The re-marked list goes to the screen's adapter, and the return skips the throw
                // below.
                adapter.submitList(languageList, null);
                return;
            }
            // Reached only when adapterCountry is null; it raises Kotlin's uninitialized-property
            // error.
            Intrinsics.throwUninitializedPropertyAccessException("adapterCountry");
            throw null;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        int missingFlag;
        Integer flagRes;
        String name;
        Object flagImage = null;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LanguageItem languageItem = this.languageItem;
        // Bits 1 and 4 (mask 5) both refresh the name and flag. The constructor's 4 therefore
        // covers the first bind, while a later bit 1 alone refreshes the data without re-attaching
        // the listener.
        if ((flags & 5) != 0) {
            if (languageItem != null) {
                flagRes = languageItem.getCountryFlag();
                name = languageItem.getLanguageName();
            } else {
                // A null languageItem gives a null name and no flag resource, which selects the
                // fixed drawable below.
                flagRes = null;
                name = null;
            }
            if (flagRes == null) {
                missingFlag = 1;
            } else {
                missingFlag = 0;
            }
            if ((flags & 5) != 0) {
                if (missingFlag != 0) {
                    flags |= 16;
                } else {
                    flags |= 8;
                }
            }
        } else {
            missingFlag = 0;
            flagRes = null;
            name = null;
        }
        if ((flags & 5) != 0) {
            // Placeholder drawable when the item has no country flag
            if (missingFlag != 0) {
                flagImage = DrawableResources.getDrawable(this.countryFlag.getContext(), 2131231118);
            } else {
                flagImage = flagRes;
            }
        }
        if ((flags & 4) != 0) {
            this.root.setOnClickListener(this.itemClickListener);
        }
        if ((flags & 5) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageName, name);
            ImageLoader.loadIcon(this.countryFlag, flagImage);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // View ids mapped to their index in the bound views array
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131362801, 3);
    }

    public final ItemClickHandler itemClickListener;
    public long dirtyFlags;
}
