/*
 * Holds a SurveyUi result value pairing a videoId with a flag saying whether the sidecar was sent.
 * Equality compares both fields, and toString prints the pair under the label Done.
 */
package app.film;

import cb.i_2;
import app.survey2.SurveyUi;

public final class DoneWithSidecar extends SurveyUi {
	public final String videoId;
	public final boolean sidecarSent;

	public DoneWithSidecar(String str, boolean z) {
		this.videoId = str;
		this.sidecarSent = z;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof DoneWithSidecar)) return false;
		DoneWithSidecar doneWithSidecar = (DoneWithSidecar) other;
		return i_2.b(this.videoId, doneWithSidecar.videoId) && this.sidecarSent == doneWithSidecar.sidecarSent;
	}

	@Override
	public final int hashCode() {
		// The videoId hash is scaled by 31 before the flag's hash (1231 for true, 1237 for false)
		// is added, so swapped values rarely collide.
		return Boolean.hashCode(this.sidecarSent) + (this.videoId.hashCode() * 31);
	}

	@Override
	public final String toString() {
		return "Done(videoId=" + this.videoId + ", sidecarSent=" + this.sidecarSent + ")";
	}
}
