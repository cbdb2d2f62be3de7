// Stands for: androidx.compose.runtime.saveable.SaveableStateRegistryImpl (the registry of one holder entry):
// restored values and value providers; get() = performSave (the map to keep).
package app.ui;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ValueSupplier extends saveable.ScopeProvider {
    public final Object canBeSaved;

    public ValueSupplier(Map restored, Object canBeSaved) {
        super(null);
        this.canBeSaved = canBeSaved;
        if (restored != null) values.putAll(restored);
    }

    @Override
    public boolean canBeSaved(Object value) {
        return !(canBeSaved instanceof kotlin.jvm.functions.Function1) || Boolean.TRUE.equals(((kotlin.jvm.functions.Function1) canBeSaved).invoke(value));
    }

    /** performSave */
    public Map get() { return new HashMap<>(performSave()); }
}
