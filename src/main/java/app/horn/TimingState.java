package app.horn;

/**
 * Three timing outcomes, in ordinal order NOT_YET, GO, TOO_OLD.
 */
public enum TimingState {
    NOT_YET,
    GO,
    TOO_OLD
}
