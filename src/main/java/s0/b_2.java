package s0;

/**
 * Posted to the capture GPS source's main-thread handler by its watchdog: registers the location
 * listener again with the providers, unless the watchdog's coroutine has ended.
 */
public final class b_2 implements Runnable {
    public final app.relay.GnssSource tracker;
    public final android.location.LocationListener listener;
    public final kotlinx.coroutines.CoroutineScope scope;

    public b_2(app.relay.GnssSource tracker, android.location.LocationListener listener, kotlinx.coroutines.CoroutineScope scope) {
        this.tracker = tracker;
        this.listener = listener;
        this.scope = scope;
    }

    @Override
    public void run() {
        if (!kotlinx.coroutines.CoroutineScopeKt.isActive(scope)) {
            return;
        }
        try {
            ((android.location.LocationManager) tracker.locationManager$delegate.getValue()).removeUpdates(listener);
        } catch (RuntimeException ignored) {
            // not registered: the request below registers it
        }
        tracker.requestProviderUpdates(listener);
    }
}
