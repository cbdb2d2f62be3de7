package app.mesh;

import app.race2.Snapshot;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Fleet signal frames shared by the mesh: the frame advertised in the beacons for three seconds
 * (broadcastFrame) and two queues of waiting signals that take turns in the beacon.
 */
public final class FleetSignals {
    public static volatile byte[] pendingFrame;
    public static volatile long pendingUntilMs;
    public static final ConcurrentLinkedDeque<SignalFrame> primaryQueue = new ConcurrentLinkedDeque<>();
    public static final ConcurrentLinkedDeque<SignalFrame> secondaryQueue = new ConcurrentLinkedDeque<>();
    /** Flipped on every beacon so the two queues take turns. */
    public static volatile boolean alternate;
    public static final AtomicInteger hornsHeard = new AtomicInteger();
    public static final AtomicInteger ordersRejected = new AtomicInteger();

    private FleetSignals() {
    }

    /**
     * The oldest signal of the queue still due at now; signals whose time has passed are dropped.
     * With no start schedule nothing rides, and the queue is emptied.
     */
    public static SignalFrame nextSignal(long now, Snapshot schedule, ConcurrentLinkedDeque<SignalFrame> queue) {
        if (schedule == null) {
            queue.clear();
            return null;
        }
        Iterator<SignalFrame> it = queue.iterator();
        while (it.hasNext()) {
            SignalFrame frame = it.next();
            if (frame.untilMs < now) {
                it.remove();
            } else {
                return frame;
            }
        }
        return null;
    }
}
