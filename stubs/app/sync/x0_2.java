// Stands for: androidx.compose.ui.platform.AndroidComposeView.ViewTreeOwners (viewTreeOwner field in ViewLifecycleObserver; unsure)
// skeleton (generated from call sites)
package app.sync;

@SuppressWarnings({"unchecked", "rawtypes"})
public class x0_2 {
    public ia.i_2 M;
}
