// Stands for: androidx.compose.ui.semantics.SemanticsModifierKt: a(modifier, mergeDescendants, properties) = semantics.
// The properties lambda is kept on the element (nothing reads semantics here).
package m3;

public final class k_2 {
    public static l2.o_2 a(Object modifier, boolean mergeDescendants, Object properties) {
        return l2.o_2.chain(modifier, l2.o_2.of("semantics", mergeDescendants, properties));
    }

    public static l2.o_2 semantics(Object modifier, boolean mergeDescendants, Object properties) { return a(modifier, mergeDescendants, properties); }
}
