// Stands for: unclear (param of TextParts.textForScreen(ScreenLambda2, t_2 state) in race2)
// skeleton (generated from call sites)
package app.ui.layout;

@SuppressWarnings({"unchecked", "rawtypes"})
public class t_2 {
}
