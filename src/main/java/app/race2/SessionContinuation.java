/*
 * Holds the suspended locals of SailRecorder.joinGroup; s saves the resumed result, sets label's
 * top bit, and re-enters joinGroup with null arguments and itself.
 */
package app.race2;

public final class SessionContinuation extends ta.c_2 {

    public SailRecorder L$0;
    public Object L$1;
    public Session L$2;
    public SailConfig L$3;

    public int I$0;
    public Object result;
    public int label;

    @Override
    public final Object s(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;

        return SailRecorder.instance.joinGroup(null, null, null, null, this);
    }

    public SessionContinuation(ra.d_2 delegate) {
        super(delegate);
    }
}
