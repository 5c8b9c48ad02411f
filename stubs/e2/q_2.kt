// STAND-IN for Play Billing's purchases-updated broadcast receiver (no broadcasts arrive here).
package e2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Stand-in for Play Billing's purchases-updated broadcast receiver, under the short name the app's
 * connection code uses: c is whether it is registered, d the manager that holds it. Under
 * Robolectric no Play Store sends these broadcasts, so it receives nothing.
 */
class q_2(@JvmField val d: Manager) : BroadcastReceiver() {
    @JvmField
    var c = false

    /**
     * Ignores every intent; Play Billing's receiver hands broadcast purchases to the
     * PurchasesUpdatedListener.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
    }

    /** Holds the context (c) the receiver is registered with and the receiver (d). */
    class Manager(@JvmField val c: Any) {
        @JvmField
        val d: Any = q_2(this)
    }
}
