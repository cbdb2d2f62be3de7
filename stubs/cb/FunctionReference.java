// Stands for kotlin.jvm.internal.FunctionReference: the reference stand-in cb.g_2 does the work (so a subclass may
// also implement the typed function interfaces bb.a_2 ..).
package cb;

public abstract class FunctionReference extends g_2 {
    public FunctionReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public FunctionReference(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
