package core;

/**
 * A join code handed in from outside (deep link), waiting for the join screen to pick it up.
 * Holds an app.race2.ConnectRequest or null.
 */
public final class ConnectCommand {
    public static final ob.q0_2 pendingConnectCode = ob.StateFlows.create(null);

    private ConnectCommand() {
    }
}
