// Stands for the (MotionEvent) -> Boolean touch handler of PointerInteropFilter.
package pointer;

public interface TouchEventHandler {
    Object handle(android.view.MotionEvent event);
}
