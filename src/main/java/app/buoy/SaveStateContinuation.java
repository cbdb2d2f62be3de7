/*
 * s stores the delivered value in result and sets bit 31 of stateBits. It then calls
 * BuoySessionManager.startSession again, passing two nulls and this object. The remaining fields
 * carry the manager, two objects, a client, a name and a ready flag.
 */
package app.buoy;

import app.race2.RaceApiClient;

public final class SaveStateContinuation extends ta.c_2 {
    public BuoySessionManager machine;
    public Object first;
    public Object second;
    public RaceApiClient handle;
    public String name;
    public boolean ready;
    public Object result;
    public int stateBits;

    @Override
    public final Object s(Object value) {
        result = value;
        stateBits |= 0x80000000;
        BuoySessionManager manager = BuoySessionManager.INSTANCE;
        return BuoySessionManager.startSession(null, null, this);
    }

    public SaveStateContinuation(ra.d_2 completion) {
        super(completion);
    }
}
