package navactions

import androidx.fragment.app.Fragment
import util.Utils

/** Pops the back stack up to and including the destination [id], if it is on the stack. */
class PopToAction(private val fragment: Fragment, private val id: Int) : () -> Unit {
    override fun invoke() {
        Utils.navController(fragment).controller.popBackStack(id, true)
    }
}
