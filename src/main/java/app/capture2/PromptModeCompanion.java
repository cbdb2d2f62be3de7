package app.capture2;

/** Companion of PromptMode; callers only touch it before reading getEntries(). */
public final class PromptModeCompanion {
}
