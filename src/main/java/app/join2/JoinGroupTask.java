/*
 * Captures everything needed to join a group so that b() can run the join later. b() clears the
 * error, checks group-mode access, and then either parks the request or hands every captured value
 * to CoachJoinScreen.chooseJoinRoute. When the request is parked, pendingJoin and pendingGroupName
 * together hold gid, isTeams and gname, the three values that identify the join.
 */
package app.join2;

import android.content.Context;
import android.content.SharedPreferences;

import app.join.CoachJoinScreen;
import app.race2.Ask;
import app.race2.Drill;
import app.race2.GpsWarmup;
import app.race2.PrefsStore;
import app.race2.RaceApiClient;
import app.race2.ResourceStrings;
import app.race2.SailMode;

public final class JoinGroupTask extends cb.j implements bb.a_2 {
    public final Context appCtx;
    /**
     * When access must be asked, gid and isTeams are stored together in pendingJoin as an na.i_2
     * pair; gname goes to its own holder.
     */
    public final String gid;
    public final boolean isTeams;
    public final String gname;
    public final z1.r0_2 errorState;
    public final z1.r0_2 pendingJoin;
    public final z1.r0_2 pendingGroupName;
    public final SharedPreferences sharedPreferences;
    public final ResourceStrings resourceStrings;
    public final lb.a0_2 coroutineScope;
    public final z1.r0_2 messageState;
    public final bb.a_2 onJoined;
    public final bb.a_2 onCancel;
    public final z1.r0_2 offsetState;
    public final z1.r0_2 nameState;
    public final z1.r0_2 labelState;
    public final z1.r0_2 modeState;
    public final z1.r0_2 classState;
    public final String handle;
    public final Drill drill;
    public final RaceApiClient raceApiClient;
    public final GpsWarmup gpsWarmup;
    public final z1.r0_2 crewState;
    public final z1.r0_2 teamState;
    public final z1.r0_2 noteState;

    /**
     * Stores the arguments unchanged; nothing runs until b() is called.
     */
    public JoinGroupTask(Context appCtx, String gid, boolean isTeams, String gname, z1.r0_2 errorState, z1.r0_2 pendingJoin, z1.r0_2 pendingGroupName, SharedPreferences sharedPreferences, ResourceStrings resourceStrings, lb.a0_2 coroutineScope, z1.r0_2 messageState, bb.a_2 onJoined, bb.a_2 onCancel, z1.r0_2 offsetState, z1.r0_2 nameState, z1.r0_2 labelState, z1.r0_2 modeState, z1.r0_2 classState, String handle, Drill drill, RaceApiClient raceApiClient, GpsWarmup gpsWarmup, z1.r0_2 crewState, z1.r0_2 teamState, z1.r0_2 noteState) {
        super(0);
        this.appCtx = appCtx;
        this.gid = gid;
        this.isTeams = isTeams;
        this.gname = gname;
        this.errorState = errorState;
        this.pendingJoin = pendingJoin;
        this.pendingGroupName = pendingGroupName;
        this.sharedPreferences = sharedPreferences;
        this.resourceStrings = resourceStrings;
        this.coroutineScope = coroutineScope;
        this.messageState = messageState;
        this.onJoined = onJoined;
        this.onCancel = onCancel;
        this.offsetState = offsetState;
        this.nameState = nameState;
        this.labelState = labelState;
        this.modeState = modeState;
        this.classState = classState;
        this.handle = handle;
        this.drill = drill;
        this.raceApiClient = raceApiClient;
        this.gpsWarmup = gpsWarmup;
        this.crewState = crewState;
        this.teamState = teamState;
        this.noteState = noteState;
    }

    @Override
    public final Object b() {
        // Cleared first, so an earlier error is gone whichever branch follows.
        this.errorState.setValue(null);
        // Group mode is checked under the "group_join" tag; only an Ask result defers the join,
        // and any other result proceeds at once.
        if (PrefsStore.checkAccess(this.appCtx, SailMode.SAIL_GROUP, true, "group_join") instanceof Ask) {
            // Access must be confirmed first: remember the pending join request.
            this.pendingJoin.setValue(new na.i_2(this.gid, Boolean.valueOf(this.isTeams)));
            // The name is kept apart from the id pair, so both holders must be read to have the
            // whole request.
            this.pendingGroupName.setValue(this.gname);
        } else {
            // Passes every captured value, with the group id, teams flag and name last, and leaves
            // the route choice to chooseJoinRoute; this path does not touch pendingJoin or
            // pendingGroupName.
            CoachJoinScreen.chooseJoinRoute(this.appCtx, this.sharedPreferences, this.resourceStrings, this.coroutineScope, this.messageState, this.onJoined, this.onCancel, this.offsetState, this.nameState, this.labelState, this.modeState, this.classState, this.handle, this.drill, this.raceApiClient, this.gpsWarmup, this.crewState, this.teamState, this.noteState, this.gid, this.isTeams, this.gname);
        }
        // Both branches return na.q_2.a.
        return na.q_2.a;
    }
}
