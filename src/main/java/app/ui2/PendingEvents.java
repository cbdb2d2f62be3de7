package app.ui2;

public abstract class PendingEvents {
    public static final ob.q0_2 eventFlow = ob.g0_2.b(null);
    /**
     * This is the same object as eventFlow, and both start at null.
     */
    public static final ob.q0_2 eventFlowRef = eventFlow;
    public static final collections.Deque eventQueue = new collections.Deque();

    /** Publishes the next queued event, or null when the queue is empty. */
    public static void emitNextEvent() {
        Object next;
        collections.Deque queue = eventQueue;
        if (queue.isEmpty()) {
            next = null;
        } else {
            next = queue.removeFirst();
        }
        // Each call consumes at most one queued event.
        eventFlow.j(next);
    }
}
