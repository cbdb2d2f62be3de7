package app.mesh;

/** The officer grant's state as the screens show it (see OfficerGrantManager.grantReadyState). */
public enum GrantReadyState {
    WAITING,
    READY,
    EXPIRED,
    NO_GRANT_OFFLINE,
    NO_SERVER_KEY,
    REFUSED,
    KEY_FAILED
}
