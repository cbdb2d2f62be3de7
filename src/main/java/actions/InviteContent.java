package actions;

import coach.tack.app.R;

import app.race2.Invite;

/**
 * Text of the invite banner: who invites, and on the water a line that the invitation can be
 * opened on shore.
 */
public final class InviteContent extends cb.j implements bb.e_2 {
    public final Invite invite;
    public final int kind;
    public final z1.r0_2 onShoreState;

    public InviteContent(Invite invite, int kind, z1.r0_2 onShoreState) {
        super(2);
        this.invite = invite;
        this.kind = kind;
        this.onShoreState = onShoreState;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        String name = this.invite.sessionName;
        if (name == null || name.trim().isEmpty()) {
            name = sc.l_2.P(R.string.invite_a_session, composer);
        }
        widgets.UploadUtils.openColumn(composer, androidx.compose.foundation.layout.a_2.i(l2.l_2.a, 10), k1.i_2.g(2));
        w1.g6_2.b(sc.l_2.Q(R.string.ui_invite_title, new Object[]{name}, composer), null, r2.q_2.c, 0L, t3.s_2.W,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
        if (!(Boolean) this.onShoreState.getValue()) {
            w1.g6_2.b(sc.l_2.P(R.string.ui_invite_onshore, composer), null, r2.q_2.c, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
        }
        widgets.UploadUtils.closeColumn(composer);
        return na.q_2.a;
    }
}
