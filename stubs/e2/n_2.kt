// STAND-IN for Play Billing's connection to the Play Store billing service (never bound here).
package e2

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.android.billingclient.api.BillingClientStateListener

/**
 * Stand-in for Play Billing's connection to the Play Store billing service, under the short name
 * the app's connection code builds it by. Under Robolectric no such service exists, so it is never
 * bound; were it connected, it would mark the client connected and tell the listener.
 */
class n_2(private val client: b_2, private val stateListener: BillingClientStateListener) : ServiceConnection {

    /**
     * Answers OK at once; Play Billing first queries the service's billing support.
     */
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        client.a = 2
        stateListener.onBillingSetupFinished(o_2.i)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        client.a = 0
        stateListener.onBillingServiceDisconnected()
    }
}
