/*
 * Stateless saving state with one shared instance: every Saving equals every other one and has a
 * fixed hash and text.
 */
package app.film;

import app.audio.capture.Clamp;

public final class Saving extends Clamp {

	public static final Saving INSTANCE = new Saving();

	@Override public boolean equals (Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Saving)) {
			return false;
		}
		return true;
	}

	@Override public int hashCode () {
		return -1594152609;
	}

	@Override public String toString () {
		return "Saving";
	}

}
