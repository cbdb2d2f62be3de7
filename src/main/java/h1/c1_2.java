package h1;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

import app.race2.NoAccountState;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Coroutine of the Google sign-in's no-account card (join2.ScreenContent 4): the account of its signup ticket is made
 * with the role and club chosen and signed in (AccountSignInJobKt.googleSignUp); status is the account page's status line.
 */
public final class c1_2 extends ta.i_2 implements bb.e_2 {
    public final String club;
    public final z1.r0_2 status;
    public final String role;
    public final String serverUrl;
    public final NoAccountState account;
    public final SharedPreferences prefs;
    public final qb.e_2 scope;
    public final Context context;
    public int label;

    public c1_2(String club, z1.r0_2 status, String role, String serverUrl, NoAccountState account, SharedPreferences prefs,
            qb.e_2 scope, Context context, ra.d_2 completion) {
        super(2, completion);
        this.club = club;
        this.status = status;
        this.role = role;
        this.serverUrl = serverUrl;
        this.account = account;
        this.prefs = prefs;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final Object j(Object scope, Object completion) {
        return ((c1_2) q(scope, (ra.d_2) completion)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object value, ra.d_2 completion) {
        return new c1_2(club, status, role, serverUrl, account, prefs, scope, context, completion);
    }

    @Override
    public final Object s(Object result) {
        switch (this.label) {
            case 0: {
                a.a_2.R(result);
                this.label = 1;
                Object outcome = lt.velroren.app.screens.AccountSignInJobKt.googleSignUp(context, (MutableState) status, serverUrl,
                        account, role, club, (CoroutineScope) scope, prefs, this);
                return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : na.q_2.a;
            }
            case 1:
                a.a_2.R(result);
                return na.q_2.a;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
