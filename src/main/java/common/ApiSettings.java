package common;

/** Where the app's server is: the base URL requests go to (the serverUrl setting). */
public final class ApiSettings {
    public final String serverUrl;

    public ApiSettings(String serverUrl) {
        this.serverUrl = serverUrl;
    }
}
