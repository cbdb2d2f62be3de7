// Stands for kotlin.reflect.KClass (ClassReference): b() = simpleName; a() = the Java class.
package types;

public final class ClassRef {
    public final Class<?> H;

    public ClassRef(Class<?> javaClass) { this.H = javaClass; }

    public String b() { return H.getSimpleName(); }

    public Class<?> a() { return H; }

    @Override
    public boolean equals(Object o) { return o instanceof ClassRef && ((ClassRef) o).H == H; }

    @Override
    public int hashCode() { return H.hashCode(); }

    @Override
    public String toString() { return "class " + H.getName(); }
}
