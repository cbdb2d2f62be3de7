/*
 * Holds the owner AuthManager and the latest result between resumptions of signIn.
 */
package app.race2;

import android.content.SharedPreferences;
import ta.c_2;

// Continuation of AuthManager.signIn: stores the result and re-enters the call.
public final class SuspendingPrefsJob extends c_2 {
    public int state;
    public Object result;

    public SuspendingPrefsJob(AuthManager owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of state while keeping the others, then re-enters signIn with this
        // object as its last argument and nulls for the rest.
        this.state |= Integer.MIN_VALUE;
        return owner.signIn(null, null, null, this);
    }

    public final AuthManager owner;
    public SharedPreferences prefs;
    public SharedPreferences calibrationPrefs;
}
