package app.capture2;

/** Companion of ConsentDecision; callers only touch it before reading getEntries(). */
public final class ConsentDecisionCompanion {
}
