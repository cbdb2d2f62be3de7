package app.remote;

import org.json.JSONObject;

import app.http.HttpShared;
import app.race2.DeviceIdentity;
import app.race2.RaceApiClient;
import kc.Request;

/**
 * Builds the request of RaceApiClient.withTokenRetry for the base URL it is given (the server, or
 * a fleet relay for telemetry), so a retry after a token refresh or a relay fallback gets a fresh
 * request with the current tokens:
 * kind 27 POSTs the JSON body to the path, with the path's join token, or the bearer when there is none;
 * kind 28 POSTs the gzip-compressed JSON of a session (Content-Encoding gzip) with the session's
 * join token, the fleet id when known and the bearer.
 */
public final class RequestLambda extends cb.j implements bb.c_2 {
    public final Object body;
    public final RaceApiClient api;
    public final String key;
    public final int kind;

    public RequestLambda(Object body, RaceApiClient api, String key, int kind) {
        super(1);
        this.body = body;
        this.api = api;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final Object l(Object obj) {
        String url = (String) obj;
        a0.o_2 builder = new a0.o_2(6);
        builder.L(url);
        if (this.kind == 27) {
            String token = this.api.joinTokenForPath(this.key);
            if (token.length() > 0) {
                builder.j("X-Join-Token", token);
            } else if (RaceApiClient.bearerToken.length() > 0) {
                builder.j("Authorization", "Bearer " + RaceApiClient.bearerToken);
            }
            builder.B("POST", HttpShared.stringBody(((JSONObject) this.body).toString(), this.api.jsonMediaType));
            return builder.n();
        }
        String token = this.api.joinTokenForSession(this.key);
        if (token.length() > 0) {
            builder.j("X-Join-Token", token);
        }
        String fleetId = DeviceIdentity.cachedFleetId;
        if (fleetId != null && fleetId.length() > 0) {
            builder.j("X-Fleet-Id", fleetId);
        }
        if (RaceApiClient.bearerToken.length() > 0) {
            builder.j("Authorization", "Bearer " + RaceApiClient.bearerToken);
        }
        builder.j("Content-Encoding", "gzip");
        byte[] bytes = (byte[]) this.body;
        builder.B("POST", new kc.w_2(this.api.jsonMediaType, bytes.length, bytes));
        return builder.n();
    }
}
