// Stands for: unclear (field d0 = e3.r_2 lastTargetLayout (LayoutCoordinates) — relocation/scroll node guess)
// skeleton (generated from call sites)
package n1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class g_2 {
    public e3.r_2 d0;
}
