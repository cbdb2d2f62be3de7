// Stands for: androidx.compose.material3.tokens.RadioButtonTokens (fields a,b,d,f color keys -> 4-color defaults with 0.38 disabled alpha)
// skeleton (generated from call sites)
package y1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class s_2 {
    public static Object a;
    public static Object b;
    public static Object d;
    public static Object f;
}
