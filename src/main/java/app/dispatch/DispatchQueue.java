package app.dispatch;

import java.util.ArrayDeque;

/**
 * Sends waiting to go out, in the order they were queued; flush runs every waiting send now (a
 * send that throws is dropped and the rest still run).
 */
public final class DispatchQueue {
    private final ArrayDeque<Runnable> pending = new ArrayDeque<>();

    public synchronized void enqueue(Runnable send) {
        pending.addLast(send);
    }

    public void flush() {
        while (true) {
            Runnable send;
            synchronized (this) {
                send = pending.pollFirst();
            }
            if (send == null) {
                return;
            }
            try {
                send.run();
            } catch (RuntimeException e) {
                android.util.Log.w("dispatch", "queued send failed", e);
            }
        }
    }
}
