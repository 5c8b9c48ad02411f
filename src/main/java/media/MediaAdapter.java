/*
 * Shows saved media as thumbnail rows. ListAdapter diffs each submitted list with the callback
 * given to the constructor, each row is inflated from item_media and bound through data binding,
 * Glide loads the item's uri into the preview, and taps go to onItemClick.
 */
package media;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MediaThumbBinding;

import com.bumptech.glide.Glide;
import com.dorbetix.locationonphoto.geotag.mapcamera.R;
import com.dorbetix.locationonphoto.geotag.mapcamera.helpers.models.Media;

import kotlin.jvm.functions.Function1;

/**
 * The saved photos and videos, on the home strip and in the saved-media grid: each item_media
 * shows its thumbnail through Glide, and a tap hands the item to onItemClick.
 */
public final class MediaAdapter extends ListAdapter<Media, MediaAdapter.Holder> {
    /** Runs with the tapped item; null until the screen sets it. */
    public Function1<? super Media, ?> onItemClick;

    public MediaAdapter(DiffUtil.ItemCallback<Media> diffCallback) {
        super(diffCallback);
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached; RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media, parent, false);
        return new Holder((MediaThumbBinding) androidx.databinding.DataBindingUtil.bind(view));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        Media item = getItem(position);
        holder.binding.media = item;
        // The binding has no setter that marks the media as changed, so a recycled row gets its
        // thumbnail from this request.
        Glide.with(holder.binding.preview).load(item.getUri()).centerCrop().into(holder.binding.preview);
        // A new listener is set on every bind and captures this row's item, so a recycled row
        // never reports the item it showed before. onItemClick is read at click time, so setting
        // it later still works, and while it is null a tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClick != null) {
                onItemClick.invoke(item);
            }
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final MediaThumbBinding binding;

        public Holder(MediaThumbBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Items are the same media by uri; their contents by uri, kind and date. */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @Override
        public boolean areItemsTheSame(Media oldItem, Media newItem) {
            // Identity is the uri alone, so an item whose other fields change is updated in place
            // rather than removed and re-added.
            return oldItem.getUri().equals(newItem.getUri());
        }

        @Override
        public boolean areContentsTheSame(Media oldItem, Media newItem) {
            // Relies on Media.equals; when it is false for the same uri, DiffUtil rebinds that
            // row.
            return oldItem.equals(newItem);
        }
    };
}
