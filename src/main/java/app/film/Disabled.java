/*
 * Holds a Clamp value carrying a reason string, why. Equality compares why through i_2.b, and the
 * hash is why's own hashCode, so both depend on why alone.
 */
package app.film;

import app.audio.capture.Clamp;
import cb.i_2;

public final class Disabled extends Clamp {
	public final String why;

	public Disabled(String str) {
		this.why = str;
	}

	@Override
	public final boolean equals(Object other) {
		return this == other || ((other instanceof Disabled) && i_2.b(this.why, ((Disabled) other).why));
	}

	@Override
	public final int hashCode() {
		return this.why.hashCode();
	}

	@Override
	public final String toString() {
		return android.support.v4.media.session.a_2.D("Disabled(why=", this.why, ")");
	}
}
