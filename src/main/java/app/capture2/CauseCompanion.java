package app.capture2;

/** Companion of Cause; callers only touch it before reading getEntries(). */
public final class CauseCompanion {
}
