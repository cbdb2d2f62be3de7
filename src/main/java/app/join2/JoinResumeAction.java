/*
 * Handles the start-sailing action for a group join. It clears the error state and asks PrefsStore
 * whether group sailing may start. When the answer is not an Ask, every context, callback, API
 * client and state holder it was given is forwarded to CoachJoinScreen.startPrejoin. Otherwise it
 * only fills the sailing-start prompt and empties its input. The action keeps no state beyond the
 * references the constructor stores, and it always returns the unit value.
 */
package app.join2;

import android.content.Context;
import android.content.SharedPreferences;

import app.race2.Ask;
import app.race2.Drill;
import app.race2.SailMode;
import app.race2.PrefsStore;
import app.race2.RaceApiClient;
import app.race2.GpsWarmup;
import app.race2.ResourceStrings;
import app.join.CoachJoinScreen;

public final class JoinResumeAction extends cb.j implements bb.a_2 {
    public final Context context;
    public final boolean compact;
    public final z1.r0_2 errorState;
    public final z1.r0_2 sailingStart;
    public final z1.r0_2 startInput;
    public final SharedPreferences prefs;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final z1.r0_2 groupsState;
    public final z1.r0_2 requestsState;
    public final z1.r0_2 membersState;
    public final z1.r0_2 joinState;
    public final z1.r0_2 statusState;
    public final RaceApiClient api;
    public final GpsWarmup repo;
    public final z1.r0_2 gpsState;
    public final ResourceStrings client;
    public final kotlin.jvm.functions.Function0 onStart;
    public final kotlin.jvm.functions.Function0 onStop;
    public final z1.r0_2 sailingState;
    public final z1.r0_2 joinedState;
    public final String groupId;
    public final Drill joinData;
    public final z1.r0_2 pageState;
    public final z1.r0_2 listState;
    public final z1.r0_2 pointsState;
    public final z1.r0_2 resultState;
    public final z1.r0_2 busyState;
    public final z1.r0_2 resumeState;

    /**
     * Stores each argument in the field of the same role, except that joinInfo lands in repo.
     * compact both picks the prompt label and is passed on to startPrejoin.
     */
    public JoinResumeAction(Context context, SharedPreferences prefs, kotlin.jvm.functions.Function0 onStart, kotlin.jvm.functions.Function0 onStop, String groupId, kotlinx.coroutines.CoroutineScope scope, Drill joinData, GpsWarmup joinInfo, ResourceStrings client, RaceApiClient api, z1.r0_2 errorState, z1.r0_2 sailingStart, z1.r0_2 startInput, z1.r0_2 groupsState, z1.r0_2 requestsState, z1.r0_2 membersState, z1.r0_2 joinState, z1.r0_2 statusState, z1.r0_2 gpsState, z1.r0_2 sailingState, z1.r0_2 joinedState, z1.r0_2 pageState, z1.r0_2 listState, z1.r0_2 pointsState, z1.r0_2 resultState, z1.r0_2 busyState, z1.r0_2 resumeState, boolean compact) {
        super(0);
        this.context = context;
        this.compact = compact;
        this.errorState = errorState;
        this.sailingStart = sailingStart;
        this.startInput = startInput;
        this.prefs = prefs;
        this.scope = scope;
        this.groupsState = groupsState;
        this.requestsState = requestsState;
        this.membersState = membersState;
        this.joinState = joinState;
        this.statusState = statusState;
        this.api = api;
        this.repo = joinInfo;
        this.client = client;
        this.gpsState = gpsState;
        this.onStart = onStart;
        this.onStop = onStop;
        this.sailingState = sailingState;
        this.joinedState = joinedState;
        this.groupId = groupId;
        this.joinData = joinData;
        this.pageState = pageState;
        this.listState = listState;
        this.pointsState = pointsState;
        this.resultState = resultState;
        this.busyState = busyState;
        this.resumeState = resumeState;
    }

    @Override
    public final Object b() {
        // Cleared before the access check, so whichever path follows starts with no error set.
        this.errorState.setValue(null);
        // Asks for the SAIL_GROUP mode with true and the start_sailing tag. Only the type of the
        // answer is used.
        Object accessResult = PrefsStore.checkAccess(this.context, SailMode.SAIL_GROUP, true, "start_sailing");
        // An Ask result leads to the prompt branch. Any other result, null included, goes straight
        // to startPrejoin.
        if (!(accessResult instanceof Ask)) {
            z1.r0_2 resumeRef = this.resumeState;
            boolean compactFlag = this.compact;
            JoinResumeAction startAction = this;
            // The argument order differs from the constructor's. errorState, sailingStart and
            // startInput come after busyState here, followed by resumeState and compact.
            CoachJoinScreen.startPrejoin(this.context, this.prefs, this.onStart, this.onStop, startAction.groupId, startAction.scope, startAction.joinData, startAction.repo, startAction.client, startAction.api, startAction.groupsState, startAction.requestsState, startAction.membersState, startAction.joinState, startAction.statusState, startAction.gpsState, startAction.sailingState, startAction.joinedState, startAction.pageState, startAction.listState, startAction.pointsState, startAction.resultState, startAction.busyState, startAction.errorState, startAction.sailingStart, startAction.startInput, resumeRef, compactFlag);
        } else {
            // The label gains a trailing + in compact mode. It is paired with false in the value
            // written to sailingStart.
            StringBuilder label = new StringBuilder().append(this.compact ? "\u26f5+" : "\u26f5");
            Boolean manage = Boolean.FALSE;
            na.i_2 pair = new na.i_2(label.toString(), manage);
            this.sailingStart.setValue(pair);
            // Empties the input so the prompt opens blank.
            this.startInput.setValue("");
        }
        return na.q_2.a;
    }
}
