package app.capture2;

import support.CoroutineOwner;

/**
 * Continuation for CoroutineOwner.await. It keeps the resume result and the label that picks where
 * await continues.
 */
public final class ResumeWrapper extends ta.c_2 {
    public CoroutineOwner spilledOwner;
    public PendingItem spilledItem;
    public Object result;
    public int label;
    public final CoroutineOwner owner;

    public ResumeWrapper(CoroutineOwner owner, ra.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed so await() continues from the saved label.
        label |= 0x80000000;
        return owner.await(this);
    }
}
