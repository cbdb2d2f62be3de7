package sailing;

import app.race2.RaceApiClient;

/**
 * Live telemetry link to the app's server: the client it posts through (null while there is no
 * server) and the connect context the server gave (POST /v1/telemetry/connect), null until a
 * connect succeeds.
 */
public final class TelemetryUplink {
    public static volatile RaceApiClient api;
    public static volatile Long connectionCtx;

    private TelemetryUplink() {
    }
}
