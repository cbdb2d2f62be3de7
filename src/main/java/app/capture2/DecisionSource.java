package app.capture2;

/** Decider of a camera consent Decision; the values are DecidedBy's. */
public interface DecisionSource {
    String getKey();
}
