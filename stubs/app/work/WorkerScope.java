// Stand-in for androidx.compose.animation.core.AnimationScope (the members its callers use, as plain holders).
package app.work;

public class WorkerScope {
    public Converter converter;
    /** The vector converter: decode turns the animation vector back into the value. */
    public static class Converter { public bb.c_2 decode; }
    public Object onCancel;
    public z1.r0_2 running;
    public z1.y0_2 state;
    public Object velocity;
}
