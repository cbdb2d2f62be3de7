// Stands for: androidx.compose.animation.core.FloatSpringSpec(dampingRatio, stiffness, visibilityThreshold).
package g1;

public class a0_2 implements z_2 {
    public final float dampingRatio, stiffness, visibilityThreshold;

    public a0_2(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    public a0_2(Object dampingRatio, Object stiffness, Object visibilityThreshold) {
        this(((Number) dampingRatio).floatValue(), ((Number) stiffness).floatValue(), ((Number) visibilityThreshold).floatValue());
    }
}
