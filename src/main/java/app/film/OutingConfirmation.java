package app.film;

import java.util.List;

import cb.i_2;
import org.maplibre.geojson.ComposeHelpers;

public final class OutingConfirmation {

	public final long atMs;
	public final String sessionId;
	public final List sources;
	/** The outing (its session id) while the confirmation stands; null once it is voided. */
	public volatile String outing;
	/** When the boat was first seen off the outing's route without a break, else null. */
	public volatile Long ashoreSinceMs;
	/** When the boat was first seen at road speed with no route known, else null. */
	public volatile Long roadSinceMs;
	/** Why the confirmation was voided ("ashore" or "road"); null while it stands. */
	public volatile String label;

	/**
	 * sessionId and sources must be non-null. The list is stored as given, so later changes to it
	 * change equals and hashCode.
	 */
	public OutingConfirmation (long atMs, String sessionId, List sources) {
		i_2.checkNotNullParameter("sessionId", sessionId);
		i_2.checkNotNullParameter("sources", sources);
		this.atMs = atMs;
		this.sessionId = sessionId;
		this.sources = sources;
		this.outing = sessionId;
	}

	/** Voids the confirmation for reason: the outing is no longer confirmed and both timers stop. */
	public synchronized void voidConfirmation(String reason) {
		this.label = reason;
		this.outing = null;
		this.ashoreSinceMs = null;
		this.roadSinceMs = null;
	}

	@Override public boolean equals (Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof OutingConfirmation)) {
			return false;
		}
		OutingConfirmation other = (OutingConfirmation) o;
		if (atMs != other.atMs) {
			return false;
		}
		if (!i_2.areEqual(sessionId, other.sessionId)) {
			return false;
		}
		if (!i_2.areEqual(sources, other.sources)) {
			return false;
		}
		return true;
	}

	@Override public int hashCode () {
		// Hashes atMs, then sessionId, then adds the hash of sources.
		int withSession = ComposeHelpers.hashString(Long.hashCode(atMs) * 31, 31, sessionId);
		return sources.hashCode() + withSession;
	}

	@Override public String toString () {
		return ComposeHelpers.startLongBuilder("OutingConfirmation(atMs=", atMs, ", sessionId=", sessionId).append(", sources=")
				.append(sources).append(")").toString();
	}

}
