// Stands for: androidx.compose.foundation.layout.OffsetPxNode (offsetProvider(density) -> IntOffset; rtlAware)
// skeleton (generated from call sites)
package k1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class BoxConfig {
    public kotlin.jvm.functions.Function1 offsetProvider;
    public boolean rtlAware;
}
