package app.capture2;

/** Companion of CameraAnswer; callers only touch it before reading getEntries(). */
public final class CameraAnswerCompanion {
}
