package app.net;

import app.telemetry.Relay;

import java.util.concurrent.Callable;


/**
 * Probes one telemetry relay (kind 1): an HTTPS request to the relay's host, answering the round
 * trip in milliseconds, whatever the status code. A failure throws, so the caller records null.
 */
public final class ProbeTask implements Callable<Integer> {
    public final kc.s_2 client;
    public final int kind;
    public final Relay relay;

    public ProbeTask(kc.s_2 client, int kind, Relay relay) {
        this.client = client;
        this.kind = kind;
        this.relay = relay;
    }

    @Override
    public final Integer call() throws Exception {
        String url = this.relay.url;
        if (url.startsWith("wss://")) {
            url = "https://" + url.substring(6);
        }
        kc.Request request = kc.Request.of(url, "GET", java.util.Collections.emptyList(), null);
        long start = System.nanoTime();
        kc.Response response = this.client.execute(request);
        try {
            response.close();
        } catch (IllegalStateException noBody) {
            // a response without a body has nothing to close
        }
        return Integer.valueOf((int) ((System.nanoTime() - start) / 1000000L));
    }
}
