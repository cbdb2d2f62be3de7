/*
 * Handlers that reset shared state holders and then start background work on the stored coroutine
 * scope. Case 0 starts a load only when none is running. Case 1 marks loading and fetches only
 * when no club object is present. The default resets two holders and keeps the launch result in
 * codeState. What each holder contains depends on the case; for example, the default stores null
 * in loadingState and a Boolean in clubState.
 */
package app.ui2;

import android.content.Context;
import androidx.lifecycle.q0_2;
import na.q_2;
import coroutines.Coroutines;
import bb.a_2;
import cb.j;
import app.join2.LiveSessionCoroutine;
import org.json.JSONObject;
import z1.r0_2;
import lb.a0_2;

public final class LoadStateLambda extends j implements a_2 {
    public final int caseIndex;
    public final a0_2 scope;
    public final r0_2 loadingState;
    public final r0_2 clubState;
    public final Context context;
    public final r0_2 errorState;
    public final r0_2 codeState;

    /**
     * The six-argument form always selects case 0, while the seven-argument form takes the case
     * from its last parameter.
     */
    public LoadStateLambda(Context contextArg, a0_2 scopeArg, r0_2 loadingArg, r0_2 clubArg, r0_2 errorArg, r0_2 codeArg) {
        super(0);
        this.caseIndex = 0;
        this.scope = scopeArg;
        this.loadingState = loadingArg;
        this.clubState = clubArg;
        this.errorState = errorArg;
        this.context = contextArg;
        this.codeState = codeArg;
    }

    public LoadStateLambda(a0_2 scopeArg, r0_2 loadingArg, r0_2 clubArg, Context contextArg, r0_2 errorArg, r0_2 codeArg, int i) {
        super(0);
        this.caseIndex = i;
        this.scope = scopeArg;
        this.loadingState = loadingArg;
        this.clubState = clubArg;
        this.context = contextArg;
        this.errorState = errorArg;
        this.codeState = codeArg;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Guards against double starts, so a second call while loadingState is true does
                // nothing.
                if (!((Boolean) this.loadingState.getValue()).booleanValue()) {
                    this.loadingState.setValue(Boolean.TRUE);
                    // Clears the previous club and error before launching, so stale results are
                    // not shown during the new load.
                    this.clubState.setValue(null);
                    this.errorState.setValue(Boolean.FALSE);
                    q0_2 screenTask = new q0_2(this.context, this.clubState, this.errorState, this.codeState, this.loadingState, null, 8);
                    Coroutines.launch(this.scope, null, null, screenTask, 3);
                }
                return q_2.INSTANCE;
            case 1:
                r0_2 loadingState = this.loadingState;
                loadingState.setValue(Boolean.TRUE);
                // The fetch runs only while clubState holds no JSONObject, but loadingState is set
                // true either way.
                if (((JSONObject) this.clubState.getValue()) == null) {
                    RecalcFetchWork fetchWork = new RecalcFetchWork(this.context, this.errorState, this.clubState, this.codeState, null, 2);
                    Coroutines.launch(this.scope, null, null, fetchWork, 3);
                }
                return q_2.INSTANCE;
            default:
                this.loadingState.setValue(null);
                this.clubState.setValue(Boolean.FALSE);
                r0_2 coroutineScope = this.codeState;
                // Stores whatever Coroutines.launch returns in codeState. That same holder is also
                // passed into the launched coroutine.
                coroutineScope.setValue(Coroutines.launch(this.scope, null, null, new LiveSessionCoroutine(this.context, this.errorState, this.loadingState, coroutineScope, null, 23), 3));
                return q_2.INSTANCE;
        }
    }
}
