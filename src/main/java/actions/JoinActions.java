package actions;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.race2.Invite;
import app.race2.InviteAutoJoin;
import app.race2.LiveRunInfo;

/**
 * Join buttons of the banners: kind 6 joins the invite of the invite banner (the invite is marked
 * acted on, then the app opens with its join code, as the invite notification does); the other
 * kind joins the live run offered in the session banner (its id is remembered as prompted, then
 * onJoin gets id, name and code).
 */
public final class JoinActions extends cb.j implements bb.a_2 {
    public final int kind;
    public final Object scope;
    public final Context context;
    public final String serverUrl;
    public final Invite invite;
    public final LiveRunInfo live;
    public final bb.f_2 onJoin;
    public final SharedPreferences prefs;
    public final z1.r0_2 promptedState;

    public JoinActions(Object scope, Context context, String serverUrl, Invite invite, int kind) {
        super(0);
        this.kind = kind;
        this.scope = scope;
        this.context = context;
        this.serverUrl = serverUrl;
        this.invite = invite;
        this.live = null;
        this.onJoin = null;
        this.prefs = null;
        this.promptedState = null;
    }

    public JoinActions(LiveRunInfo live, bb.f_2 onJoin, SharedPreferences prefs, z1.r0_2 promptedState) {
        super(0);
        this.kind = 0;
        this.scope = null;
        this.context = null;
        this.serverUrl = null;
        this.invite = null;
        this.live = live;
        this.onJoin = onJoin;
        this.prefs = prefs;
        this.promptedState = promptedState;
    }

    @Override
    public final Object b() {
        if (this.kind == 6) {
            InviteAutoJoin.markActed(this.context, this.invite);
            Intent intent = new Intent(this.context, lt.velroren.app.MainActivity.class);
            intent.putExtra("nida.joinCode", this.invite.joinCode);
            // 268435456 | 67108864: FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
            intent.addFlags(268435456 | 67108864);
            this.context.startActivity(intent);
            return na.q_2.a;
        }
        app.ui2.CoachScreensKt.saveLastPromptedSession(this.prefs, this.live.id, this.promptedState);
        this.onJoin.i(this.live.id, this.live.name, this.live.code);
        return na.q_2.a;
    }
}
