package net

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import app.capture.NetworkWatcher
import app.survey2.FilmUtils

/**
 * The relay network that NetworkWatcher found (kept in FilmUtils with the time it was probed); the
 * capture loop probes it again once the last probe is a minute old.
 */
object NetworkBinder {
    val network: Network? get() = FilmUtils.relayNetwork as Network?
    val boundAt: Long get() = FilmUtils.relayProbeTime as Long? ?: 0L

    fun rebind(context: Context, manager: ConnectivityManager, network: Network) =
        NetworkWatcher(context, manager).onAvailable(network)
}
