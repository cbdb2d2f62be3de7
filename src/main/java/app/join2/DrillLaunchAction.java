/*
 * Captures every input of a drill launch at construction and, when b() runs, forwards them
 * unchanged to CoachJoinScreen.chooseJoinRouteWithDefaults together with the id of the picked
 * session. No field is read or changed anywhere else in the class, so the values used at launch
 * are exactly those passed to the constructor.
 */
package app.join2;

import android.content.Context;
import android.content.SharedPreferences;

import app.race2.ResourceStrings;
import app.race2.RaceApiClient;
import app.race2.GpsWarmup;
import app.race2.SailPickEntry;
import app.race2.Drill;
import app.join.CoachJoinScreen;

public final class DrillLaunchAction extends cb.j implements bb.a_2 {
    public final SailPickEntry session;
    public final boolean compact;
    public final Context context;
    public final SharedPreferences prefs;
    public final ResourceStrings settings;
    public final lb.a0_2 repository;
    public final z1.r0_2 unitsState;
    public final bb.a_2 onSave;
    public final bb.a_2 onCancel;
    public final z1.r0_2 heightState;
    public final z1.r0_2 weightState;
    public final z1.r0_2 ageState;
    public final z1.r0_2 sexState;
    public final z1.r0_2 activityState;
    public final String drillName;
    public final Drill sessionConfig;
    public final RaceApiClient clock;
    public final GpsWarmup location;
    public final z1.r0_2 pendingState;
    public final z1.r0_2 errorState;
    public final z1.r0_2 loadingState;

    public DrillLaunchAction(SailPickEntry session, boolean compact, Context context, SharedPreferences prefs, ResourceStrings settings, lb.a0_2 repository, z1.r0_2 unitsState, bb.a_2 onSave, bb.a_2 onCancel, z1.r0_2 heightState, z1.r0_2 weightState, z1.r0_2 ageState, z1.r0_2 sexState, z1.r0_2 activityState, String drillName, Drill sessionConfig, RaceApiClient clock, GpsWarmup location, z1.r0_2 pendingState, z1.r0_2 errorState, z1.r0_2 loadingState) {
        super(0);
        this.session = session;
        this.compact = compact;
        this.context = context;
        this.prefs = prefs;
        this.settings = settings;
        this.repository = repository;
        this.unitsState = unitsState;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.heightState = heightState;
        this.weightState = weightState;
        this.ageState = ageState;
        this.sexState = sexState;
        this.activityState = activityState;
        this.drillName = drillName;
        this.sessionConfig = sessionConfig;
        this.clock = clock;
        this.location = location;
        this.pendingState = pendingState;
        this.errorState = errorState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object b() {
        // The session id is read through session.session when b() runs rather than being stored,
        // so a null session or inner session makes b() throw a NullPointerException before any
        // routing happens.
        String sessionId = this.session.session.id;
        // Argument order must match the routing method's parameter list: the nineteen captured
        // fields in declaration order, then the session id, the compact flag, null, and the
        // constant 2097152, all passed as given.
        CoachJoinScreen.chooseJoinRouteWithDefaults(this.context, this.prefs, this.settings, this.repository, this.unitsState, this.onSave, this.onCancel, this.heightState, this.weightState, this.ageState, this.sexState, this.activityState, this.drillName, this.sessionConfig, this.clock, this.location, this.pendingState, this.errorState, this.loadingState, sessionId, this.compact, null, 2097152);
        // The routing call's result is not used, and b() returns the shared na.q_2.a value.
        return na.q_2.a;
    }
}
