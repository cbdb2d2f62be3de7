/*
 * Re-enters ClubManager.requestJoin. s stores the incoming value in result, sets the sign bit of
 * label, and calls requestJoin on owner again. It passes itself as the last argument and null for
 * the other three.
 */
package app.race2;

import android.content.Context;
import android.content.SharedPreferences;

public final class OwnerContinuation extends ta.c_2 {
    public ClubManager manager;
    public Context context;
    public String text;
    public Object value;
    public SharedPreferences prefs;
    public Object result;
    public int label;
    public final ClubManager owner;

    public OwnerContinuation(ClubManager clubManager, ta.c_2 completion) {
        super(completion);
        this.owner = clubManager;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestJoin(null, null, null, this);
    }
}
