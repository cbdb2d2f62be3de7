// Stands for: merged: R8 merge (recorder capture session, operation, canvas holder (L, D().f(..)))
// skeleton (generated from call sites)
package xb;

@SuppressWarnings({"unchecked", "rawtypes"})
public class m_2 {
    /** The canvas (m = save, i = restore, f = clipRect). */
    public r2.CanvasScope D() { return new r2.CanvasScope(); }
    public <T> T E() { return null; }
    public <T> T H(Object p0) { return null; }
    public <T> T J(Object p0) { return null; }
    public Object L;
}
