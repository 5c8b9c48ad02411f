/*
 * Returns false when there is no active network or no capabilities for it; otherwise it reports
 * the INTERNET capability.
 */
package app.network

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Whether the device has a network connection now. */
class NetworkStatusChecker(private val connectivityManager: ConnectivityManager) {
    fun isConnected(): Boolean {
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        // INTERNET means the network should reach the internet, not that it was validated, so a
        // captive portal can still count.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
