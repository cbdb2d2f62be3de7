/*
 * Captures everything needed to start the coach join flow. When b() is invoked, it reads the saved
 * join code from preferences, forwards it with all captured arguments to
 * CoachJoinScreen.startJoinFlow, and returns na.q_2.a. The code is read at invocation time, not at
 * construction, so a code saved after this object was built is still picked up.
 */
package app.join2;

import android.content.Context;
import android.content.SharedPreferences;

import app.join.CoachJoinScreen;
import app.race2.ResourceStrings;
import app.race2.Drill;
import app.race2.GpsWarmup;
import app.race2.RaceApiClient;

public final class JoinAction extends cb.j implements bb.a_2 {
    public final SharedPreferences $preferences;
    public final Context $context;
    public final z1.r0_2 $state;
    public final z1.r0_2 $state$delegate;
    public final z1.r0_2 $state$delegate$1;
    public final ResourceStrings $client;
    public final lb.a0_2 $trackerSession;
    public final z1.r0_2 $state$delegate$2;
    public final bb.a_2 $onFailure;
    public final bb.a_2 $onSuccess;
    public final z1.r0_2 $state$delegate$3;
    public final z1.r0_2 $state$delegate$4;
    public final z1.r0_2 $state$delegate$5;
    public final z1.r0_2 $state$delegate$6;
    public final z1.r0_2 $state$delegate$7;
    public final String $text;
    public final Drill $weatherPrefs;
    public final RaceApiClient $wlApi;
    public final GpsWarmup $usageTracker;
    public final z1.r0_2 $state$delegate$8;
    public final z1.r0_2 $state$delegate$9;
    public final z1.r0_2 $state$delegate$10;
    public final z1.r0_2 $state$delegate$11;
    public final z1.r0_2 $state$delegate$12;
    public final z1.r0_2 $state$delegate$13;

    /**
     * The fifteen state holders arrive as state to state15 and map in order onto $state,
     * $state$delegate and $state$delegate$1 through $state$delegate$13. They share one type, so a
     * swapped pair compiles but passes the wrong holder.
     */
    public JoinAction(Context context, SharedPreferences prefs, bb.a_2 onFailure, bb.a_2 onSuccess, String text, lb.a0_2 trackerSession, Drill weatherPrefs, GpsWarmup usageTracker, ResourceStrings client, RaceApiClient wlApi, z1.r0_2 state, z1.r0_2 state2, z1.r0_2 state3, z1.r0_2 state4, z1.r0_2 state5, z1.r0_2 state6, z1.r0_2 state7, z1.r0_2 state8, z1.r0_2 state9, z1.r0_2 state10, z1.r0_2 state11, z1.r0_2 state12, z1.r0_2 state13, z1.r0_2 state14, z1.r0_2 state15) {
        super(0);
        this.$preferences = prefs;
        this.$context = context;
        this.$state = state;
        this.$state$delegate = state2;
        this.$state$delegate$1 = state3;
        this.$client = client;
        this.$trackerSession = trackerSession;
        this.$state$delegate$2 = state4;
        this.$onFailure = onFailure;
        this.$onSuccess = onSuccess;
        this.$state$delegate$3 = state5;
        this.$state$delegate$4 = state6;
        this.$state$delegate$5 = state7;
        this.$state$delegate$6 = state8;
        this.$state$delegate$7 = state9;
        this.$text = text;
        this.$weatherPrefs = weatherPrefs;
        this.$wlApi = wlApi;
        this.$usageTracker = usageTracker;
        this.$state$delegate$8 = state10;
        this.$state$delegate$9 = state11;
        this.$state$delegate$10 = state12;
        this.$state$delegate$11 = state13;
        this.$state$delegate$12 = state14;
        this.$state$delegate$13 = state15;
    }

    @Override
    public final Object b() {
        SharedPreferences preferences = this.$preferences;
        // getString returns the "" default when joinCode is absent. The null check below also
        // turns a null result into "", so startJoinFlow always receives a non-null code.
        String string = preferences.getString("joinCode", "");
        if (string == null) {
            string = "";
        }
        // Arguments follow startJoinFlow's parameter order, which differs from the constructor's
        // order: context comes before preferences here, and the state holders are interleaved with
        // the services. The trailing true, null and 134217728 are passed unchanged on every call.
        CoachJoinScreen.startJoinFlow(this.$context, this.$state, this.$state$delegate, this.$state$delegate$1, preferences, this.$client, this.$trackerSession, this.$state$delegate$2, this.$onFailure, this.$onSuccess, this.$state$delegate$3, this.$state$delegate$4, this.$state$delegate$5, this.$state$delegate$6, this.$state$delegate$7, this.$text, this.$weatherPrefs, this.$wlApi, this.$usageTracker, this.$state$delegate$8, this.$state$delegate$9, this.$state$delegate$10, this.$state$delegate$11, this.$state$delegate$12, this.$state$delegate$13, string, true, null, 134217728);
        return na.q_2.a;
    }
}
