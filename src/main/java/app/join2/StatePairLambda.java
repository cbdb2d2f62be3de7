package app.join2;

import app.race2.Screen;

/**
 * Raises a flag and opens a screen: kind 14 the session flag and the session screen, kinds 15 and
 * 16 the course flag and the drills screen (the ghost courses are sailed as drills).
 */
public final class StatePairLambda extends cb.j implements bb.a_2 {
    public final z1.r0_2 flag;
    public final z1.r0_2 screenState;
    public final int kind;

    public StatePairLambda(z1.r0_2 flag, z1.r0_2 screenState, int kind) {
        super(0);
        this.flag = flag;
        this.screenState = screenState;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        flag.setValue(Boolean.TRUE);
        screenState.setValue(kind == 14 ? Screen.SESSION : Screen.DRILLS);
        return na.q_2.a;
    }
}
