// Stands for an animation spec (a spring: damping ratio, stiffness, visibility threshold kind and a flag).
package cc;

public class j {
    public final float dampingRatio;
    public final float stiffness;
    public final int threshold;
    public final boolean flag;

    public j(float dampingRatio, float stiffness, int threshold, boolean flag) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.threshold = threshold;
        this.flag = flag;
    }
}
