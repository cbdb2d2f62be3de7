package app.flags;

/** Reads a Boolean flag held in a state; a state holding null counts as not set. */
public final class StateFlags {
    private StateFlags() {
    }

    public static boolean isSet(z1.r0_2 state) {
        Object value = state.getValue();
        return value instanceof Boolean && (Boolean) value;
    }
}
