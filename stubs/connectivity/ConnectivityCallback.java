// Stand-in for the NetworkCallback the network monitor registers (no extra behaviour).
package connectivity;

public class ConnectivityCallback extends android.net.ConnectivityManager.NetworkCallback {
    public ConnectivityCallback() {}
}
