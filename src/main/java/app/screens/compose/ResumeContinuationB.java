/*
 * Carries fields used with PollController.emitValue. s stores the delivered value, sets the sign
 * bit of resumeFlags and calls emitValue again with this object.
 */
package app.screens.compose;

public final class ResumeContinuationB extends ta.c_2 {
    public PollController owner;
    public Object resultValue;
    public int resumeFlags;
    public final PollController host;

    public ResumeContinuationB(PollController host, ta.c_2 continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object s(Object value) {
        resultValue = value;
        // sign bit tells emitValue that it is being resumed
        resumeFlags |= 0x80000000;
        return host.emitValue(this);
    }
}
