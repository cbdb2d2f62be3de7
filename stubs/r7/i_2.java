// Stands for: unclear (latch listener in a Tasks.await-like body (gms tasks internal))
// skeleton (generated from call sites)
package r7;

@SuppressWarnings({"unchecked", "rawtypes"})
public class i_2 {
    public i_2() {}
    public Object H;
}
