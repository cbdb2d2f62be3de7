/*
 * Holds the resume state of UploadWorker.doWork. On resumption s saves the delivered value, sets
 * the label's top bit and calls doWork again with this object.
 */
package app.race2;

import lt.velroren.app.UploadWorker;
import ta.c_2;

public final class UploadWorkerContinuation extends c_2 {
    public Object result;
    public int label;
    public final UploadWorker this$0;

    public UploadWorkerContinuation(UploadWorker uploadWorker, ra.d_2 continuation) {
        super(continuation);
        this.this$0 = uploadWorker;
    }

    @Override
    public final Object s(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.this$0.doWork(this);
    }
}
