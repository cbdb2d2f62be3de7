// Stands for an animation spec default (a spring, its damping and stiffness).
package work;

public class WorkDefaults {
    /** spring(dampingRatio = 1, stiffness = 1500) */
    public static final animation.AnimationSpec animationSpec = new Spring(1.0f, 1500.0f);

    /** A spring spec: no duration of its own, only damping ratio and stiffness. */
    public static final class Spring extends animation.AnimationSpec {
        public final float dampingRatio, stiffness;

        public Spring(float dampingRatio, float stiffness) {
            super(0, 0, null);
            this.dampingRatio = dampingRatio;
            this.stiffness = stiffness;
        }
    }
}
