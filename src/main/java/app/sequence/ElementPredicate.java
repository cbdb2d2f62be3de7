package app.sequence;

import bb.Function1;
import cb.Intrinsics;
import cb.Lambda;

public final class ElementPredicate extends Lambda implements Function1 {
    public static final ElementPredicate IS_NULL = new ElementPredicate(1, 0);
    public final int kind;

    public ElementPredicate(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return switch (this.kind) {
            // Kind 0 tests for null. IS_NULL uses this kind, and filterNotNull inverts it with
            // wantMatch false.
            case 0 -> value == null;
            default -> {
                Intrinsics.f("it", value);
                yield fb.d_2.H.d(2147418112) + 65536;
            }
        };
    }
}
