/*
 * An always-enabled back callback that hands every back press to the fragment's popCurrent.
 */
package permissions

import androidx.activity.OnBackPressedCallback
import app.lifecycle.BaseFragment

/** The screens' back handling: back pops the fragment's current destination. */
class BackPressCallback(private val fragment: BaseFragment, val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.popCurrent()
    }
}
