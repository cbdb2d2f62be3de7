// Stands for: androidx.compose.ui.input.pointer.PointerInputScope (LoadScreenWorker.kt: i1.j0_2.f(viewModel, detectDrag-like callbacks) in coroutineScope; likely PointerInputScope)
// skeleton (generated from call sites)
package app.background;

@SuppressWarnings({"unchecked", "rawtypes"})
public class m0_2 {
}
