package app.ui2;

import android.content.Context;

/**
 * The club request screen's resend button: asks again to join the club of key (POST
 * /v1/club/{club}/join-request through WaterUploadCoroutine, mode 2), with busy raised until the
 * request is done. mode is kept as the caller gives it.
 */
public final class ClubRequestAction extends cb.j implements bb.a_2 {
    public final qb.e_2 scope;
    public final z1.r0_2 busy;
    public final Context context;
    public final String key;
    public final int mode;

    public ClubRequestAction(qb.e_2 scope, z1.r0_2 busy, Context context, String key, int mode) {
        super(0);
        this.scope = scope;
        this.busy = busy;
        this.context = context;
        this.key = key;
        this.mode = mode;
    }

    @Override
    public final Object b() {
        busy.setValue(Boolean.TRUE);
        lb.d0_2.r(scope, null, null, new WaterUploadCoroutine(2, context, key, null, busy), 3);
        return na.q_2.a;
    }
}
