package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * "Clear" of the bow antenna offset row: the offset is removed from the field and from the
 * settings (the key PhoneKindStore.readAntennaOffset reads), the editor is closed, and a running
 * session's boat is told it has none (SendBowOffset 0 sends "antenna": null).
 */
public final class AccountActionLambda extends cb.j implements bb.a_2 {
    public final SharedPreferences preferences;
    public final Object repository;
    public final z1.r0_2 state;
    public final Context context;
    public final String token;
    public final z1.r0_2 changedState;

    public AccountActionLambda(SharedPreferences preferences, Object repository, z1.r0_2 state, Context context,
            String token, z1.r0_2 changedState) {
        super(0);
        this.preferences = preferences;
        this.repository = repository;
        this.state = state;
        this.context = context;
        this.token = token;
        this.changedState = changedState;
    }

    /**
     * "Use a code" of the account code form: the account of the code entered in the field is
     * claimed on the server at token (ClaimCodeJob, launched in repository, the screen's scope), and
     * changedState shows how the claim goes.
     */
    public AccountActionLambda(lb.a0_2 repository, z1.r0_2 changedState, String token, z1.r0_2 state,
            SharedPreferences preferences, Context context) {
        super(0);
        this.preferences = preferences;
        this.repository = repository;
        this.state = state;
        this.context = context;
        this.token = token;
        this.changedState = changedState;
        this.useCode = true;
    }

    public boolean useCode;

    @Override
    public final Object b() {
        if (this.useCode) {
            lb.d0_2.r(this.repository, null, null, new ClaimCodeJob(this.token, this.state, this.preferences,
                    this.changedState), 3);
            return na.q_2.a;
        }
        this.state.setValue(null);
        this.preferences.edit().remove("").apply();
        this.changedState.setValue(Boolean.FALSE);
        AuthTokenStore.declareRole(this.preferences, (qb.e_2) this.repository, this.context, 0);
        return na.q_2.a;
    }
}
