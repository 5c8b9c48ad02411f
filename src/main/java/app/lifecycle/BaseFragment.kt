package app.lifecycle

import android.os.Bundle
import android.view.MenuItem
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withCreated
import kotlinx.coroutines.launch
import navactions.PopToAction
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import permissions.BackPressCallback

/**
 * Subclasses always get an options menu whose home item pops the current destination.
 */
abstract class BaseFragment : ToastFragment() {
    companion object {
        /**
         * Whether the current navigation destination of [fragment] has the given [id].
         */
        @JvmStatic
        fun isCurrentDestination(fragment: BaseFragment, @IdRes id: Int): Boolean {
            // With no current destination, this returns false.
            val current = NavHostFragment.findNavController(fragment).currentDestination
            return current != null &&
                        current.id == id
        }
    }

    /**
     * Runs [action] on the fragment's lifecycle scope once the lifecycle is at least CREATED.
     */
    fun launchWhenStarted(action: () -> Any?) {
        lifecycleScope.launch {
            withCreated { action() }
        }
    }
    fun navigateTo(@IdRes actionId: Int, navOptions: NavDirections?) {
        // The fragment must be a NavigableFragment, and navigation waits until the lifecycle
        // reaches CREATED.
        launchWhenStarted(action = DeferredAction(this as NavigableFragment, actionId, navOptions))
    }
    open fun popCurrent() {
        // Nothing is popped when there is no current destination.
        NavHostFragment.findNavController(this).currentDestination?.id?.let(::popToId)
    }
    fun popToId(@IdRes id: Int) {
        launchWhenStarted(action = PopToAction(this, id))
    }
    /**
     * Being final, this keeps the options-menu flag set for every subclass.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            popCurrent()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Detach the previously registered back callback before registering a new one.
        // Cancelling every registration of the old callback keeps repeated resumes from stacking
        // back handlers.
        backCallback?.remove()
        backCallback = BackPressCallback(this@BaseFragment, 3).also {
            (context as FragmentActivity).onBackPressedDispatcher.addCallback(this@BaseFragment, it)
        }
    }

    /** Shows a short message to the user. */
    open fun showMessage(message: String) {
        showToast(message)
    }

    /**
     * Null until the first onResume.
     */
    var backCallback: BackPressCallback? = null



}
