// Stands for: an R8 merge of compose helpers: v(text, detail, modifier, color, style, composer, changed, defaults) shows
// its text (and the detail after it) as one Text (w1.g6_2.b); M(modifier) is a modifier wrapper (an element).
package jc;

public class l2_2 {
    public static Object v;

    public static void v(Object text, Object detail, Object modifier, Object color, Object style, Object composer, Object changed, Object defaults) {
        String s = String.valueOf(text) + (detail != null && !"".equals(detail) ? " " + detail : "");
        w1.g6_2.b(s, modifier, 0L, null, null, null, 0L, null, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, style, (z1.n_2) composer, 0, 0, 0);
    }

    public static l2.o_2 M(Object modifier) { return l2.Mods.el("l2_2.M", modifier); }
}
