/*
 * Carries fields used with PollController.loadValue. s stores the delivered value in result, sets
 * the sign bit of resumeFlags and calls loadValue again with this object.
 */
package app.screens.compose;

public final class ResumeContinuationA extends ta.c_2 {
    public PollController callSite;
    public j1.h_2 flowRef;
    public Object result;
    public int resumeFlags;
    public final PollController host;

    public ResumeContinuationA(PollController host, ta.c_2 continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object s(Object value) {
        result = value;
        // sign bit tells loadValue that it is being resumed
        resumeFlags |= 0x80000000;
        return host.loadValue(this);
    }
}
