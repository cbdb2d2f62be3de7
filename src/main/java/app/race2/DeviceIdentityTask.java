/*
 * Runs one of two RaceApiClient calls as a coroutine body. Kind 0 registers this device for the
 * request's boat, then stores and returns the device id from the server's reply. Any other kind
 * posts a status payload built from recent data to the request's endpoint and returns the
 * service's reply.
 */
package app.race2;

import android.content.Context;
import android.content.SharedPreferences;

import app.info.AppInfo;

public final class DeviceIdentityTask extends ta.i_2 implements bb.e_2 {
    public final int kind;
    public final SailConfig $request;
    public final RaceApiClient $service;

    public final Context $ctx;

    public DeviceIdentityTask(RaceApiClient $service, SailConfig $request, Context $ctx, ra.d_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.$service = $service;
        this.$request = $request;
        this.$ctx = $ctx;
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        // Any kind other than 0 becomes 1, which runs the same default branch.
        return new DeviceIdentityTask(this.$service, this.$request, this.$ctx, continuation, this.kind == 0 ? 0 : 1);
    }

    @Override
    public final Object j(Object coroutineScope, Object continuation) {
        // Builds a fresh copy bound to the given continuation and runs its body at once.
        return ((DeviceIdentityTask) q((lb.a0_2) coroutineScope, (ra.d_2) continuation)).s(na.q_2.a);
    }

    @Override
    public final Object s(Object p1) {
        switch (this.kind) {
            case 0: {
                sa.CoroutineSingletons coroutineSingletons = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R(p1);
                String boatId = this.$request.boatId;
                String cachedId = DeviceIdentity.cachedDeviceId;
                // The id sent up comes from DeviceIdentity, but the id saved below is taken from
                // the reply, not from what was sent.
                DeviceHello hello = RaceApiClient.registerDevice(this.$service, boatId, DeviceIdentity.getDeviceId(this.$ctx), AppInfo.getVersion(this.$ctx), DeviceIdentity.getFleetId(this.$ctx));
                Context ctx = this.$ctx;
                SharedPreferences.Editor edit = PrefsStore.sharedPrefs(ctx).edit();
                String deviceId = hello.deviceId;
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the id can be read right away even before it reaches storage.
                edit.putString("deviceUuid", deviceId).apply();
                return deviceId;
            }
            default: {
                sa.CoroutineSingletons coroutineSingletons = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R(p1);
                RaceApiClient service = this.$service;
                SailConfig request = this.$request;
                String endpoint = request.endpoint;
                Context ctx = this.$ctx;
                String boatId = request.boatId;
                cb.i_2.f("ctx", ctx);
                // Reports the data of the last 30 minutes.
                return service.postStatus(endpoint, StatusPayload.build(ctx, boatId, RecentData.collect(ctx, 1800000L)));
            }
        }
    }
}
