// Stands for: androidx.compose.foundation.MutatePriority (Default)
// skeleton (generated from call sites)
package h1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class a1_2 {
    public static final a1_2 Default = new a1_2();
}
