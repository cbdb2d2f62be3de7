package app.race2;

import ob.g0_2;
import ob.q0_2;

public abstract class StatusTracker {
	public static volatile String lastError;
	public static volatile boolean errorRecorded;

	public static final q0_2 counter = g0_2.b(0);
	public static final q0_2 counterRef = counter;

	/**
	 * lastError is written before counter changes, so a reader reacting to the new count sees the
	 * new message. Every call changes the count, even when the message repeats.
	 */
	/** Opens the uploads on the file with this tag (null: no particular file), as the nida.openUploads link does. */
	public static void deepLink(String tag) {
		recordError(tag);
	}

	/** counter under the name the uploads opening reads. */
	public static final q0_2 state = counter;

	/** Opens the uploads (no particular file), as the sail screen's upload-detail button does. */
	public static void clear(android.content.Context context) {
		deepLink(null);
	}

	public static void recordError(String newError) {
		lastError = newError;
		errorRecorded = true;
		q0_2 counter = StatusTracker.counter;
		Integer next = ((Number) counter.getValue()).intValue() + 1;
		counter.k(null, next);
	}
}
