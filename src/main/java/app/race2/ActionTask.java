/*
 * Bundles many small no-argument actions and value suppliers into one class, with b() choosing the
 * behaviour by taskIndex. Most branches run a side effect and then return na.q_2.a. These effects
 * include writing FALSE to the battery-optimisation flag, resetting StateFlags, setting the
 * experiment screen's running flag and end time, or waiting on PendingWork. The other branches
 * return a value: a constant, the elapsed realtime, the GNSS accuracy as a float, a new
 * single-thread executor or a newly built HTTP client. The shared instances are static fields
 * built once, and several alias fields point at the same instance.
 */
package app.race2;

import android.os.SystemClock;

import app.mesh.DaemonThreadFactory;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Every shared instance passes 0 as arity to the superclass, so all of its behaviour is set by b()
 * and the index.
 */
public final class ActionTask extends cb.j implements bb.a_2 {
    /**
     * Each constant's second argument is its case in b(). Indexes run from 0 to 29 without gaps,
     * and 29, like any index with no case, lands on the default branch.
     */
    public static final ActionTask clearSessionFlag = new ActionTask(0, 0);
    public static final ActionTask falseSupplier = new ActionTask(0, 1);
    public static final ActionTask timeout60s = new ActionTask(0, 2);
    public static final ActionTask clearSessionFlagAgain = new ActionTask(0, 3);
    public static final ActionTask floatSetting = new ActionTask(0, 4);
    public static final ActionTask ckLnReset = new ActionTask(0, 5);
    public static final ActionTask ckReset = new ActionTask(0, 6);
    public static final ActionTask elapsedRealtimeSupplier = new ActionTask(0, 7);
    public static final ActionTask enableLocation = new ActionTask(0, 8);
    public static final ActionTask resetLocation = new ActionTask(0, 9);
    public static final ActionTask enableLocation2 = new ActionTask(0, 10);
    public static final ActionTask emptyAction = new ActionTask(0, 11);
    public static final ActionTask emptyCallback = new ActionTask(0, 12);
    public static final ActionTask emptyHandler = new ActionTask(0, 13);
    public static final ActionTask stateFlowReset = new ActionTask(0, 14);
    public static final ActionTask klReset = new ActionTask(0, 15);
    public static final ActionTask clearFlagsAction = new ActionTask(0, 16);
    public static final ActionTask singleThreadExecutor = new ActionTask(0, 17);
    public static final ActionTask httpClientLong = new ActionTask(0, 18);
    public static final ActionTask httpClientShort = new ActionTask(0, 19);
    public static final ActionTask httpClientMedium = new ActionTask(0, 20);
    public static final ActionTask caReset = new ActionTask(0, 21);
    public static final ActionTask httpClientSix = new ActionTask(0, 22);
    public static final ActionTask httpClientThree = new ActionTask(0, 23);
    public static final ActionTask awaitWorkAction = new ActionTask(0, 24);
    public static final ActionTask idleAction = new ActionTask(0, 25);
    public static final ActionTask disabledSupplier = new ActionTask(0, 26);
    public static final ActionTask timeout8000 = new ActionTask(0, 27);
    public static final ActionTask ignoredAction = new ActionTask(0, 28);
    public static final ActionTask defaultAction = new ActionTask(0, 29);
    /** The do-nothing tasks and the false flag under the names other callers use. */
    public static final ActionTask noop = emptyAction, noopA = emptyAction, noopC = emptyCallback, noopE = emptyHandler;
    /**
     * Same object as falseSupplier, so b() on either returns Boolean.FALSE.
     */
    public static final ActionTask defaultFlag = falseSupplier;
    /** The experiment screen's buttons: stop a running test (8), drop a scheduled start (9), cancel a countdown (10). */
    public static final ActionTask RECORDING = enableLocation, SCHEDULED = resetLocation, INSTANCE = enableLocation2;
    /** The client the resumable uploads use: the long-timeout one (case 18). */
    public static final ActionTask httpClientUpload = httpClientLong;
    /**
     * Fixed at construction and read by b() on every call, so one instance always runs the same
     * branch.
     */
    public final int taskIndex;

    public ActionTask(int arity, int taskIndex) {
        super(arity);
        this.taskIndex = taskIndex;
    }

    @Override
    public final Object b() {
        switch (this.taskIndex) {
            case 0:
                // Cases 0 and 3 are identical: both write FALSE into
                // BatteryOptimization.ignoreOptimization through k(null, ...).
                BatteryOptimization.ignoreOptimization.k(null, Boolean.FALSE);
                return na.q_2.a;
            case 1:
                return Boolean.FALSE;
            case 2:
                // Autoboxed to a Long; case 27 returns 8000 the same way.
                return 60000L;
            case 3:
                BatteryOptimization.ignoreOptimization.k(null, Boolean.FALSE);
                return na.q_2.a;
            case 4:
                // Reads the current accuracy as any Number and narrows it to float, so a Double of
                // 3.75 becomes 3.75f; a value that is not a Number fails the cast.
                return Float.valueOf(((Number) GnssReadinessTracker.accuracyMeters.getValue()).floatValue());
            case 5:
                // Case 5 clears the flags as cases 6 and 16 do, then refreshes the HUD, so the
                // refresh runs only after the reset.
                StateFlags.resetCleared();
                SailRecorder.refreshHud();
                return na.q_2.a;
            case 6:
                StateFlags.resetCleared();
                return na.q_2.a;
            case 7:
                // Milliseconds since boot, counting deep sleep, so the difference between two
                // readings is unaffected by wall-clock changes.
                return Long.valueOf(SystemClock.elapsedRealtime());
            case 8:
                // Cases 8 and 10 both set running to true and clear the end time; case 9 clears
                // only the end time and leaves running as it was.
                ExperimentScreenKtKt.setRunning(true);
                ExperimentScreenKtKt.setEndTimeMillis(0L);
                return na.q_2.a;
            case 9:
                ExperimentScreenKtKt.setEndTimeMillis(0L);
                return na.q_2.a;
            case 10:
                ExperimentScreenKtKt.setRunning(true);
                ExperimentScreenKtKt.setEndTimeMillis(0L);
                return na.q_2.a;
            case 11:
                return na.q_2.a;
            case 12:
                return na.q_2.a;
            case 13:
                return na.q_2.a;
            case 14:
                // Hands Boolean.FALSE and z1.m0_2.T to z1.o_2.L on every call; nothing is cached
                // here, so each call returns whatever L produces then.
                return z1.o_2.L(Boolean.FALSE, z1.m0_2.T);
            case 15:
                // Writes null into ActiveRunStore.runState.
                ActiveRunStore.runState.j(null);
                return na.q_2.a;
            case 16:
                StateFlags.resetCleared();
                return na.q_2.a;
            case 17:
                // Each call builds a new executor whose threads come from a DaemonThreadFactory
                // made with 2, so two calls give two separate executors.
                return Executors.newSingleThreadExecutor(new DaemonThreadFactory(2));
            case 18:
                int i = RaceApiClient.requestCounter;
                // Cases 18, 19, 22 and 23 start from a builder taken from the shared client, so
                // any setting they do not touch comes from that client. They differ only in the
                // values they pass to a, b, c and d.
                kc.r_2 builder = Networking.sharedClient().a();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                // The calls given TimeUnit.SECONDS here set 120 and 15 seconds; d and c take bare
                // numbers.
                builder.a(120L, timeUnit);
                builder.b(15L, timeUnit);
                builder.d(60L);
                builder.c(60L);
                return new kc.s_2(builder);
            case 19:
                int i2 = RaceApiClient.requestCounter;
                kc.r_2 builder2 = Networking.sharedClient().a();
                TimeUnit timeUnit2 = TimeUnit.SECONDS;
                builder2.b(5L, timeUnit2);
                builder2.c(8L);
                builder2.a(10L, timeUnit2);
                return new kc.s_2(builder2);
            case 20:
                // Unlike the other client cases, this one starts from a new empty builder, so
                // nothing from the shared client carries over.
                kc.r_2 builder3 = new kc.r_2();
                TimeUnit timeUnit3 = TimeUnit.SECONDS;
                builder3.b(30L, timeUnit3);
                builder3.c(30L);
                builder3.a(45L, timeUnit3);
                RequestInterceptor requestInterceptor = new RequestInterceptor(0);
                // The three interceptors go into the builder's list in index order 0, 1, 2.
                ArrayList arrayList = builder3.c;
                arrayList.add(requestInterceptor);
                arrayList.add(new RequestInterceptor(1));
                arrayList.add(new RequestInterceptor(2));
                return new kc.s_2(builder3);
            case 21:
                // Cases 21 and 24 both call PendingWork.awaitPendingWork on the calling thread,
                // and b() returns only after that call does.
                PendingWork.awaitPendingWork();
                return na.q_2.a;
            case 22:
                int i3 = RaceApiClient.requestCounter;
                kc.r_2 builder4 = Networking.sharedClient().a();
                TimeUnit timeUnit4 = TimeUnit.SECONDS;
                builder4.b(6L, timeUnit4);
                builder4.c(8L);
                builder4.a(10L, timeUnit4);
                return new kc.s_2(builder4);
            case 23:
                int i4 = RaceApiClient.requestCounter;
                kc.r_2 builder5 = Networking.sharedClient().a();
                TimeUnit timeUnit5 = TimeUnit.SECONDS;
                builder5.b(3L, timeUnit5);
                builder5.c(5L);
                builder5.d(5L);
                builder5.a(5L, timeUnit5);
                return new kc.s_2(builder5);
            case 24:
                PendingWork.awaitPendingWork();
                return na.q_2.a;
            case 25:
                return na.q_2.a;
            case 26:
                // Same result as case 1.
                return Boolean.FALSE;
            case 27:
                return 8000L;
            case 28:
                return na.q_2.a;
            default:
                return na.q_2.a;
        }
    }
}
