// Stands for: unclear (offsetNode = (n0_2) firstArg; one use)
// skeleton (generated from call sites)
package g3;

@SuppressWarnings({"unchecked", "rawtypes"})
public class n0_2 {
    public kotlin.jvm.functions.Function1 o0;
    public long p0;
    public float q0;
}
