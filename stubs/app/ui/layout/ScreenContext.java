// Stands for: unclear (param of PluralText.describe(ScreenLambda2, ScreenContext) in race2)
// skeleton (generated from call sites)
package app.ui.layout;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ScreenContext {
}
