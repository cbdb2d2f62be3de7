package sailing;

/** A lookup on the app's server: which server, and the key to look up. */
public final class RemoteQuery {
    public final String serverUrl;
    public final String key;

    public RemoteQuery(String serverUrl, String key) {
        this.serverUrl = serverUrl;
        this.key = key;
    }
}
