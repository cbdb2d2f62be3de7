/*
 * s stores the delivered value in result and sets bit 31 of stateBits, which makes it negative. It
 * then calls BuoySessionManager.pumpEpochs again, passing null and this object.
 */
package app.buoy;

import android.content.Context;

public final class LoadStateContinuation extends ta.c_2 {
    public BuoySessionManager machine;
    public Context context;
    public long timestamp;
    public Object result;
    public int stateBits;

    @Override
    public final Object s(Object value) {
        result = value;
        stateBits |= 0x80000000;
        BuoySessionManager manager = BuoySessionManager.INSTANCE;
        return BuoySessionManager.pumpEpochs(null, this);
    }

    public LoadStateContinuation(ra.d_2 completion) {
        super(completion);
    }
}
