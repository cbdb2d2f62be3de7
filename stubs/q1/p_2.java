// Stands for: unclear (session.t/u tasks; l())
// skeleton (generated from call sites)
package q1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class p_2 {
    public <T> T l(Object p0) { return null; }
}
