/*
 * Runs one of four capture-start steps for a CaptureService as a coroutine body, chosen by the
 * variant number given at construction. Variant 0 opens a run log once: it takes a run id from the
 * current clock, writes run metadata, calls RunStore.deleteOldRuns and stores a new RunLog on the
 * service. Variants 1 and 3 register the device through the service's ingestClient. Variant 2 asks
 * StationResolver for a station using the club name from preferences and a recent location. invoke
 * asks create for a fresh instance with the same variant and service, then runs invokeSuspend on
 * it, so the state of one run never leaks into the next.
 */
package app.capture2;

import android.content.Context;

import app.capture4.RunLog;
import app.capture4.RunStore;
import app.device.DeviceInfo;
import app.race2.AlarmHelper;
import app.race2.ClubPrefs;
import app.race2.DeviceIdentity;
import app.race2.LocationKt;
import app.race2.RaceApiClient;
import app.race2.StationResolver;

import bb.e_2;
import cb.i_2;
import lb.a0_2;
import lt.velroren.app.capture.CaptureService;
import na.q_2;
import ra.d_2;
import sa.CoroutineSingletons;

public final class CaptureStartCoroutine extends ta.i_2 implements e_2 {
    /**
     * Read by invoke, create and invokeSuspend alike. create copies it into every new instance, so
     * a re-created body runs the same step.
     */
    public final int $r8$classId;
    public final CaptureService $this_startCapture;

    /**
     * The variant is stored as given. Any value other than 0, 1 or 2 falls to the default branch
     * everywhere, and create turns it into 3.
     */
    public CaptureStartCoroutine(CaptureService captureService, d_2 continuation, int variant) {
        super(2, continuation);
        this.$r8$classId = variant;
        this.$this_startCapture = captureService;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int variant = this.$r8$classId;
        a0_2 coroutineScope = (a0_2) scope;
        d_2 continuation = (d_2) completion;
        switch (variant) {
            // Variant 0 runs the body but returns q_2.a whatever the body produced. The other
            // variants hand back invokeSuspend's result, such as the registration or station
            // outcome.
            case 0:
                ((CaptureStartCoroutine) create(coroutineScope, continuation)).invokeSuspend(q_2.a);
                return q_2.a;
            case 1:
                return ((CaptureStartCoroutine) create(coroutineScope, continuation)).invokeSuspend(q_2.a);
            case 2:
                return ((CaptureStartCoroutine) create(coroutineScope, continuation)).invokeSuspend(q_2.a);
            default:
                return ((CaptureStartCoroutine) create(coroutineScope, continuation)).invokeSuspend(q_2.a);
        }
    }

    @Override
    public final d_2 create(Object value, d_2 continuation) {
        switch (this.$r8$classId) {
            case 0:
                return new CaptureStartCoroutine(this.$this_startCapture, continuation, 0);
            case 1:
                return new CaptureStartCoroutine(this.$this_startCapture, continuation, 1);
            case 2:
                return new CaptureStartCoroutine(this.$this_startCapture, continuation, 2);
            default:
                return new CaptureStartCoroutine(this.$this_startCapture, continuation, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.$r8$classId;
        Object outcome = null;
        CaptureService captureService = this.$this_startCapture;
        switch (variant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R(result);
                // The guard keeps an existing sessionRecorder. A second run of variant 0 writes no
                // new metadata and opens no second log.
                if (captureService.sessionRecorder == null) {
                    Context applicationContext = captureService.getApplicationContext();
                    i_2.e("getApplicationContext(...)", applicationContext);
                    String boatId = captureService.deviceLabel;
                    i_2.f("boatId", boatId);
                    // The clock reading serves as the run id string and, parsed back with
                    // Long.parseLong, as the numeric start written to the metadata. For example, a
                    // clock of 1234 gives runId "1234" and the value 1234L.
                    String runId = String.valueOf(System.currentTimeMillis());
                    RunStore.writeMeta(applicationContext, runId, boatId, Long.parseLong(runId), 0L, 0);
                    RunStore.deleteOldRuns(applicationContext);
                    Context applicationContext2 = applicationContext.getApplicationContext();
                    i_2.e("getApplicationContext(...)", applicationContext2);
                    // The RunLog gets the same runId and boatId that writeMeta just recorded,
                    // which ties the recorder to that metadata entry.
                    captureService.sessionRecorder = new RunLog(applicationContext2, runId, boatId);
                }
                return q_2.a;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R(result);
                RaceApiClient raceApiClient = captureService.ingestClient;
                // Without an ingestClient the step makes no call and returns null.
                if (raceApiClient != null) {
                    outcome = RaceApiClient.registerDevice(raceApiClient, captureService.deviceLabel, DeviceIdentity.getDeviceId(captureService), DeviceInfo.describe(captureService), captureService.deviceLabel);
                }
                return outcome;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R(result);
                RaceApiClient raceApiClient2 = captureService.ingestClient;
                if (raceApiClient2 != null) {
                    StationResolver stationResolver = StationResolver.INSTANCE;
                    kb.g_2 clubConfig = ClubPrefs.CLUB_PATTERN;
                    // The club name is read from the service's preferences on every run of this
                    // variant. The location comes from LocationKt.recentLocation with 1800000L as
                    // its second argument.
                    String clubName = ClubPrefs.getClubName(AlarmHelper.preferences(captureService));
                    ob.q0_2 cacheStore = LocationKt.cacheStore;
                    outcome = stationResolver.findStation(raceApiClient2, clubName, LocationKt.recentLocation(captureService, 1800000L));
                }
                return outcome;
            default:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R(result);
                RaceApiClient raceApiClient3 = captureService.ingestClient;
                // Same registration as variant 1, with deviceLabel passed as both the first and
                // the last label argument.
                if (raceApiClient3 != null) {
                    outcome = RaceApiClient.registerDevice(raceApiClient3, captureService.deviceLabel, DeviceIdentity.getDeviceId(captureService), DeviceInfo.describe(captureService), captureService.deviceLabel);
                }
                return outcome;
        }
    }
}
