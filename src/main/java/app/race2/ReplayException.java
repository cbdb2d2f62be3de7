package app.race2;

final public class ReplayException extends Exception {
	public ReplayException(final String message) {
		super(message);
		// The check runs after super(), and the second constructor skips it.
		cb.i_2.f("message", (Object)message);
	}

	// Same as above, without the null check on the message
	public ReplayException(final String message, final int variant) {
		super(message);
	}
}
