package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.dortalio.android.DortalioApp

/** Re-checks the Wi-Fi rule whenever the default network changes. */
class NetworkCallback(private val app: DortalioApp, private val owner: DortalioApp) : ConnectivityManager.NetworkCallback() {
    /**
     * All three events lead to the same updateNetworkState() call, so a network appearing,
     * vanishing or changing capabilities is handled alike.
     */
    override fun onAvailable(network: Network) = app.updateNetworkState()
    override fun onLost(network: Network) = app.updateNetworkState()
    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) = app.updateNetworkState()
}
