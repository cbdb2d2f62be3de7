/*
 * Runs one of two background requests against a RaceApiClient, chosen by the mode field. Mode 0
 * joins a session for the device, then registers the boat with the device id, device info and
 * fleet id from DeviceIdentity, and returns the Session. Any other mode posts a presence report
 * and turns the optional name_push object of the reply into a PresenceResult. It returns null when
 * building, sending or parsing throws. invoke builds a fresh copy through create with the same
 * mode and runs invokeSuspend on that copy, so each call starts from the values captured by the
 * constructor.
 */
package lt.velroren.app.screens;

import android.content.Context;

import org.json.JSONObject;

import lb.a0_2;
import app.core.AppHelpers;
import ra.d_2;
import device.DeviceInfoProvider;
import bb.e_2;
import sa.CoroutineSingletons;
import ta.i_2;
import na.k_2;
import na.q_2;
import app.race2.DeviceIdentity;
import app.race2.PrefsStore;
import app.race2.PresenceResult;
import app.race2.PushRecord;
import app.race2.RaceApiClient;
import app.race2.Session;
import kb.j;

public final class PresenceFetcher extends i_2 implements e_2 {
    public final RaceApiClient api;
    public final String deviceId;
    public final int mode;
    public final String boatId;
    public final Context context;

    public PresenceFetcher(RaceApiClient api, String str, String str2, Context context, d_2 continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.api = api;
        this.deviceId = str;
        this.boatId = str2;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PresenceFetcher) create((a0_2) obj, (d_2) obj2)).invokeSuspend(q_2.INSTANCE);
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        // Every mode other than 0 is copied as 1. invokeSuspend treats both the same way, because
        // only 0 has its own case.
        switch (this.mode) {
            case 0:
                return new PresenceFetcher(this.api, this.deviceId, this.boatId, this.context, continuation, 0);
            default:
                return new PresenceFetcher(this.api, this.deviceId, this.boatId, this.context, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(obj);
                RaceApiClient apiClient = api;
                String device = deviceId;
                int requestCount = RaceApiClient.requestCounter;
                // The session is joined before registration. Only the joined Session is returned;
                // the registration call's result is not part of it.
                Session session = apiClient.joinSession(device, null);
                String boat = boatId;
                String fleetId = DeviceIdentity.cachedFleetId;
                Context ctx = context;
                RaceApiClient.registerDevice(apiClient, boat, DeviceIdentity.getDeviceId(ctx), DeviceInfoProvider.build(ctx), DeviceIdentity.getFleetId(ctx));
                return session;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(obj);
                RaceApiClient apiClient = api;
                String device = deviceId;
                String boat = boatId;
                Context ctx = context;
                Object versionResult;
                try {
                    // The installed versionCode becomes app_build. If the lookup throws, the
                    // caught error goes through wrapException, and any result that is a k_2 is
                    // replaced by 0 before the Number cast.
                    versionResult = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
                } catch (Throwable th) {
                    versionResult = AppHelpers.wrapException(th);
                }
                if (versionResult instanceof k_2) {
                    versionResult = 0;
                }
                int appBuild = ((Number) versionResult).intValue();
                long lastAckMs = PrefsStore.prefs(ctx).getLong("namePushAckMs", 0L);
                // A stored acknowledgement time of 0 or less counts as absent, so ack_name_push is
                // sent only once a positive time has been saved under namePushAckMs.
                Long ackMs = lastAckMs > 0 ? Long.valueOf(lastAckMs) : null;
                PresenceResult presenceResult = null;
                try {
                    JSONObject body = new JSONObject();
                    body.put("device_id", device);
                    body.put("boat_id", boat);
                    body.put("app_build", appBuild);
                    if (ackMs != null) {
                        body.put("ack_name_push", ackMs.longValue());
                    }
                    JSONObject resp = apiClient.postJson("/v1/devices/presence", body);
                    JSONObject namePush = resp.optJSONObject("name_push");
                    // A missing name_push gives an empty name. A present one has its name trimmed,
                    // with a missing name read as empty.
                    String name = namePush != null ? j.trim(namePush.optString("name", "")).toString() : null;
                    if (name == null) {
                        name = "";
                    }
                    long rawSet = namePush != null ? namePush.optLong("set_at_ms", 0L) : 0L;
                    // A push record is kept only when the object exists, its trimmed name is
                    // non-empty and set_at_ms is positive. For example, name '  ' or set_at_ms 0
                    // yields a PresenceResult with a null record. A missing server_now_ms is
                    // passed as 0.
                    PushRecord record = (namePush == null || name.length() == 0 || rawSet <= 0) ? null : new PushRecord(rawSet, namePush.optLong("server_now_ms", 0L), name);
                    presenceResult = new PresenceResult(record);
                } catch (Exception unused) {
                }
                return presenceResult;
            }
        }
    }
}
