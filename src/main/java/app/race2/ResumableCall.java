/*
 * Holds the saved fields for a suspended call of ClubManager.runStatusPolling; each resume stores
 * the incoming result, sets the sign bit of state and re-enters runStatusPolling with null
 * arguments and this object.
 */
package app.race2;

import android.content.Context;

import ta.c_2;

public final class ResumableCall extends c_2 {
    public ClubManager manager;
    public Context context;
    public long startTime;
    public String tag;
    public Object result;
    public int state;
    public final ClubManager this$0;

    public ResumableCall(ClubManager clubManager, c_2 baseContinuation) {
        super(baseContinuation);
        this.this$0 = clubManager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the top bit flags state before re-entering runStatusPolling with this same
        // object.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.runStatusPolling(null, null, this);
    }
}
