package app.race2;

/**
 * Holds a deque buffer.
 */
public final class SessionBuffer implements LogTag {
    public final collections.Deque buffer;

    public SessionBuffer(int variant) {
        // Both branches create the same empty buffer, so the variant has no effect on the result.
        switch (variant) {
            case 1:
                buffer = new collections.Deque();
                return;
            default:
                buffer = new collections.Deque();
                return;
        }
    }
}
