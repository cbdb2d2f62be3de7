// Stands for: androidx.compose.runtime.saveable.SaveableStateHolderImpl (rememberSaveableStateHolder): show(key, ..)
// = SaveableStateProvider: the content runs in a group of that key, with its own saveable registry (kept here by
// key, so rememberSaveable values come back when the key is shown again). SAVER saves/restores the saved map.
package app.ui;

import java.util.HashMap;
import java.util.Map;

public class Envelope extends CacheMap implements state.StateHolderScreen {
    @SuppressWarnings("unchecked")
    public static final HttpClient SAVER = new HttpClient() {
        @Override public Object save(Object scope, Object value) { return ((Envelope) value).snapshot; }

        @Override public Object restore(Object saved) { return new Envelope((Map<Object, Object>) saved); }
    };

    public saveable.ScopeProvider parentScope;
    private final Map<Object, saveable.ScopeProvider> registries = new HashMap<>();

    public Envelope(Map<Object, Object> saved) { super(saved); }

    public Envelope() { this(null); }

    @Override
    public void show(Object key, Object content, z1.n_2 composer, int changed) {
        composer.startReusableGroup(207, key);
        saveable.ScopeProvider registry;
        synchronized (registries) { registry = registries.computeIfAbsent(key, k -> new saveable.ScopeProvider(parentScope)); }
        composer.startProviders(new z1.e1_2[] {saveable.LocalScope.Key.a(registry)});
        if (content instanceof h2.b_2) ((h2.b_2) content).j(composer, 0);
        else if (content != null) z1.n_2.invokeContent(content, composer);
        composer.endProviders();
        composer.endReusableGroup();
    }

    @Override
    public void removeState(Object key) {
        synchronized (registries) { registries.remove(key); }
        snapshot.remove(key);
    }
}
