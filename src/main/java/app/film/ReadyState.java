/*
 * Stateless singleton Clamp value that prints as Ready. Any ReadyState equals any other, so the
 * hash is a fixed constant.
 */
package app.film;

import app.audio.capture.Clamp;

public final class ReadyState extends Clamp {
	public static final ReadyState INSTANCE = new ReadyState();

	@Override
	public final boolean equals(Object other) {
		return this == other || (other instanceof ReadyState);
	}

	@Override
	public final int hashCode() {
		return 1056129694;
	}

	@Override
	public final String toString() {
		return "Ready";
	}
}
