package remote;

/** Whether the coach's session could be checked on the server for filming. */
public enum CheckState {
    CHECKING,
    OK,
    NO_CONNECTION,
    SIGN_IN
}
