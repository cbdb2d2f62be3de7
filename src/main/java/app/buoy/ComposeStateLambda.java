/*
 * Invokes one of five composables with a composer, two captured objects, a boolean and argument
 * bits. j casts first and second to the types the chosen target needs and reorders them into that
 * target's parameter list. Three constructors fix cases 0, 1 and 4, while cases 2 and 3 need the
 * general constructor with an explicit index. Any index not listed runs toggleRow.
 */
package app.buoy;

import app.capture2.CaptureDashboardKt;
import app.race2.ArmCoachScreen;
import app.race2.Banner;
import app.race2.BoatClass;
import app.ui2.AuthTokenStore;

public final class ComposeStateLambda extends cb.j implements bb.e_2 {
    public final int caseIndex;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final int argBits;

    /**
     * General constructor. The caller must pass objects matching the casts of the chosen case.
     */
    public ComposeStateLambda(Object first, boolean flag, Object second, int argBits, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.first = first;
        this.flag = flag;
        this.second = second;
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
                    bb.a_2 firstAction = (bb.a_2) first;
                    bb.a_2 secondAction = (bb.a_2) second;
                    int flags = z1.o_2.U(argBits | 1);
                    // Case 0 order is the flag first, then the two actions.
                    RobotBuoyScreens.NoClubCard(flag, firstAction, secondAction, composer, flags);
                    return na.q_2.a;
                }
            case 1:
                {
                    BoatClass boatClass = (BoatClass) first;
                    Double value = (Double) second;
                    int flags = z1.o_2.U(argBits | 1);
                    AuthTokenStore.BoatClassRow(boatClass, value, flag, composer, flags);
                    return na.q_2.a;
                }
            case 2:
                {
                    Banner banner = (Banner) first;
                    l2.o_2 modifier = (l2.o_2) second;
                    int flags = z1.o_2.U(argBits | 1);
                    AuthTokenStore.BannerCard(banner, flag, modifier, composer, flags);
                    return na.q_2.a;
                }
            case 3:
                {
                    String title = (String) first;
                    String body = (String) second;
                    // Here the flags come first and the boolean last, unlike the other targets.
                    ArmCoachScreen.showInfoCard(z1.o_2.U(argBits | 1), title, body, composer, flag);
                    return na.q_2.a;
                }
            default:
                {
                    String label = (String) first;
                    // second is cast to cb.j and then to bb.a_2, so it must be both. The case-4
                    // constructor enforces the cb.j part when the object is created.
                    cb.j content = (cb.j) second;
                    int flags = z1.o_2.U(argBits | 1);
                    CaptureDashboardKt.toggleRow(label, flag, (bb.a_2) content, composer, flags);
                    return na.q_2.a;
                }
        }
    }

    /**
     * The cast to cb.j fails at construction if content is not a cb.j, rather than later inside j.
     */
    public ComposeStateLambda(String label, boolean flag, bb.a_2 content, int argBits) {
        super(2);
        this.caseIndex = 4;
        this.first = label;
        this.flag = flag;
        this.second = (cb.j) content;
        this.argBits = argBits;
    }

    public ComposeStateLambda(BoatClass boatClass, Double value, boolean flag, int argBits) {
        super(2);
        this.caseIndex = 1;
        this.first = boatClass;
        this.second = value;
        this.flag = flag;
        this.argBits = argBits;
    }

    public ComposeStateLambda(boolean flag, bb.a_2 first, bb.a_2 second, int argBits) {
        super(2);
        this.caseIndex = 0;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.argBits = argBits;
    }
}
