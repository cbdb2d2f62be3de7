/*
 * Immutable record of one sensor consumer: the owner object, the requested period in microseconds,
 * the listener that receives events, and an IntervalGate. The constructor copies periodUs and gate
 * into rateUs and throttle, so each pair always holds the same value.
 */
package app.race2;

import android.hardware.SensorEventListener;

import java.util.Objects;

/** ONE consumer of a sensor: who wants it and at what period (in μs). */
public final class SensorSubscription {
	
	public final Object owner;
	public final int periodUs;
	public final SensorEventListener listener;
	public final IntervalGate gate;
	
	public SensorSubscription(Object owner, int periodUs, SensorEventListener listener, IntervalGate gate) {
		this.owner = owner;
		this.periodUs = periodUs;
		this.listener = listener;
		this.gate = gate;
		this.rateUs = periodUs;
		this.throttle = gate;
	}

	/** periodUs and gate under the names the dispatcher uses. */
	public final int rateUs;
	public final IntervalGate throttle;
	
	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof SensorSubscription)) {
			return false;
		}
		SensorSubscription other = (SensorSubscription) o;
		// rateUs and throttle are not compared, since they always equal periodUs and gate.
		if (!Objects.equals(owner, other.owner)) {
			return false;
		}
		if (periodUs != other.periodUs) {
			return false;
		}
		if (!Objects.equals(listener, other.listener)) {
			return false;
		}
		if (!Objects.equals(gate, other.gate)) {
			return false;
		}
		return true;
	}
	
	@Override
	public final int hashCode() {
		// owner, listener and gate must be non-null here, since their hashCode is called directly.
		int i = owner.hashCode() * 31;
		int d = org.maplibre.geojson.a_2.d(periodUs, i, 31);
		int i1 = (listener.hashCode() + d) * 31;
		return gate.hashCode() + i1;
	}
	
	@Override
	public final String toString() {
		// The text starts with Consumer and leaves out the mirrored rateUs and throttle.
		return "Consumer(owner=" + owner + ", periodUs=" + periodUs + ", listener=" + listener + ", gate=" + gate + ")";
	}
}
