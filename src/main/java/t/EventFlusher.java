package t;

/**
 * Sends the queued capture events one by one through post (session id, boat id, kind, payload,
 * and this call's frame as its continuation); stops at the first one that fails.
 */
public final class EventFlusher {
    public java.util.List pending = new java.util.ArrayList();
    public kotlin.jvm.functions.Function5 post;

    public final Object flushEvents(java.util.List events, kotlin.jvm.functions.Function5 post, ra.d_2 completion) {
        app.capture4.MapPostContinuation continuation = completion instanceof app.capture4.MapPostContinuation
                ? (app.capture4.MapPostContinuation) completion : new app.capture4.MapPostContinuation(this, completion);
        java.util.List list = events != null ? events : this.pending;
        kotlin.jvm.functions.Function5 sender = post != null ? post : this.post;
        int sent = 0;
        for (Object o : list) {
            app.capture4.QueuedEvent e = (app.capture4.QueuedEvent) o;
            Object ok = sender.invoke(e.sessionId, e.boatId, e.kind, e.payload, continuation);
            if (!Boolean.TRUE.equals(ok)) {
                break;
            }
            sent++;
        }
        return Integer.valueOf(sent);
    }
}
