package tack;

/** Role of this phone in a session. */
public enum Role {
    COACH,
    COMMITTEE,
    SAILOR
}
