/*
 * Zero-argument callback with two behaviours, chosen only by which constructor built it, and it
 * returns unit in both. Mode 0 launches a LiveSessionCoroutine on SessionRegistry.scope with the
 * application context, the session id, name and code, and the stop-group action. Mode 1 calls the
 * stop-group action itself and then starts the session right away through
 * SessionRegistry.launchSession with the original context.
 */
package app.race2;

import android.content.Context;

import app.join2.LiveSessionCoroutine;
import app.join2.StopGroupAction;

import java.util.concurrent.ConcurrentHashMap;

public final class AppStarter extends cb.j implements bb.a_2 {
    public final int mode;
    public final Context context;
    public final String id;
    public final String name;
    public final String code;
    public final StopGroupAction stopGroupAction;

    public AppStarter(Context context, String str, String str2, String str3, StopGroupAction stopGroupAction) {
        super(0);
        this.mode = 0;
        this.context = context;
        this.id = str;
        this.name = str2;
        this.code = str3;
        this.stopGroupAction = stopGroupAction;
    }

    @Override
    public final Object b() {
        int i = this.mode;
        Context ctx = this.context;
        na.q_2 unit = na.q_2.a;
        switch (i) {
            case 0:
                ConcurrentHashMap concurrentHashMap = SessionRegistry.sessions;
                // The coroutine gets the application context rather than the caller's context,
                // since the launched work can run past the end of this call.
                Context ctx2 = ctx.getApplicationContext();
                cb.i_2.e("getApplicationContext(...)", ctx2);
                StopGroupAction stopGroupAction = this.stopGroupAction;
                lb.d0_2.r(SessionRegistry.scope, null, null, new LiveSessionCoroutine(ctx2, this.id, stopGroupAction, this.name, this.code, null, 21), 3);
                return unit;
            default:
                // Mode 1 calls the stop-group action before launching the session, while mode 0
                // hands the action to the coroutine instead of calling it.
                this.stopGroupAction.b();
                ConcurrentHashMap concurrentHashMap2 = SessionRegistry.sessions;
                String str = this.name;
                String str2 = this.code;
                SessionRegistry.launchSession(ctx, this.id, str, str2);
                return unit;
        }
    }

    /**
     * The argument order differs from the other constructor (the stop-group action comes first),
     * and that order alone is what selects mode 1.
     */
    public AppStarter(StopGroupAction stopGroupAction, Context context, String str, String str2, String str3) {
        super(0);
        this.mode = 1;
        this.stopGroupAction = stopGroupAction;
        this.context = context;
        this.id = str;
        this.name = str2;
        this.code = str3;
    }
}
