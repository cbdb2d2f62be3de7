// Stands for: androidx.compose.runtime.saveable.SaveableStateRegistry: values kept by key. The stand-in keeps the
// live values (no parcelling: the process stays), so a rememberSaveable under a holder gets its value back when
// its screen comes again.
package saveable;

import java.util.HashMap;
import java.util.Map;

public class ScopeProvider {
    public final Map<String, Object> values = new HashMap<>();
    public final ScopeProvider parent;

    public ScopeProvider(ScopeProvider parent) { this.parent = parent; }

    public ScopeProvider() { this(null); }

    /** consumeRestored(key) */
    public Object consume(String key) { synchronized (values) { return values.remove(key); } }

    public boolean has(String key) { synchronized (values) { return values.containsKey(key); } }

    public Object get(String key) { synchronized (values) { return values.get(key); } }

    public void put(String key, Object value) { synchronized (values) { values.put(key, value); } }

    public boolean canBeSaved(Object value) { return true; }

    public Map<String, Object> performSave() { synchronized (values) { return new HashMap<>(values); } }
}
