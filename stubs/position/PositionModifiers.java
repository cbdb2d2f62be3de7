// Stands for: unclear (semanticsBlock: semantics { popup() } lambda in Popup body)
// skeleton (generated from call sites)
package position;

@SuppressWarnings({"unchecked", "rawtypes"})
public class PositionModifiers {
    public static Object semanticsBlock;
}
