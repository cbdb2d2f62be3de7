package app.mesh;

import android.net.ConnectivityManager;

/** Network callback that keeps every default handler. */
public final class NetworkListener extends ConnectivityManager.NetworkCallback {}
