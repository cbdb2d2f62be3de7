/*
 * Runs one of two one-shot preference reads, chosen by taskId, and writes the results into the two
 * r0_2 states passed in. invoke makes a fresh instance through create and runs invokeSuspend once
 * with the unit value, so each call starts from the constructor's fields. With taskId 0 it takes
 * and clears a stored declined club. With any other taskId it loads the phone kind and boat class
 * into the same two states.
 */
package app.ui2;

import android.content.SharedPreferences;

import app.core.AppHelpers;
import app.race2.ClubManager;
import app.race2.PhoneKindStore;
import app.race2.ClubJoinState;
import bb.e_2;
import cb.i_2;
import kb.j;
import lb.a0_2;
import na.q_2;
import ra.d_2;
import sa.CoroutineSingletons;
import z1.r0_2;

public final class DeclinedClubJoinLoader extends ta.i_2 implements e_2 {
    /**
     * 0 selects the declined-club read; every other value selects the kind and boat-class read,
     * and create maps any such value to 1.
     */
    public final int taskId;
    public final SharedPreferences preferences;
    /**
     * Read as a ClubJoinState in task 0 but overwritten with readKind's result in the other task,
     * so what it holds depends on taskId.
     */
    public final r0_2 declinedState;
    public final r0_2 resultState;

    public DeclinedClubJoinLoader(SharedPreferences sharedPreferences, r0_2 mutableState, r0_2 mutableState2, d_2 continuation, int i) {
        super(2, continuation);
        this.taskId = i;
        this.preferences = sharedPreferences;
        this.declinedState = mutableState;
        this.resultState = mutableState2;
    }

    @Override // bb.Function2
    public final Object invoke(Object obj, Object obj2) {
        a0_2 coroutineScope = (a0_2) obj;
        d_2 continuation = (d_2) obj2;
        // Both branches do the same thing; taskId only matters later, inside create and
        // invokeSuspend.
        switch (this.taskId) {
            case 0: {
                DeclinedClubJoinLoader loader = (DeclinedClubJoinLoader) create(coroutineScope, continuation);
                q_2 unit = q_2.a;
                loader.invokeSuspend(unit);
                return unit;
            }
            default: {
                DeclinedClubJoinLoader loader = (DeclinedClubJoinLoader) create(coroutineScope, continuation);
                q_2 unit = q_2.a;
                loader.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        switch (this.taskId) {
            case 0:
                return new DeclinedClubJoinLoader(this.preferences, this.declinedState, this.resultState, continuation, 0);
            default:
                return new DeclinedClubJoinLoader(this.preferences, this.declinedState, this.resultState, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        q_2 unit = q_2.a;
        SharedPreferences sharedPreferences = this.preferences;
        switch (this.taskId) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.R(obj);
                // Nothing is read or cleared unless the current state already holds a declined
                // value; otherwise resultState is left untouched.
                if (((ClubJoinState) this.declinedState.getValue()).declined != null) {
                    ClubManager clubManager = ClubManager.INSTANCE;
                    i_2.f("p", sharedPreferences);
                    String string = sharedPreferences.getString("clubJoinDeclined", "");
                    String declined = null;
                    if (string != null) {
                        // A string for which j.w0 returns true counts as absent, so the key is
                        // neither removed nor reported and resultState is set to null.
                        if (j.w0(string)) {
                            string = null;
                        }
                        if (string != null) {
                            // The declined club is reported only once.
                            sharedPreferences.edit().remove("clubJoinDeclined").apply();
                            ClubManager.g(sharedPreferences);
                            declined = string;
                        }
                    }
                    // Gets null when the stored string was missing or dropped above, otherwise the
                    // string that was just removed from preferences.
                    this.resultState.setValue(declined);
                }
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.R(obj);
                ob.q0_2 roleChanges = PhoneKindStore.roleChanges;
                // Each read result is written straight into its state, kind first and boat class
                // second.
                this.declinedState.setValue(PhoneKindStore.readKind(sharedPreferences));
                this.resultState.setValue(PhoneKindStore.readBoatClass(sharedPreferences));
                return unit;
            }
        }
    }
}
