// Stands for kotlin.jvm.internal.PropertyReference0Impl (R8 merged the reference classes, the last int is its
// kind): called, it reads the property by its getter on the bound receiver.
package d;

public class PropertyReference extends cb.g_2 {
    public PropertyReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int variant, int kind) {
        super(arity, receiver, owner, name, signature, flags, variant, kind);
    }
}
