package app.race2;

/**
 * Holds a deque buffer.
 */
public final class SessionBuffer {
    public final oa.j buffer;

    public SessionBuffer(int variant) {
        // Both branches create the same empty buffer, so the variant has no effect on the result.
        switch (variant) {
            case 1:
                buffer = new oa.j();
                return;
            default:
                buffer = new oa.j();
                return;
        }
    }
}
