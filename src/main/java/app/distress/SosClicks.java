package app.distress;

/** Capture-free click actions of the LOUD alert list. */
public final class SosClicks {
    /** "Mute": the same action as the full-screen alarm's mute button. */
    public static final bb.a_2 MUTE = SosActions.MUTE;

    /** Tap on the "close refused" line: nothing more to do, the line stays as the server reports it. */
    public static final bb.a_2 REFUSED = new Refused();

    private SosClicks() {
    }

    static final class Refused extends cb.j implements bb.a_2 {
        Refused() {
            super(0);
        }

        @Override
        public final Object b() {
            return na.q_2.a;
        }
    }
}
