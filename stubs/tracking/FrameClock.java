// Stands for a frame clock helper: addCallback(callback, scope) runs the callback at the next frame (a
// Choreographer frame on the main thread).
package tracking;

public class FrameClock {
    public static void addCallback(FrameCallback callback, Object scope) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() ->
                android.view.Choreographer.getInstance().postFrameCallback(callback::doFrame));
    }
}
