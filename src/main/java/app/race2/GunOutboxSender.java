package app.race2;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

/**
 * The sender job of the two race outboxes, one job per outbox: kind 0 sends the queued gun
 * (RaceGunQueue, prefs race_gun_outbox_v1), kind 1 the queued race orders (RaceOutbox, prefs
 * race_order_outbox_v1). Each sends until its outbox is empty; a send that fails with no status, a
 * timeout, a rate limit or a server error is tried again after RETRY_MS, other refusals drop it.
 * Kind 2 is the coach's fleet start (see the kind-2 constructor).
 */
public final class GunOutboxSender extends ta.i_2 implements bb.e_2 {
    /** Wait before another try after a failed send (a guess: 5 s). */
    public static final long RETRY_MS = 5000L;

    public final Context $ctx;
    public final int kind;
    public int label;

    /** Kind 2 (the coach's fleet start): the board's view model, the session name and its length in seconds. */
    public final BoatViewModel viewModel;
    public final String name;
    public final int durationSec;

    public GunOutboxSender(Context ctx, ra.d_2 continuation, int kind) {
        super(2, continuation);
        this.$ctx = ctx;
        this.kind = kind;
        this.viewModel = null;
        this.name = null;
        this.durationSec = 0;
    }

    /** Kind 2: arms the fleet's capture for the named session (FleetStartKt.startFleetCapture). */
    public GunOutboxSender(BoatViewModel viewModel, String name, int durationSec, ra.d_2 continuation) {
        super(2, continuation);
        this.$ctx = null;
        this.kind = 2;
        this.viewModel = viewModel;
        this.name = name;
        this.durationSec = durationSec;
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        if (this.kind == 2) {
            return new GunOutboxSender(this.viewModel, this.name, this.durationSec, continuation);
        }
        return new GunOutboxSender(this.$ctx, continuation, this.kind);
    }

    @Override
    public final Object j(Object coroutineScope, Object continuation) {
        return ((GunOutboxSender) q(coroutineScope, (ra.d_2) continuation)).s(na.q_2.a);
    }

    @Override
    public final Object s(Object result) {
        Object suspended = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.kind == 2) {
            a.a_2.R(result);
            if (this.label == 0) {
                this.label = 1;
                Object started = sa.CoroutineSingletons.fromReal(FleetStartKt.startFleetCapture(this.viewModel, this.name, this.durationSec, this));
                if (started == suspended) {
                    return suspended;
                }
            }
            return na.q_2.a;
        }
        if (this.label != 0) {
            a.a_2.R(result);
        }
        while (true) {
            this.label = 0;
            boolean done = this.kind == 0 ? sendGun(this.$ctx) : sendOrders(this.$ctx);
            if (done) {
                return na.q_2.a;
            }
            this.label = 1;
            if (lb.d0_2.g(RETRY_MS, this) == suspended) {
                return suspended;
            }
        }
    }

    /** Whether a failed send is worth another try: no status, 408, 429 or a server error. */
    static boolean retryable(RaceSignalException e) {
        Integer status = e.signal;
        return status == null || status.intValue() == 408 || status.intValue() == 429 || status.intValue() >= 500;
    }

    /** Sends the queued gun; true when the outbox is empty afterwards, false to try again later. */
    static boolean sendGun(Context ctx) {
        SharedPreferences prefs = PrefsStore.getPrefs(ctx);
        JSONObject queued;
        try {
            String stored = prefs.getString("race_gun_outbox_v1", null);
            if (stored == null) {
                return true;
            }
            queued = new JSONObject(stored);
        } catch (Exception e) {
            prefs.edit().remove("race_gun_outbox_v1").apply();
            return true;
        }
        String sessionId = queued.optString("sid");
        String key = queued.optString("key");
        try {
            long gunMs = queued.optLong("gun_ms");
            JSONObject signal = new JSONObject().put("kind", "gun").put("t_ms", gunMs).put("gun_ms", gunMs).put("id", key)
                    .put("for_start", queued.opt("for_start")).put("for_rev", queued.opt("for_rev"));
            RaceApiClient client = new RaceApiClient(UploadQueue.serverUrl(ctx));
            String token = RecordingUploader.resolveToken(sessionId);
            if (token.length() == 0) {
                String stored = CredentialStore.getCredentialPrefs(ctx).getString(RecordingUploader.uploadTokenPrefKey(sessionId), "");
                token = stored != null ? stored : "";
            }
            client.joinToken = token;
            client.postRaceSignal(sessionId, signal);
            RaceGunQueue.flow.setValue(new Status4(SendStatus.SENT, gunMs, null, null, 12));
            AppLog.info("race", "gun sent " + key);
        } catch (RaceSignalException e) {
            // The gun's send state (Status4) goes to RaceGunQueue.flow, as sendOrders reports the orders' (RaceOrderStatus).
            if (retryable(e)) {
                RaceGunQueue.flow.setValue(new Status4(SendStatus.RETRYING, queued.optLong("gun_ms"), e, null, 8));
                return false;
            }
            RaceGunQueue.flow.setValue(new Status4(SendStatus.REFUSED, queued.optLong("gun_ms"), e, null, 8));
            AppLog.info("race", "gun refused by the server: " + e.signal + " " + e.detail);
        } catch (org.json.JSONException e) {
            AppLog.info("race", "gun not sent: " + e);
        }
        synchronized (RaceGunQueue.INSTANCE) {
            // Removed only when the outbox still holds this gun; a newer one queued meanwhile stays.
            String now = prefs.getString("race_gun_outbox_v1", null);
            SharedPreferences.Editor edit = prefs.edit().putString("race_gun_sent_v1", key);
            if (now != null && now.contains(key)) {
                try {
                    if (key.equals(new JSONObject(now).optString("key"))) {
                        edit.remove("race_gun_outbox_v1");
                    }
                } catch (org.json.JSONException e) {
                    edit.remove("race_gun_outbox_v1");
                }
            }
            edit.apply();
        }
        return prefs.getString("race_gun_outbox_v1", null) == null;
    }

    /** Sends the queued race orders; true when the outbox is empty afterwards, false to try again later. */
    static boolean sendOrders(Context ctx) {
        JSONObject outbox = RaceOutbox.loadOutbox(ctx);
        if (outbox == null) {
            return true;
        }
        try {
            RaceOutbox.INSTANCE.sendOutbox(ctx, UploadQueue.serverUrl(ctx));
        } catch (RaceSignalException e) {
            JSONObject race = outbox.optJSONObject("race");
            RaceOutbox.outboxFlow.setValue(new RaceOrderStatus(RaceOrderDelivery.WAITING, race != null ? race.optLong("rev") : 0L, e));
            AppLog.info("race", "race orders not sent yet: " + e.getMessage());
            return false;
        }
        return RaceOutbox.loadOutbox(ctx) == null;
    }
}
