/*
 * A no-argument callback that pops the navigation back stack through the fragment's NavController.
 */
package navactions

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/** Pops the back stack up to and including the destination [id], if it is on the stack. */
class PopToAction(private val fragment: Fragment, private val id: Int) : () -> Unit {
    override fun invoke() {
        // Passing true also removes the destination id itself; when id is not on the stack,
        // nothing is popped.
        NavHostFragment.findNavController(fragment).popBackStack(id, true)
    }
}
