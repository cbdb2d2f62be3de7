// Stands for: androidx.compose.ui.input.pointer.PointerInputScope (the receiver of pointerInput blocks). No pointer
// input reaches the stand-in.
package androidx.compose.ui.input.pointer;

public interface PointerInputScope {
}
