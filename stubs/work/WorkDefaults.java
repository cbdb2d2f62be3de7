// Stands for an animation spec default (a spring, its damping and stiffness).
package work;

public class WorkDefaults {
    public static final Object animationSpec = new float[]{1.0f, 1500.0f};
}
