// Stands for: unclear (Icon.draw(modifier, composer, 0) - app icon composable or material Icon wrapper)
// skeleton (generated from call sites)
package app.layout;

@SuppressWarnings({"unchecked", "rawtypes"})
public class Icon {
    public static <T> T draw(Object p0, Object p1, Object p2) { return null; }
}
