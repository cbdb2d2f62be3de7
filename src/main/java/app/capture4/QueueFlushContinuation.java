/*
 * Keeps the QueueRepository, EventFlusher, SharedPreferences, TaskDispatcher, a string and two
 * ints across suspensions of QueueFlushWorker.doWork. s records the resumed value in result, sets
 * the sign bit of label and resumes the work by calling doWork with this object.
 */
package app.capture4;

import android.content.SharedPreferences;

import app.dispatch.TaskDispatcher;
import lt.velroren.app.capture.sinks.QueueFlushWorker;
import t.EventFlusher;
import ta.c_2;

public final class QueueFlushContinuation extends c_2 {
    public Object L$0;
    public QueueRepository L$1;
    public EventFlusher L$2;
    public SharedPreferences L$3;
    public String L$4;
    public TaskDispatcher L$5;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final QueueFlushWorker worker;

    public QueueFlushContinuation(QueueFlushWorker worker, ra.d_2 completion) {
        super(completion);
        this.worker = worker;
    }

    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return worker.doWork(this);
    }
}
