package queue;

/** Companion of CaptureDb; the instance itself is CaptureDb.instance, built by RunStore.getDatabase. */
public final class CaptureDbCompanion {
}
