package app.ui2;

import android.content.SharedPreferences;

import app.core.AppHelpers;
import app.race2.ClubManager;
import app.race2.PhoneKindStore;
import app.race2.Snapshot3;
import bb.Function2;
import cb.Intrinsics;
import kb.StringsKt;
import lb.CoroutineScope;
import na.Unit;
import ra.Continuation;
import sa.CoroutineSingletons;
import ta.SuspendLambda;
import z1.MutableState;

/**
 * Two one-shot loaders selected by taskId. create copies taskId, so a restarted coroutine runs the
 * same branch. In branch 1, declinedState and resultState hold the phone kind and the boat class,
 * not club data.
 */
public final class DeclinedClubJoinLoader extends SuspendLambda implements Function2 {
    public final int taskId;
    public final SharedPreferences preferences;
    public final MutableState declinedState;
    public final MutableState resultState;

    public DeclinedClubJoinLoader(SharedPreferences sharedPreferences, MutableState mutableState, MutableState mutableState2, Continuation continuation, int i) {
        super(2, continuation);
        this.taskId = i;
        this.preferences = sharedPreferences;
        this.declinedState = mutableState;
        this.resultState = mutableState2;
    }

    @Override // bb.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.taskId) {
            case 0: {
                DeclinedClubJoinLoader loader = (DeclinedClubJoinLoader) create(coroutineScope, continuation);
                Unit unit = Unit.a;
                loader.invokeSuspend(unit);
                return unit;
            }
            default: {
                DeclinedClubJoinLoader loader = (DeclinedClubJoinLoader) create(coroutineScope, continuation);
                Unit unit = Unit.a;
                loader.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.taskId) {
            case 0:
                return new DeclinedClubJoinLoader(this.preferences, this.declinedState, this.resultState, continuation, 0);
            default:
                return new DeclinedClubJoinLoader(this.preferences, this.declinedState, this.resultState, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.a;
        SharedPreferences sharedPreferences = this.preferences;
        switch (this.taskId) {
            // Branch 0 runs only when the snapshot has a club; otherwise resultState keeps its
            // value. With a club, resultState is always written, and it is null when nothing was
            // stored.
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.R(obj);
                if (((Snapshot3) this.declinedState.getValue()).club != null) {
                    ClubManager clubManager = ClubManager.INSTANCE;
                    Intrinsics.f("p", sharedPreferences);
                    String string = sharedPreferences.getString("clubJoinDeclined", "");
                    String declined = null;
                    if (string != null) {
                        // Strings for which StringsKt.w0 holds are treated as no stored value.
                        if (StringsKt.w0(string)) {
                            string = null;
                        }
                        if (string != null) {
                            // The declined club is reported only once.
                            sharedPreferences.edit().remove("clubJoinDeclined").apply();
                            ClubManager.g(sharedPreferences);
                            declined = string;
                        }
                    }
                    this.resultState.setValue(declined);
                }
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.R(obj);
                ob.q0_2 roleChanges = PhoneKindStore.roleChanges;
                this.declinedState.setValue(PhoneKindStore.readKind(sharedPreferences));
                this.resultState.setValue(PhoneKindStore.readBoatClass(sharedPreferences));
                return unit;
            }
        }
    }
}
