/*
 * Lists the device media returned by MediaQuery in a three-column grid. The adapter is built and
 * attached when the view first exists, then loadMedia queries and submits the list. Item clicks go
 * to a LanguageClickHandler, and activity results go to a MultiRoleListener registered at
 * construction.
 */
package com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.media;

import android.os.Build;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.FragMediaBinding;

import com.dorbetix.locationonphoto.geotag.mapcamera.R;
import app.listener.MultiRoleListener;

import media.MediaListInitializer;
import media.MediaAdapter;
import media.NewestMediaFirst;

import app.future.LanguageClickHandler;

import analytics.ScreenTracker;

import java.util.ArrayList;
import java.util.List;

import kotlin.LazyKt;

import app.lifecycle.BindingFragment;

import com.dorbetix.locationonphoto.geotag.mapcamera.helpers.MediaQuery;

import kotlin.collections.CollectionsKt;

public final class FragMedia extends BindingFragment {
    public MediaAdapter adapter;

    public final ActivityResultLauncher launcher;

    @Override
    public final void initViews() { }


    public FragMedia() {
        super(R.layout.frag_media);
        // registerForActivityResult has to run before the fragment is created; registering in the
        // constructor meets that.
        ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MultiRoleListener(this, 5)::onActivityResult);
        this.launcher = launcher;
    }

    @Override
    public final void onFirstViewCreated() {
        ScreenTracker.logScreen("saved_media_screen");
        MediaAdapter newAdapter = new MediaAdapter(MediaAdapter.DIFF_CALLBACK);
        LazyKt.lazy(MediaListInitializer.INSTANCE);
        this.adapter = newAdapter;
        // The layout manager and adapter are attached only when a host activity exists. loadMedia
        // and the click handler below run either way.
        if (getActivity() != null) {

            FragMediaBinding mediaBinding = (FragMediaBinding) binding;
            mediaBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));

            mediaBinding = (FragMediaBinding) binding;
            mediaBinding.recyclerView.setAdapter(this.adapter);

        }
        loadMedia();
        this.adapter.onItemClick = new LanguageClickHandler(this, 14);
    }


    /**
     * Queries on the calling thread. It does nothing unless there is a host activity and the
     * fragment is added.
     */
    public final void loadMedia() {
        FragmentActivity activity = getActivity();
        if (activity != null && isAdded()) {
            ArrayList list = MediaQuery.queryMedia(activity);
            // An empty result returns early, so the adapter keeps whatever list it already holds.
            if (list.isEmpty()) {
                Log.d("Media_Utils", "no media available");
                return;
            }
            Log.d("Media_Utils", list + "  " + list.size());
            // Below API 26 the list is sorted before it is submitted
            if (Build.VERSION.SDK_INT < 26) {
                // sortedWith returns a new list ordered by NewestMediaFirst and leaves the query
                // result untouched.
                List sortedList = CollectionsKt.sortedWith(list, new NewestMediaFirst());
                adapter.submitList(sortedList);
            } else {
                adapter.submitList(list);
            }
        }
    }
}
