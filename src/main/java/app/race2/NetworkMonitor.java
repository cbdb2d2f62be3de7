/*
 * Static network state and change fan-out. register stores a listener under a string key, and only
 * its first successful call registers one system callback for internet-capable networks and sets
 * three flags. notifyListeners runs every stored listener and catches each throw, so a failing
 * listener doesn't stop the rest. The query methods read the active network's capabilities through
 * activeCapabilities, which yields null when there is no connectivity service, no active network,
 * or a throw.
 */
package app.race2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import connectivity.ConnectivityCallback;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class NetworkMonitor {

    /**
     * Set only after registerNetworkCallback succeeds, and it is what stops a second system
     * callback from being registered.
     */
    public static volatile boolean registered;
    /** Whether the one system network callback is in place (read as the monitor's state by its users). */
    public static volatile boolean active;
    /** The same state under the name the raw upload task reads it. */
    public static volatile boolean enabled;
    /**
     * Keyed by a caller-chosen string, so registering again under the same key replaces the
     * earlier listener. Nothing in this class removes entries.
     */
    public static final ConcurrentHashMap listeners = new ConcurrentHashMap<>();

    public static final void notifyListeners() {
        // Iterating a ConcurrentHashMap view tolerates register calls running at the same time
        // without a ConcurrentModificationException.
        Iterator it = listeners.values().iterator();
        while (it.hasNext()) {
            try {
                ((bb.a_2) it.next()).b();
            } catch (Throwable th) {
                a.a_2.o(th);
            }
        }
    }

    public static NetworkCapabilities activeCapabilities(Context context) {
        Object result;
        try {
            Object systemService = context.getSystemService("connectivity");
            ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
            if (connectivityManager == null) {
                return null;
            }
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork == null) {
                return null;
            }
            result = connectivityManager.getNetworkCapabilities(activeNetwork);
        } catch (Throwable th) {
            result = a.a_2.o(th);
        }
        // A caught throw leaves the a.a_2.o value in result, and any na.k_2 value becomes null, so
        // callers see null for a failure and for no network alike.
        return (NetworkCapabilities) (result instanceof na.k_2 ? null : result);
    }

    /** Online: the active network has validated internet (hasValidatedInternet). */
    public static boolean isOnline(Context context) {
        return hasValidatedInternet(context);
    }

    /** hasValidatedInternet and describe under the names the upload queue calls them. */
    public static boolean isValidated(Context context) {
        return hasValidatedInternet(context);
    }

    public static String connectionType(Context context) {
        return describe(context);
    }

    public static boolean hasValidatedInternet(Context context) {
        cb.i_2.f("ctx", context);
        NetworkCapabilities capabilities = activeCapabilities(context);
        // Capability 12 is NET_CAPABILITY_INTERNET and 16 is NET_CAPABILITY_VALIDATED, and both
        // must be present. A network that offers internet but hasn't passed validation gives
        // false.
        return (capabilities != null && capabilities.hasCapability(12)) && capabilities.hasCapability(16);
    }

    /**
     * The method is synchronized so that two concurrent first calls can't both pass the registered
     * check and register two system callbacks.
     */
    public static synchronized void register(Context context, String str, bb.a_2 listener) {
        ConnectivityManager connectivityManager;
        cb.i_2.f("ctx", context);
        // The listener is stored before the registered check, so callers after the first one still
        // join the fan-out.
        listeners.put(str, listener);
        if (registered) {
            return;
        }
        Object systemService = context.getApplicationContext().getSystemService("connectivity");
        if (systemService instanceof ConnectivityManager) {
            connectivityManager = (ConnectivityManager) systemService;
        } else {
            connectivityManager = null;
        }
        if (connectivityManager != null) {
            // The request asks only for internet capability, and validation is checked separately
            // by the query methods.
            NetworkRequest networkRequest = new NetworkRequest.Builder().addCapability(12).build();
            try {
                connectivityManager.registerNetworkCallback(networkRequest, new ConnectivityCallback());
                registered = true;
                active = true;
                enabled = true;
            } catch (Exception e) {
                // registration failures are ignored; a later call retries
            }
        }
    }

    public static String describe(Context context) {
        cb.i_2.f("ctx", context);
        NetworkCapabilities capabilities = activeCapabilities(context);
        if (capabilities == null) {
            return "none";
        }
        // Transports are tested in the order VPN (4), Wi-Fi (1), cellular (0), ethernet (3), so a
        // VPN running over Wi-Fi reports "VPN".
        String str = capabilities.hasTransport(4) ? "VPN" : capabilities.hasTransport(1) ? "Wi-Fi" : capabilities.hasTransport(0) ? "mobile" : capabilities.hasTransport(3) ? "ethernet" : "other";
        if (capabilities.hasCapability(16)) {
            return str;
        }
        // For example, Wi-Fi without validation gives "Wi-Fi (not validated)".
        return str.concat(" (not validated)");
    }

    public static boolean hasInternet(Context context) {
        cb.i_2.f("ctx", context);
        NetworkCapabilities capabilities = activeCapabilities(context);
        // Unlike hasValidatedInternet, this needs only internet capability and not validation.
        return capabilities != null && capabilities.hasCapability(12);
    }
}
