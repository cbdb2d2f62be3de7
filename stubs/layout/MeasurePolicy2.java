// Stands for: unclear (.visibleState.getValue(); not a measure policy (lambda holder))
// skeleton (generated from call sites)
package layout;

@SuppressWarnings({"unchecked", "rawtypes"})
public class MeasurePolicy2 {
    public static Object visibleState;
}
