/*
 * Carries one pending call of ActiveRunStore.reportQuietDeath, with its fields keeping working
 * values between steps. The s method stores the value it is resumed with and sets the top bit of
 * label. It then calls reportQuietDeath again with this object and null arguments.
 */
package app.race2;

import android.content.Context;
import android.content.SharedPreferences;

public final class RecordingContinuation extends ta.c_2 {
    public ActiveRunStore store;
    public Context context;
    public RunMarker run;
    public String text;
    public SharedPreferences prefs;
    public Object result;
    public int label;
    public final ActiveRunStore owner;

    public RecordingContinuation(ActiveRunStore r, ta.c_2 completion) {
        super(completion);
        this.owner = r;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.reportQuietDeath(null, null, null, this);
    }
}
