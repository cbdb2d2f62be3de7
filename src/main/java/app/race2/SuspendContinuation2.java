/*
 * Holds the saved state of a suspended cancelPendingJoin call and resumes it. s stores the
 * delivered value, sets the top bit of resultFlags and calls cancelPendingJoin again, passing this
 * object as the continuation.
 */
package app.race2;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Continuation state of {@link ClubManager#cancelPendingJoin}.
 */
public final class SuspendContinuation2 extends ta.c_2 {
    public Object result;
    public int resultFlags;
    public ClubManager owner;
    public Context context;
    public SharedPreferences prefs;
    public String prefsKey;

    public SuspendContinuation2(ClubManager body, ta.c_2 completion) {
        super(completion);
        this.body = body;
    }

    @Override
    public final Object s(Object obj) {
        Object obj1;
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        obj1 = body.cancelPendingJoin(null, null, this);
        return obj1;
    }

    public final ClubManager body;
}
