// Stands for Compose UI's window recomposer collecting the animation duration scale into its
// MotionDurationScale (an r1_2), a library piece (androidx.lifecycle.n0_2 kind 9, which nothing
// builds here); the stand-in scale has no factor to set, so it takes the values.
package app.sync;

public class q2_2 implements ob.h_2 {
    public final int kind;
    public final r1_2 target;

    public q2_2(int kind, r1_2 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object c(Object value, ra.d_2 continuation) {
        return na.q_2.a;
    }
}
