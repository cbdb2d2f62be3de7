// Stands for: androidx.lifecycle.ViewModelProvider (new ModelProvider(store, factory, extras))
// skeleton (generated from call sites)
package app.capture4;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ModelProvider {
    public ModelProvider() {}
    public ModelProvider(Object p0, Object p1, Object p2) {}
    public <T> T get(Object p0, Object p1) { return null; }
}
