// Stands for several classes merged by R8: SpacerKt (d = Spacer, a node with nothing in it), ScrollKt
// (H = rememberScrollState, J / w = vertical / horizontal scroll: no scrolling here, the modifier is kept),
// AlphaKt (h = alpha), RegexKt (f = findNext), the random-range message (k), the credentials DOM exception
// builder (g), and a composable with nothing to show (b). Value classes of the app extend it.
package t6;

import java.util.regex.Matcher;

public class f_2 {
    public f_2() {}

    /** Spacer(modifier). */
    public static void d(Object modifier, Object composer) {
        z1.n_2 c = (z1.n_2) composer;
        z1.Node node = c.openNode("Spacer");
        if (modifier instanceof l2.o_2) ((l2.o_2) modifier).applyTo(node);
        c.closeNode();
    }

    /** rememberScrollState(). */
    public static app.screens.compose.StopRequest H(Object composer) {
        z1.n_2 c = (z1.n_2) composer;
        Object v = c.M();
        if (!(v instanceof app.screens.compose.StopRequest)) {
            v = new app.screens.compose.StopRequest();
            c.i0(v);
        }
        return (app.screens.compose.StopRequest) v;
    }

    /** verticalScroll(state). */
    public static l2.o_2 J(l2.o_2 modifier, Object state) { return modifier; }

    /** horizontalScroll(state). */
    public static l2.o_2 w(l2.o_2 modifier, Object state) { return modifier; }

    /** alpha(value). */
    public static l2.o_2 h(l2.o_2 modifier, float alpha) { return modifier; }

    /** Regex findNext: the next match from a position, or null. */
    public static kb.e_2 f(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new kb.e_2(matcher, input) : null;
    }

    public static String k(int from, int until) { return "Random range is empty: [" + from + ", " + until + ")."; }

    public static String k(long from, long until) { return "Random range is empty: [" + from + ", " + until + ")."; }

    /** The DOM exception of a credentials error type. */
    public static a5.b_2 g(z4.a_2 domError, String message, a5.b_2 shared) { return new a5.b_2(domError, message); }

    public static void b(int a, int b, Object composer, boolean flag) {}
}
