/*
 * Keeps the suspended state of LocalCaptureQueue.flushQueued: a list, two iterators, the current
 * pair of StoredRecord values, several collections and two ints. s records the resumed value, sets
 * the sign bit of label and re-enters flushQueued with a null argument and this object.
 */
package app.capture4;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ta.c_2;

public final class RecordsContinuation extends c_2 {
    public LocalCaptureQueue L$0;
    public List L$1;
    public Object L$2;
    public Iterator L$3;
    public StoredRecord L$4;
    public StoredRecord L$5;
    public Collection L$6;
    public Iterator L$7;
    public Collection L$8;
    public Collection L$9;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final LocalCaptureQueue owner;

    public RecordsContinuation(LocalCaptureQueue owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.flushQueued(null, this);
    }
}
