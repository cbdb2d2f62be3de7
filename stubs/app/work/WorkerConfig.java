// Stand-in for androidx.compose.animation.core.Animatable (the members its callers use, as plain holders).
package app.work;

public class WorkerConfig {
    public animation.AnimState target;
    public Object clamp(Object p0) { return null; }
}
