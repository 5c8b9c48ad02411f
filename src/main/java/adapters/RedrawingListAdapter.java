/*
 * Wraps ListAdapter's submitList so that submitting the same list object again still redraws the
 * rows.
 */
package adapters;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list adapter that redraws its rows when it is given again the list instance it already shows
 * (its items changed in place), since the differ sees no new list then.
 */
public abstract class RedrawingListAdapter<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {
    private List<T> submitted;

    protected RedrawingListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    @Override
    public void submitList(List<T> list, Runnable commitCallback) {
        // For the same instance the differ would do nothing, so every row is rebound and the
        // commit callback runs at once, on this thread.
        if (list != null && list == submitted) {
            notifyDataSetChanged();
            if (commitCallback != null) commitCallback.run();
            return;
        }
        // A null list is passed on as well, and the remembered list is forgotten.
        submitted = list;
        super.submitList(list, commitCallback);
    }

    @Override
    public void submitList(List<T> list) {
        // The one-argument form goes through the same-instance check above.
        submitList(list, null);
    }
}
