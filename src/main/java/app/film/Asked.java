/*
 * Holds a Clamp value carrying the timestamp sinceMs. Two instances are equal exactly when their
 * sinceMs values match, and the hash is taken from that same long.
 */
package app.film;

import app.audio.capture.Clamp;

public final class Asked extends Clamp {
	public final long sinceMs;

	public Asked(long j) {
		this.sinceMs = j;
	}

	@Override
	public final boolean equals(Object other) {
		return this == other || ((other instanceof Asked) && this.sinceMs == ((Asked) other).sinceMs);
	}

	@Override
	public final int hashCode() {
		return Long.hashCode(this.sinceMs);
	}

	@Override
	public final String toString() {
		return "Asked(sinceMs=" + this.sinceMs + ")";
	}
}
