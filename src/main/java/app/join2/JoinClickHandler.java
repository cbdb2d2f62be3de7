package app.join2;

import android.content.Context;
import android.content.SharedPreferences;

import bb.a_2;
import coach.tack.app.R;
import app.join.CoachJoinScreen;
import lb.a0_2;
import lb.d0_2;
import na.q_2;
import app.race2.Drill;
import app.race2.GpsWarmup;
import app.race2.ComposeUtil;
import app.race2.NetworkMonitor;
import app.race2.RaceApiClient;
import app.race2.ResourceStrings;
import u3.u_2;
import z1.r0_2;

/**
 * Click action for joining. It reads the entered name, then either starts the online join
 * coroutine or falls back to CoachJoinScreen.createJoinCode when there is no validated internet.
 */
public final class JoinClickHandler extends cb.j implements a_2 {
    public final Context appContext;
    public final r0_2 autoRetry;
    public final ResourceStrings api;
    public final r0_2 batteryState;
    public final r0_2 deviceState;
    public final r0_2 errorMessage;
    public final r0_2 experimentState;
    public final r0_2 flagState;
    public final r0_2 gridState;
    public final r0_2 joinInProgress;
    public final r0_2 joinRequests;
    public final String joinCode;
    public final a_2 onFailure;
    public final a_2 onSuccess;
    public final r0_2 pendingState;
    public final r0_2 pilotState;
    public final r0_2 pinState;
    public final r0_2 logState;
    public final r0_2 mapState;
    public final r0_2 noteState;
    public final r0_2 networkState;
    public final r0_2 pinnedState;
    public final r0_2 timerState;
    public final a0_2 scope;
    public final SharedPreferences prefs;
    public final r0_2 rulesState;
    public final RaceApiClient settings;
    public final r0_2 routeState;
    public final GpsWarmup repository;
    public final Drill session;
    public final r0_2 sessionFlag;
    public final r0_2 signalState;
    public final r0_2 speedState;
    public final r0_2 statusText;
    public final r0_2 tapState;
    public final r0_2 vehicleState;
    public final r0_2 zoomState;
    public final r0_2 lastError;

    /**
     * The parameter order differs from the field order. Each positional argument is mapped to a
     * field below, so callers must pass the holders in exactly this order.
     */
    public JoinClickHandler(Context context, a0_2 coroutineScope, r0_2 mutableState, r0_2 mutableState2, r0_2 mutableState3, r0_2 mutableState4, SharedPreferences sharedPreferences, r0_2 mutableState5, r0_2 mutableState6, ResourceStrings resourceStrings, a_2 function0, a_2 function02, r0_2 mutableState7, r0_2 mutableState8, r0_2 mutableState9, r0_2 mutableState10, r0_2 mutableState11, String str, Drill drill, RaceApiClient raceApiClient, GpsWarmup gpsWarmup, r0_2 mutableState12, r0_2 mutableState13, r0_2 mutableState14, r0_2 mutableState15, r0_2 mutableState16, r0_2 mutableState17, r0_2 mutableState18, r0_2 mutableState19, r0_2 mutableState20, r0_2 mutableState21, r0_2 mutableState22, r0_2 mutableState23, r0_2 mutableState24, r0_2 mutableState25, r0_2 mutableState26, r0_2 mutableState27, r0_2 mutableState28) {
        super(0);
        this.appContext = context;
        this.scope = coroutineScope;
        this.experimentState = mutableState;
        this.joinInProgress = mutableState2;
        this.errorMessage = mutableState3;
        this.autoRetry = mutableState4;
        this.prefs = sharedPreferences;
        this.pendingState = mutableState5;
        this.joinRequests = mutableState6;
        this.api = resourceStrings;
        this.onSuccess = function0;
        this.onFailure = function02;
        this.lastError = mutableState7;
        this.statusText = mutableState8;
        this.pinState = mutableState9;
        this.networkState = mutableState10;
        this.deviceState = mutableState11;
        this.joinCode = str;
        this.session = drill;
        this.settings = raceApiClient;
        this.repository = gpsWarmup;
        this.mapState = mutableState12;
        this.routeState = mutableState13;
        this.pinnedState = mutableState14;
        this.vehicleState = mutableState15;
        this.speedState = mutableState16;
        this.batteryState = mutableState17;
        this.signalState = mutableState18;
        this.zoomState = mutableState19;
        this.gridState = mutableState20;
        this.pilotState = mutableState21;
        this.rulesState = mutableState22;
        this.flagState = mutableState23;
        this.timerState = mutableState24;
        this.logState = mutableState25;
        this.noteState = mutableState26;
        this.sessionFlag = mutableState27;
        this.tapState = mutableState28;
    }

    @Override // bb.a_2
    public final Object b() {
        // The name is read from experimentState at click time, not when the handler was built.
        String str = kb.j.S0(((u_2) this.experimentState.getValue()).a.H).toString();
        // While joinInProgress is true, a click does nothing at all, not even an error update.
        // This stops a second tap from starting a second join.
        if (!((Boolean) this.joinInProgress.getValue()).booleanValue()) {
            // An empty name only sets the join_need_name message and starts nothing.
            if (str.length() == 0) {
                ComposeUtil.loadStringState(R.string.join_need_name, this.appContext, "getString(...)", this.errorMessage);
            } else {
                // Only validated connectivity takes the coroutine path. Any other network state
                // goes to the offline branch below.
                if (NetworkMonitor.hasValidatedInternet(this.appContext)) {
                    this.errorMessage.setValue("");
                    // The flag is set before the coroutine is launched, so a tap that arrives
                    // before the coroutine runs is already rejected by the check above.
                    // joinInProgress is also handed to the coroutine.
                    this.joinInProgress.setValue(Boolean.TRUE);
                    d0_2.r(this.scope, null, null, new JoinSessionCoroutine(this.appContext, this.pilotState, this.settings, this.errorMessage, str, this.prefs, this.autoRetry, this.rulesState, this.flagState, this.timerState, this.pendingState, this.logState, this.noteState, this.sessionFlag, this.tapState, this.joinInProgress, null), 3);
                } else {
                    this.errorMessage.setValue("");
                    // The offline branch never sets joinInProgress. It passes the autoRetry value
                    // as read now and false as the last argument.
                    CoachJoinScreen.createJoinCode(this.prefs, this.appContext, this.pendingState, this.joinRequests, this.api, this.scope, this.onSuccess, this.onFailure, this.lastError, this.statusText, this.pinState, this.networkState, this.deviceState, this.joinCode, this.session, this.settings, this.repository, this.mapState, this.routeState, this.pinnedState, this.vehicleState, this.speedState, this.batteryState, this.signalState, this.zoomState, this.gridState, str, ((Boolean) this.autoRetry.getValue()).booleanValue(), false);
                }
            }
        }
        // Every branch, including the ignored click, returns the same unit value.
        return q_2.a;
    }
}
