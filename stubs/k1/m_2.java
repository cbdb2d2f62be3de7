// Stands for: androidx.compose.foundation.layout.BoxMeasurePolicy (static c of own type (default policy))
// skeleton (generated from call sites)
package k1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class m_2 {
    public static final m_2 c = new m_2();
}
