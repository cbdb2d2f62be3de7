package remote;

/**
 * Whether the coach's session could be checked on the server for filming while it is not answered
 * (an answer is a SignInState: OK, or NEED_SIGN_IN).
 */
public enum CheckState {
    CHECKING,
    NO_CONNECTION
}
