package app.race2;

/**
 * Holds a deque buffer.
 */
public final class SessionBuffer implements LogTag {
    public final collections.Deque buffer;

    /** Starts the recording service again with the given title (a sail when {@code sail} is true). */
    public static void restart(android.content.Context context, String title, boolean sail) {
        context.startForegroundService(new android.content.Intent().setClassName(context, "lt.velroren.app.RecordingService")
                .putExtra("title", title).putExtra("text", (String) null).putExtra("sail", sail));
    }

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
