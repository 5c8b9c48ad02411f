/*
 * Plain holder for a loading panel's views, all set once by the constructor. getRoot() returns the
 * root, and getLoadingTv() finds the text view by id on every call.
 */
package app.binding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

public final class LoadingPanelBinding {
    public final ConstraintLayout rootView;
    public final CardView cardView;
    public final FragmentContainerView fragmentContainer;
    public final ProgressBar progressBar;
    public final TextView title;

    public LoadingPanelBinding(ConstraintLayout rootView, FragmentContainerView fragmentContainer, TextView title, CardView cardView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.title = title;
        this.cardView = cardView;
        this.progressBar = progressBar;
    }

    public final ConstraintLayout getRoot() {
        return rootView;
    }

    /** The loading text under the progress bar. */
    public final TextView getLoadingTv() {
        // Searches under rootView on each call. It returns null if no view has that id, and the
        // result is cast to TextView on return.
        return rootView.findViewById(com.dorbetix.locationonphoto.geotag.mapcamera.R.id.loadingTv);
    }
}
