package app.join2;

import android.content.SharedPreferences;

import java.io.Serializable;

import app.race2.AutoJoinPrefs;
import app.race2.JoinClient;
import app.race2.JoinTarget;
import app.race2.LiveRunInfo;
import app.ui2.CoachScreensKt;
import lb.CoroutineScope;
import ra.Continuation;
import na.Pair;
import na.Unit;
import bb.Function2;
import bb.Function3;
import cb.Intrinsics;
import cb.Lambda;
import ta.SuspendLambda;
import z1.MutableState;
import z1.State;

/**
 * Two coroutine bodies share these fields, selected by stage. In stage 1, first holds the prefs,
 * second the joined id, third an extra state, fourth the join callback, fifth the live run and
 * sixth the busy flag.
 */
public final class PreferenceSyncTask extends SuspendLambda implements Function2 {
    public final int stage;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Serializable fourth;
    public final Object fifth;
    public final Object sixth;
    public final boolean flag;

    public PreferenceSyncTask(String first, JoinTarget second, Pair third, String fourth, String fifth, String sixth, boolean flag, Continuation continuation) {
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
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (this.stage) {
            case 0:
                // Each invocation runs on a fresh copy made by create, never on this instance.
                return ((PreferenceSyncTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                PreferenceSyncTask task = (PreferenceSyncTask) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.stage) {
            case 0:
                return new PreferenceSyncTask((String) this.first, (JoinTarget) this.second, (Pair) this.third, (String) this.fourth, (String) this.fifth, (String) this.sixth, this.flag, continuation);
            default:
                // This argument order must mirror the stage 1 constructor, or the fields end up
                // shuffled.
                return new PreferenceSyncTask(this.flag, (SharedPreferences) this.first, (Function3) ((Lambda) this.fourth), (MutableState) this.fifth, (MutableState) this.sixth, (MutableState) this.second, (MutableState) this.third, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.stage) {
            case 0:
                a.a_2.R(result);
                return JoinClient.join(new joinRoom((String) this.first, (JoinTarget) this.second, (Pair) this.third, (String) this.fourth, (String) this.fifth, (String) this.sixth, this.flag));
            default:
                MutableState joinedState = (MutableState) this.second;
                SharedPreferences sharedPreferences = (SharedPreferences) this.first;
                a.a_2.R(result);
                State liveRunState = (MutableState) this.fifth;
                LiveRunInfo value = (LiveRunInfo) liveRunState.getValue();
                // An automatic join needs three things: the busy flag false, flag false, and a
                // live run present.
                if (!(Boolean) ((MutableState) this.sixth).getValue() && !this.flag && value != null) {
                    String id = value.id;
                    // A run whose id already equals the joined id is skipped, so the same run is
                    // never joined twice by this path.
                    if (value.joinable && !id.equals((String) joinedState.getValue())) {
                        Intrinsics.f("prefs", sharedPreferences);
                        if (AutoJoinPrefs.readJoinMode(sharedPreferences).equals("always")) {
                            // The run is marked joined before the callback runs, so joinedState
                            // already holds the id inside it.
                            CoachScreensKt.markJoined(sharedPreferences, id, joinedState);
                            ((Function3) (Lambda) this.fourth).invoke(id, value.name, value.link);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public PreferenceSyncTask(boolean flag, SharedPreferences sharedPreferences, Function3 onJoin, MutableState liveRunState, MutableState busyState, MutableState joinedState, MutableState third, Continuation continuation) {
        super(2, continuation);
        this.stage = 1;
        this.flag = flag;
        this.first = sharedPreferences;
        this.fourth = (Lambda) onJoin;
        this.fifth = liveRunState;
        this.sixth = busyState;
        this.second = joinedState;
        this.third = third;
    }
}
