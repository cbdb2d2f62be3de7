/*
 * Resumes AppHelpers.fetchState with null arguments and this object after storing the result and
 * setting the top bit of label, e.g. 1 becomes 0x80000001.
 */
package app.ui2;

public final class StateMachineContinuation extends ta.c_2 {
    public z1.r0_2 L$0;
    public z1.r0_2 L$1;
    public Object result;
    public int label;

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AppHelpers.fetchState(null, null, this);
    }

    public StateMachineContinuation(ra.d_2 completion) {
        super(completion);
    }
}
