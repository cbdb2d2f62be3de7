package app.ui2;

import bb.Function2;
import cb.Lambda;
import na.Unit;
import z1.Composer;
import z1.o_2;

/**
 * Recomposition callback for Placeholder. Every kind behaves the same and always passes o_2.U(1).
 * The constructor's first int is not kept.
 */
public final class ComposableInvoker extends Lambda implements Function2 {
    public final int kind;

    public ComposableInvoker(int i, int i2) {
        super(2);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                int U = o_2.U(1);
                UploadUtils.Placeholder(U, composer);
                return Unit.INSTANCE;
            default:
                int U2 = o_2.U(1);
                UploadUtils.Placeholder(U2, composer);
                return Unit.INSTANCE;
        }
    }
}
