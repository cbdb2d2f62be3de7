/*
 * Two-argument callback that casts its first argument to the composer and renders the upload
 * placeholder with a changed value derived from 1, returning the unit singleton.
 */
package app.ui2;

import bb.e_2;
import cb.j;
import na.q_2;
import z1.n_2;
import z1.o_2;

public final class ComposableInvoker extends j implements e_2 {
    public final int kind;

    public ComposableInvoker(int i, int i2) {
        super(2);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        n_2 composer = (n_2) obj;
        ((Number) obj2).intValue();
        // Both branches make the same call, so kind does not change what is drawn.
        switch (i) {
            case 0:
                int U = o_2.U(1);
                UploadUtils.Placeholder(U, composer);
                return q_2.INSTANCE;
            default:
                int U2 = o_2.U(1);
                UploadUtils.Placeholder(U2, composer);
                return q_2.INSTANCE;
        }
    }
}
