package app.survey3;

/** Setter of a delegated Int state of the settings screens (the upload progress in percent). */
public final class SettingsScreen3 {
    private SettingsScreen3() {
    }

    public static final void setValue$lambda$18(z1.r0_2 state, int value) {
        state.setValue(Integer.valueOf(value));
    }
}
