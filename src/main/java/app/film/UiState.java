/*
 * Immutable snapshot of the recording screen: phase, seconds left, ring fill, planned length,
 * extend flag, message id and argument, step and cap. The alias fields always copy their source
 * fields in the main constructor. Equality, hash and text use only the nine primary fields. The
 * bitmask constructor fills defaults, and copy changes only the first five values and carries the
 * rest over.
 */
package app.film;

import java.util.List;

import cb.i_2;
import android.support.v4.media.session.ComposeStub;
import app.race2.ComposeUtil;
import org.maplibre.geojson.ComposeHelpers;

public final class UiState {

	public final RecordPhase phase;
	public final int secondsLeft;
	/**
	 * Both ring and progress hold the same value.
	 */
	public final float ring;
	/** The ring's fill, 0..1, under the name the progress ring reads it. */
	public final float progress;
	public final int plannedS;
	public final boolean canExtend;
	public final int message;
	public final String messageArg;
	public final int stepS;
	public final int capS;
	/** secondsLeft, plannedS and capS under the names the film screen reads. */
	public final int elapsedSeconds;
	public final int targetSeconds;
	public final int maxSeconds;

	// Each set bit in [defaults] replaces the matching argument with its default value.
	public UiState (RecordPhase phase, int secondsLeft, int plannedS, int message, String messageArg, int stepS, int capS, int defaults) {
		// Example: defaults = 9 (bits 1 and 8) gives phase IDLE and plannedS 20 and keeps the
		// other passed values. Ring is always 1.0 and canExtend always true here, whatever the
		// bits say.
		this(
				(defaults & 1) != 0 ? RecordPhase.IDLE : phase,
				(defaults & 2) != 0 ? 0 : secondsLeft,
				1.0F,
				(defaults & 8) != 0 ? 20 : plannedS,
				true,
				(defaults & 0x20) != 0 ? 0 : message,
				(defaults & 0x40) != 0 ? "" : messageArg,
				(defaults & 0x80) != 0 ? 20 : stepS,
				(defaults & 0x100) != 0 ? defaultCap() : capS
		);
	}

	public UiState (RecordPhase phase, int secondsLeft, float ring, int plannedS, boolean canExtend, int message, String messageArg, int stepS, int capS) {
		i_2.checkNotNullParameter("phase", phase);
		i_2.checkNotNullParameter("messageArg", messageArg);
		this.phase = phase;
		this.secondsLeft = secondsLeft;
		this.ring = ring;
		this.progress = ring;
		this.plannedS = plannedS;
		this.canExtend = canExtend;
		this.message = message;
		this.messageArg = messageArg;
		this.stepS = stepS;
		this.capS = capS;
		this.elapsedSeconds = secondsLeft;
		this.targetSeconds = plannedS;
		this.maxSeconds = capS;
	}

	// Three 20s steps, but at least 60.
	private static int defaultCap () {
		// Whether or not the list contains 20, the step used is 20, so the result is max(60, 20 *
		// 3) = 60.
		Integer step = 20;
		List choices = DurationChoices.list;
		if (!DurationChoices.list.contains(step)) {
			step = null;
		}
		return Math.max(60, (step != null ? step.intValue() : 20) * 3);
	}

	// Copies [state], replacing the first five values whose bit in [defaults] is clear.
	public static UiState copy (UiState state, RecordPhase phase, int secondsLeft, float ring, int plannedS, boolean canExtend, int defaults) {
		// Example: defaults = 0x1D sets bits 1, 4, 8 and 0x10, so only secondsLeft takes the
		// passed value and the phase, ring, plannedS and canExtend are kept. The message, its
		// argument, the step and the cap are always kept.
		RecordPhase newPhase = (defaults & 1) != 0 ? state.phase : phase;
		int newSecondsLeft = (defaults & 2) != 0 ? state.secondsLeft : secondsLeft;
		float newRing = (defaults & 4) != 0 ? state.ring : ring;
		int newPlannedS = (defaults & 8) != 0 ? state.plannedS : plannedS;
		boolean newCanExtend = (defaults & 0x10) != 0 ? state.canExtend : canExtend;
		return new UiState(newPhase, newSecondsLeft, newRing, newPlannedS, newCanExtend, state.message, state.messageArg, state.stepS, state.capS);
	}

	/** The name FilmSession and RecordEventListener call copy by. */
	public static UiState copy$default (UiState state, RecordPhase phase, int secondsLeft, float ring, int plannedS, boolean canExtend, int defaults) {
		return copy(state, phase, secondsLeft, ring, plannedS, canExtend, defaults);
	}

	@Override public boolean equals (Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof UiState)) {
			return false;
		}
		UiState other = (UiState) o;
		if (phase != other.phase) {
			return false;
		}
		if (secondsLeft != other.secondsLeft) {
			return false;
		}
		// Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
		if (Float.compare(ring, other.ring) != 0) {
			return false;
		}
		if (plannedS != other.plannedS) {
			return false;
		}
		if (canExtend != other.canExtend) {
			return false;
		}
		if (message != other.message) {
			return false;
		}
		if (!i_2.areEqual(messageArg, other.messageArg)) {
			return false;
		}
		if (stepS != other.stepS) {
			return false;
		}
		return capS == other.capS;
	}

	@Override public int hashCode () {
		// Fields are folded with multiplier 31 in the same order equals checks them.
		int phaseHash = phase.hashCode() * 31;
		int withSeconds = ComposeHelpers.hashInt(secondsLeft, phaseHash, 31);
		int withRing = ComposeStub.hashFloat(ring, withSeconds, 31);
		int withExtend = ComposeStub.hashBoolean(ComposeHelpers.hashInt(plannedS, withRing, 31), 31, canExtend);
		int withArg = ComposeHelpers.hashString(ComposeHelpers.hashInt(message, withExtend, 31), 31, messageArg);
		int withStep = ComposeHelpers.hashInt(stepS, withArg, 31);
		return Integer.hashCode(capS) + withStep;
	}

	@Override public String toString () {
		// Prints the label "Ui(" with the nine primary fields; the alias fields are left out
		// because they repeat these.
		return ComposeUtil.finish(new StringBuilder("Ui(phase=").append(phase).append(", secondsLeft=").append(secondsLeft).append(", ring=")
				.append(ring).append(", plannedS=").append(plannedS).append(", canExtend=").append(canExtend).append(", message=")
				.append(message).append(", messageArg=").append(messageArg).append(", stepS=").append(stepS).append(", capS="), capS, ")");
	}

}
