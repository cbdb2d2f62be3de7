/*
 * Holds the arguments for one of two actions and runs that action when b is called. The first
 * constructor sets caseIndex 0, and b then hands everything to CoachJoinScreen.startPrejoin. The
 * second sets caseIndex 1, and b checks two coordinates: it either shows a wait message, or resets
 * several states and passes a VrsRecordingTask to lb.d0_2.r with the given scope. Several Object
 * fields hold different types per case and are cast in b, so each case depends on the constructor
 * that filled them.
 */
package app.join2;

import android.content.Context;
import android.content.SharedPreferences;

import app.join.CoachJoinScreen;
import app.race2.BatteryOptimization;
import app.race2.ComposeUtil;
import app.race2.Drill;
import app.race2.GpsWarmup;
import app.race2.RaceApiClient;
import app.survey.VrsRecordingTask;

import coach.tack.app.R;

import java.io.File;

public final class SurveyDispatchJob extends cb.j implements bb.a_2 {
    public final int caseIndex;
    /**
     * Case 0 stores the SharedPreferences here; case 1 stores the first Double coordinate.
     */
    public final Object prefsOrLat;
    /**
     * Case 0 stores the RaceApiClient here; case 1 stores the second Double coordinate.
     */
    public final Object latOrConfig;
    public final Context context;
    public final lb.a0_2 scope;
    public final z1.r0_2 stateT;
    public final z1.r0_2 stateU;
    public final z1.r0_2 stateV;
    public final z1.r0_2 stateW;
    public final String address;
    public final z1.r0_2 stateY;
    public final z1.r0_2 stateZ;
    public final z1.r0_2 stateA0;
    /**
     * Case 0 stores a bb.a_2 callback here, and case 1 the File handed to the task. stateE0,
     * stateF0 and stateG0 likewise hold a callback, a GpsWarmup and a Drill in case 0, but states
     * in case 1.
     */
    public final Object cacheFile;
    public final Object stateE0;
    public final Object stateF0;
    public final Object stateG0;

    public SurveyDispatchJob(z1.r0_2 mutableState, Context context, lb.a0_2 coroutineScope, z1.r0_2 mutableState2, z1.r0_2 mutableState3, SharedPreferences sharedPreferences, z1.r0_2 mutableState4, z1.r0_2 mutableState5, z1.r0_2 mutableState6, z1.r0_2 mutableState7, RaceApiClient raceApiClient, bb.a_2 function0, bb.a_2 function02, String str, GpsWarmup gpsWarmup, Drill drill) {
        super(0);
        this.caseIndex = 0;
        this.stateT = mutableState;
        this.context = context;
        this.scope = coroutineScope;
        this.stateU = mutableState2;
        this.stateV = mutableState3;
        this.prefsOrLat = sharedPreferences;
        this.stateW = mutableState4;
        this.stateY = mutableState5;
        this.stateZ = mutableState6;
        this.stateA0 = mutableState7;
        this.latOrConfig = raceApiClient;
        this.cacheFile = function0;
        this.stateE0 = function02;
        this.address = str;
        this.stateF0 = gpsWarmup;
        this.stateG0 = drill;
    }

    @Override
    public final Object b() {
        switch (this.caseIndex) {
            case 0:
                SharedPreferences sharedPreferences = (SharedPreferences) prefsOrLat;
                RaceApiClient raceApiClient = (RaceApiClient) latOrConfig;
                bb.a_2 function0 = (bb.a_2) cacheFile;
                bb.a_2 function02 = (bb.a_2) stateE0;
                GpsWarmup gpsWarmup = (GpsWarmup) stateF0;
                Drill drill = (Drill) stateG0;
                // The argument before false is a string read from stateT's current u3.u_2 value,
                // so stateT must hold a u3.u_2 here.
                CoachJoinScreen.startPrejoin(context, this.scope, this.stateU, this.stateV, sharedPreferences, this.stateW, this.stateY, this.stateZ, this.stateA0, raceApiClient, function0, function02, this.address, gpsWarmup, drill, ((u3.u_2) this.stateT.getValue()).a.H, false);
                return na.q_2.a;
            default:
                Double d = (Double) prefsOrLat;
                Double d2 = (Double) latOrConfig;
                Context context = this.context;
                z1.r0_2 mutableState = this.stateU;
                z1.r0_2 mutableState2 = this.stateT;
                // If either coordinate is null, the survey_sv_vrs_wait text is written into stateT
                // and stateU is set false, and nothing is launched.
                if (d == null || d2 == null) {
                    ComposeUtil.loadStringState(R.string.survey_sv_vrs_wait, context, "getString(...)", mutableState2);
                    mutableState.setValue(Boolean.FALSE);
                } else {
                    // Before launching, clears stateV to null, sets stateW and stateT to empty
                    // text and sets stateU false. These same states are then handed to the task.
                    this.stateV.setValue(null);
                    this.stateW.setValue("");
                    mutableState2.setValue("");
                    mutableState.setValue(Boolean.FALSE);
                    BatteryOptimization.INSTANCE.askOncePerDay(context);
                    // The task receives both coordinates, the address, the File and the states,
                    // with null as its final argument. It is passed to lb.d0_2.r together with the
                    // scope, after which b returns unit.
                    lb.d0_2.r(this.scope, null, null, new VrsRecordingTask(context, d, d2, mutableState2, address, this.stateY, this.stateZ, this.stateA0, (File) cacheFile, (z1.r0_2) stateE0, (z1.r0_2) stateF0, (z1.r0_2) stateG0, this.stateV, mutableState, null), 3);
                }
                return na.q_2.a;
        }
    }

    public SurveyDispatchJob(Double d, Double d2, Context context, lb.a0_2 coroutineScope, z1.r0_2 mutableState, z1.r0_2 mutableState2, z1.r0_2 mutableState3, z1.r0_2 mutableState4, String str, z1.r0_2 mutableState5, z1.r0_2 mutableState6, z1.r0_2 mutableState7, File file, z1.r0_2 mutableState8, z1.r0_2 mutableState9, z1.r0_2 mutableState10) {
        super(0);
        this.caseIndex = 1;
        this.prefsOrLat = d;
        this.latOrConfig = d2;
        this.context = context;
        this.scope = coroutineScope;
        this.stateT = mutableState;
        this.stateU = mutableState2;
        this.stateV = mutableState3;
        this.stateW = mutableState4;
        this.address = str;
        this.stateY = mutableState5;
        this.stateZ = mutableState6;
        this.stateA0 = mutableState7;
        this.cacheFile = file;
        this.stateE0 = mutableState8;
        this.stateF0 = mutableState9;
        this.stateG0 = mutableState10;
    }
}
