/*
 * A two-argument callback with two variants. Constructor argument order decides the variant:
 * context then state gives kind 0, and state then context gives kind 1. Each variant emits a
 * w1.l1_2.n element whose click action is a RaceOfficerAction built from the captured state and
 * context. Kind 0 tags that element camera_consent_decline and uses ComposableLambdas5.lambda2 as
 * content; kind 1 uses ThemeTokens.tokenA with a null modifier.
 */
package app.ui2;

import android.content.Context;
import app.race2.ThemeTokens;

public final class CameraConsentLambda extends cb.j implements bb.e_2 {
    public final int kind;
    public final Context context;
    public final z1.r0_2 state;

    public CameraConsentLambda(Context context, z1.r0_2 state) {
        super(2);
        this.kind = 0;
        this.context = context;
        this.state = state;
    }

    public CameraConsentLambda(z1.r0_2 state, Context context) {
        super(2);
        this.kind = 1;
        this.state = state;
        this.context = context;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                z1.n_2 composer = (z1.n_2) obj;
                // If the second argument masked with 11 equals 2 and composer.E() is true, it
                // calls composer.R() and returns without emitting anything; for example, 3 & 11 =
                // 3, so it goes on.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.E()) {
                    composer.R();
                    return na.q_2.a;
                }
                z1.r0_2 state = this.state;
                Context context = this.context;
                // This branch uses the three-argument RaceOfficerAction constructor with a final
                // 0; kind 1 uses the two-argument (state, context) constructor.
                RaceOfficerAction onClick = new RaceOfficerAction(context, state, 0);
                l2.l_2 modifier = l2.l_2.a;
                l2.o_2 modifier2 = h3.l0_2.t(modifier, "camera_consent_decline");
                h2.b_2 content = ComposableLambdas5.lambda2;
                w1.l1_2.n(onClick, modifier2, false, null, null, null, null, content, composer, 805306416, 508);
                return na.q_2.a;
            default:
                z1.n_2 composer2 = (z1.n_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.E()) {
                    composer2.R();
                    return na.q_2.a;
                }
                z1.r0_2 state2 = this.state;
                Context context2 = this.context;
                RaceOfficerAction onClick2 = new RaceOfficerAction(state2, context2);
                l2.o_2 modifier3 = null;
                boolean enabled = false;
                h2.b_2 content2 = ThemeTokens.tokenA;
                w1.l1_2.n(onClick2, modifier3, enabled, null, null, null, null, content2, composer2, 805306368, 510);
                return na.q_2.a;
        }
    }
}
