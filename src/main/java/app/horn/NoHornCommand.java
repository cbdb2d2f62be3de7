package app.horn;

/**
 * Board reply "ERR ?HORN": the board's firmware has no horn command.
 */
public final class NoHornCommand {
    public static final NoHornCommand INSTANCE = new NoHornCommand();

    private NoHornCommand() {
    }

    @Override // java.lang.Object
    public final String toString() {
        return "NoHornCommand";
    }
}
