// Stands for: kotlinx.coroutines.flow.Flow (passed to a composable render(flag,false,flow,status,...); low confidence)
// skeleton (generated from call sites)
package coroutines;

@SuppressWarnings({"unchecked", "rawtypes"})
public class Flow {
}
