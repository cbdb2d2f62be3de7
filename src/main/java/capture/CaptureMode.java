package capture;

/** How the phone camera takes photos for the coach: off, on (the sailor's choice), or as the coach decides. */
public enum CaptureMode {
    OFF,
    ON,
    COACH
}
