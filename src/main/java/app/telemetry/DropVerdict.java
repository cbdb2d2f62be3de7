package app.telemetry;

/**
 * Why the bridge dropped the last command from the relay before it reached the vehicle
 * (BridgeStatus.lastDropVerdict): the command is not on the allowed list, the frame could not be
 * read, or no vehicle link was open.
 */
public enum DropVerdict {
    NOT_ALLOWED,
    MALFORMED,
    NO_VEHICLE
}
