// Stands for: androidx.compose.ui.input.pointer.AwaitPointerEventScope (the receiver of one gesture's pointer events).
package androidx.compose.ui.input.pointer;

public interface AwaitPointerEventScope {
}
