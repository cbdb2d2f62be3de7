/*
 * Fits a mount matrix, a tilt and a yaw from a track of position fixes. calibrate copies the
 * shared samples under lock, needs at least 300 of them, runs solve, publishes the Estimate in
 * result, and moves mountLockState from COLD to TILT_OK to LOCKED. solve picks "quiet" samples
 * that come from slow runs or from long steady, fast, straight spans after the first 180 s. It
 * fits them with VisionHelper.solveOrientation, scores confidence from coverage, split-half
 * stability and yaw discrimination, and can correct the yaw from compass headings. serialize
 * writes out the locked matrix.
 */
package app.capture2;

import app.capture2.CalibrationInput;
import bb.c_2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import na.i_2;

public final class TiltCalibrator {
	public final Object lock = new Object();
	public volatile Estimate result;
	public volatile double[][] mountCalibration;
	public volatile MountLockState mountLockState = MountLockState.COLD;
	public volatile boolean stationary;
	public volatile Double lastTiltDeg;
	public Double lastYawDeg;
	public double elapsedSec;
	public double runningTotal;
	public int sampleCount;
	public long lastTimestampMs = -1L;
	public final ArrayList<FixSample> samples = new ArrayList<>();

	public final void calibrate() {
		ArrayList<FixSample> copy;
		synchronized (this.lock) {
			// The copy is taken under the lock so that the slow solve reads a fixed snapshot while
			// other code keeps writing to samples.
			copy = new ArrayList<>(this.samples);
		}
		ArrayList<FixSample> arr = copy;
		if (arr.size() < 300) {
			return;
		}
		Estimate est = arr.size() < 300 ? new Estimate(false, 0.0d, 0.0d, 0.0d, null, 0, 0, null, null, "not enough samples", null) : solve(arr);
		this.result = est;
		// A null matrix leaves the state as it is. A matrix that is not ok can only lift COLD to
		// TILT_OK, and only when it rests on at least 120 quiet samples.
		if (est.matrix != null) {
			if (!est.ok) {
				if (est.quietN >= 120 && this.mountLockState == MountLockState.COLD) {
					this.mountLockState = MountLockState.TILT_OK;
				}
			} else {
				double dHead;
				if (this.lastYawDeg != null) {
					double d = this.lastYawDeg.doubleValue();
					// This is the wrapped yaw change in the range 0..180. For example, a new yaw
					// of 350 against a previous 10 gives (340+540)%360=160, then 160-180=-20, so
					// the change is 20.
					dHead = Math.abs((((est.yawDeg - d) + 540.0d) % 360.0d) - 180.0d);
				} else {
					// With 999, the first ok estimate can never pass the 5° test, so it cannot
					// lock unless the state is already LOCKED.
					dHead = 999.0d;
				}
				this.lastYawDeg = Double.valueOf(est.yawDeg);
				// Lock only once two consecutive estimates agree on the yaw
				if (this.mountLockState != MountLockState.LOCKED && !(dHead < 5.0d)) {
					this.mountLockState = MountLockState.TILT_OK;
				} else {
					// Once the state is LOCKED, every ok estimate replaces the matrix, however far
					// its yaw has moved.
					this.mountCalibration = est.matrix;
					this.mountLockState = MountLockState.LOCKED;
				}
			}
		}
	}

	private final Estimate solve(ArrayList<FixSample> arr) {
		// startMs anchors the 180 s warm-up that is applied further down.
		long startMs = arr.isEmpty() ? 0L : arr.get(0).timeMs;
		// Indices of runs of at least 20 consecutive slow samples
		HashSet<Integer> slowIdx = new HashSet<>();
		// run holds the indices of the current streak below 0.3. A faster sample flushes the
		// streak into slowIdx when it holds at least 20 indices, and then clears it.
		ArrayList<Integer> run = new ArrayList<>();
		int idx = 0;
		for (FixSample sample : arr) {
			if (sample.speed < 0.3d) {
				run.add(Integer.valueOf(idx));
			} else {
				if (run.size() >= 20) {
					slowIdx.addAll(run);
				}
				run.clear();
			}
			idx++;
		}
		// A streak still open when the track ends is flushed here as well.
		if (run.size() >= 20) {
			slowIdx.addAll(run);
		}
		// 60 s spans, stepped by 10 s, that keep a fast speed and a steady course
		int size = arr.size();
		ArrayList<int[]> steady = new ArrayList<>();
		int start = 0;
		while (start < size) {
			int end = start;
			// end is exclusive. It stops at the first sample that is 60 s or more after start.
			while (end < size && arr.get(end).timeMs - arr.get(start).timeMs < 60000L) {
				end++;
			}
			// A window needs at least 40 samples, and no more than 75 s between its start and the
			// sample at end. Math.min keeps that read in bounds when end reached size.
			if (end - start >= 40 && arr.get(Math.min(end, size - 1)).timeMs - arr.get(start).timeMs <= 75000L) {
				List<FixSample> segment = arr.subList(start, end);
				boolean allFast = true;
				for (FixSample sample : segment) {
					if (!(sample.speed > 0.8d)) {
						allFast = false;
						break;
					}
				}
				if (allFast) {
					double cosSum = 0.0d;
					for (FixSample sample : segment) {
						cosSum += Math.cos(Math.toRadians(sample.course));
					}
					double sinSum = 0.0d;
					for (FixSample sample : segment) {
						sinSum += Math.sin(Math.toRadians(sample.course));
					}
					// The mean resultant length must be at least 0.99. For example, courses split
					// evenly between 0° and 20° give cos 10° = 0.985, which is rejected.
					if (Math.hypot(cosSum, sinSum) / segment.size() >= 0.99d) {
						double meanCourse = Math.toDegrees(Math.atan2(sinSum, cosSum));
						boolean withinSpread = true;
						for (FixSample sample : segment) {
							// Each course must also lie within 25° of the mean course, using the
							// same wrapped difference as for the yaw.
							if (!(Math.abs((sample.course - meanCourse + 540.0d) % 360.0d - 180.0d) <= 25.0d)) {
								withinSpread = false;
								break;
							}
						}
						if (withinSpread) {
							steady.add(new int[]{start, end});
						}
					}
				}
			}
			// start moves forward by 10 s of time, not by a fixed number of samples. The sample at
			// start always passes the test, so each pass advances start at least once.
			long nextStart = arr.get(start).timeMs + 10000L;
			while (start < size && arr.get(start).timeMs < nextStart) {
				start++;
			}
		}
		// Merge overlapping spans
		ArrayList<int[]> merged = new ArrayList<>();
		// start only grows, so spans arrive in ascending start order and a single pass merges the
		// overlapping ones.
		for (int[] span : steady) {
			if (!merged.isEmpty() && span[0] <= ((int[]) oa.m_2.v0(merged))[1]) {
				((int[]) oa.m_2.v0(merged))[1] = Math.max(((int[]) oa.m_2.v0(merged))[1], span[1]);
				continue;
			}
			merged.add(span);
		}
		ArrayList<int[]> longSpans = new ArrayList<>();
		for (int[] span : merged) {
			// A merged span is kept only if 55 s or more separate its first sample from its last.
			// span[1] is exclusive, hence the -1.
			if (arr.get(span[1] - 1).timeMs - arr.get(span[0]).timeMs >= 55000L) {
				longSpans.add(span);
			}
		}
		ArrayList ranges = new ArrayList(oa.m_2.b0(longSpans, 10));
		for (int[] span : longSpans) {
			ranges.add(z.c_2.C(span[0], span[1]));
		}
		HashSet rangeIndices = new HashSet();
		for (Object range : ranges) {
			oa.m_2.d0(rangeIndices, (hb.e_2) range);
		}
		ArrayList<TrackPoint> points = new ArrayList<>();
		int pointIdx = 0;
		for (FixSample sample : arr) {
			points.add(new TrackPoint(pointIdx, sample.timeMs, VisionHelper.toPoint(sample.lon.doubleValue(), sample.lat.doubleValue()), sample.speed, sample.course));
			pointIdx++;
		}
		double[] rates = new double[points.size()];
		int pointCount = points.size();
		for (int i = 1; i < pointCount; i++) {
			long t = points.get(i).timeMs;
			// dt is floored at 1 ms so that repeated timestamps do not divide by zero. rates[0]
			// stays 0.
			double dt = Math.max(0.001d, (t - points.get(i - 1).timeMs) / 1000.0d);
			rates[i] = VisionHelper.angleBetween(points.get(i).position, points.get(i - 1).position) / dt;
		}
		// A sample is still when the rate over its five neighbours stays low
		boolean[] still = new boolean[points.size()];
		for (int i = 0; i < pointCount; i++) {
			hb.c_2 neighbours = new hb.e_2(Math.max(0, i - 2), Math.min(points.size() - 1, i + 2), 1);
			ArrayList nearby = new ArrayList(oa.m_2.b0(neighbours, 10));
			Iterator it = neighbours.iterator();
			while (true) {
				hb.d_2 progression = (hb.d_2) it;
				if (!progression.M) {
					break;
				}
				nearby.add(Double.valueOf(rates[progression.nextInt()]));
			}
			Double median = VisionHelper.median(nearby);
			// A null median counts as 0, and so as still. The threshold is a median rate below 4.0
			// per second.
			still[i] = (median != null ? median.doubleValue() : 0.0d) < 4.0d;
		}
		ArrayList<Integer> quiet = new ArrayList<>();
		ArrayList<Integer> highIdx = new ArrayList<>();
		for (int i = 0; i < pointCount; i++) {
			TrackPoint point = points.get(i);
			int index = point.index;
			// Samples from the first 180 s are skipped. A quiet sample must be still and lie in a
			// slow run or a kept span. Separately, highIdx collects speeds above 0.8.
			if (point.timeMs - startMs >= 180000L) {
				if (still[i] && (slowIdx.contains(index) || rangeIndices.contains(index))) {
					quiet.add(Integer.valueOf(i));
				}
				if (point.speed > 0.8d) {
					highIdx.add(Integer.valueOf(i));
				}
			}
		}
		HashMap indexToSource = new HashMap();
		CalibrationInput input = new CalibrationInput(points, slowIdx, ranges, rangeIndices, quiet, highIdx, indexToSource);
		// Below 60 quiet samples the fit is not attempted.
		if (quiet.size() < 60) {
			return new Estimate(false, 0.0d, 0.0d, 0.0d, null, 0, 0, null, null, "not enough quiet samples", null);
		}
		PolarModel best = VisionHelper.solveOrientation(input, false, false);
		if (best == null) {
			return new Estimate(false, 0.0d, 0.0d, 0.0d, null, 0, 0, null, null, "no usable objective terms", null);
		}
		// The solve's score (its objective) and mount matrix, with the model they came from.
		CalibrationResult fit = new CalibrationResult(best.scale, best.matrix, best);
		double[] bestV = best.weights;
		c_2 residualAt = best.kernel;
		QualityMetrics info = best.config;
		double bestYaw = best.offset;
		// Coverage saturates at 600 quiet samples, so 300 gives 0.5.
		double confidenceCoverage = Math.min(1.0d, ((double) quiet.size()) / 600.0d);
		// A two-sided fit is scored by its smaller side over 240, otherwise by its total over 120.
		// For example, coverage 0.5 with sides 300 and 120 gives 0.5 × 0.5 = 0.25.
		double local_qualityScore = confidenceCoverage * (info.twoSided ? Math.min(1.0d, Math.min(info.sideA, info.sideB) / 240.0d) : Math.min(1.0d, info.total / 120.0d));
		i_2 pair;
		if (quiet.size() < 16) {
			pair = new i_2(quiet, oa.v_2.H);
		} else {
			// Alternate blocks of an eighth of the quiet samples between the two halves
			int block = Math.max(1, quiet.size() / 8);
			ArrayList first = new ArrayList();
			ArrayList second = new ArrayList();
			int next;
			for (int from = 0; from < quiet.size(); from = next) {
				next = from + block;
				List part = quiet.subList(from, Math.min(next, quiet.size()));
				if (from / block % 2 == 0) {
					first.addAll(part);
				} else {
					second.addAll(part);
				}
			}
			pair = new i_2(first, second);
		}
		List halfA = (List) pair.first;
		List halfB = (List) pair.second;
		double stability = 0.25d;
		Double split_tiltHalves = null;
		Double split_yawHalves = null;
		// The split-half refit runs only when quality is at least 0.55 and each half has 30 or
		// more samples. Otherwise stability stays at 0.25.
		if (local_qualityScore >= 0.55d && halfA.size() >= 30 && halfB.size() >= 30) {
			PolarModel pa = VisionHelper.solveOrientation(new CalibrationInput(input.samples, input.lowQuality, input.ranges, input.rangeIndices, halfA, input.highIdx, input.indexToSource), false, false);
			PolarModel pb = VisionHelper.solveOrientation(new CalibrationInput(input.samples, input.lowQuality, input.ranges, input.rangeIndices, halfB, input.highIdx, input.indexToSource), false, false);
			if (pa == null || pb == null) {
				stability = 0.25d;
			} else {
				split_tiltHalves = Double.valueOf(VisionHelper.angleBetween(pa.weights, pb.weights));
				split_yawHalves = Double.valueOf(Math.abs(VisionHelper.wrapAngleDiff(pa.offset, pb.offset)));
				// Stability is a Gaussian falloff with 8° for tilt and 15° for yaw. For example,
				// halves 4° apart in tilt and 7.5° apart in yaw give exp(-0.25-0.25) ≈ 0.61.
				stability = Math.exp(-((split_tiltHalves.doubleValue() / 8.0d) * (split_tiltHalves.doubleValue() / 8.0d)) - ((split_yawHalves.doubleValue() / 15.0d) * (split_yawHalves.doubleValue() / 15.0d)));
			}
		}
		// Compare the best yaw with the residual a quarter turn either side
		double d = 360.0d;
		// Java's % keeps the sign, so negative values are shifted into [0,360). For example,
		// bestYaw 300 gives 30, and on the other side bestYaw 30 gives -60, which becomes 300.
		double positive = (bestYaw + 90) % 360.0d;
		if (!(positive == 0.0d) && (Math.signum(positive) != Math.signum(d))) {
			positive += 360.0d;
		}
		Double positiveVal = (Double) residualAt.invoke(Double.valueOf(positive));
		double pv = positiveVal != null ? positiveVal.doubleValue() : 0.0d;
		double negative = (bestYaw - 90) % 360.0d;
		if (!(negative == 0.0d) && (Math.signum(negative) != Math.signum(d))) {
			negative += 360.0d;
		}
		Double negativeVal = (Double) residualAt.invoke(Double.valueOf(negative));
		double runnerUp = Math.max(pv, negativeVal != null ? negativeVal.doubleValue() : 0.0d);
		// Discrimination is the margin of the fit score over the larger quarter-turn value,
		// relative to the score floored at 0.1. A missing value counts as 0.
		double discrimination = z.c_2.j((fit.score - runnerUp) / Math.max(fit.score, 0.1d), 0.0d, 1.0d);
		double confidence = Math.min(local_qualityScore, Math.min(stability, discrimination));
		// If the weakest of the three factors is below 0.12, confidence is 0. Otherwise it is
		// their geometric mean. For example, 0.8, 0.6 and 0.9 give cbrt(0.432) ≈ 0.756.
		double confidence2 = confidence < 0.12d ? 0.0d : Math.cbrt(local_qualityScore * stability * discrimination);
		double yaw = bestYaw;
		double[][] mountMatrix = fit.matrix;
		BowReading bowReading = null;
		if (!arr.isEmpty()) {
			// The compass correction runs only when at least one sample carries a heading.
			boolean hasHeading = false;
			Iterator<FixSample> it = arr.iterator();
			while (true) {
				if (it.hasNext()) {
					if (it.next().hea != null) {
						hasHeading = true;
						break;
					}
				} else {
					break;
				}
			}
			if (hasHeading) {
				// The keys of indexToSource are positions in points. They are remapped to each
				// point's own sample index before heading estimation.
				Iterable entries = input.indexToSource.entrySet();
				int capacity = oa.a0_2.T(oa.m_2.b0(entries, 10));
				LinkedHashMap srcByIdx = new LinkedHashMap(capacity < 16 ? 16 : capacity);
				for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
					int key = ((Number) entry.getKey()).intValue();
					String value = (String) entry.getValue();
					srcByIdx.put(Integer.valueOf(((TrackPoint) input.samples.get(key)).index), value);
				}
				// The candidate mount is the yaw rotation about z applied after the alignment
				// built from bestV.
				double[][] mount = VisionHelper.multiplyMatrices(VisionHelper.zRotation(yaw), VisionHelper.alignmentMatrix(bestV));
				BowResidual portMean = VisionHelper.estimateHeading(arr, mount, srcByIdx);
				BowResidual bowMean = portMean;
				// With no heading result, the rebuilt matrix is kept and the reading records
				// heel-antisymmetry with no numbers.
				if (portMean == null) {
					mountMatrix = mount;
					bowReading = new BowReading("heel-antisymmetry", false, null, null, null, null, null, null, null);
				} else {
					int bowN = bowMean.n;
					boolean bowBalanced = bowMean.balanced;
					double bowResidual = bowMean.residualDeg;
					boolean bowFlipped = false;
					// A residual beyond a quarter turn means the yaw points astern
					if (Math.abs(bowResidual) > 90.0d) {
						// The yaw is turned half a turn and kept in [0,360). For example, 250
						// becomes 70.
						double newYaw = (yaw + 180.0d) % 360.0d;
						yaw = (newYaw == 0.0d || Math.signum(newYaw) == Math.signum(360.0d)) ? newYaw : newYaw + 360.0d;
						BowResidual bowMean2 = VisionHelper.estimateHeading(arr, VisionHelper.multiplyMatrices(VisionHelper.zRotation(yaw), VisionHelper.alignmentMatrix(bestV)), srcByIdx);
						// If the flipped yaw yields no heading result, the earlier one, with its
						// residual above 90, is the one used below.
						if (bowMean2 != null) {
							bowMean = bowMean2;
						}
						bowFlipped = true;
					}
					double residualDeg = bowMean.residualDeg;
					// The residual is subtracted and the result wrapped. For example, yaw 5 with
					// residual 12 gives -7, which becomes 353.
					double yaw2 = (yaw - residualDeg) % 360.0d;
					double correctedYaw = (yaw2 == 0.0d || Math.signum(yaw2) == Math.signum(360.0d)) ? yaw2 : yaw2 + 360.0d;
					double[][] mount2 = VisionHelper.multiplyMatrices(VisionHelper.zRotation(correctedYaw), VisionHelper.alignmentMatrix(bestV));
					BowResidual bowMean3 = VisionHelper.estimateHeading(arr, mount2, srcByIdx);
					mountMatrix = mount2;
					// The applied correction is stored negated and rounded to 0.1°, so 12.34
					// becomes -12.3. bowMean3 supplies the residual left after the correction.
					bowReading = new BowReading("compass", bowFlipped, Integer.valueOf(bowN), Boolean.valueOf(bowBalanced), Double.valueOf(bowResidual), Double.valueOf(Math.round((-residualDeg) * 10.0d) / 10.0d), bowMean3 != null ? Double.valueOf(bowMean3.residualDeg) : null, bowMean.portDeg, bowMean.stbdDeg);
					yaw = correctedYaw;
				}
			}
		}
		// ok needs a confidence of at least 0.55. Tilt is the angle between bestV and the vertical
		// (0,0,1).
		boolean ok = confidence2 >= 0.55d;
		double yawDeg = yaw;
		return new Estimate(ok, confidence2, VisionHelper.angleBetween(bestV, new double[]{0.0d, 0.0d, 1.0d}), yawDeg, mountMatrix, quiet.size(), ranges.size(), split_tiltHalves, split_yawHalves, null, bowReading);
	}

	public final String serialize() {
		double[][] mat = this.mountCalibration;
		// There is no output until a matrix has been stored, which calibrate does on locking. The
		// flags are written as 1.0 or 0.0 after the matrix values, behind a "v3," prefix.
		if (mat == null) {
			return null;
		}
		// Matrix rows flattened, followed by the lock and stationary flags
		ArrayList values = new ArrayList();
		for (double[] row : mat) {
			oa.m_2.d0(values, new oa.l_2(row));
		}
		return "v3,".concat(oa.m_2.u0(oa.m_2.D0(values, oa.m_2.V(new Double[]{Double.valueOf(this.mountLockState == MountLockState.LOCKED ? 1.0d : 0.0d), Double.valueOf(this.stationary ? 1.0d : 0.0d)})), ",", null, null, null, 62));
	}
}
