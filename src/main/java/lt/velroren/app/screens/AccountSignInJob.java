package lt.velroren.app.screens;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Coroutine of the account sign-in (AccountSignInJob.kt): kind 0 signs in with a Google id token
 * (accountSignIn), kind 1 with e-mail and password (accountLogin).
 */
public final class AccountSignInJob extends ta.i_2 implements bb.e_2 {
    public final int kind;
    public final Object[] args;
    public int label;

    private AccountSignInJob(int kind, Object[] args, ra.d_2 completion) {
        super(2, completion);
        this.kind = kind;
        this.args = args;
    }

    /** Sign in with a token: context, status, id token state, token, scope, prefs, fleet name state. */
    public AccountSignInJob(Context context, MutableState status, MutableState idToken, String jwt, CoroutineScope scope, SharedPreferences prefs, MutableState fleetName, ra.d_2 completion) {
        this(0, new Object[]{context, status, idToken, jwt, scope, prefs, fleetName}, completion);
    }

    /** Log in: status, password, user name state, fleet name state, scope, prefs, context. */
    public AccountSignInJob(MutableState status, String jwt, MutableState username, MutableState fleetName, CoroutineScope scope, SharedPreferences prefs, Context context, ra.d_2 completion) {
        this(1, new Object[]{context, status, username, jwt, scope, prefs, fleetName}, completion);
    }

    @Override
    public final Object j(Object scope, Object completion) {
        return ((AccountSignInJob) q(scope, (ra.d_2) completion)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object value, ra.d_2 completion) {
        return new AccountSignInJob(this.kind, this.args, completion);
    }

    @Override
    public final Object s(Object result) {
        Object[] arg = this.args;
        switch (this.label) {
            case 0: {
                a.a_2.R(result);
                this.label = 1;
                Object outcome;
                switch (this.kind) {
                    case 0:
                        outcome = AccountSignInJobKt.accountSignIn((Context) arg[0], (MutableState) arg[1], (MutableState) arg[2], (String) arg[3], (CoroutineScope) arg[4], (SharedPreferences) arg[5], (MutableState) arg[6], this);
                        break;
                    default:
                        outcome = AccountSignInJobKt.accountLogin((Context) arg[0], (MutableState) arg[1], (MutableState) arg[2], (String) arg[3], (CoroutineScope) arg[4], (SharedPreferences) arg[5], (MutableState) arg[6], this);
                        break;
                }
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                return na.q_2.a;
            }
            case 1:
                a.a_2.R(result);
                return na.q_2.a;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
