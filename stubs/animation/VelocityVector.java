// Stand-in for androidx.compose.animation.core.AnimationVector (the members its callers use, as plain holders).
package animation;

public class VelocityVector {
    public Object get(int p0) { return null; }
    public VelocityVector newInstance() { return new VelocityVector(); }
    public Object size() { return null; }
}
