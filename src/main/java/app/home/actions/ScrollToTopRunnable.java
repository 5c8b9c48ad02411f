/*
 * Scrolls the home fragment's recycler view back to position 0 when run, for example when posted
 * to a view or handler.
 */
package app.home.actions;

import androidx.databinding.ViewDataBinding;

import app.binding.HomeBinding;

import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.home.FragHome;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToTopRunnable implements Runnable {
    /**
     * Both branches do the same scroll, so every type value behaves the same.
     */
    public final int type;
    public final FragHome home;

    public ScrollToTopRunnable(FragHome home, int type) {
        this.type = type;
        this.home = home;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                FragHome fragHome = this.home;
                Intrinsics.checkNotNullParameter(fragHome, "this$0");
                ViewDataBinding binding = fragHome.binding;
                Intrinsics.checkNotNull(binding);
                ((HomeBinding) binding).recyclerView.scrollToPosition(0);
                return;
            }
            default:
                break;
        }
        FragHome fragHome = this.home;
        Intrinsics.checkNotNullParameter(fragHome, "this$0");
        ViewDataBinding binding = fragHome.binding;
        // Throws NullPointerException when the fragment's binding is null, so this must run while
        // the binding is set.
        Intrinsics.checkNotNull(binding);
        ((HomeBinding) binding).recyclerView.scrollToPosition(0);
    }
}
