// Stands for: androidx.compose.runtime.saveable.SaveableStateHolderImpl's maps: snapshot = savedStates (key -> saved
// map), entries = registryHolders (key -> entry), pending = keys waiting to register. app.ui.Envelope extends it.
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

public class CacheMap {
    public final Map<Object, Object> snapshot;
    public final Map<Object, Object> entries = new LinkedHashMap<>();
    public final Map<Object, Object> pending = new LinkedHashMap<>();

    public CacheMap(Map<Object, Object> saved) { this.snapshot = saved != null ? new LinkedHashMap<>(saved) : new LinkedHashMap<>(); }
}
