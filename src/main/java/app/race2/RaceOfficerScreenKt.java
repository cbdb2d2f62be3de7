package app.race2;

/** Members of the race officer screen that its bound function references call. */
public final class RaceOfficerScreenKt {
    private RaceOfficerScreenKt() {
    }

    /** The name field's change: the typed text becomes the name state's value. */
    public static na.q_2 nameOf(z1.r0_2 nameState, String text) {
        nameState.setValue(text);
        return na.q_2.a;
    }
}
