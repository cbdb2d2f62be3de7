/*
 * Runs one fleet call chosen by variant: 0 posts to the disarm endpoint and returns q_2.a, 1
 * fetches the latest session id, and any other value reads fleet status and returns the result of
 * parseArmState.
 */
package app.race2;

import bb.a_2;
import cb.j;
import na.q_2;

public final class FleetCommand extends j implements a_2 {
    public final int variant;
    public final ServerClient client;

    public FleetCommand(ServerClient serverClient, int i) {
        super(0);
        variant = i;
        client = serverClient;
    }

    @Override
    public final Object b() {
        if (variant == 0) {
            new RaceApiClient(client.serverUrl).postEmptyJson("/v1/fleet/disarm");
            return q_2.a;
        }
        if (variant == 1) {
            return new RaceApiClient(client.serverUrl).fetchLatestSessionId();
        }
        RaceApiClient getJsonWith = new RaceApiClient(client.serverUrl);
        return RaceApiClient.parseArmState(getJsonWith.getJsonWith("/v1/fleet/status", getJsonWith.httpClient));
    }
}
