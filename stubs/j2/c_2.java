// Stands for: an R8 lambda group (Function1). Kind 2 (onTextChange): hands the new text on to onTextChange.
package j2;

public final class c_2 extends cb.j implements bb.c_2 {
    private final int kind;
    private final Object target;

    public c_2(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public Object l(Object p1) {
        switch (kind) {
            case 2:
                ((kotlin.jvm.functions.Function1) target).invoke(p1);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("j2.c_2 kind " + kind);
        }
    }
}
