// Stands for: androidx.compose.ui.platform.ScrollObservationScope (fields T,U (ScrollAxisRange h/v), M,Q old values in accessibility scroll event lambda)
// skeleton (generated from call sites)
package app.sync;

@SuppressWarnings({"unchecked", "rawtypes"})
public class x1_2 {
    public int H;
    public Float M;
    public Float Q;
    public m3.g_2 T;
    public m3.g_2 U;
}
