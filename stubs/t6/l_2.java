// Stands for classes merged by R8: CameraX QualitySelector (w = from(quality, fallback)) and a two-field holder
// (a capture-session wrapper, the text input session's dispatcher).
package t6;

public class l_2 {
    public final Object a;
    public final Object b;

    public l_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    /** QualitySelector.from(quality, fallbackStrategy). */
    public static l_2 w(Object quality, Object fallback) { return new l_2(quality, fallback); }
}
