// Stands for: merged: R8 merge (recorder capture session, operation, canvas holder (L, D().f(..)))
// skeleton (generated from call sites)
package xb;

@SuppressWarnings({"unchecked", "rawtypes"})
public class m_2 {
    public <T> T D() { return null; }
    public <T> T E() { return null; }
    public <T> T H(Object p0) { return null; }
    public <T> T J(Object p0) { return null; }
    public Object L;
}
