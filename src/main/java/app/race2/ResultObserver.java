package app.race2;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The invite sync job InviteAutoJoin.startSync launches: runs the invite poll loop (SyncLoop in
 * its invite mode) in the job's scope until the job is cancelled.
 */
public final class ResultObserver extends ta.i_2 implements bb.e_2 {
    public final SharedPreferences prefs;
    public final Context context;
    public final String serverUrl;
    public final RaceApiClient api;
    public Object scope;
    /** 0 before the loop started, 1 once it runs (a resume then ends the job). */
    public int label;

    public ResultObserver(SharedPreferences prefs, Context context, String serverUrl, RaceApiClient api, ra.d_2 completion) {
        super(2, completion);
        this.prefs = prefs;
        this.context = context;
        this.serverUrl = serverUrl;
        this.api = api;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((ResultObserver) q(scope, (ra.d_2) continuation)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object value, ra.d_2 completion) {
        ResultObserver job = new ResultObserver(prefs, context, serverUrl, api, completion);
        job.scope = value;
        return job;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Object s(Object result) {
        a.a_2.R(result);
        if (label == 0) {
            label = 1;
            Object outcome = new SyncLoop(prefs, context, serverUrl, api)
                    .runLoop((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) this);
            if (outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return na.q_2.a;
    }
}
