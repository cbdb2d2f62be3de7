/*
 * Coroutine body that takes the cached connect request from LocationKt and starts sailing from it.
 * invoke copies the job through create and runs invokeSuspend once, which returns Unit without
 * suspending. With no cached request it returns at once, and while already recording it only logs.
 * A request without a code builds a JoinResumeAction that runs immediately, unless
 * DeviceStatusChecker reports open checks; in that case the action is parked in the pending-retry
 * state with a gate message. A request with a code stores server settings built from that code and
 * hands the code to CoachJoinScreen.startJoinFlow.
 */
package app.join2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import coach.tack.app.R;

import app.core.AppHelpers;
import ob.q0_2;
import app.join.CoachJoinScreen;
import u3.u_2;
import app.race2.AppLog;
import app.race2.ConnectRequest;
import app.race2.DeviceStatusChecker;
import app.race2.Drill;
import app.race2.GpsWarmup;
import app.race2.LocationKt;
import app.race2.RaceApiClient;
import app.race2.ResourceStrings;
import app.race2.SailSnapshot;
import app.race2.SessionBuffer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StartRecordingJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * When true, a cached request is only logged and nothing starts.
     */
    public final boolean recording;
    /**
     * Supplies the sessionName written into the ignored-request log line.
     */
    public final MutableState recordingSnapshot;
    public final Context context;
    /**
     * Receives the deferred JoinResumeAction when device checks are still open.
     */
    public final MutableState pendingJoinRetry;
    public final MutableState joinError;
    public final MutableState joinBusy;
    public final SharedPreferences prefs;
    public final CoroutineScope scope;
    public final MutableState session;
    public final MutableState groups;
    public final MutableState requests;
    public final MutableState members;
    public final MutableState sessionKind;
    public final RaceApiClient api;
    public final GpsWarmup gps;
    /**
     * Replaced with new settings built from the request code on the code path.
     */
    public final MutableState server;
    public final ResourceStrings resources;
    public final Function0 onStart;
    public final Function0 onStop;
    public final MutableState member;
    public final MutableState todayList;
    public final String ticker;
    public final Drill drill;
    public final MutableState pendingResultTicket;
    public final MutableState pendingGpsPoints;
    public final MutableState recordingGpsOn;
    public final MutableState recordingSessionKind;
    public final MutableState recordingFleetRace;
    /**
     * Shows the join_gate_start text when the start is deferred.
     */
    public final MutableState message;

    public StartRecordingJob(boolean z, MutableState mutableState, Context context, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, SharedPreferences sharedPreferences, CoroutineScope coroutineScope, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, RaceApiClient raceApiClient, GpsWarmup gpsWarmup, MutableState mutableState10, ResourceStrings resourceStrings, Function0 function0, Function0 function02, MutableState mutableState11, MutableState mutableState12, String str, Drill drill, MutableState mutableState13, MutableState mutableState14, MutableState mutableState15, MutableState mutableState16, MutableState mutableState17, MutableState mutableState18, Continuation continuation) {
        super(2, continuation);
        this.recording = z;
        this.recordingSnapshot = mutableState;
        this.context = context;
        this.pendingJoinRetry = mutableState2;
        this.joinError = mutableState3;
        this.joinBusy = mutableState4;
        this.prefs = sharedPreferences;
        this.scope = coroutineScope;
        this.session = mutableState5;
        this.groups = mutableState6;
        this.requests = mutableState7;
        this.members = mutableState8;
        this.sessionKind = mutableState9;
        this.api = raceApiClient;
        this.gps = gpsWarmup;
        this.server = mutableState10;
        this.resources = resourceStrings;
        this.onStart = function0;
        this.onStop = function02;
        this.member = mutableState11;
        this.todayList = mutableState12;
        this.ticker = str;
        this.drill = drill;
        this.pendingResultTicket = mutableState13;
        this.pendingGpsPoints = mutableState14;
        this.recordingGpsOn = mutableState15;
        this.recordingSessionKind = mutableState16;
        this.recordingFleetRace = mutableState17;
        this.message = mutableState18;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A new instance carries the coroutine state, so this object can be invoked repeatedly;
        // Unit is returned whatever the outcome.
        StartRecordingJob job = (StartRecordingJob) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState mutableState = this.recordingFleetRace;
        MutableState mutableState2 = this.message;
        // Rebuilds the job with every captured value in constructor order, followed by the new
        // continuation.
        return new StartRecordingJob(recording, recordingSnapshot, context, pendingJoinRetry, joinError, joinBusy, prefs, scope, session, groups, requests, members, sessionKind, api, gps, server, resources, onStart, onStop, member, todayList, ticker, drill, pendingResultTicket, pendingGpsPoints, recordingGpsOn, recordingSessionKind, mutableState, mutableState2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the cache is read.
        AppHelpers.throwOnFailure(obj);
        q0_2 doubleFormatter = LocationKt.cacheStore;
        ConnectRequest takeCached = LocationKt.takeCached();
        Unit unit = Unit.INSTANCE;
        // No cached request means there is nothing to start.
        if (takeCached == null) {
            return unit;
        }
        // A null code selects the no-code path below, which passes on the request's create flag; a
        // non-null code selects joining by code.
        String str = takeCached.code;
        // Checked only after takeCached has already returned a request, so while recording this
        // job acts on the request no further than the log line.
        if (this.recording) {
            SessionBuffer sessionBuffer = AppLog.buffer;
            AppLog.info("startsail", "request ignored: already recording " + ((SailSnapshot) this.recordingSnapshot.getValue()).sessionName);
            return unit;
        }
        GpsWarmup gpsWarmup = this.gps;
        MutableState mutableState = this.session;
        if (str == null) {
            boolean z = takeCached.create;
            Context context = this.context;
            SharedPreferences sharedPreferences = this.prefs;
            Function0 function0 = this.onStart;
            Function0 function02 = this.onStop;
            String str2 = this.ticker;
            CoroutineScope coroutineScope = this.scope;
            Drill drill = this.drill;
            ResourceStrings resourceStrings = this.resources;
            RaceApiClient raceApiClient = this.api;
            MutableState mutableState2 = this.pendingJoinRetry;
            MutableState mutableState3 = this.joinError;
            MutableState mutableState4 = this.joinBusy;
            MutableState mutableState5 = this.groups;
            MutableState mutableState6 = this.requests;
            MutableState mutableState7 = this.members;
            MutableState mutableState8 = this.sessionKind;
            MutableState mutableState9 = this.server;
            MutableState mutableState10 = this.member;
            MutableState mutableState11 = this.todayList;
            MutableState mutableState12 = this.pendingResultTicket;
            MutableState mutableState13 = this.pendingGpsPoints;
            MutableState mutableState14 = this.recordingGpsOn;
            MutableState mutableState15 = this.recordingSessionKind;
            MutableState mutableState16 = this.recordingFleetRace;
            MutableState mutableState17 = this.message;
            // The action captures every value needed to start, so the same object can run now or
            // be stored and run once the checks are cleared.
            JoinResumeAction joinResumeAction = new JoinResumeAction(context, sharedPreferences, function0, function02, str2, coroutineScope, drill, gpsWarmup, resourceStrings, raceApiClient,
                    (z1.r0_2) mutableState2, (z1.r0_2) mutableState3, (z1.r0_2) mutableState4, (z1.r0_2) mutableState, (z1.r0_2) mutableState5, (z1.r0_2) mutableState6, (z1.r0_2) mutableState7, (z1.r0_2) mutableState8, (z1.r0_2) mutableState9,
                    (z1.r0_2) mutableState10, (z1.r0_2) mutableState11, (z1.r0_2) mutableState12, (z1.r0_2) mutableState13, (z1.r0_2) mutableState14, (z1.r0_2) mutableState15, (z1.r0_2) mutableState16, (z1.r0_2) mutableState17, z);
            // Open device checks postpone the start until the user has dealt with them.
            if (DeviceStatusChecker.INSTANCE.collectChecks(context).size() > 0) {
                // For example, one open check gives a size of 1, so the gate message is shown and
                // the action is stored in pendingJoinRetry instead of running.
                mutableState17.setValue(context.getString(R.string.join_gate_start));
                mutableState2.setValue(joinResumeAction);
                return unit;
            }
            // With no open checks, the start runs during this call.
            joinResumeAction.invoke();
            return unit;
        }
        u_2 serverSettings = new u_2(6, 0L, str);
        // The server state is replaced before the join flow begins, using settings built from the
        // request code.
        this.server.setValue(serverSettings);
        // The code joined is the request's own code, which is non-null on this path.
        String str3 = takeCached.code;
        // The last argument is the bit mask of parameters left at their defaults.
        CoachJoinScreen.startJoinFlow(this.context, this.pendingJoinRetry, this.joinError, this.joinBusy, this.prefs, this.resources, this.scope, mutableState, this.onStart, this.onStop, this.groups, this.member, this.todayList, this.members, this.sessionKind, this.ticker, this.drill, this.api, gpsWarmup, this.pendingResultTicket, this.pendingGpsPoints, this.recordingGpsOn, this.message, this.recordingSessionKind, this.recordingFleetRace, str3, false, null, 201326592);
        return unit;
    }
}
