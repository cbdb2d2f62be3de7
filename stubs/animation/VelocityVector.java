// Stand-in for androidx.compose.animation.core.AnimationVector (the members its callers use: a fixed number of float components).
package animation;

public class VelocityVector {
    public final float[] values;

    public VelocityVector() {
        this(0);
    }

    public VelocityVector(int size) {
        this.values = new float[size];
    }

    public float get(int p0) { return values[p0]; }
    public void set(int index, float value) { values[index] = value; }
    public VelocityVector newInstance() { return new VelocityVector(values.length); }
    public int size() { return values.length; }
}
