// Stands for: unclear (.visibleState.getValue(); not a measure policy (lambda holder))
// skeleton (generated from call sites)
package layout;

@SuppressWarnings({"unchecked", "rawtypes"})
public class MeasurePolicy2 {
    /** the state whose Boolean says whether the content is shown */
    public z1.z1_2 visibleState;
}
