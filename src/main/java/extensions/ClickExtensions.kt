/*
 * A Kotlin extension that hands a click action on to ViewClickBinder.bindClick.
 */
package extensions

import android.view.View

/** Runs [action] when the view is clicked. */
fun View.onClick(action: () -> Unit) {
    ViewClickBinder.bindClick(this, action)
}
