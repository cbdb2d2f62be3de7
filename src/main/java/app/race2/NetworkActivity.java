package app.race2;

import java.util.concurrent.atomic.AtomicInteger;

/** Number of server requests under way right now; the upload screens wait while it is above 0. */
public final class NetworkActivity {
    public static final AtomicInteger inFlight = new AtomicInteger();

    private NetworkActivity() {
    }
}
