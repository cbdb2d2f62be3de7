package app.join2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.race2.DeviceHello;
import app.race2.RaceApiClient;

/**
 * Coroutine of the session and solo-line jobs; the bodies are the functions of SessionTask.kt,
 * chosen by kind:
 * 0 pullSoloLine (fetch the solo start line of the named session),
 * 1 shareSoloLine (send this boat's line ends),
 * 2 refreshSurvey (send the survey recordings of the group session),
 * 3 joinInvite (join the session an invite names),
 * 4 launchBoatTask (register a roster row's boat with the session: the row's BoatRoster, as ActionRunner 9 hands it).
 */
public final class SessionTask extends ta.i_2 implements bb.e_2 {
    public final int kind;
    public final Object[] args;
    public int label;

    private SessionTask(int kind, Object[] args, ra.d_2 completion) {
        super(2, completion);
        this.kind = kind;
        this.args = args;
    }

    /** Pulls the line: base, ctx, line name, line start, line end, wind direction, status text. */
    public SessionTask(String base, Context ctx, MutableState lineName, MutableState lineStart, MutableState lineEnd,
            MutableState twd, MutableState status, ra.d_2 completion) {
        this(0, new Object[]{base, ctx, lineName, lineStart, lineEnd, twd, status}, completion);
    }

    /** Shares the line: base, ctx, line name, start, end, wind direction, status text. */
    public SessionTask(String base, Context ctx, MutableState lineName, Pair start, Pair end, MutableState twd,
            MutableState status, ra.d_2 completion) {
        this(1, new Object[]{base, ctx, lineName, start, end, twd, status}, completion);
    }

    /** Survey refresh: session id (from the group settings), plan, status, busy, the app scope, pending names, server. */
    public SessionTask(Context ctx, MutableState sessionId, MutableState solo, MutableState status, MutableState busy,
            Object appScope, ArrayList pending, String serverBase, ra.d_2 completion) {
        this(2, new Object[]{appScope, ctx, serverBase, sessionId, solo, status, busy, pending}, completion);
    }

    /** Invite join: the invite's join code, the client, the invited session id, this boat's stored id, ctx, prefs, server. */
    public SessionTask(String joinCode, RaceApiClient api, String sessionId, String resolvedBoatId, Context ctx,
            SharedPreferences prefs, String serverUrl, ra.d_2 completion) {
        this(3, new Object[]{api, sessionId, joinCode, resolvedBoatId, ctx, prefs, serverUrl}, completion);
    }

    /** Boat registration: ctx, server, session id, the roster row's boat (BoatRoster), join code, error and status states. */
    public SessionTask(Context ctx, String base, String sessionId, Object hello, String joinCode, MutableState err,
            MutableState status, ra.d_2 completion) {
        this(4, new Object[]{ctx, base, sessionId, hello, joinCode, err, status}, completion);
    }

    @Override
    public final Object j(Object scope, Object completion) {
        return ((SessionTask) q(scope, (ra.d_2) completion)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object value, ra.d_2 completion) {
        return new SessionTask(this.kind, this.args, completion);
    }

    @Override
    public final Object s(Object result) {
        Object[] arg = this.args;
        switch (this.label) {
            case 0: {
                a.a_2.R(result);
                this.label = 1;
                Object outcome;
                switch (this.kind) {
                    case 0:
                        outcome = SessionTaskKt.pullSoloLine((String) arg[0], (Context) arg[1], (MutableState) arg[2],
                                (MutableState) arg[3], (MutableState) arg[4], (MutableState) arg[5], (MutableState) arg[6], this);
                        break;
                    case 1:
                        outcome = SessionTaskKt.shareSoloLine((String) arg[0], (Context) arg[1], (MutableState) arg[2],
                                (Pair) arg[3], (Pair) arg[4], (MutableState) arg[5], (MutableState) arg[6], this);
                        break;
                    case 2:
                        outcome = SessionTaskKt.refreshSurvey((kotlinx.coroutines.CoroutineScope) arg[0], (Context) arg[1],
                                (String) arg[2], (MutableState) arg[3], (MutableState) arg[4], (MutableState) arg[5],
                                (MutableState) arg[6], (ArrayList) arg[7], this);
                        break;
                    case 3:
                        outcome = SessionTaskKt.joinInvite((RaceApiClient) arg[0], (String) arg[1], (String) arg[2],
                                (String) arg[3], (Context) arg[4], (SharedPreferences) arg[5], (String) arg[6], this);
                        break;
                    default:
                        outcome = SessionTaskKt.launchBoatTask((Context) arg[0], (String) arg[1], (String) arg[2],
                                new DeviceHello(((app.race2.BoatRoster) arg[3]).boatId, ""), (String) arg[4], (MutableState) arg[5], (MutableState) arg[6], this);
                        break;
                }
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                return na.q_2.a;
            }
            case 1:
                a.a_2.R(result);
                return na.q_2.a;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
