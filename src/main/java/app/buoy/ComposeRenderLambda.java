/*
 * Wraps a composable call that takes one bb.a_2 content argument so it can be invoked later with a
 * composer. j picks the target by caseIndex, unboxes and ignores the changed value, and passes
 * content plus z1.o_2.U(argBits | 1). Several indices reach the same target: 1 and 2 both call
 * ActionButton, 4 and 5 both call ActionPanel, and 7 behaves like any other unlisted index.
 * Distinct indices therefore do not imply distinct behavior.
 */
package app.buoy;

import app.race2.SailingHelpersKt;
import app.ui2.AuthTokenStore;
import lt.velroren.app.screens.OnboardingScreenKt;

public final class ComposeRenderLambda extends cb.j implements bb.e_2 {
    public final int caseIndex;
    public final bb.a_2 content;
    /**
     * Forwarded bits. Bit 0 is always set before z1.o_2.U, so 6 becomes 7.
     */
    public final int argBits;

    public ComposeRenderLambda(bb.a_2 content, int argBits, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.content = content;
        this.argBits = argBits;
    }

    @Override
    public final Object j(Object composerObj, Object changed) {
        int caseIndex = this.caseIndex;
        z1.n_2 composer = (z1.n_2) composerObj;
        ((Number) changed).intValue();
        switch (caseIndex) {
            case 0:
                {
                    int flags = z1.o_2.U(argBits | 1);
                    RobotBuoyScreens.NoSignInCard(content, composer, flags);
                    return na.q_2.a;
                }
            case 1:
                {
                    int flags = z1.o_2.U(argBits | 1);
                    AuthTokenStore.ActionButton(content, composer, flags);
                    return na.q_2.a;
                }
            case 2:
                {
                    int flags = z1.o_2.U(argBits | 1);
                    AuthTokenStore.ActionButton(content, composer, flags);
                    return na.q_2.a;
                }
            case 3:
                {
                    int flags = z1.o_2.U(argBits | 1);
                    AuthTokenStore.ActionCard(content, composer, flags);
                    return na.q_2.a;
                }
            case 4:
                {
                    int flags = z1.o_2.U(argBits | 1);
                    AuthTokenStore.ActionPanel(content, composer, flags);
                    return na.q_2.a;
                }
            case 5:
                {
                    int flags = z1.o_2.U(argBits | 1);
                    AuthTokenStore.ActionPanel(content, composer, flags);
                    return na.q_2.a;
                }
            case 6:
                {
                    int flags = z1.o_2.U(argBits | 1);
                    OnboardingScreenKt.CameraSettingsContent(content, composer, flags);
                    return na.q_2.a;
                }
            case 7:
                {
                    int flags = z1.o_2.U(argBits | 1);
                    SailingHelpersKt.levelMovedHint(content, composer, flags);
                    return na.q_2.a;
                }
            default:
                {
                    int flags = z1.o_2.U(argBits | 1);
                    SailingHelpersKt.levelMovedHint(content, composer, flags);
                    return na.q_2.a;
                }
        }
    }
}
