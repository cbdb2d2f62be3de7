/*
 * Resumption frame for GhostVoice.handleEvent. Its fields keep that call's locals across a
 * suspension. invokeSuspend stores the delivered result, sets label's sign bit and re-enters
 * handleEvent with null arguments and this frame.
 */
package app.race2;

import android.content.Context;

import ta.c_2;

public final class StoreContinuation extends c_2 {
    public GhostVoice ghostVoice;
    public Context context;
    public TtsSpeaker speaker;
    public Finished finished;
    public Object result;
    public int label;
    public final GhostVoice owner;

    public StoreContinuation(GhostVoice ghostVoice, c_2 continuation) {
        super(continuation);
        this.owner = ghostVoice;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleEvent(null, null, null, null, this);
    }
}
