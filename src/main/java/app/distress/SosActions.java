package app.distress;

/** Capture-free click actions of the full-screen SOS alarm. */
public final class SosActions {
    /** Set when the person muted the alarm; the alarm screen stays up. */
    public static volatile boolean muted;

    /** "Mute": silences the alarm without closing it. */
    public static final bb.a_2 MUTE = new Mute();

    private SosActions() {
    }

    static final class Mute extends cb.j implements bb.a_2 {
        Mute() {
            super(0);
        }

        @Override
        public final Object b() {
            muted = true;
            return na.q_2.a;
        }
    }
}
