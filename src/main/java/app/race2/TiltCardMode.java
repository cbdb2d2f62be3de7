package app.race2;

/** How the tilt card shows the heel: as the main value, or as a fallback when the main sensor is missing. */
public enum TiltCardMode {
    PRIMARY,
    FALLBACK
}
