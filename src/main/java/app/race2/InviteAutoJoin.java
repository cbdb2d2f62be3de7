/*
 * Handles session invites. autoJoin starts a SessionTask that joins with the invite code, unless
 * PrefsStore.isEnabled for SAIL_GROUP and "invite_auto_join" returns false; in that case it shows
 * a busy toast and starts an InviteJoinJob instead. startSync replaces any held poll job with a
 * ResultObserver coroutine, stopSync ends it, and markActed records when an invite was handled.
 * state, inviteFlow, inviteSnapshot and pending all name one state object, which both markActed
 * and stopSync reset to null.
 */
package app.race2;

import android.content.Context;
import android.content.SharedPreferences;

import app.capture2.BoatIds;
import app.join2.SessionTask;

public final class InviteAutoJoin {
    public static volatile lb.u1 syncJob;
    public static final ob.q0_2 state = ob.g0_2.b(null);
    public static final ob.q0_2 inviteFlow = InviteAutoJoin.state;
    public static final ob.q0_2 inviteSnapshot = InviteAutoJoin.state;
    /** The invite waiting for an answer, under the name the invite banner reads it by. */
    public static final ob.q0_2 pending = InviteAutoJoin.state;
    public static volatile long lastActedAtMs = -1L;

    public static final void autoJoin(Context context, String raceId, RaceApiClient raceApiClient, SharedPreferences sharedPrefs, String boatId, String promptText, String inviteCode) {
        // While another recording runs, only the busy toast (AppTaskCoroutine 12) shows and no
        // SessionTask is started.
        if (!PrefsStore.isEnabled(context, SailMode.SAIL_GROUP, "invite_auto_join")) {
            sb.f_2 dispatcher = lb.l0_2.a;
            lb.d0_2.r(lb.d0_2.a(qb.n_2.a), null, null, new app.push.AppTaskCoroutine(context, promptText, null, 12), 3);
            // The invited session hears that this phone is busy recording (InviteJoinJob 1).
            lb.d0_2.r(lb.d0_2.a(lb.l0_2.b), null, null, new InviteJoinJob(boatId, BoatIds.resolveBoatId(context, sharedPrefs.getString("boatId", "")),
                    raceId, context.getString(coach.tack.app.R.string.invite_busy_toast, promptText), context,
                    SailRecorder.state.getValue(), (app.capture2.CaptureUiState) app.capture2.SessionStateKt.sessionState.getValue(), null), 3);
            return;
        }
        // getString is declared nullable, so a null result is mapped to "" before the id is
        // resolved.
        String string = sharedPrefs.getString("boatId", "");
        if (string == null) {
            string = "";
        }
        BoatIds boatIds = BoatIds.INSTANCE;
        String resolvedBoatId = BoatIds.resolveBoatId(context, string);
        // autoJoin hands the SessionTask to lb.d0_2.r and returns without reading the join's
        // outcome.
        lb.d0_2.r(lb.d0_2.a(lb.l0_2.b), null, null, new SessionTask(inviteCode, raceApiClient, boatId, resolvedBoatId, context, sharedPrefs, raceId, null), 3);
    }

    /** autoJoin for a polled invite (SessionSyncTask 6): its session name is the prompt and its join code the code. */
    public static final void autoJoin(Context context, String token, RaceApiClient api, SharedPreferences prefs, String sessionId, InviteData invite) {
        // The task is built here and s is called on it directly with na.q_2.a, with no coroutine
        // scope passed in.
        new app.join2.SessionSyncTask(context, token, api, prefs, sessionId, invite, null).s(na.q_2.a);
    }

    public static void markActed(Context context, Invite invite) {
        cb.i_2.f("ctx", context);
        Context applicationContext = context.getApplicationContext();
        cb.i_2.e("getApplicationContext(...)", applicationContext);
        // The invite's invitedAtMs is stored under lastActedInviteAtMs with apply, which writes
        // asynchronously, and only then is the invite state set to null.
        PrefsStore.getPrefs(applicationContext).edit().putLong("lastActedInviteAtMs", invite.invitedAtMs).apply();
        state.j(null);
    }

    public static void startSync(lb.a0_2 coroutineScope, Context context, String str) {
        cb.i_2.f("scope", coroutineScope);
        cb.i_2.f("ctx", context);
        cb.i_2.f("serverUrl", str);
        // Any earlier job has e(null) called on it before syncJob is overwritten, so the field
        // holds at most one job.
        lb.m1_2 job = syncJob;
        if (job != null) {
            job.e(null);
        }
        // The application context is used so the job does not keep the caller's context; one
        // RaceApiClient and one preferences object serve the whole job.
        Context applicationContext = context.getApplicationContext();
        cb.i_2.c(applicationContext);
        SharedPreferences preferences = PrefsStore.getPrefs(applicationContext);
        RaceApiClient raceApiClient = new RaceApiClient(str);
        syncJob = lb.d0_2.r(coroutineScope, null, null, new ResultObserver(preferences, applicationContext, str, raceApiClient, null), 3);
    }

    public static void stopSync() {
        lb.m1_2 job = syncJob;
        if (job != null) {
            job.e(null);
        }
        // Clearing syncJob and setting the state to null lets a later startSync begin fresh, with
        // no invite left over.
        syncJob = null;
        state.j(null);
    }
}
