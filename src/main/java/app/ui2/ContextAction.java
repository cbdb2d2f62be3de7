package app.ui2;

import android.content.Context;
import android.content.Intent;

/**
 * The session banner's join callback (kind 0): given session id, name and join code, it opens
 * the app with the join code, the way an invite or a join link does.
 */
public final class ContextAction extends cb.j implements bb.f_2 {
    public final Context context;
    public final int kind;

    public ContextAction(Context context, int kind) {
        super(3);
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object i(Object sessionId, Object name, Object code) {
        Intent intent = new Intent(this.context, lt.velroren.app.MainActivity.class);
        intent.putExtra("nida.joinCode", (String) code);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(268435456 | 67108864);
        this.context.startActivity(intent);
        return na.q_2.a;
    }
}
