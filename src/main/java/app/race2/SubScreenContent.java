/*
 * Three-argument function object whose kind picks one screen from OnboardingScreenKt. Kind 0 gives
 * ServerAccountScreen, 1 gives CommunityScreen, and any other value gives DebugScreen. Each branch
 * passes title plus callbacks built around navState. A callback object is created and handed to
 * composer.i0 only when composer.M() returns the z1.k_2.a object; otherwise the object
 * composer.M() returned is used.
 */
package app.race2;

import lt.velroren.app.screens.OnboardingScreenKt;

public final class SubScreenContent extends cb.j implements bb.f_2
{
    public final int kind;

    public final String title;

    public final z1.r0_2 navState;

    public SubScreenContent(int kind, String title, z1.r0_2 navState) {
        super(3);
        this.kind = kind;
        this.title = title;
        this.navState = navState;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                k1.r_2 scope = (k1.r_2) obj;
                z1.n_2 composer = (z1.n_2) obj2;
                int intValue = ((Number)obj3).intValue();
                cb.i_2.f("$this$SailorSubScreen", scope);
                // Rendering is skipped, with composer.R() called instead, only when the third
                // argument masked with 81 is exactly 16 and composer.E() is true. Values 16, 18 or
                // 48 can skip, while 17 or 0 always render.
                if ((intValue & 81) != 16 || !composer.E()) {
                    composer.W(-535332378);
                    Object remembered = composer.M();
                    z1.m0_2 empty = z1.k_2.a;
                    if (remembered == empty) {
                        // Built with tag 16 around navState, then passed to ServerAccountScreen
                        // together with the constant 48.
                        remembered = new app.ui.state.StateResetLambda(this.navState, 16);
                        composer.i0(remembered);
                    }
                    composer.s(false);
                    OnboardingScreenKt.ServerAccountScreen(this.title, (bb.a_2) remembered, composer, 48);
                } else {
                    composer.R();
                }
                return na.q_2.a;
            case 1:
                k1.r_2 scope2 = (k1.r_2) obj;
                z1.n_2 composer2 = (z1.n_2) obj2;
                int intValue2 = ((Number)obj3).intValue();
                cb.i_2.f("$this$SailorSubScreen", scope2);
                if ((intValue2 & 81) != 16 || !composer2.E()) {
                    composer2.W(-535243164);
                    Object remembered2 = composer2.M();
                    z1.m0_2 empty2 = z1.k_2.a;
                    if (remembered2 == empty2) {
                        // Kind 1 needs two callbacks, ScreenSetter tags 6 and 7. The second object
                        // is read through a_2.g with its own key, and each is created only if the
                        // object read is z1.k_2.a.
                        remembered2 = new ScreenSetter(this.navState, 6);
                        composer2.i0(remembered2);
                    }
                    bb.a_2 action = (bb.a_2) remembered2;
                    Object remembered3 = android.support.v4.media.session.a_2.g(-535242043, composer2, false);
                    if (remembered3 == empty2) {
                        remembered3 = new ScreenSetter(this.navState, 7);
                        composer2.i0(remembered3);
                    }
                    composer2.s(false);
                    OnboardingScreenKt.CommunityScreen(this.title, action, (bb.a_2) remembered3, composer2, 432);
                } else {
                    composer2.R();
                }
                return na.q_2.a;
            default:
                k1.r_2 scope3 = (k1.r_2) obj;
                z1.n_2 composer3 = (z1.n_2) obj2;
                int intValue3 = ((Number)obj3).intValue();
                cb.i_2.f("$this$SailorSubScreen", scope3);
                if ((intValue3 & 81) != 16 || !composer3.E()) {
                    // The default branch passes the shared ActionTask.noopA as the first callback.
                    // Only the second, ScreenSetter tag 9, is built around navState.
                    ActionTask actionTask = ActionTask.noopA;
                    composer3.W(-535234171);
                    Object remembered4 = composer3.M();
                    z1.m0_2 empty3 = z1.k_2.a;
                    if (remembered4 == empty3) {
                        remembered4 = new ScreenSetter(this.navState, 9);
                        composer3.i0(remembered4);
                    }
                    composer3.s(false);
                    OnboardingScreenKt.DebugScreen(this.title, actionTask, (bb.a_2) remembered4, composer3, 432);
                } else {
                    composer3.R();
                }
                return na.q_2.a;
        }
    }
}
