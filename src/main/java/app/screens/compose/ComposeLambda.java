package app.screens.compose;

import java.io.File;

import coach.tack.app.R;

/**
 * Button contents of the recording rows. Kind 1: the upload button of a file row, "Uploading…"
 * while the shared name state holds this file's name, else "Upload". Kind 2: the resend button of
 * a session card, "Resend". Kind 5: the composed magnifier of a text field selection, target giving
 * its center and onSizeChanged taking its size; no magnifier is drawn here, so the modifier stays as given.
 */
public final class ComposeLambda extends cb.j implements bb.f_2 {
    public final Object target;
    public final int kind;
    public final z1.r0_2 state;
    public final bb.c_2 onSizeChanged;

    public ComposeLambda(Object target, int kind, z1.r0_2 state) {
        super(3);
        this.target = target;
        this.kind = kind;
        this.state = state;
        this.onSizeChanged = null;
    }

    public ComposeLambda(Object target, int kind, bb.c_2 onSizeChanged) {
        super(3);
        this.target = target;
        this.kind = kind;
        this.state = null;
        this.onSizeChanged = onSizeChanged;
    }

    @Override
    public final Object i(Object scope, Object composerObject, Object changedObject) {
        if (this.kind == 5) {
            return scope;
        }
        z1.n_2 composer = (z1.n_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        if ((changed & 81) == 16 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        int res;
        if (this.kind == 1) {
            boolean busy = this.target instanceof File && ((File) this.target).getName().equals(this.state.getValue());
            res = busy ? R.string.scr_rec_uploading_short : R.string.exp_upload;
        } else {
            res = R.string.scr_rec_resend;
        }
        w1.g6_2.b(sc.l_2.P(res, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070);
        return na.q_2.a;
    }
}
