// Stand-in for androidx.compose.animation.core.AnimationScope (the members its callers use, as plain holders).
package app.work;

public class WorkerScope {
    public Object converter;
    public Object onCancel;
    public Object running;
    public Object state;
    public Object velocity;
}
