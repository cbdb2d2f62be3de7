package app.work;

/** Close handler of the capture screen header (its argument is not used). */
public final class HeaderCloseCallback extends cb.j implements bb.c_2 {
    public final kotlin.jvm.functions.Function0 onClose;

    public HeaderCloseCallback(kotlin.jvm.functions.Function0 onClose) {
        super(1);
        this.onClose = onClose;
    }

    @Override
    public final Object l(Object p1) {
        this.onClose.invoke();
        return na.q_2.a;
    }
}
