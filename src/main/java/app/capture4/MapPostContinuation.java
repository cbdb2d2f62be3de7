/*
 * Keeps the suspended state of EventFlusher.flushEvents, including a list, an iterator, the
 * current QueuedEvent and two saved ints. s records the resumed value, sets the sign bit of label
 * and re-enters flushEvents with null arguments and this object.
 */
package app.capture4;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import bb.Function5;
import t.EventFlusher;
import ta.c_2;

public final class MapPostContinuation extends c_2 {
    public EventFlusher L$0;
    public List L$1;
    public Function5 L$2;
    public ArrayList L$3;
    public Iterator L$4;
    public QueuedEvent L$5;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final EventFlusher owner;

    public MapPostContinuation(EventFlusher owner, ra.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.flushEvents(null, null, this);
    }
}
