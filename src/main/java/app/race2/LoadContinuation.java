/*
 * Saves the state of a suspended GhostVoice.runSession call so that it can continue: the context,
 * the list being walked and its iterator, a token, and three saved values.
 */
package app.race2;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

/**
 * Continuation for {@link GhostVoice#runSession}: stores the resume result, marks the call as
 * resumed and re-enters {@code runSession}.
 */
public final class LoadContinuation extends ta.c_2 {
    public final GhostVoice owner;
    public Object result;
    public int label;
    public Context context;
    public List pendingItems;
    public Iterator itemIterator;
    public GhostVoice loader;
    public nb.b_2 savedToken;
    public Object savedValueA;
    public Object savedValueB;
    public Object savedValueC;

    public LoadContinuation(GhostVoice owner, ta.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        // The OR sets only the top bit and leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return GhostVoice.runSession(owner, null, null, null, this);
    }
}
