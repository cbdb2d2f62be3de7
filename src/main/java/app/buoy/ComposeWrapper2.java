/*
 * Packs the arguments of one of four composable calls into a single two-argument callback, so the
 * call can be made later with whatever composer j receives. Each constructor fixes variant at 0 to
 * 3 and spreads its values over the untyped first to fourth slots, flag and changedBits. j casts
 * p1 to the composer and reads p2 without using it. It then casts the slots back according to
 * variant and forwards them, passing changedBits or a constant through z1.o_2.U.
 */
package app.buoy;

import app.join2.JoinComposables2;
import app.remote.CoroutineLambda;
import lt.velroren.app.screens.OnboardingRoleChooser;
import lt.velroren.app.screens.OnboardingScreenKt;

public final class ComposeWrapper2 extends cb.j implements bb.e_2 {

    /**
     * Selects the branch in j. Only the fourth constructor sets 3, and j sends any value other
     * than 0, 1 or 2 to the receiver.c branch.
     */
    public final int variant;
    /**
     * For variants 0, 2 and 3 this is ORed with 1 before z1.o_2.U, so 6 becomes 7. Variant 1
     * passes it straight to JoinBoatCard as that call's third argument.
     */
    public final int changedBits;
    public final boolean flag;
    /**
     * The four slots are shared by all variants and hold different types per variant. The casts in
     * j must match the constructor that filled them, or a ClassCastException follows.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ComposeWrapper2(Pairing pairing, String str, boolean z, bb.a_2 function0, CoroutineLambda coroutineLambda, int i) {
        super(2);
        this.variant = 0;
        this.first = pairing;
        this.second = str;
        this.flag = z;
        this.third = function0;
        this.fourth = coroutineLambda;
        this.changedBits = i;
    }

    public ComposeWrapper2(u3.u_2 input, bb.c_2 function1, int i, bb.c_2 function12, boolean z, bb.c_2 function13, int i2) {
        super(2);
        this.variant = 1;
        this.first = input;
        this.second = function1;
        this.changedBits = i;
        this.third = function12;
        this.flag = z;
        // The third function is cast to cb.g_2 here, so a function of another type fails at
        // construction rather than in j. j casts it back to bb.c_2 before the call.
        this.fourth = (cb.g_2) function13;
    }

    public ComposeWrapper2(String str, String str2, String str3, boolean z, OnboardingRoleChooser onboardingRoleChooser, int i) {
        super(2);
        this.variant = 2;
        // The slots are filled crosswise, with str in second and str2 in first. j also reads them
        // back crosswise, so RoleOption still receives str, str2 and str3 in constructor order.
        this.second = str;
        this.first = str2;
        this.third = str3;
        this.flag = z;
        this.fourth = onboardingRoleChooser;
        this.changedBits = i;
    }

    public ComposeWrapper2(w1.r1_2 receiver, w1.v4 state, l2.o_2 modifier, w1.l4_2 section, boolean z, int i) {
        super(2);
        this.variant = 3;
        this.first = receiver;
        this.second = state;
        this.third = modifier;
        this.fourth = section;
        this.flag = z;
        this.changedBits = i;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                z1.n_2 composer0 = (z1.n_2) p1;
                ((Number) p2).intValue();
                Pairing combinationLock = (Pairing) this.first;
                String str = (String) this.second;
                boolean z = this.flag;
                bb.a_2 function0 = (bb.a_2) this.third;
                CoroutineLambda coroutineLambda = (CoroutineLambda) this.fourth;
                int i = this.changedBits;
                int changed0;
                RobotBuoyScreens.PairingSection(combinationLock, str, z, function0, coroutineLambda, composer0, changed0 = z1.o_2.U(i | 1));
                return na.q_2.a;
            case 1:
                z1.n_2 composer1 = (z1.n_2) p1;
                ((Number) p2).intValue();
                u3.u_2 input = (u3.u_2) this.first;
                bb.c_2 function1 = (bb.c_2) this.second;
                bb.c_2 function12 = (bb.c_2) this.third;
                cb.g_2 functionReference = (cb.g_2) this.fourth;
                int i2 = this.changedBits;
                boolean z2 = this.flag;
                // In this variant changedBits is an ordinary argument, and the last argument is
                // derived from the fixed value 27697 instead of from the stored bits.
                JoinComposables2.JoinBoatCard(input, function1, i2, function12, z2, (bb.c_2) functionReference, composer1, z1.o_2.U(27697));
                return na.q_2.a;
            case 2:
                z1.n_2 composer2 = (z1.n_2) p1;
                ((Number) p2).intValue();
                String str2 = (String) this.second;
                String str3 = (String) this.first;
                String str4 = (String) this.third;
                boolean z3 = this.flag;
                OnboardingRoleChooser onboardingRoleChooser = (OnboardingRoleChooser) this.fourth;
                int i3 = this.changedBits;
                int changed2;
                OnboardingScreenKt.RoleOption(str2, str3, str4, z3, onboardingRoleChooser, composer2, changed2 = z1.o_2.U(i3 | 1));
                return na.q_2.a;
            default:
                z1.n_2 composer3 = (z1.n_2) p1;
                ((Number) p2).intValue();
                w1.r1_2 receiver = (w1.r1_2) this.first;
                w1.v4 state = (w1.v4) this.second;
                l2.o_2 modifier = (l2.o_2) this.third;
                w1.l4_2 section = (w1.l4_2) this.fourth;
                boolean z4 = this.flag;
                int i4 = this.changedBits;
                int changed3;
                // The receiver stored by the fourth constructor gets the other slots in
                // constructor order, followed by the composer.
                receiver.c(state, modifier, section, z4, composer3, changed3 = z1.o_2.U(i4 | 1));
                return na.q_2.a;
        }
    }

}
