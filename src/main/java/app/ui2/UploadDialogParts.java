package app.ui2;

import coach.tack.app.R;

/**
 * Two button labels of the upload dialogs (button content: row scope, composer, flags):
 * dialogContent21 "Dismiss", dialogContent32 "Done".
 */
public final class UploadDialogParts extends cb.j implements bb.f_2 {
    public static final UploadDialogParts dialogContent21 = new UploadDialogParts(21);
    public static final UploadDialogParts dialogContent32 = new UploadDialogParts(32);

    public final int kind;

    public UploadDialogParts(int kind) {
        super(3);
        this.kind = kind;
    }

    @Override
    public final Object i(Object scope, Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        if ((((Number) obj2).intValue() & 81) == 16 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        int res = this.kind == 21 ? R.string.ui_up_dismiss : R.string.ui_up_done;
        w1.g6_2.b(sc.l_2.P(res, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070);
        return na.q_2.a;
    }
}
