// Stands for: androidx.compose.ui.semantics.SemanticsPropertyReceiver (its SemanticsConfiguration): c(key, value) = set.
package m3;

import java.util.LinkedHashMap;
import java.util.Map;

public class i_2 {
    public final Map<Object, Object> values = new LinkedHashMap<>();
    public boolean L, M;

    public void c(Object key, Object value) { values.put(key, value); }

    public Object get(Object key) { return values.get(key); }
}
