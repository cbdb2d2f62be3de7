package app.join2;

import android.content.Context;
import android.content.SharedPreferences;

import bb.a_2;
import coach.tack.app.R;
import app.join.CoachJoinScreen;
import lb.a0_2;
import na.q_2;
import app.race2.Drill;
import app.race2.GpsWarmup;
import app.race2.RaceApiClient;
import z1.r0_2;

/**
 * Two-step action. The Context-first constructor creates step 1 and the String-first constructor
 * creates step 0. Step 1 shows the gate message and stores a step 0 action in nextStep. Step 0
 * starts the prejoin.
 */
public final class PrejoinStep extends cb.j implements a_2 {
    public final Context context;
    public final String joinCode;
    public final a_2 onFailure;
    public final a_2 onSuccess;
    public final SharedPreferences prefs;
    public final String phoneHint;
    public final r0_2 nextStep;
    public final a0_2 scope;
    public final RaceApiClient settings;
    public final GpsWarmup repository;
    public final r0_2 statusText;
    public final r0_2 stateW;
    public final r0_2 stateX;
    public final r0_2 stateY;
    public final r0_2 stateZ;
    public final Drill session;
    public final int step;

    public PrejoinStep(Context context, r0_2 mutableState, String str, r0_2 mutableState2, a0_2 coroutineScope, SharedPreferences sharedPreferences, r0_2 mutableState3, r0_2 mutableState4, r0_2 mutableState5, r0_2 mutableState6, RaceApiClient raceApiClient, a_2 function0, a_2 function02, String str2, GpsWarmup gpsWarmup, Drill drill) {
        super(0);
        // The step is fixed by which constructor ran. Nothing else changes it.
        this.step = 1;
        this.joinCode = str;
        this.statusText = mutableState;
        this.context = context;
        this.scope = coroutineScope;
        this.nextStep = mutableState2;
        this.prefs = sharedPreferences;
        this.stateX = mutableState3;
        this.stateY = mutableState4;
        this.stateZ = mutableState5;
        this.stateW = mutableState6;
        this.settings = raceApiClient;
        this.onSuccess = function0;
        this.onFailure = function02;
        this.phoneHint = str2;
        this.repository = gpsWarmup;
        this.session = drill;
    }

    @Override // bb.a_2
    public final Object b() {
        switch (this.step) {
            case 0:
                this.statusText.setValue(null);
                // The final true is passed only from step 0.
                CoachJoinScreen.startPrejoin(this.context, this.scope, this.nextStep, this.statusText, this.prefs, this.stateX, this.stateY, this.stateZ, this.stateW, this.settings, this.onSuccess, this.onFailure, this.phoneHint, this.repository, this.session, this.joinCode, true);
                return q_2.a;
            default:
                // Step 1 never calls startPrejoin itself. The prejoin runs only when something
                // invokes the action left in nextStep.
                String string = this.context.getString(R.string.join_gate_prejoin);
                this.statusText.setValue(string);
                r0_2 mutableState = this.nextStep;
                // The follow-up step receives the two state holders in swapped positions.
                mutableState.setValue(new PrejoinStep(this.joinCode, this.nextStep, this.context, this.scope, this.statusText, this.prefs, this.stateX, this.stateY, this.stateZ, this.stateW, this.settings, this.onSuccess, this.onFailure, this.phoneHint, this.repository, this.session));
                return q_2.a;
        }
    }

    /**
     * This constructor is told apart from the first by parameter order (String, holder, Context),
     * and it always sets step 0.
     */
    public PrejoinStep(String str, r0_2 mutableState, Context context, a0_2 coroutineScope, r0_2 mutableState2, SharedPreferences sharedPreferences, r0_2 mutableState3, r0_2 mutableState4, r0_2 mutableState5, r0_2 mutableState6, RaceApiClient raceApiClient, a_2 function0, a_2 function02, String str2, GpsWarmup gpsWarmup, Drill drill) {
        super(0);
        this.step = 0;
        this.joinCode = str;
        this.statusText = mutableState;
        this.context = context;
        this.scope = coroutineScope;
        this.nextStep = mutableState2;
        this.prefs = sharedPreferences;
        this.stateX = mutableState3;
        this.stateY = mutableState4;
        this.stateZ = mutableState5;
        this.stateW = mutableState6;
        this.settings = raceApiClient;
        this.onSuccess = function0;
        this.onFailure = function02;
        this.phoneHint = str2;
        this.repository = gpsWarmup;
        this.session = drill;
    }
}
