// Stands for: androidx.compose.ui.focus.FocusManager (composer.l(h3.g1_2.f)=LocalFocusManager)
// skeleton (generated from call sites)
package p2;

@SuppressWarnings({"unchecked", "rawtypes"})
public class f_2 implements RemoteConfig {
    /** clearFocus(force): the stand-in keeps no focus, so there is nothing to clear. */
    public void clearFocus(boolean force) {}

    /** clearFocus$default (force = false), under the name the settings actions call it. */
    public static void tap(f_2 focusManager) {
        focusManager.clearFocus(false);
    }
}
