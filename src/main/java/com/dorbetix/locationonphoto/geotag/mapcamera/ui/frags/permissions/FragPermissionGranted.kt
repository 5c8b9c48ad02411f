/*
 * Shows the screen that follows a granted permission and hands the user from EntranceActivity over
 * to MainActivity. While the fragment is resumed, a GrantedNavigationTask is posted to a
 * main-thread handler, and onPause removes it again so it cannot run while the fragment is paused.
 * navigateToMain keeps a navigated flag, so the activity switch happens at most once for each
 * fragment instance.
 */
package com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.permissions

import analytics.ScreenTracker
import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.lifecycle.BindingFragment
import callbacks.ClickCallback
import extensions.ViewClickBinder
import com.dorbetix.locationonphoto.geotag.mapcamera.R
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities.EntranceActivity
import com.dorbetix.locationonphoto.geotag.mapcamera.ui.activities.MainActivity
import app.binding.ImageTextItemBinding as FragPermissionGrantedBinding
import app.future.TaggedHolder
import permission.GrantedNavigationTask

class FragPermissionGranted : BindingFragment<FragPermissionGrantedBinding>(R.layout.frag_permission_granted) {
    var navigated = false
    var retryCount = 0
    var isRequesting = false

    /**
     * The handler is bound to the main looper, so posted tasks run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * A single task instance is created per fragment, so removeCallbacks in onPause can match the
     * same object that onResume posted.
     */
    private val navigateTask = GrantedNavigationTask(this, 0)

    override fun onFirstViewCreated() {
        ScreenTracker.trackScreen("permission_granted_screen")

        // The binding must exist here; the !! throws if the view binding is null.
        val binding = _binding!!
        ViewClickBinder.bindClick(binding.btnContinue, ClickCallback(this, 13))
    }

    override fun onResume() {
        super.onResume()
        // Posting instead of running the task directly makes it run after onResume returns. It is
        // posted again on every resume.
        handler.post(navigateTask)
    }
    override fun onPause() {
        super.onPause()
        // Cancels the post if it has not run yet, for example when a pause comes right after a
        // resume.
        handler.removeCallbacks(navigateTask)
    }
    override fun initViews() {
    }

    override fun popCurrent() {

    }

    /**
     * Calling this requires EntranceActivity as the host, since the cast throws for any other host
     * or for a null activity. The observer uses the activity as its lifecycle owner, so it lives
     * as long as the activity, not the fragment's view.
     */
    fun observePermissions() {
        (activity as EntranceActivity).hideProgress()
        activity?.let {
            viewModel.permissionState().observe(it, TaggedHolder(this, 12))
        }
    }

    // Opens the main screen only once, however often it is asked for
    fun navigateToMain() {
        // The flag is set before startActivity, so a second call is a no-op even if the first call
        // is still finishing the activity.
        if (!navigated) {
            navigated = true
            val activity = activity as EntranceActivity
            val intent = Intent(activity, MainActivity::class.java)
            activity.startActivity(intent)
            // finish() closes EntranceActivity, so pressing back in MainActivity does not return
            // to this screen.
            activity.finish()
        }
    }
}
