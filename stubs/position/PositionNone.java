// Stands for: unclear (INSTANCE: measure-policy object used by the Popup layout)
// skeleton (generated from call sites)
package position;

@SuppressWarnings({"unchecked", "rawtypes"})
public class PositionNone {
    public static final PositionNone INSTANCE = new PositionNone();
}
