// Stands for kotlin.jvm.internal.Reflection (a = getOrCreateKotlinClass; of = the app's name for it).
package cb;

public final class u_2 {
    private u_2() {}

    public static types.ClassRef a(Class<?> c) { return new types.ClassRef(c); }

    public static types.ClassRef of(Class<?> c) { return new types.ClassRef(c); }
}
