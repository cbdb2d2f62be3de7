/*
 * Supplies daemon threads to executors, giving each thread the fixed name chosen by the kind set
 * at construction. Kinds 1 and 2 also wrap the task in a RunnableWrapper that receives the same
 * kind number.
 */
package app.mesh;

import java.util.concurrent.ThreadFactory;

import app.threading.RunnableWrapper;

/**
 * Creates named daemon threads; the kind selects the thread name.
 */
public final class DaemonThreadFactory implements ThreadFactory {
    /**
     * Read only inside newThread, so every thread from one factory instance gets the same name.
     */
    public final int kind;
    public DaemonThreadFactory(int kind) { this.kind = kind; }

    @Override
    public final Thread newThread(Runnable r) {
        switch (kind) {
            case 0: {
        Thread t = new Thread(r, "mesh-orders");
        // Daemon threads do not keep the JVM running once the last non-daemon thread ends.
        t.setDaemon(true);
        return t;
            }
            case 1: {
        Thread t = new Thread(new RunnableWrapper(r, 1), "rudder-detect");
        t.setDaemon(true);
        return t;
            }
            case 2: {
        Thread t = new Thread(new RunnableWrapper(r, 2), "mysails-backfill");
        t.setDaemon(true);
        return t;
            }
            case 3: {
        Thread t = new Thread(r, "race-desk");
        t.setDaemon(true);
        return t;
            }
            case 4: {
        Thread t = new Thread(r, "race-server");
        t.setDaemon(true);
        return t;
            }
            case 5: {
        Thread t = new Thread(r, "upload-stallguard");
        t.setDaemon(true);
        return t;
            }
            case 6: {
        Thread t = new Thread(r, "vision-analysis");
        t.setDaemon(true);
        return t;
            }
            // Any kind outside 0 to 6, negatives included, falls through to this name.
            default: {
        Thread t = new Thread(r, "buoy-probe");
        t.setDaemon(true);
        return t;
            }
        }
    }
}
