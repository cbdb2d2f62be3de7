// Stands for: androidx.compose.ui.Modifier (e(other) = then). A plain stand-in: a modifier is a chain of elements;
// applyTo(node) puts what the elements carry (test tag, click handler, enabled flag) into a z1.Node.
package l2;

import java.util.function.Consumer;

public interface o_2 {
    /** then(other) */
    default o_2 e(o_2 other) {
        if (other == null || other instanceof l_2) return this;
        return new Chain(this, other);
    }

    default o_2 then(o_2 other) { return e(other); }

    /** puts what this modifier carries into node; elements without a visible effect do nothing */
    default void applyTo(z1.Node node) {}

    /** foldIn over the elements, outermost first */
    default void forEach(Consumer<o_2> action) { action.accept(this); }

    /** A modifier of two: outer, then inner. */
    final class Chain implements o_2 {
        public final o_2 outer, inner;

        public Chain(o_2 outer, o_2 inner) { this.outer = outer; this.inner = inner; }

        @Override public void applyTo(z1.Node node) { outer.applyTo(node); inner.applyTo(node); }

        @Override public void forEach(Consumer<o_2> action) { outer.forEach(action); inner.forEach(action); }

        @Override public String toString() { return outer + ", " + inner; }
    }

    /** One element: a name (what it stands for: padding, size, testTag, clickable ...), its values and its effect on a node. */
    class El implements m_2 {
        public final String name;
        public final Object[] values;
        private final Consumer<z1.Node> effect;

        public El(String name, Consumer<z1.Node> effect, Object... values) {
            this.name = name;
            this.effect = effect;
            this.values = values;
        }

        @Override public void applyTo(z1.Node node) { if (effect != null && node != null) effect.accept(node); }

        @Override public String toString() { return name + java.util.Arrays.toString(values); }
    }

    /** an element of the given name with no effect on the node */
    static o_2 of(String name, Object... values) { return new El(name, null, values); }

    /** receiver.then(element), receiver null meaning Modifier */
    static o_2 chain(Object receiver, o_2 element) {
        return receiver instanceof o_2 ? ((o_2) receiver).e(element) : element;
    }

    /** a click handler (kotlin Function0, Runnable or null) as a Runnable */
    @SuppressWarnings("rawtypes")
    static Runnable runnable(Object f) {
        if (f == null) return null;
        if (f instanceof Runnable) return (Runnable) f;
        if (f instanceof kotlin.jvm.functions.Function0) return () -> ((kotlin.jvm.functions.Function0) f).invoke();
        throw new IllegalArgumentException("not a function: " + f);
    }

    /** clickable: the node gets the handler and the enabled flag */
    static o_2 clickable(Object receiver, boolean enabled, Object onClick, Object... values) {
        Runnable r = runnable(onClick);
        return chain(receiver, new El("clickable", n -> { n.onClick = r; n.enabled = enabled; }, values));
    }

    /** combinedClickable: the node gets the click and long-click handlers and the enabled flag */
    static o_2 combinedClickable(Object receiver, boolean enabled, Object onClick, Object onLongClick, Object... values) {
        Runnable r = runnable(onClick), hold = runnable(onLongClick);
        return chain(receiver, new El("combinedClickable", n -> { n.onClick = r; n.onLongClick = hold; n.enabled = enabled; }, values));
    }
}
