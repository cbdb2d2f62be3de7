/*
 * Coroutine block that tells the upload queue to skip the record by id (kind 0) or to retry it
 * (any other kind), passing the note after kb.j.S0 and toString. create builds a fresh copy with
 * the same captured values and stores the incoming scope in it. invoke calls create and then runs
 * invokeSuspend once on that copy. Anything thrown by the queue call is caught and passed to
 * createFailure, so it does not propagate out of invokeSuspend.
 */
package app.ui2;

import android.content.Context;

import app.core.AppHelpers;
import app.race2.RecordEntry;
import app.race2.UploadQueue;
import bb.e_2;
import lb.a0_2;
import ra.d_2;
import sa.CoroutineSingletons;
import ta.i_2;
import na.q_2;

public final class ShareIntentCoroutine extends i_2 implements e_2 {
    /**
     * Not final: it is set by create after construction, so an instance made directly by the
     * constructor has a null scope until create fills one in.
     */
    public Object scope;
    public final int kind;
    public final Context context;
    public final RecordEntry finfo;
    public final String note;

    public ShareIntentCoroutine(Context context, RecordEntry item, String str, d_2 continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.context = context;
        this.finfo = item;
        this.note = str;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        switch (this.kind) {
            case 0:
                // The copy's kind is fixed to 0 or 1, so any nonzero kind becomes 1 and still
                // selects the retry branch.
                ShareIntentCoroutine shareIntentCoroutine = new ShareIntentCoroutine(this.context, this.finfo, this.note, continuation, 0);
                shareIntentCoroutine.scope = obj;
                return shareIntentCoroutine;
            default:
                ShareIntentCoroutine shareIntentCoroutine2 = new ShareIntentCoroutine(this.context, this.finfo, this.note, continuation, 1);
                shareIntentCoroutine2.scope = obj;
                return shareIntentCoroutine2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The block has no suspension point, so the whole queue call finishes on the fresh
                // copy before unit is returned.
                ShareIntentCoroutine first = (ShareIntentCoroutine) create((a0_2) obj, (d_2) obj2);
                first.invokeSuspend(q_2.INSTANCE);
                return q_2.INSTANCE;
            default:
                ShareIntentCoroutine second = (ShareIntentCoroutine) create((a0_2) obj, (d_2) obj2);
                second.invokeSuspend(q_2.INSTANCE);
                return q_2.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object params) {
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(params);
                a0_2 coroutineScope = (a0_2) this.scope;
                try {
                    // The record id and the note are taken from the values captured at
                    // construction, which create copies unchanged into each new instance.
                    UploadQueue.instance.skip(this.context, this.finfo.id, kb.j.S0(this.note).toString());
                } catch (Throwable e) {
                    AppHelpers.createFailure(e);
                }
                return q_2.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(params);
                a0_2 coroutineScope2 = (a0_2) this.scope;
                try {
                    UploadQueue.instance.retry(this.context, this.finfo.id, kb.j.S0(this.note).toString());
                } catch (Throwable e) {
                    AppHelpers.createFailure(e);
                }
                return q_2.INSTANCE;
        }
    }
}
