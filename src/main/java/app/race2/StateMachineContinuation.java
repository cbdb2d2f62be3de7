/*
 * Resumes UpdateManager.checkForUpdate: each resume stores the result, sets the top bit of label,
 * and calls checkForUpdate again with this same object.
 */
package app.race2;

public final class StateMachineContinuation extends ta.c_2 {
    public Object result;
    public final UpdateManager manager;
    public int label;

    public StateMachineContinuation(UpdateManager manager, ta.c_2 completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object s(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.manager.checkForUpdate(this);
    }
}
