/*
 * Holds a Clamp value pairing a clip id with a count of seconds left. Equal instances match on
 * both fields, and toString prints both.
 */
package app.film;

import app.audio.capture.Clamp;
import cb.i_2;

public final class Filming extends Clamp {
	public final String id;
	public final int secondsLeft;

	public Filming(String str, int i) {
		this.id = str;
		this.secondsLeft = i;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof Filming)) return false;
		Filming filming = (Filming) other;
		return i_2.b(this.id, filming.id) && this.secondsLeft == filming.secondsLeft;
	}

	@Override
	public final int hashCode() {
		// The id hash is scaled by 31 and the secondsLeft hash is then added. For example, an id
		// hashing to 10 with 5 seconds left gives 315.
		return Integer.hashCode(this.secondsLeft) + (this.id.hashCode() * 31);
	}

	@Override
	public final String toString() {
		return "Filming(id=" + this.id + ", secondsLeft=" + this.secondsLeft + ")";
	}
}
