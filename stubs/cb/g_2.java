// Stands for kotlin.jvm.internal.FunctionReferenceImpl (R8 merged the reference classes; the last
// constructor int is R8's kind). Called directly, it calls the referenced function by name on its
// bound receiver (or statically on its owner).
package cb;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Objects;

public class g_2 implements na.c_2, bb.a_2, bb.c_2, bb.e_2, bb.f_2, java.io.Serializable {
    public static final Object NO_RECEIVER = kotlin.jvm.internal.CallableReference.NO_RECEIVER;

    public final int arity;
    public final Object receiver;
    /** The bound receiver under R8's field name (CallableReference.receiver). */
    public final Object L;
    public final Class<?> owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final int kind;

    public g_2(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.L = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    /** R8's shared reference constructor with a second int (a group index); it picks nothing here. */
    public g_2(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind, int group) {
        this(arity, receiver, owner, name, signature, flags, kind);
    }

    public g_2(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        this(arity, receiver, owner, name, signature, flags, 0);
    }

    public g_2(int arity, Class<?> owner, String name, String signature, int flags) {
        this(arity, NO_RECEIVER, owner, name, signature, flags, 0);
    }

    public int getArity() { return arity; }

    /** Calls the referenced function with these arguments. */
    public Object call(Object... args) {
        boolean bound = receiver != NO_RECEIVER;
        for (Class<?> c = owner; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (!m.getName().equals(name)) continue;
                boolean isStatic = Modifier.isStatic(m.getModifiers());
                Object target;
                Object[] actual;
                if (isStatic && m.getParameterCount() == args.length + (bound ? 1 : 0)) {
                    target = null;
                    actual = bound ? prepend(receiver, args) : args;
                } else if (!isStatic && bound && m.getParameterCount() == args.length) {
                    target = receiver;
                    actual = args;
                } else if (!isStatic && !bound && args.length > 0 && m.getParameterCount() == args.length - 1) {
                    target = args[0];
                    actual = java.util.Arrays.copyOfRange(args, 1, args.length);
                } else {
                    continue;
                }
                try {
                    m.setAccessible(true);
                    Object result = m.invoke(target, actual);
                    return m.getReturnType() == void.class ? na.q_2.a : result;
                } catch (InvocationTargetException e) {
                    throw sneaky(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new UnsupportedOperationException("no function " + name + " on " + owner);
    }

    private static Object[] prepend(Object first, Object[] rest) {
        Object[] out = new Object[rest.length + 1];
        out[0] = first;
        System.arraycopy(rest, 0, out, 1, rest.length);
        return out;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public Object b() { return call(); }

    /** Calls the referenced function, or the subclass's own invoke where it has one (its body then stands for the reference). */
    @Override
    public Object l(Object p1) {
        try {
            Class<?> d = getClass().getMethod("invoke", Object.class).getDeclaringClass();
            if (!d.isInterface() && d != g_2.class) return invoke(p1);
        } catch (NoSuchMethodException e) {
            // every Function1 has invoke
        }
        return call(p1);
    }

    @Override
    public Object j(Object p1, Object p2) { return call(p1, p2); }

    @Override
    public Object i(Object p1, Object p2, Object p3) { return call(p1, p2, p3); }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof g_2)) return false;
        g_2 r = (g_2) o;
        return Objects.equals(owner, r.owner) && name.equals(r.name) && signature.equals(r.signature) && flags == r.flags && Objects.equals(receiver, r.receiver);
    }

    @Override
    public int hashCode() { return (Objects.hashCode(owner) * 31 + name.hashCode()) * 31 + signature.hashCode(); }

    @Override
    public String toString() { return "function " + name + " (Kotlin reflection is not available)"; }
}
