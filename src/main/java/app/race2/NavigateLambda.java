/*
 * An object whose index, fixed at construction, chooses what b() writes into a shared z1.r0_2
 * state through setValue. Indices 0 to 26 write a Screen, and two of them compute it from
 * PrefsStore.resolveScreen over SailRecorder.stateFlow's current value. Indices 27 and 28 write
 * false and also set SailingHelpersKt.initialized. Any other index writes true.
 */
package app.race2;

public final class NavigateLambda extends cb.j implements bb.a_2 {
    /**
     * Picks the branch in b(). Cases exist for 0 through 28, and every other int, negatives
     * included, takes the default.
     */
    public final int index;
    /**
     * Depending on index, this state receives either a Screen or a Boolean. The state passed in
     * must therefore accept the value type that its index writes.
     */
    public final z1.r0_2 screen;

    public NavigateLambda(z1.r0_2 mutableState, int p2) {
        super(0);
        this.index = p2;
        this.screen = mutableState;
    }

    @Override
    public final Object b() {
        switch (this.index) {
            case 0:
                // Several indices write the same screen. HOME is written by 0, 1, 9, 15, 17, 18,
                // 19, 21, 23 and 24, so changing one of these cases leaves the others as they
                // were.
                screen.setValue(Screen.HOME);
                return na.q_2.a;
            case 1:
                screen.setValue(Screen.HOME);
                return na.q_2.a;
            case 2:
                screen.setValue(Screen.DEBUG);
                return na.q_2.a;
            case 3:
                screen.setValue(Screen.ACCOUNT);
                return na.q_2.a;
            case 4:
                screen.setValue(Screen.COMMUNITY);
                return na.q_2.a;
            case 5:
                screen.setValue(Screen.CAMERA);
                return na.q_2.a;
            case 6:
                screen.setValue(Screen.COACH);
                return na.q_2.a;
            case 7:
                screen.setValue(Screen.CALIBRATE);
                return na.q_2.a;
            case 8:
                screen.setValue(Screen.ABOUT);
                return na.q_2.a;
            case 9:
                screen.setValue(Screen.HOME);
                return na.q_2.a;
            case 10:
                screen.setValue(Screen.EXPERIMENT);
                return na.q_2.a;
            case 11:
                screen.setValue(Screen.SETTINGS);
                return na.q_2.a;
            case 12:
                screen.setValue(Screen.ACCOUNT);
                return na.q_2.a;
            case 13:
                screen.setValue(Screen.SETTINGS);
                return na.q_2.a;
            case 14:
                screen.setValue(Screen.COMPAT);
                return na.q_2.a;
            case 15:
                screen.setValue(Screen.HOME);
                return na.q_2.a;
            case 16:
                screen.setValue(Screen.CALIBRATE);
                return na.q_2.a;
            case 17:
                screen.setValue(Screen.HOME);
                return na.q_2.a;
            case 18:
                screen.setValue(Screen.HOME);
                return na.q_2.a;
            case 19:
                screen.setValue(Screen.HOME);
                return na.q_2.a;
            case 20:
                // Screen derived from the current snapshot, falling back to Home.
                Screen tab = PrefsStore.resolveScreen(SailRecorder.stateFlow.getValue());
                screen.setValue(tab != null ? tab : Screen.HOME);
                return na.q_2.a;
            case 21:
                screen.setValue(Screen.HOME);
                return na.q_2.a;
            case 22:
                screen.setValue(Screen.JOIN);
                return na.q_2.a;
            case 23:
                screen.setValue(Screen.HOME);
                return na.q_2.a;
            case 24:
                screen.setValue(Screen.HOME);
                return na.q_2.a;
            case 25:
                screen.setValue(Screen.COMPAT);
                return na.q_2.a;
            case 26:
                // Unlike case 20, this case applies no HOME fallback, so the state receives
                // resolveScreen's result exactly as returned.
                screen.setValue(PrefsStore.resolveScreen(SailRecorder.stateFlow.getValue()));
                return na.q_2.a;
            case 27:
                // Cases 27 and 28 are identical: they first write false, then set the static
                // initialized flag to true.
                screen.setValue(Boolean.FALSE);
                SailingHelpersKt.initialized = true;
                return na.q_2.a;
            case 28:
                screen.setValue(Boolean.FALSE);
                SailingHelpersKt.initialized = true;
                return na.q_2.a;
            default:
                // Indices 29 and above, and any negative index, land here and write true.
                screen.setValue(Boolean.TRUE);
                return na.q_2.a;
        }
    }
}
