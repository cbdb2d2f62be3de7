/*
 * Stops a group session through two kinds. Kind 0 is the final step: it writes the join_stopped
 * string into stateFirst, clears the stored group keys and passes a StateSetter for stateSecond to
 * SailRecorder.runWhenReady. Any other kind chooses how to reach that step: a starter of the
 * current session posts a STOP callback with the session ids and boat id, a coach or admin
 * launches work in the app scope, and anyone else runs a DispatchLambda that wraps kind 0
 * directly.
 */
package app.join2;

import android.content.Context;
import android.content.SharedPreferences;

import coach.tack.app.R;

import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.race2.AppStarter;
import app.race2.AppState;
import app.race2.AuthManager;
import app.race2.CallbackSlot;
import app.race2.ComposeUtil;
import app.race2.MemberInfo;
import app.race2.SailConfig;
import app.race2.SailRecorder;
import app.race2.SessionRegistry;
import app.race2.StarterFacts;
import app.race2.StopAction;
import app.ui2.DispatchLambda;

public final class StopGroupAction extends cb.j implements bb.a_2 {
    public final Context context;
    public final SharedPreferences prefs;
    /**
     * 0 selects the final stop step, and any other value selects the routing branch.
     */
    public final int kind;
    public final z1.r0_2 stateFirst;
    public final z1.r0_2 stateSecond;

    public StopGroupAction(int index, Context context, SharedPreferences preferences, z1.r0_2 busy, z1.r0_2 message) {
        super(0);
        this.kind = index;
        this.context = context;
        this.prefs = preferences;
        this.stateFirst = busy;
        this.stateSecond = message;
    }


    @Override
    public final Object b() {
        switch (kind) {
            case 0 -> {
                z1.r0_2 busy = stateFirst;
                Context context = this.context;
                z1.r0_2 message = stateSecond;
                SharedPreferences prefs = this.prefs;
                ComposeUtil.setStringState(R.string.join_stopped, context, "getString(...)", busy);
                cb.i_2.f("p", prefs);
                // All three group keys change in one edit. apply() updates the in-memory
                // preferences at once and writes them to disk in the background.
                prefs.edit().putBoolean("grpActive", false).remove("grpName").remove("grpSessionId").apply();
                SailRecorder.runWhenReady(SailRecorder.instance, new StateSetter(message, 9), null, 2);
                return na.q_2.a;
            }

            default -> {
                ConcurrentHashMap sessions = SessionRegistry.sessions;
                SharedPreferences prefs = this.prefs;
                z1.r0_2 message = stateSecond;
                Context context = this.context;
                z1.r0_2 busy = stateFirst;
                // A kind 0 action is built up front from the same context, preferences and states,
                // and is handed to each path below.
                StopGroupAction action = new StopGroupAction(0, context, prefs, busy, message);
                cb.i_2.f("ctx", context);
                SailRecorder recorder = SailRecorder.instance;
                na.i_2 active = SailRecorder.currentSessionIds();
                StarterFacts map = null;
                boolean isStarter = false;
                // Starter status is looked up in SessionRegistry by the first session id. No
                // active session, no registry entry, or an entry that is not a starter all fall
                // through to the role check.
                if (active != null) {
                    map = (StarterFacts) SessionRegistry.sessions.get(active.H);
                }

                if ((active != null) && (map != null) && map.starter) {
                    isStarter = true;
                }

                if (isStarter) {
                    String first = (String) active.H;
                    String second = (String) active.L;
                    SailConfig config = SailRecorder.session;
                    // The boat id defaults to an empty string when there is no session config or
                    // its boat id is null.
                    String boatId = "";
                    if (config != null) {
                        String boat = config.boatId;
                        if (boat != null) {
                            boatId = boat;
                        }
                    }

                    s4.i_2 slot = CallbackSlot.pendingSlot;
                    StopAction stopAction = StopAction.STOP;
                    AppStarter callback = new AppStarter(context, first, second, boatId, action);
                    CallbackSlot.post(stopAction, callback);
                    return na.q_2.a;
                }

                ob.q0_2 appState = AppState.nullableState;
                na.i_2 activeCancel = SailRecorder.currentSessionIds();
                DispatchLambda keep = new DispatchLambda(18, action);
                if (activeCancel != null) {
                    boolean isCoach = false;
                    String role = AuthManager.sessionState.getValue().role;
                    cb.i_2.f("role", role);
                    // The role passes through kb.j.S0 and is lowercased with Locale.ROOT before
                    // matching, so "ADMIN" matches admin.
                    Set coach = oa.k_2.s0(new String[]{"coach", "admin"});
                    Locale locale = Locale.ROOT;
                    String normalizedRole = kb.j.S0(role).toString().toLowerCase(locale);
                    cb.i_2.e("toLowerCase(...)", normalizedRole);
                    if (coach.contains(normalizedRole)) {
                        isCoach = true;
                    }

                    if (isCoach) {
                        // A coach or admin with an active session launches work that receives the
                        // session ids, the stop action and the fallback, and no local step runs
                        // here.
                        lb.d0_2.r(AppState.appScope, null, null, new h3.l1_2(activeCancel, action, keep, null, 18), 3);
                        return na.q_2.a;
                    }
                }

                // Reached when there is no active session or the role is neither coach nor admin.
                keep.b();
                return na.q_2.a;
            }

        }
    }

}
