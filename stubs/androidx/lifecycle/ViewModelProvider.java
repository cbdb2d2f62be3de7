// Stands for androidx.lifecycle.ViewModelProvider: get(modelClass) from a store through a factory.
package androidx.lifecycle;

public class ViewModelProvider {
    public static final String DEFAULT_KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey";
    public final h1_2 store;
    public final g1_2 factory;

    public ViewModelProvider(h1_2 store, g1_2 factory) {
        this.store = store;
        this.factory = factory;
    }

    @SuppressWarnings("unchecked")
    public <T extends e1_2> T get(String key, Class<T> modelClass) {
        e1_2 existing = store.a.get(key);
        if (modelClass.isInstance(existing)) return (T) existing;
        e1_2 created = factory.f(modelClass, extras.EmptyExtras.INSTANCE);
        e1_2 previous = store.a.put(key, created);
        if (previous != null) previous.b();
        return (T) created;
    }

    public <T extends e1_2> T get(Class<T> modelClass) { return get(DEFAULT_KEY + ":" + modelClass.getCanonicalName(), modelClass); }
}
