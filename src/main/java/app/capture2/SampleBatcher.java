/*
 * Keeps a sample buffer plus a running sum and count, all guarded by lock, and hands them out
 * together as one batch that carries the rounded average of the sum.
 */
package app.capture2;

import math.MathKt;
import java.util.ArrayList;

public final class SampleBatcher {
	public final Object lock = new Object();
	public final ArrayList<SailSample> buffer = new ArrayList<>();
	public double sum;
	public int count;

	public final SampleBatch drainBatch(long now, boolean force) {
		synchronized (this.lock) {
			if (!this.buffer.isEmpty()) {
				if (!force) {
					ArrayList<SailSample> arrayList = this.buffer;
					// Unless forced, nothing is released until the timestamp read here is at least
					// 15000 ms behind now.
					if (now - ((SailSample) oa.m_2.o0(arrayList)).timestampMs < 15000) {
						return null;
					}
				}
				ArrayList<SailSample> batch = new ArrayList<>(this.buffer);
				// A zero count gives 0 instead of dividing. For example, a sum of 130 over 3 gives
				// 43.33, which rounds to 43.
				int cpuAvg = this.count > 0 ? MathKt.roundToInt(this.sum / this.count) : 0;
				this.buffer.clear();
				this.sum = 0.0d;
				this.count = 0;
				return new SampleBatch(cpuAvg, batch);
			}
			return null;
		}
	}
}
