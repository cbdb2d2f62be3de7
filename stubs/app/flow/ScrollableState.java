// Stands for: unclear (field forward read in CoroutineLambda)
// skeleton (generated from call sites)
package app.flow;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ScrollableState {
    public static boolean forward;
}
