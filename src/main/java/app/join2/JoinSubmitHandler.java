package app.join2;

import android.content.Context;
import android.content.SharedPreferences;

import bb.a_2;
import app.join.CoachJoinScreen;
import lb.a0_2;
import na.q_2;
import app.race2.Drill;
import app.race2.GpsWarmup;
import app.race2.RaceApiClient;
import app.race2.ResourceStrings;
import u3.u_2;
import z1.r0_2;

/**
 * Submit variant of the join. It has no connectivity check and no in-progress guard, and always
 * goes through CoachJoinScreen.createJoinCode.
 */
public final class JoinSubmitHandler extends cb.j implements a_2 {
    public final Context context;
    public final r0_2 alertState;
    public final r0_2 autoRetry;
    public final ResourceStrings api;
    public final r0_2 cameraState;
    public final r0_2 depotState;
    public final r0_2 deviceState;
    public final r0_2 errorMessage;
    public final r0_2 fuelState;
    public final String joinCode;
    public final r0_2 hintState;
    public final r0_2 joinInProgress;
    public final r0_2 joinCodeState;
    public final r0_2 layerState;
    public final r0_2 laneState;
    public final a_2 onFailure;
    public final a_2 onSuccess;
    public final r0_2 modeState;
    public final r0_2 pinState;
    public final SharedPreferences prefs;
    public final a0_2 scope;
    public final RaceApiClient settings;
    public final r0_2 routeState;
    public final GpsWarmup repository;
    public final Drill session;
    public final r0_2 selectedServer;
    public final r0_2 stopState;
    public final r0_2 tripState;
    public final r0_2 weatherState;
    public final r0_2 zoneState;

    public JoinSubmitHandler(r0_2 mutableState, r0_2 mutableState2, r0_2 mutableState3, r0_2 mutableState4, SharedPreferences sharedPreferences, Context context, r0_2 mutableState5, r0_2 mutableState6, ResourceStrings resourceStrings, a0_2 coroutineScope, a_2 function0, a_2 function02, r0_2 mutableState7, r0_2 mutableState8, r0_2 mutableState9, r0_2 mutableState10, r0_2 mutableState11, String str, Drill drill, RaceApiClient raceApiClient, GpsWarmup gpsWarmup, r0_2 mutableState12, r0_2 mutableState13, r0_2 mutableState14, r0_2 mutableState15, r0_2 mutableState16, r0_2 mutableState17, r0_2 mutableState18, r0_2 mutableState19, r0_2 mutableState20) {
        super(0);
        this.selectedServer = mutableState;
        this.errorMessage = mutableState2;
        this.joinInProgress = mutableState3;
        this.autoRetry = mutableState4;
        this.prefs = sharedPreferences;
        this.context = context;
        this.joinCodeState = mutableState5;
        this.deviceState = mutableState6;
        this.api = resourceStrings;
        this.scope = coroutineScope;
        this.onSuccess = function0;
        this.onFailure = function02;
        this.modeState = mutableState7;
        this.laneState = mutableState8;
        this.cameraState = mutableState9;
        this.layerState = mutableState10;
        this.pinState = mutableState11;
        this.joinCode = str;
        this.session = drill;
        this.settings = raceApiClient;
        this.repository = gpsWarmup;
        this.weatherState = mutableState12;
        this.alertState = mutableState13;
        this.tripState = mutableState14;
        this.routeState = mutableState15;
        this.stopState = mutableState16;
        this.zoneState = mutableState17;
        this.depotState = mutableState18;
        this.fuelState = mutableState19;
        this.hintState = mutableState20;
    }

    @Override // bb.a_2
    public final Object b() {
        String pilotName = kb.j.S0(((u_2) this.selectedServer.getValue()).a.H).toString();
        // An empty name becomes null, and then nothing happens. No error message is shown, unlike
        // JoinClickHandler.
        String str = pilotName.length() <= 0 ? null : pilotName;
        if (str != null) {
            this.errorMessage.setValue("");
            // joinInProgress is set to false, not true, before the call, so any guard reading it
            // is released.
            this.joinInProgress.setValue(false);
            // Argument order must match createJoinCode's parameters. autoRetry is read at submit
            // time, and the last argument is false, as in JoinClickHandler's offline branch.
            CoachJoinScreen.createJoinCode(this.prefs, this.context, this.joinCodeState, this.deviceState, this.api, this.scope, this.onSuccess, this.onFailure, this.modeState, this.laneState, this.cameraState, this.layerState, this.pinState, this.joinCode, this.session, this.settings, this.repository, this.weatherState, this.alertState, this.tripState, this.routeState, this.stopState, this.zoneState, this.depotState, this.fuelState, this.hintState, str, ((Boolean) this.autoRetry.getValue()).booleanValue(), false);
        }
        return q_2.a;
    }
}
