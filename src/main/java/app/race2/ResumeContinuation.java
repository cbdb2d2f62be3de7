/*
 * Continuation state for ClubManager.refreshClubStatus. Besides the owning manager, it carries
 * mutable context, preferences, name, store, label and result slots.
 */
package app.race2;

import android.content.Context;
import android.content.SharedPreferences;

import ta.c_2;

public final class ResumeContinuation extends c_2 {
    public Context context;
    public int label;
    public String name;
    public final ClubManager owner;
    public SharedPreferences prefs;
    public Object result;
    public ClubManager store;

    public ResumeContinuation(ClubManager owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label while keeping its lower bits, then runs refreshClubStatus
        // again with this object as the continuation and returns its result.
        this.label |= 0x80000000;
        return this.owner.refreshClubStatus(null, null, this);
    }
}
