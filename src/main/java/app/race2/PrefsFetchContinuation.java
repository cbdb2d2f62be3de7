/*
 * Each run builds a new RaceApiClient from serverUrl and reads DeviceIdentity.cachedFleetId and
 * the club name at that moment, not at construction. j creates a copy through q and then runs s on
 * that copy with q_2.a.
 */
package app.race2;

import android.content.SharedPreferences;

import app.core.ResultKt;
import bb.e_2;
import lb.a0_2;
import na.k_2;
import na.q_2;
import ra.d_2;
import ta.i_2;

/**
 * Coroutine body that calls fetchFleetCommand with the device's fleet id and the club setting
 * read from preferences; yields null on failure. Both variants run the same code.
 */
public final class PrefsFetchContinuation extends i_2 implements e_2 {
    /**
     * Assigned by q on each new instance it returns, not by the constructor.
     */
    public Object scope;
    public final int variant;
    public final String serverUrl;
    public final SharedPreferences prefs;

    public PrefsFetchContinuation(int i, SharedPreferences prefs, String serverUrl, d_2 continuation) {
        super(2, continuation);
        variant = i;
        this.serverUrl = serverUrl;
        this.prefs = prefs;
    }

    /**
     * Any Throwable, including one thrown while reading the club name, is caught and passed to
     * ResultKt.o. A k_2 outcome is dropped, so object2 stays null.
     */
    @Override
    public final Object s(Object object) {
        Object result;
        // Stays null unless the outcome is not a k_2, so a null returned by fetchFleetCommand also
        // comes back as null.
        Object object2 = null;
        if (variant != 0) {
            sa.CoroutineSingletons coroutineSingletons = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.R(object);
            a0_2 coroutineScope = (a0_2) scope;
            String str = serverUrl;
            SharedPreferences e = prefs;
            try {
                result = new RaceApiClient(str).fetchFleetCommand(DeviceIdentity.cachedFleetId, ClubPrefs.getClubName(e));
            } catch (Throwable th2) {
                result = ResultKt.o(th2);
            }
            if (!(result instanceof k_2)) object2 = result;
            return object2;
        }
        sa.CoroutineSingletons coroutineSingletons2 = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.R(object);
        a0_2 coroutineScope2 = (a0_2) scope;
        String str2 = serverUrl;
        SharedPreferences e2 = prefs;
        try {
            result = new RaceApiClient(str2).fetchFleetCommand(DeviceIdentity.cachedFleetId, ClubPrefs.getClubName(e2));
        } catch (Throwable th3) {
            result = ResultKt.o(th3);
        }
        if (!(result instanceof k_2)) object2 = result;
        return object2;
    }

    /**
     * Copies variant, prefs and serverUrl into a fresh instance bound to the given continuation
     * and stores obj as its scope, leaving this instance untouched.
     */
    @Override
    public final d_2 q(Object obj, d_2 continuation) {
        if (variant != 0) {
            PrefsFetchContinuation prefsFetchContinuation = new PrefsFetchContinuation(1, prefs, serverUrl, continuation);
            prefsFetchContinuation.scope = obj;
            return prefsFetchContinuation;
        }
        PrefsFetchContinuation prefsFetchContinuation2 = new PrefsFetchContinuation(0, prefs, serverUrl, continuation);
        prefsFetchContinuation2.scope = obj;
        return prefsFetchContinuation2;
    }

    /**
     * obj must be an a0_2 and obj2 a d_2, or the casts throw ClassCastException.
     */
    @Override
    public final Object j(Object obj, Object obj2) {
        if (variant != 0) {
            return ((PrefsFetchContinuation) q((a0_2) obj, (d_2) obj2)).s(q_2.a);
        }
        return ((PrefsFetchContinuation) q((a0_2) obj, (d_2) obj2)).s(q_2.a);
    }
}
