/*
 * Skips or retries an upload-queue entry for one server record. q copies the block onto a new
 * continuation and keeps the incoming argument in variant; j builds that copy and runs its s at
 * once. s calls UploadQueue.instance.skip when value is 0 and retry otherwise. Any Throwable from
 * that call is handed to a.a_2.o, so s returns na.q_2.a either way.
 */
package app.ui2;

import android.content.Context;
import app.race2.ServerRecord;
import app.race2.UploadQueue;

public final class MessageSender extends ta.i_2 implements bb.e_2 {

    public Object variant;
    /**
     * q maps 0 to 0 and every other value to 1, so a copy keeps the same action.
     */
    public final int value;
    public final Context handled;
    public final ServerRecord serverRecord;
    public final String text;

    public MessageSender(Context context, ServerRecord serverRecord, String text, ra.d_2 continuation, int i) {
        super(2, continuation);
        this.value = i;
        this.handled = context;
        this.serverRecord = serverRecord;
        this.text = text;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        ra.d_2 continuation = (ra.d_2) obj2;
        switch (this.value) {
            case 0: {
                MessageSender messageSender = (MessageSender) q(obj, continuation);
                na.q_2 unit = na.q_2.a;
                messageSender.s(unit);
                return unit;
            }
            default: {
                MessageSender messageSender = (MessageSender) q(obj, continuation);
                na.q_2 unit = na.q_2.a;
                messageSender.s(unit);
                return unit;
            }
        }
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        switch (this.value) {
            case 0: {
                MessageSender messageSender = new MessageSender(handled, serverRecord, text, continuation, 0);
                messageSender.variant = obj;
                return messageSender;
            }
            default: {
                MessageSender messageSender2 = new MessageSender(handled, serverRecord, text, continuation, 1);
                messageSender2.variant = obj;
                return messageSender2;
            }
        }
    }

    @Override
    public final Object s(Object obj) {
        na.q_2 unit = na.q_2.a;
        switch (this.value) {
            case 0: {
                a.a_2.R(obj);
                try {
                    // The text goes through kb.j.S0 and toString before use. A null serverRecord
                    // fails here, inside the try, and is caught like any other error.
                    UploadQueue.instance.skip(handled, serverRecord.id, kb.j.S0(text).toString());
                } catch (Throwable th) {
                    a.a_2.o(th);
                }
                return unit;
            }
            default: {
                a.a_2.R(obj);
                try {
                    UploadQueue.instance.retry(handled, serverRecord.id, kb.j.S0(text).toString());
                } catch (Throwable th2) {
                    a.a_2.o(th2);
                }
                return unit;
            }
        }
    }
}
