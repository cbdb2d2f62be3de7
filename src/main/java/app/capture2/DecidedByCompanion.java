package app.capture2;

/** Companion of DecidedBy; callers only touch it before reading getEntries(). */
public final class DecidedByCompanion {
}
