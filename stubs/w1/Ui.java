// Part of the material3 stand-in (no library class): how material composables add nodes to the stand-in tree,
// call their slots (composable lambdas) and wrap their callbacks.
package w1;

import java.util.function.Consumer;
import z1.Node;
import z1.n_2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Ui {
    private Ui() {}

    /** Opens a node of kind, applies the modifier (if one), sets enabled; the caller closes it with close(). */
    public static Node open(Object composer, String kind, Object modifier, boolean enabled) {
        n_2 c = (n_2) composer;
        c.W(kind.hashCode());
        Node n = c.openNode(kind);
        n.enabled = enabled;
        if (modifier instanceof l2.o_2) ((l2.o_2) modifier).applyTo(n);
        return n;
    }

    public static void close(Object composer) {
        n_2 c = (n_2) composer;
        c.closeNode();
        c.v();
    }

    /** Calls a slot: a composable lambda of (composer, changed), or of (scope, composer, changed) when scope is given. */
    public static void slot(Object content, Object scope, Object composer) {
        if (content == null) return;
        if (scope != null && content instanceof kotlin.jvm.functions.Function3) ((kotlin.jvm.functions.Function3) content).invoke(scope, composer, 0);
        else if (content instanceof kotlin.jvm.functions.Function2) ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
        else if (content instanceof kotlin.jvm.functions.Function3) ((kotlin.jvm.functions.Function3) content).invoke(scope, composer, 0);
    }

    /** A click callback (a kotlin Function0 or a Runnable) as a Runnable. */
    public static Runnable click(Object onClick) {
        if (onClick == null) return null;
        if (onClick instanceof Runnable) return (Runnable) onClick;
        if (onClick instanceof kotlin.jvm.functions.Function0) return () -> ((kotlin.jvm.functions.Function0) onClick).invoke();
        return null;
    }

    /** A value callback (a kotlin Function1) as a Consumer. */
    public static Consumer<Object> change(Object onChange) {
        if (onChange == null) return null;
        if (onChange instanceof kotlin.jvm.functions.Function1) return v -> ((kotlin.jvm.functions.Function1) onChange).invoke(v);
        if (onChange instanceof Consumer) return (Consumer<Object>) onChange;
        return null;
    }

    /** A Function1 taking a Boolean, fed from what a run types or clicks ("true"/"false" or a Boolean). */
    public static Consumer<Object> bool(Object onChange) {
        Consumer<Object> c = change(onChange);
        return c == null ? null : v -> c.accept(v instanceof Boolean ? v : Boolean.valueOf(String.valueOf(v)));
    }

    /** A Function1 taking a Float, fed from a number or its text. */
    public static Consumer<Object> number(Object onChange) {
        Consumer<Object> c = change(onChange);
        return c == null ? null : v -> c.accept(v instanceof Number ? ((Number) v).floatValue() : Float.parseFloat(String.valueOf(v).trim()));
    }

    /** The first text found below n (depth first), or null. */
    public static String firstText(Node n) {
        for (Node ch : n.children) {
            if (ch.text != null) return ch.text;
            String t = firstText(ch);
            if (t != null) return t;
        }
        return null;
    }

    /** A node's text from its content when it has none of its own. */
    public static void takeText(Node n) {
        if (n.text == null) n.text = firstText(n);
    }

    /** Text of a text value: a String, an AnnotatedString (o3.f_2) or anything else. */
    public static String text(Object t) {
        if (t == null) return null;
        if (t instanceof o3.f_2) return ((o3.f_2) t).text;
        if (t instanceof u3.u_2) return ((u3.u_2) t).text();
        return String.valueOf(t);
    }
}
