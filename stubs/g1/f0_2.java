// Stands for: androidx.compose.animation.core.InfiniteTransition (frame loop: startTime holder, durationScale, running animations)
// skeleton (generated from call sites)
package g1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class f0_2 {
    public b2.h_2 a;
    /** refreshChildNeeded */
    public z1.r0_2 b = z1.o_2.M(Boolean.FALSE);
    /** startTimeNanos */
    public long c;
    /** isRunning */
    public z1.r0_2 d = z1.o_2.M(Boolean.FALSE);
}
