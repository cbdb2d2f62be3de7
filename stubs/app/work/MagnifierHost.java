// Stand-in for a library class the callers do not name (unclear): session.job = new MagnifierHost(request, session.state, upper, lower, null) when bounds change (suspend lambda/job builder) in MultiActionTask.
// Only the members its callers use, as plain holders.
package app.work;

public class MagnifierHost {
    public final Object request, state, upper, lower;

    public MagnifierHost(Object request, Object state, Object upper, Object lower, Object continuation) {
        this.request = request; this.state = state; this.upper = upper; this.lower = lower;
    }

}
