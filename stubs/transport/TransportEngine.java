// Stands for com.google.android.datatransport.runtime.TransportRuntime: clocks, scheduler, uploader and the work
// initializer it was built from.
package transport;

public class TransportEngine {
    public final Object eventClock, uptimeClock, scheduler, uploader, initializer;

    public TransportEngine(Object eventClock, Object uptimeClock, Object scheduler, Object uploader, Object initializer) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.initializer = initializer;
    }
}
