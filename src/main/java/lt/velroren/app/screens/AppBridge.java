package lt.velroren.app.screens;

import android.webkit.JavascriptInterface;

import app.race2.RaceApiClient;
import app.race2.SessionTokenCache;
import app.race2.WebLinks;

import java.util.Set;

/**
 * Its methods are callable from page script, so each hands out a token only after authToken passes
 * WebLinks.isWebLink; otherwise the page gets an empty string.
 */
final class AppBridge {

    /** Checked by {@link WebLinks} before any token is handed to the page. */
    public volatile String authToken;

    /** Token for a replay link, or "" when the bridge is not trusted or the id is blank. */
    @JavascriptInterface
    public final String replayToken(String s) {
        Set hosts = WebLinks.hosts;
        return (WebLinks.isWebLink(authToken) && s != null && !kb.j.w0(s)) ? SessionTokenCache.cachedToken(System.currentTimeMillis(), s) : "";
    }

    /** The user's bearer token, or "" when the bridge is not trusted. */
    @JavascriptInterface
    public final String userToken() {
        Set hosts = WebLinks.hosts;
        return WebLinks.isWebLink(authToken) ? RaceApiClient.bearerToken : "";
    }

    public AppBridge() {}
}
