// Stand-in for org.maplibre.android.http.NativeHttpRequest: the map's native side of one HTTP request. There is
// no native map here, so the answer and the failure go nowhere.
package org.maplibre.android.http;

public class NativeHttpRequest {
    public void onResponse(int code, String etag, String modified, String cacheControl, String expires,
                           String retryAfter, String xRateLimitReset, byte[] body) {
    }

    public void handleFailure(int type, String message) {
    }
}
