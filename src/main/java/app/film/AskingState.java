/*
 * Stateless singleton Clamp value that prints as Asking. Any AskingState equals any other, so the
 * hash is a fixed constant.
 */
package app.film;

import app.audio.capture.Clamp;

public final class AskingState extends Clamp {
	public static final AskingState INSTANCE = new AskingState();

	@Override
	public final boolean equals(Object other) {
		return this == other || (other instanceof AskingState);
	}

	@Override
	public final int hashCode() {
		return -2093181650;
	}

	@Override
	public final String toString() {
		return "Asking";
	}
}
