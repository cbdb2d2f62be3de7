/*
 * Supplies live recorder values on demand. Each shared constant is one instance, and its index
 * selects a branch in b(). That branch reads SailRecorder's static fields or state flow, a
 * preference, the camera-service flag or the network at the moment of the call. Some branches act
 * instead of reading: one asks the uploader to emit, and an index outside 0..14 posts a stop
 * action. Nothing is cached, so each call reflects the recorder as it is then.
 */
package app.race2;

import android.content.Context;

import lt.velroren.app.RecordingService;

/** No-argument lambdas over the recorder's live state; {@link #index} picks which one. */
public final class LiveValueProvider extends cb.j implements bb.a_2 {
    public static final LiveValueProvider LIVE_INTERVAL = new LiveValueProvider(0, 0);
    public static final LiveValueProvider LIVE_MARKS = new LiveValueProvider(0, 1);
    public static final LiveValueProvider LAST_FIX = new LiveValueProvider(0, 2);
    public static final LiveValueProvider NOT_PAUSED = new LiveValueProvider(0, 3);
    public static final LiveValueProvider NOT_STOPPED = new LiveValueProvider(0, 4);
    public static final LiveValueProvider LIVE_FLAG = new LiveValueProvider(0, 5);
    public static final LiveValueProvider SNAPSHOT = new LiveValueProvider(0, 6);
    public static final LiveValueProvider MARK_COUNT = new LiveValueProvider(0, 7);
    public static final LiveValueProvider RECORDING_ACTIVE = new LiveValueProvider(0, 8);
    public static final LiveValueProvider PREFERENCE_READY = new LiveValueProvider(0, 9);
    public static final LiveValueProvider STOP_REQUEST = new LiveValueProvider(0, 10);
    public static final LiveValueProvider IDLE_UNIT = new LiveValueProvider(0, 11);
    public static final LiveValueProvider UNIT_RESULT = new LiveValueProvider(0, 12);
    public static final LiveValueProvider TRUE_FLAG = new LiveValueProvider(0, 13);
    public static final LiveValueProvider NETWORK_CHECK = new LiveValueProvider(0, 14);
    /**
     * Chooses the branch taken in b(). The constants use 0 to 14, and any other value reaches the
     * final posting branch.
     */
    public final int index;

    public LiveValueProvider(int i, int i2) {
        super(i);
        this.index = i2;
    }

    @Override
    public final Object b() {
        int i = this.index;
        Object obj = null;
        if (i == 0) {
            Context context = SailRecorder.appContext;
            if (context != null) {
                // live interval in seconds, clamped to 20..900, returned in ms
                return Long.valueOf(z.c_2.l(PrefsStore.appPrefs(context).getInt("imuLiveS", 20), 20, 900) * 1000L);
            }
            // Without an app context, the preference default of 20 s is returned directly, already
            // in milliseconds.
            return 20000L;
        }
        if (i == 1) {
            return SailRecorder.telemetry;
        }
        if (i == 2) {
            // Pairs the latitude and longitude of the fix chosen from a fresh copy of the
            // recorder's fixes. When no fix is chosen, the result is null.
            LocalFix localFix = (LocalFix) oa.m_2.w0(SailRecorder.copyFixes());
            return localFix != null ? new na.i_2(Double.valueOf(localFix.lat), Double.valueOf(localFix.lon)) : obj;
        }
        if (i == 3) {
            return Boolean.valueOf(!SailRecorder.state.getValue().paused);
        }
        if (i == 4) {
            return Boolean.valueOf(!SailRecorder.state.getValue().paused);
        }
        if (i == 5) {
            return SailRecorder.rawState;
        }
        if (i == 6) {
            // True only while a session is active and not paused. The two getValue calls are
            // separate reads, so they can see different snapshots.
            return Boolean.valueOf(SailRecorder.state.getValue().active && !SailRecorder.state.getValue().paused);
        }
        if (i == 7) {
            SailSnapshot sailSnapshot = SailRecorder.state.getValue();
            Double lat = sailSnapshot.lat;
            Double lon = sailSnapshot.lon;
            // Converts speed from knots to metres per second: 10 kn / 1.94384 is about 5.14 m/s.
            Double sogMs = sailSnapshot.sogKn / 1.94384d;
            Double cogDeg = sailSnapshot.cogDeg;
            Double d = SailRecorder.heelDeg;
            double d2 = SailRecorder.compassDeg;
            // A NaN compass reading becomes null, while heel is passed through unchanged.
            return new app.capture2.VisionTelemetry(lat, lon, sogMs, cogDeg, d, !Double.isNaN(d2) ? Double.valueOf(d2) : null);
        }
        if (i == 8) {
            return SailRecorder.telemetry;
        }
        if (i == 9) {
            return Boolean.valueOf(RecordingService.cameraForeground);
        }
        if (i == 10) {
            SyncCallbackHolder syncCallbackHolder = SailRecorder.uploader;
            if (syncCallbackHolder != null) {
                // The uploader is asked to emit only when one is set; the unit result is returned
                // either way.
                syncCallbackHolder.emitUnit();
            }
            return na.q_2.a;
        }
        if (i == 11) {
            return na.q_2.a;
        }
        if (i == 12) {
            return na.q_2.a;
        }
        if (i == 13) {
            return Boolean.TRUE;
        }
        if (i != 14) {
            // Reached for any index outside 0..14, negatives included.
            CallbackSlot.post(StopAction.STOP, ActionTask.enableLocation);
            return na.q_2.a;
        }
        // without a context the network is assumed to be there
        boolean hasInternet = true;
        Context context2 = UploadQueue.appContext;
        if (context2 != null) {
            hasInternet = NetworkMonitor.hasInternet(context2);
        }
        return Boolean.valueOf(hasInternet);
    }
}
