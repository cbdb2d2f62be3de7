/*
 * Holds an immutable snapshot made of a FilmPhase, an optional id, two time values, a duration, an
 * optional StopReason and a front flag. The constructor takes a bit mask that resets chosen
 * arguments to defaults before storing them. equals and hashCode cover all seven fields; id and
 * reason are treated as nullable.
 */
package app.film;

import cb.i_2;

public final class State {
	public final FilmPhase phase;
	public final String id;
	public final long startedMs;
	public final int durS;
	public final StopReason reason;
	public final long atMs;
	public final boolean front;

	public State(FilmPhase phase, String id, long j, int i, StopReason stopReason, long j2, boolean z, int switching_field) {
		// each set bit of switching_field puts the matching argument back to its default
		phase = (switching_field & 1) != 0 ? FilmPhase.IDLE : phase;
		id = ((switching_field & 2) != 0) ? null : id;
		j = ((switching_field & 4) != 0) ? 0L : j;
		i = ((switching_field & 8) != 0) ? 0 : i;
		stopReason = ((switching_field & 16) != 0) ? null : stopReason;
		j2 = ((switching_field & 32) != 0) ? 0L : j2;
		z = ((switching_field & 64) != 0) ? false : z;
		// The phase check runs after the defaults are applied, so bit 1 lets a caller pass null
		// for phase and still get IDLE.
		i_2.f("phase", phase);
		this.phase = phase;
		this.id = id;
		this.startedMs = j;
		this.durS = i;
		this.reason = stopReason;
		this.atMs = j2;
		this.front = z;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof State)) return false;
		State state = (State) other;
		return this.phase == state.phase && i_2.b(this.id, state.id) && this.startedMs == state.startedMs && this.durS == state.durS && this.reason == state.reason && this.atMs == state.atMs && this.front == state.front;
	}

	@Override
	public final int hashCode() {
		int phaseHash = this.phase.hashCode() * 31;
		String str = this.id;
		// id and reason are hashed as 0 when null. Each step multiplies the running hash by 31
		// before the next field is added.
		int idHash = (phaseHash + (str == null ? 0 : str.hashCode())) * 31;
		int startedHash = android.support.v4.media.session.a_2.c(this.startedMs, idHash, 31);
		int durHash = org.maplibre.geojson.a_2.d(this.durS, startedHash, 31);
		StopReason stopReason = this.reason;
		int reasonHash = (durHash + (stopReason == null ? 0 : stopReason.hashCode())) * 31;
		int atHash = android.support.v4.media.session.a_2.c(this.atMs, reasonHash, 31);
		return Boolean.hashCode(this.front) + atHash;
	}

	@Override
	public final String toString() {
		FilmPhase filmPhase = this.phase;
		String str = this.id;
		long j = this.startedMs;
		int i = this.durS;
		StopReason stopReason = this.reason;
		long j2 = this.atMs;
		boolean z = this.front;
		StringBuilder sb = new StringBuilder();
		sb.append("State(phase=");
		sb.append(filmPhase);
		sb.append(", id=");
		sb.append(str);
		sb.append(", startedMs=");
		sb.append(j);
		sb.append(", durS=");
		sb.append(i);
		sb.append(", reason=");
		sb.append(stopReason);
		sb.append(", atMs=");
		sb.append(j2);
		sb.append(", front=");
		sb.append(z);
		sb.append(")");
		return sb.toString();
	}
}
