// Stands for: unclear in the map (an R8 merge of composables): A0(modifier, content, composer, ..) runs its content in
// a "Box" node; d0(.., modifier, composer, ..) adds a "Divider" node; p1 / a1(value, composer) give the value's text;
// Z and H0 add nothing. Plain stand-ins worked out from the call sites.
package app.ui2;

@SuppressWarnings({"unchecked", "rawtypes"})
public class z6_2 {
    public static Object Z;

    public static void A0(Object modifier, Object content, Object composer, Object changed, Object defaults) {
        z1.n_2 c = (z1.n_2) composer;
        z1.Node n = c.openNode("Box");
        try {
            if (modifier instanceof l2.o_2) ((l2.o_2) modifier).applyTo(n);
            if (content instanceof kotlin.jvm.functions.Function2) ((kotlin.jvm.functions.Function2) content).invoke(c, 0);
        } finally {
            c.closeNode();
        }
    }

    public static void d0(Object a, Object b, Object modifier, Object composer, Object flag) {
        z1.n_2 c = (z1.n_2) composer;
        z1.Node n = c.openNode("Divider");
        if (modifier instanceof l2.o_2) ((l2.o_2) modifier).applyTo(n);
        c.closeNode();
    }

    public static String p1(Object value, Object composer) { return String.valueOf(value); }

    public static String a1(Object value, Object composer) { return String.valueOf(value); }

    public static void H0(Object p0, Object p1, Object p2) {}

    public static void Z(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {}
}
