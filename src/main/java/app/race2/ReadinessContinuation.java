/*
 * Re-entry holder for AuthManager.signOut: s stores the value it receives in result, sets the top
 * bit of label, and calls signOut again, passing itself.
 */
package app.race2;

import android.content.SharedPreferences;

public final class ReadinessContinuation extends ta.c_2 {
    public SharedPreferences L$1;
    public Object result;
    public int label;
    public final AuthManager owner;

    public ReadinessContinuation(AuthManager authManager, ta.c_2 completion) {
        super(completion);
        this.owner = authManager;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.signOut(null, null, this);
    }
}
