/*
 * Shows LanguageItem rows in a RecyclerView. Each item's own view type picks the row layout, and
 * DIFF_CALLBACK diffs updates by language code. Binding fills the row's data binding at once and
 * sends taps to clickHandler with the item bound at that moment. Lists arrive through
 * RedrawingListAdapter.submitList.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LanguageItemBinding;
import app.future.LanguageClickHandler;

import com.dorbetix.locationonphoto.geotag.mapcamera.R;
import com.dorbetix.locationonphoto.geotag.mapcamera.helpers.models.LanguageItem;

/**
 * The language list: each row shows the flag, the name and, when selected, the check mark; a tap
 * goes to the row's binding, which hands it to the click handler.
 */
public final class CountryAdapter extends RedrawingListAdapter<LanguageItem, CountryAdapter.Holder> {
    public final Context context;
    public final LanguageClickHandler clickHandler;

    public CountryAdapter(Context context, LanguageClickHandler clickHandler) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.clickHandler = clickHandler;
    }

    @Override
    public final int getItemViewType(int position) {
        // The item decides the view type, and onCreateViewHolder turns that type into a layout.
        return getItem(position).getViewType();
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A language row binds its item (item_lang_first's binding); view type 0 is the plain flag row.
        int layout = viewType == 0 ? R.layout.item_language : R.layout.item_lang_first;
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        // bind returns the binding for the inflated layout; a layout without one gives null, which
        // fails inside Holder.
        return new Holder(DataBindingUtil.bind(view));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        LanguageItem item = getItem(position);
        // Rows whose binding is of another type get only the rebind and the tap listener below.
        if (holder.binding instanceof LanguageItemBinding) {
            LanguageItemBinding row = (LanguageItemBinding) holder.binding;
            row.languageItem = item;
            row.clickHandler = clickHandler;
            // INVISIBLE rather than GONE keeps the icon's space, so the row keeps its layout when
            // selection changes.
            row.checkIcon.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
        }
        // Applying the bindings now, not on the next frame, keeps a recycled row from briefly
        // showing its previous item.
        holder.binding.invalidateAll();
        holder.binding.executePendingBindings();
        // This is set on every bind, so the lambda captures this position's current item and not
        // one from an earlier use of the holder.
        holder.binding.getRoot().setOnClickListener(v -> clickHandler.invoke(item));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final androidx.databinding.ViewDataBinding binding;

        public Holder(androidx.databinding.ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Rows are the same language by code; their contents by name, flag and selection. */
    public static final DiffUtil.ItemCallback<LanguageItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<LanguageItem>() {
        @Override
        public boolean areItemsTheSame(LanguageItem oldItem, LanguageItem newItem) {
            return oldItem.getLanguageCode().equals(newItem.getLanguageCode());
        }

        @Override
        public boolean areContentsTheSame(LanguageItem oldItem, LanguageItem newItem) {
            // This relies on LanguageItem.equals, so a changed field is redrawn only if equals
            // compares it.
            return oldItem.equals(newItem);
        }
    };
}
