package app.ui2;

/** The prompt dialog showing now (a Prompt), or null. */
public final class PromptState {
    public static final ob.q0_2 current = ob.g0_2.b(null);

    private PromptState() {
    }

    /** Closes the prompt dialog. */
    public static void dismiss() {
        current.setValue(null);
    }
}
