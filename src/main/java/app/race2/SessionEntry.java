/*
 * Immutable value of a name, a session id and a boat id. Each is passed to cb.i_2.f before being
 * stored. equals compares all three, and hashCode chains them.
 */
package app.race2;

final public class SessionEntry {
	public final String name, sessionId, boatId;

	public SessionEntry(String name, String sessionId, String boatId) {
		cb.i_2.f("name", (Object)name);
		cb.i_2.f("sessionId", (Object)sessionId);
		cb.i_2.f("boatId", (Object)boatId);
		this.name = name;
		this.sessionId = sessionId;
		this.boatId = boatId;
	}

	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (! (other instanceof SessionEntry))
			return false;
		SessionEntry entry = (SessionEntry) other;
		if (! cb.i_2.b(name, entry.name))
			return false;
		if (! cb.i_2.b(sessionId, entry.sessionId))
			return false;
		if (! cb.i_2.b(boatId, entry.boatId))
			return false;
		return true;
	}

	public int hashCode() {
		// boatId's hash is added after the name and sessionId chain, with no final multiply.
		return boatId.hashCode() + org.maplibre.geojson.a_2.e(name.hashCode() * 31, 31, sessionId);
	}

	public String toString() {
		// The printed label is Entry, not the class name.
		StringBuilder w = org.maplibre.geojson.a_2.w("Entry(name=", name, ", sessionId=", sessionId, ", boatId=");
		return ComposeUtil.appendAndBuild(w, boatId, ")");
	}
}
