/*
 * Holds the resume state for TimePrefsSync.pullTimePrefs. On resume it stores the incoming value
 * in result, sets the top bit of label and calls pullTimePrefs again with itself as the argument.
 */
package app.race2;

import android.content.Context;

public final class PullTimePrefsContinuation extends ta.c_2 {
    public Object result;
    public int label;
    public Context context;
    public TimePrefsSync delegate;
    public final TimePrefsSync owner;

    public PullTimePrefsContinuation(TimePrefsSync owner, ta.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.pullTimePrefs(this);
    }
}
