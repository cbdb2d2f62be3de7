package app.capture2;

/** Companion of ClickAction; callers only touch it before reading getEntries(). */
public final class ClickActionCompanion {
}
