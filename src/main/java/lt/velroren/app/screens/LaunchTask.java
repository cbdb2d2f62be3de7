/*
 * Wraps a no-argument callable whose b() hands a new AccountSignInJob to lb.d0_2.r together with
 * the stored scope, then returns na.q_2.a. The two constructors take the same seven values in
 * different orders and set variant to 0 or 1. b() passes those values to AccountSignInJob in the
 * order that matches the constructor that was used.
 */
package lt.velroren.app.screens;

public final class LaunchTask extends cb.j implements bb.a_2 {
    public final android.content.Context context;
    public final z1.r0_2 firstState;
    public final z1.r0_2 secondState;
    public final String name;
    public final android.content.SharedPreferences prefs;
    public final qb.e_2 scope;
    public final z1.r0_2 thirdState;
    /**
     * Set only by the constructors: 0 by the first, 1 by the second. It chooses the argument order
     * that b() passes to AccountSignInJob.
     */
    public final int variant;

    public LaunchTask(qb.e_2 appScope, android.content.Context context, z1.r0_2 mutableState, z1.r0_2 mutableState2, String str, android.content.SharedPreferences sharedPreferences, z1.r0_2 mutableState3) {
        super(0);
        this.variant = 0;
        this.scope = appScope;
        this.context = context;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.name = str;
        this.prefs = sharedPreferences;
        this.thirdState = mutableState3;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                // Variant 0 passes context first and the three state holders around name, scope
                // and prefs. This is a different AccountSignInJob parameter order from the default
                // branch.
                lb.d0_2.r(this.scope, null, null, new AccountSignInJob(this.context, this.firstState, this.secondState, this.name, this.scope, this.prefs, this.thirdState, null), 3);
                return na.q_2.a;
            default:
                // Any variant other than 0 lands here and passes firstState and name first and
                // context last, mirroring the second constructor's parameter order.
                lb.d0_2.r(this.scope, null, null, new AccountSignInJob(this.firstState, this.name, this.secondState, this.thirdState, this.scope, this.prefs, this.context, null), 3);
                return na.q_2.a;
        }
    }

    /**
     * Stores the same fields as the first constructor but marks variant 1, so b() takes the
     * default branch.
     */
    public LaunchTask(qb.e_2 appScope, z1.r0_2 mutableState, String str, z1.r0_2 mutableState2, z1.r0_2 mutableState3, android.content.SharedPreferences sharedPreferences, android.content.Context context) {
        super(0);
        this.variant = 1;
        this.scope = appScope;
        this.firstState = mutableState;
        this.name = str;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.prefs = sharedPreferences;
        this.context = context;
    }
}
