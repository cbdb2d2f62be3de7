package app.distress;

/** Close handlers handed to SosFullscreenKt.drawSosControls. */
public final class SosCloseHandlers {
    /** The shell alarm (no alert id) has no close button, so its handler only completes. */
    public static final bb.c_2 SHELL_ALARM = new ShellAlarm();

    private SosCloseHandlers() {
    }

    static final class ShellAlarm extends cb.j implements bb.c_2 {
        ShellAlarm() {
            super(1);
        }

        @Override
        public final Object l(Object alertId) {
            return na.q_2.a;
        }
    }
}
