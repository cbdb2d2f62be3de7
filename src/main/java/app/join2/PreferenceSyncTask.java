/*
 * Holds two coroutine bodies in one class, chosen by the stage its constructor sets. Stage 0
 * carries seven values and hands a HudLayoutKeyHandler built from them to
 * LocationKt.retryWithBackoff. Stage 1 looks at the live run and, depending on the join mode
 * stored in the prefs, either joins it at once or parks it for the join-live dialog. For both
 * stages invoke first builds a fresh copy through create and then runs invokeSuspend on that copy.
 */
package app.join2;

import android.content.SharedPreferences;

import java.io.Serializable;

import app.race2.AutoJoinPrefs;
import app.race2.LocationKt;
import app.race2.RaceApiClient;
import app.race2.LiveRunInfo;
import app.ui2.CoachScreensKt;
import lb.a0_2;
import ra.d_2;
import na.q_2;
import bb.e_2;
import bb.f_2;
import cb.i_2;
import cb.j;
import z1.r0_2;
import z1.z1_2;

/**
 * Two coroutine bodies share these fields, selected by stage. In stage 1, first holds the prefs,
 * second the joined id, third the run the join-live dialog asks about, fourth the join callback, fifth the live run and
 * sixth the busy flag.
 */
public final class PreferenceSyncTask extends ta.i_2 implements e_2 {
    /**
     * 0 from the first constructor and 1 from the second; every switch below sends any value other
     * than 0 down the stage 1 path.
     */
    public final int stage;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Serializable fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * In stage 0 it is passed on to HudLayoutKeyHandler; in stage 1 a true value stops any join.
     */
    public final boolean flag;

    public PreferenceSyncTask(String first, RaceApiClient second, na.i_2 third, String fourth, String fifth, String sixth, boolean flag, d_2 continuation) {
        super(2, continuation);
        this.stage = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        a0_2 coroutineScope = (a0_2) scope;
        d_2 continuation = (d_2) completion;
        switch (this.stage) {
            case 0:
                // Stage 0 returns whatever the copy's invokeSuspend returns, so the retry result
                // reaches the caller.
                return ((PreferenceSyncTask) create(coroutineScope, continuation)).invokeSuspend(q_2.INSTANCE);
            default:
                // Stage 1 drops the copy's result and always returns the unit value.
                PreferenceSyncTask task = (PreferenceSyncTask) create(coroutineScope, continuation);
                q_2 unit = q_2.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final d_2 create(Object value, d_2 continuation) {
        switch (this.stage) {
            case 0:
                // Rebuilds through the same constructor with the new continuation, so each run
                // works on a copy with identical field values.
                return new PreferenceSyncTask((String) this.first, (RaceApiClient) this.second, (na.i_2) this.third, (String) this.fourth, (String) this.fifth, (String) this.sixth, this.flag, continuation);
            default:
                // The stage 1 constructor takes its arguments in a different order from the
                // fields, so each field is passed to the parameter that stores it back into that
                // same field.
                return new PreferenceSyncTask(this.flag, (SharedPreferences) this.first, (f_2) ((j) this.fourth), (r0_2) this.fifth, (r0_2) this.sixth, (r0_2) this.second, (r0_2) this.third, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.stage) {
            case 0:
                a.a_2.R(result);
                return LocationKt.retryWithBackoff(new HudLayoutKeyHandler((String) this.first, (RaceApiClient) this.second, (na.i_2) this.third, (String) this.fourth, (String) this.fifth, (String) this.sixth, this.flag));
            default:
                r0_2 joinedState = (r0_2) this.second;
                SharedPreferences sharedPreferences = (SharedPreferences) this.first;
                a.a_2.R(result);
                z1_2 liveRunState = (r0_2) this.fifth;
                LiveRunInfo value = (LiveRunInfo) liveRunState.getValue();
                // Nothing happens while the busy flag is true, while flag is true, or when no live
                // run is present.
                if (!(Boolean) ((r0_2) this.sixth).getValue() && !this.flag && value != null) {
                    String id = value.id;
                    // Also skipped when the run is not joinable or when its id equals the joined
                    // id. For example, with joined id r0 and a joinable run r1, the mode check
                    // below runs.
                    if (value.joinable && !id.equals((String) joinedState.getValue())) {
                        i_2.f("prefs", sharedPreferences);
                        // The join mode is read from the prefs on each run. With "always" the run
                        // is marked joined before the callback gets its id, name and link. Any
                        // mode other than "always" or "ask" does nothing.
                        if (AutoJoinPrefs.readJoinMode(sharedPreferences).equals("always")) {
                            CoachScreensKt.markJoined(sharedPreferences, id, joinedState);
                            ((f_2) (j) this.fourth).invoke(id, value.name, value.link);
                        } else if (AutoJoinPrefs.readJoinMode(sharedPreferences).equals("ask")) {
                            // Asked first: the run waits in third, which opens the join-live dialog.
                            ((r0_2) this.third).setValue(value);
                        }
                    }
                }
                return q_2.INSTANCE;
        }
    }

    public PreferenceSyncTask(boolean flag, SharedPreferences sharedPreferences, f_2 onJoin, r0_2 liveRunState, r0_2 busyState, r0_2 joinedState, r0_2 third, d_2 continuation) {
        super(2, continuation);
        this.stage = 1;
        this.flag = flag;
        this.first = sharedPreferences;
        this.fourth = (j) onJoin;
        this.fifth = liveRunState;
        this.sixth = busyState;
        this.second = joinedState;
        this.third = third;
    }
}
