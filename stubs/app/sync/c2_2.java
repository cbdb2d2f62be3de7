// Stands for: androidx.compose.ui.platform.TextToolbarStatus (Hidden)
// skeleton (generated from call sites)
package app.sync;

@SuppressWarnings({"unchecked", "rawtypes"})
public class c2_2 {
    public static final c2_2 Hidden = new c2_2();
}
