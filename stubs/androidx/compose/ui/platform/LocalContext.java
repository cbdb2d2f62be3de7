// Stands for: androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (LocalContext in .kt)
// skeleton (generated from call sites)
package androidx.compose.ui.platform;

@SuppressWarnings({"unchecked", "rawtypes"})
public class LocalContext {
    public static Object current;
}
