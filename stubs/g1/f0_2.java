// Stands for: androidx.compose.animation.core.InfiniteTransition (frame loop: startTime holder, durationScale, running animations)
// skeleton (generated from call sites)
package g1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class f0_2 {
    public b2.h_2 a;
    public long c;
    public Object d;
}
