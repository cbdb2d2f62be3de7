// Stands for androidx.lifecycle.viewmodel.CreationExtras: values by key.
package extras;

import java.util.LinkedHashMap;

public abstract class ExtrasBase {
    public final LinkedHashMap<Object, Object> values = new LinkedHashMap<>();

    public Object get(Object key) { return values.get(key); }
}
