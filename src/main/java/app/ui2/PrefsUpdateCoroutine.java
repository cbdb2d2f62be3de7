/*
 * Runs one of six short tasks on a SharedPreferences instance as a coroutine body, with caseId
 * choosing the task. invoke builds a fresh instance through create and runs its invokeSuspend at
 * once with the unit value, so the work finishes before invoke returns unit. Cases 0 and 4 restore
 * the auth session from the preferences, and case 1 publishes club state from them. Case 2 passes
 * the case_card_offered key and true to a_2.A, and case 3 passes the current time to
 * TestMode.recordTime. Any other id copies the stored phone number into RaceApiClient.
 */
package app.ui2;

import android.content.SharedPreferences;

import lb.a0_2;
import app.core.AppHelpers;
import ra.d_2;
import ob.q0_2;
import bb.e_2;
import sa.CoroutineSingletons;
import na.q_2;
import app.race2.AuthManager;
import app.race2.ClubManager;
import app.race2.RaceApiClient;
import app.race2.TestMode;
import ta.i_2;

public final class PrefsUpdateCoroutine extends i_2 implements e_2 {
    /**
     * Values 0 to 4 select distinct branches, and every other value behaves as the default branch.
     * create rewrites such values to 5.
     */
    public final int caseId;
    /**
     * Shared by every task and carried unchanged into each instance that create makes.
     */
    public final SharedPreferences prefs;

    public PrefsUpdateCoroutine(SharedPreferences sharedPreferences, d_2 continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.prefs = sharedPreferences;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // All six branches are identical. Each creates a new instance bound to the given
        // completion and runs it synchronously, so caseId matters only inside invokeSuspend.
        int i = this.caseId;
        a0_2 scope = (a0_2) obj;
        d_2 completion = (d_2) obj2;
        switch (i) {
            case 0:
                PrefsUpdateCoroutine prefsUpdateCoroutine = (PrefsUpdateCoroutine) create(scope, completion);
                q_2 unit = q_2.INSTANCE;
                prefsUpdateCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                PrefsUpdateCoroutine prefsUpdateCoroutine2 = (PrefsUpdateCoroutine) create(scope, completion);
                q_2 unit2 = q_2.INSTANCE;
                prefsUpdateCoroutine2.invokeSuspend(unit2);
                return unit2;
            case 2:
                PrefsUpdateCoroutine prefsUpdateCoroutine3 = (PrefsUpdateCoroutine) create(scope, completion);
                q_2 unit3 = q_2.INSTANCE;
                prefsUpdateCoroutine3.invokeSuspend(unit3);
                return unit3;
            case 3:
                PrefsUpdateCoroutine prefsUpdateCoroutine4 = (PrefsUpdateCoroutine) create(scope, completion);
                q_2 unit4 = q_2.INSTANCE;
                prefsUpdateCoroutine4.invokeSuspend(unit4);
                return unit4;
            case 4:
                PrefsUpdateCoroutine prefsUpdateCoroutine5 = (PrefsUpdateCoroutine) create(scope, completion);
                q_2 unit5 = q_2.INSTANCE;
                prefsUpdateCoroutine5.invokeSuspend(unit5);
                return unit5;
            default:
                PrefsUpdateCoroutine prefsUpdateCoroutine6 = (PrefsUpdateCoroutine) create(scope, completion);
                q_2 unit6 = q_2.INSTANCE;
                prefsUpdateCoroutine6.invokeSuspend(unit6);
                return unit6;
        }
    }

    @Override // suspending.SuspendLambda
    public final d_2 create(Object obj, d_2 completion) {
        switch (this.caseId) {
            case 0:
                return new PrefsUpdateCoroutine(this.prefs, completion, 0);
            case 1:
                return new PrefsUpdateCoroutine(this.prefs, completion, 1);
            case 2:
                return new PrefsUpdateCoroutine(this.prefs, completion, 2);
            case 3:
                return new PrefsUpdateCoroutine(this.prefs, completion, 3);
            case 4:
                return new PrefsUpdateCoroutine(this.prefs, completion, 4);
            default:
                return new PrefsUpdateCoroutine(this.prefs, completion, 5);
        }
    }

    @Override // suspending.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.caseId) {
            case 0:
                // Each case hands the incoming result to throwOnFailure before touching
                // preferences, so a failure passed in as the result is raised before any
                // preference work.
                AppHelpers.throwOnFailure(obj);
                AuthManager.INSTANCE.restoreSession(this.prefs);
                return q_2.INSTANCE;
            case 1:
                AppHelpers.throwOnFailure(obj);
                ClubManager.INSTANCE.publishClubState(this.prefs);
                return q_2.INSTANCE;
            case 2:
                AppHelpers.throwOnFailure(obj);
                org.maplibre.geojson.a_2.A(this.prefs, "case_card_offered", true);
                return q_2.INSTANCE;
            case 3:
                AppHelpers.throwOnFailure(obj);
                q0_2 testModeFlag = TestMode.testModeFlag;
                // Checks testing mode against the current wall-clock time in milliseconds.
                TestMode.recordTime(this.prefs, System.currentTimeMillis());
                return q_2.INSTANCE;
            case 4:
                AppHelpers.throwOnFailure(obj);
                // Does the same work as case 0, so ids 0 and 4 lead to the same restore.
                AuthManager.INSTANCE.restoreSession(this.prefs);
                return q_2.INSTANCE;
            default:
                AppHelpers.throwOnFailure(obj);
                int i = RaceApiClient.requestCounter;
                // A missing key yields the "" default. The null check also maps a null from
                // getString to "", so this branch never assigns null to RaceApiClient.phoneNumber.
                String string = this.prefs.getString("phoneNumber", "");
                RaceApiClient.phoneNumber = string != null ? string : "";
                return q_2.INSTANCE;
        }
    }
}
