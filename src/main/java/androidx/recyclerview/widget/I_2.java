package androidx.recyclerview.widget;

import java.util.List;

/**
 * A list adapter (the recyclerview library's ListAdapter) whose differ is reachable as {@code i}:
 * {@code i.b(list, commitCallback)} submits a list. Submitting again the list instance it already
 * shows (its items changed in place) redraws the rows, since the differ sees no new list then.
 */
public abstract class I_2<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {
    public final Differ i = new Differ();
    private List<T> submitted;

    protected I_2(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    @Override
    public void submitList(List<T> list, Runnable commitCallback) {
        if (list != null && list == submitted) {
            notifyDataSetChanged();
            if (commitCallback != null) commitCallback.run();
            return;
        }
        submitted = list;
        super.submitList(list, commitCallback);
    }

    @Override
    public void submitList(List<T> list) {
        submitList(list, null);
    }

    public final class Differ {
        @SuppressWarnings("unchecked")
        public final void b(List list, Runnable commitCallback) {
            submitList(list, commitCallback);
        }
    }
}
