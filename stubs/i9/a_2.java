// Stands for: unclear (i9.a_2(tag: String, ArrayList) in collectStoredUsage)
// skeleton (generated from call sites)
package i9;

@SuppressWarnings({"unchecked", "rawtypes"})
public class a_2 {
    public a_2() {}
    public a_2(Object p0, Object p1) {}
}
