// Stands for: androidx.compose.ui.input.pointer.PointerInputScope (suspend lambda receiver; i0=size, E0(block,cont)=awaitPointerEventScope; d(..)=collect-like call in PeriodicCountUpdater.kt)
// skeleton (generated from call sites)
package b3;

@SuppressWarnings({"unchecked", "rawtypes"})
public class m0_2 {
}
