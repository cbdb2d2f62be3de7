/*
 * Keeps at most one pending race gun in SharedPreferences and runs a background sender job for it.
 * enqueueGun builds a "sessionId|captureKey" marker, returns early when that marker is already
 * recorded as sent or already sits in the outbox, otherwise writes the outbox entry and starts the
 * watcher. All writes and the job launch happen under the INSTANCE lock, and the static job field
 * ties successive calls together.
 */
package app.race2;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public final class RaceGunQueue {
    /**
     * Last launched watcher; startWatcher leaves it running and launches nothing new when
     * current.c() returns true.
     */
    public static lb.u1 job;
    public static final RaceGunQueue INSTANCE = new RaceGunQueue();
    public static final qb.e_2 scope;
    public static final ob.q0_2 emptyFlow;
    public static final ob.q0_2 flow;

    static {
        scope = lb.d0_2.a(d0.k_2.E(lb.d0_2.c(), lb.l0_2.b));
        emptyFlow = ob.g0_2.b(null);
        // flow is the same object as emptyFlow, so getFlow hands out that flow.
        flow = emptyFlow;
    }

    public static ob.q0_2 getFlow() {
        return flow;
    }

    public final synchronized void startWatcher(Context ctx) {
        cb.i_2.f("ctx", ctx);
        lb.m1_2 current = job;
        if (current != null && current.c()) {
            return;
        }
        // The application context is passed to the long-lived job instead of the caller's context,
        // so the job holds no Activity.
        Context appContext = ctx.getApplicationContext();
        job = lb.d0_2.r(scope, null, null, new GunOutboxSender(appContext, null, 0), 3);
    }

    /**
     * Bit 16 of $mask drops awsStart and bit 32 drops awsRev; with $mask 48 both are dropped and
     * for_start and for_rev are written as JSONObject.NULL.
     */
    public static void enqueueGun(Context ctx, String sessionId, long gunLocalMs, String captureKey, Long awsStart, Long awsRev, int $mask) throws JSONException {
        Object start = awsStart;
        Object rev = awsRev;
        if (($mask & 16) != 0) {
            awsStart = null;
            start = null;
        }
        if (($mask & 32) != 0) {
            awsRev = null;
            rev = null;
        }
        synchronized (INSTANCE) {
            cb.i_2.f("ctx", ctx);
            cb.i_2.f("sessionId", sessionId);
            cb.i_2.f("key", captureKey);
            SharedPreferences prefs = PrefsStore.getPrefs(ctx);
            // For session "s1" and capture key "k" the marker is "s1|k".
            String deliveredMarker = sessionId + "|" + captureKey;
            // Skip a gun that was already delivered or is already waiting in the outbox
            if (cb.i_2.b(prefs.getString("race_gun_sent_v1", ""), deliveredMarker)) {
                return;
            }
            Object queued;
            try {
                String stored = prefs.getString("race_gun_outbox_v1", "");
                // An empty stored string makes new JSONObject("") throw JSONException, so an empty
                // outbox goes through the catch branch.
                queued = new JSONObject(stored == null ? "" : stored).optString("key");
            } catch (Throwable throwable) {
                queued = a.a_2.o(throwable);
            }
            // A queued value of type na.k_2 is compared as null, so it never matches the marker
            // and the gun is written.
            if (cb.i_2.b(queued instanceof na.k_2 ? null : queued, deliveredMarker)) {
                return;
            }
            // The outbox holds one JSON entry, so a new gun replaces any earlier queued one;
            // apply() updates memory at once and writes to disk in the background.
            prefs.edit()
                    .putString("race_gun_outbox_v1",
                            new JSONObject().put("sid", sessionId).put("gun_ms", gunLocalMs).put("key", deliveredMarker)
                                    .put("for_start", awsStart == null ? JSONObject.NULL : start)
                                    .put("for_rev", awsRev == null ? JSONObject.NULL : rev).toString())
                    .apply();
            AppLog.info("race", "gun queued " + deliveredMarker + " at " + gunLocalMs);
            // startWatcher is synchronized on the same INSTANCE already held here, and Java locks
            // are reentrant, so the nested call does not block.
            INSTANCE.startWatcher(ctx);
        }
    }
}
