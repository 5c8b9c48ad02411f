/*
 * Maps a click kind to its action on the permission-granted fragment.
 */
package callbacks

import com.dorbetix.locationonphoto.geotag.mapcamera.ui.frags.permissions.FragPermissionGranted

/** The permission-granted screen's clicks; 13: continue opens the main screen. */
class ClickCallback(private val fragment: FragPermissionGranted, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Any other kind throws IllegalArgumentException naming that kind, so an unmapped kind
            // fails at click time.
            13 -> fragment.navigateToMain()
            else -> throw IllegalArgumentException("ClickCallback kind $kind")
        }
    }
}
