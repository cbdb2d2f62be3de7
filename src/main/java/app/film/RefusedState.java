/*
 * Refusal state carrying a reason string. Equality, hash and text all depend on why alone.
 */
package app.film;

import android.support.v4.media.session.ComposeStub;

import app.audio.capture.Clamp;
import cb.i_2;

public final class RefusedState extends Clamp {

	public final String why;
	/** why under the name the recording card reads (the stop-reason code). */
	public final String reason;

	public RefusedState (String why) {
		// Both fields get the same string, so readers using either name see the same reason.
		this.why = why;
		this.reason = why;
	}

	@Override public boolean equals (Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof RefusedState)) {
			return false;
		}
		RefusedState other = (RefusedState) o;
		if (!i_2.areEqual(why, other.why)) {
			return false;
		}
		return true;
	}

	@Override public int hashCode () {
		return why.hashCode();
	}

	@Override public String toString () {
		return ComposeStub.concat("Refused(why=", why, ")");
	}

}
