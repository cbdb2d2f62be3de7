package app.buoy;

/** Where the robot buoy's session link stands (BuoyLinkManager.statusFlow). */
public enum SessionPhase {
    OFF,
    FINDING,
    OFFLINE,
    ALONG,
    BLOCKED,
    STARTED,
    JOINED,
    FAILED
}
