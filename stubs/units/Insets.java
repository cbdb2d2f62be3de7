// Stands for: unclear (name only in a modifier chain)
// skeleton (generated from call sites)
package units;

@SuppressWarnings({"unchecked", "rawtypes"})
public class Insets {
    public static Object value;
}
