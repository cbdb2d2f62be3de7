package app.ui2;

import android.content.SharedPreferences;

import concurrent.CoroutineScope;
import app.core.AppHelpers;
import coroutines.Continuation;
import flow.DoubleFormatter;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import lang.Unit;
import app.race2.AuthManager;
import app.race2.ClubManager;
import app.race2.RaceApiClient;
import app.race2.TestMode;
import suspending.SuspendLambda;

/**
 * Six coroutine bodies in one class, selected by caseId. Any id above 4 runs the default body.
 */
public final class PrefsUpdateCoroutine extends SuspendLambda implements Function2 {
    public final int caseId;
    public final SharedPreferences prefs;

    public PrefsUpdateCoroutine(SharedPreferences sharedPreferences, Continuation continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.prefs = sharedPreferences;
    }

    /**
     * Every case does the same thing: build a fresh copy bound to completion and run its body once
     * with Unit. No body suspends, so it finishes within this call and Unit is returned.
     */
    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseId;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation completion = (Continuation) obj2;
        switch (i) {
            case 0:
                PrefsUpdateCoroutine prefsUpdateCoroutine = (PrefsUpdateCoroutine) create(scope, completion);
                Unit unit = Unit.INSTANCE;
                prefsUpdateCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                PrefsUpdateCoroutine prefsUpdateCoroutine2 = (PrefsUpdateCoroutine) create(scope, completion);
                Unit unit2 = Unit.INSTANCE;
                prefsUpdateCoroutine2.invokeSuspend(unit2);
                return unit2;
            case 2:
                PrefsUpdateCoroutine prefsUpdateCoroutine3 = (PrefsUpdateCoroutine) create(scope, completion);
                Unit unit3 = Unit.INSTANCE;
                prefsUpdateCoroutine3.invokeSuspend(unit3);
                return unit3;
            case 3:
                PrefsUpdateCoroutine prefsUpdateCoroutine4 = (PrefsUpdateCoroutine) create(scope, completion);
                Unit unit4 = Unit.INSTANCE;
                prefsUpdateCoroutine4.invokeSuspend(unit4);
                return unit4;
            case 4:
                PrefsUpdateCoroutine prefsUpdateCoroutine5 = (PrefsUpdateCoroutine) create(scope, completion);
                Unit unit5 = Unit.INSTANCE;
                prefsUpdateCoroutine5.invokeSuspend(unit5);
                return unit5;
            default:
                PrefsUpdateCoroutine prefsUpdateCoroutine6 = (PrefsUpdateCoroutine) create(scope, completion);
                Unit unit6 = Unit.INSTANCE;
                prefsUpdateCoroutine6.invokeSuspend(unit6);
                return unit6;
        }
    }

    /**
     * The copy must keep caseId, or it would run a different body. Any unknown id becomes 5, so
     * adding a body means updating all three switches.
     */
    @Override // suspending.SuspendLambda
    public final Continuation create(Object obj, Continuation completion) {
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
                // Each body checks the resume value before touching prefs.
                AppHelpers.throwOnFailure(obj);
                AuthManager.INSTANCE.restoreSession(this.prefs);
                return Unit.INSTANCE;
            case 1:
                AppHelpers.throwOnFailure(obj);
                ClubManager.INSTANCE.publishClubState(this.prefs);
                return Unit.INSTANCE;
            case 2:
                AppHelpers.throwOnFailure(obj);
                org.maplibre.geojson.a_2.A(this.prefs, "case_card_offered", true);
                return Unit.INSTANCE;
            case 3:
                AppHelpers.throwOnFailure(obj);
                DoubleFormatter testModeFlag = TestMode.testModeFlag;
                // Stores the current wall-clock time in milliseconds.
                TestMode.recordTime(this.prefs, System.currentTimeMillis());
                return Unit.INSTANCE;
            // Same work as case 0.
            case 4:
                AppHelpers.throwOnFailure(obj);
                AuthManager.INSTANCE.restoreSession(this.prefs);
                return Unit.INSTANCE;
            default:
                AppHelpers.throwOnFailure(obj);
                int i = RaceApiClient.requestCounter;
                // A missing key and a null result both end up as an empty string, so phoneNumber
                // is never set to null here.
                String string = this.prefs.getString("phoneNumber", "");
                RaceApiClient.phoneNumber = string != null ? string : "";
                return Unit.INSTANCE;
        }
    }
}
