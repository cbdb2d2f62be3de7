package race;

/** Whether water readings are taken: decided by the app (AUTO), always (ON) or never (OFF). */
public enum WaterMode {
    AUTO,
    ON,
    OFF
}
