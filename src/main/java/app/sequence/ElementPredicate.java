/*
 * A predicate object whose kind picks its test; IS_NULL, built with kind 0, answers whether the
 * given value is null and serves as the null filter in SequenceOps.
 */
package app.sequence;

import bb.c_2;
import cb.i_2;
import cb.j;

public final class ElementPredicate extends j implements c_2 {
    public static final ElementPredicate IS_NULL = new ElementPredicate(1, 0);
    public final int kind;

    public ElementPredicate(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return switch (this.kind) {
            case 0 -> value == null;
            default -> {
                i_2.f("it", value);
                yield fallback.random.Random.H.d(2147418112) + 65536;
            }
        };
    }
}
