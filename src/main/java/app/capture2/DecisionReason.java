package app.capture2;

/** Reason of a camera consent Decision; the values are Cause's. */
public interface DecisionReason {
    DecisionReason PROMPT = Cause.PROMPT;
    DecisionReason OPEN_APP = Cause.OPEN_APP;

    String getKey();
}
