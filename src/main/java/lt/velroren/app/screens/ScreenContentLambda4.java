/*
 * Calls OnboardingScreenKt.RecordingPanel again with the captured title, scope, local, session,
 * options, result and callbacks, and is given a composer and a changed value. Both variant
 * branches do the same thing. The flags passed on come from the stored changed value, not the
 * incoming one.
 */
package lt.velroren.app.screens;

import java.util.Map;

import app.race2.Local;
import app.race2.LocalSession;
import app.race2.PpkResult;
import app.sos.dispatch.DispatchLambda;

public final class ScreenContentLambda4 extends cb.j implements bb.e_2 {

    /**
     * Selects a branch in j, and every value leads to the same RecordingPanel call.
     */
    public final int variant;
    public final Local local;
    public final lb.a0_2 scope;
    public final String title;
    public final PpkResult result;
    public final bb.c_2 onItems;
    /**
     * Captured at construction and reused on every call of j, so repeated calls pass the same
     * flags.
     */
    public final int changed;
    public final LocalSession session;
    public final Map options;

    public final bb.a_2 onAction;

    public final bb.c_2 onResult;
    public final DispatchLambda dispatch;

    /**
     * The parameters arrive in a different order from the fields: dispatch and both callbacks come
     * before changed and variant. Each one is stored unchanged.
     */
    public ScreenContentLambda4(String str, lb.a0_2 coroutineScope, Local local, LocalSession session, Map map, PpkResult result, bb.c_2 function1, DispatchLambda dispatchLambda, bb.a_2 function0, bb.c_2 function12, int changed, int variant) {
        super(2);
        this.variant = variant;
        this.title = str;
        this.scope = coroutineScope;
        this.local = local;
        this.session = session;
        this.options = map;
        this.result = result;
        this.onItems = function1;
        this.dispatch = dispatchLambda;
        this.onAction = function0;
        this.onResult = function12;
        this.changed = changed;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                z1.n_2 composer = (z1.n_2) obj;
                ((Number) obj2).intValue();
                // The lowest bit of changed is forced on before passing through U. The incoming
                // changed value in obj2 is read and ignored.
                int updatedChanged = z1.o_2.U(this.changed | 1);
                // The argument order must match RecordingPanel: title, scope, local, session,
                // options, result, onItems, dispatch, onAction, onResult, then the composer and
                // the flags.
                OnboardingScreenKt.RecordingPanel(this.title, this.scope, this.local, this.session, this.options, this.result, this.onItems, this.dispatch, this.onAction, this.onResult, composer, updatedChanged);
                return na.q_2.a;
            default:
                z1.n_2 composer2 = (z1.n_2) obj;
                ((Number) obj2).intValue();
                // Identical to the branch above.
                int updatedChanged2 = z1.o_2.U(this.changed | 1);
                OnboardingScreenKt.RecordingPanel(this.title, this.scope, this.local, this.session, this.options, this.result, this.onItems, this.dispatch, this.onAction, this.onResult, composer2, updatedChanged2);
                return na.q_2.a;
        }
    }
}
