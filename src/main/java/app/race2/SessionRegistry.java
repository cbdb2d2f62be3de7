/*
 * Keeps a map of per-session values keyed by session id, next to a shared scope built once at
 * class load. launchSession looks up the session's token and hands a LiveSessionCoroutine to
 * d0_2.r. updateRoster rewrites one map entry through ConcurrentHashMap.compute.
 */
package app.race2;

import android.content.Context;

import app.join2.LiveSessionCoroutine;
import app.push.ToastJob;
import app.ui2.RosterContent;
import cb.i_2;
import d0.k_2;
import kb.j;
import lb.d0_2;
import lb.l0_2;
import lb.v1_2;
import na.q_2;
import qb.e_2;
import qb.n_2;
import sa.CoroutineSingletons;
import sb.f_2;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class SessionRegistry {
    public static final ConcurrentHashMap sessions = new ConcurrentHashMap();
    public static final e_2 scope;

    static {
        v1_2 job = d0_2.c();
        // Reads the default dispatcher before the scope is built.
        f_2 defaultDispatcher = l0_2.a;
        scope = d0_2.a(k_2.E(job, n_2.a.U));
    }

    public static final void launchSession(Context context, String str, String str2, String str3) {
        ConcurrentHashMap tokens = SessionTokenStore.tokens;
        String tokenForSession = SessionTokenStore.tokenForSession(str);
        // Builds a new scope from a fresh d0_2.c() and l0_2.b on each call instead of using the
        // shared scope. Note that str2 precedes str in the LiveSessionCoroutine arguments.
        d0_2.r(d0_2.a(k_2.E(d0_2.c(), l0_2.b)), null, null,
                new LiveSessionCoroutine(context, str2, str, str3, tokenForSession, null, 20), 3);
    }

    public static final Object awaitDeviceSetup(Context context, int i, LiveSessionCoroutine continuation) {
        f_2 defaultDispatcher = l0_2.a;
        Object withContext = d0_2.A(n_2.a, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> { ToastJob.INSTANCE.showToast(context, i); return q_2.a; }, continuation);
        // The suspension marker is passed back unchanged so the caller suspends; any finished
        // result becomes q_2.a.
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : q_2.a;
    }

    public static void updateRoster(String str, String str2, List list) {
        i_2.f("sessionId", str);
        i_2.f("roster", list);
        i_2.f("myBoat", str2);
        if (j.w0(str)) {
            return;
        }
        RosterContent rosterUpdate = new RosterContent(list, str2, 4, (byte) 0);
        BiFunctionAdapter computeFunction = new BiFunctionAdapter(rosterUpdate, 0);
        // compute runs atomically per key, so concurrent roster updates for one session do not
        // interleave.
        sessions.compute(str, computeFunction);
    }
}
