// Stands for com.google.firebase.components.Dependency: a = the interface depended on; a(Class) = required.
package z8;

public final class g_2 {
    public final o_2 a;
    public final int type;
    public final int injection;

    public g_2(o_2 anInterface, int type, int injection) {
        this.a = anInterface;
        this.type = type;
        this.injection = injection;
    }

    public static g_2 a(Class<?> anInterface) { return new g_2(o_2.a(anInterface), 1, 0); }
}
