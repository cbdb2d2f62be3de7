// Stands for: unclear (new CompositionKey(uuidSupplier) static factory; not compose-like)
// skeleton (generated from call sites)
package runtime;

@SuppressWarnings({"unchecked", "rawtypes"})
public class CompositionKey {
    public CompositionKey() {}
    public CompositionKey(Object p0) {}
}
