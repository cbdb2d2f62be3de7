// Stands for: androidx.compose.ui.focus.FocusManager (composer.l(h3.g1_2.f)=LocalFocusManager)
// skeleton (generated from call sites)
package p2;

@SuppressWarnings({"unchecked", "rawtypes"})
public class f_2 {
}
