// Stands for: androidx.compose.ui.input.pointer.PointerInputScope (suspend lambda receiver; i0=size, E0(block,cont)=awaitPointerEventScope; d(..)=collect-like call in PeriodicCountUpdater.kt)
// skeleton (generated from call sites)
package b3;

@SuppressWarnings({"unchecked", "rawtypes"})
public class m0_2 implements androidx.compose.ui.input.pointer.PointerInputScope {
    /** size: the packed width (high 32 bits) and height (low 32 bits). */
    public long i0;
    /** awaitPointerEventScope(block): no pointer input reaches the stand-in, so it ends at once. */
    public Object E0(Object block, ra.d_2 continuation) { return na.q_2.a; }
    /** Collect-like gesture wait with its start, move and end callbacks; the stand-in gets no pointer input, so none is called. */
    public Object d(Object onStart, Object onMove, Object onEnd) { return na.q_2.a; }
}
