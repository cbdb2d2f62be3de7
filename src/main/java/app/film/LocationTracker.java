/*
 * Keeps a short history of GPS time fixes and passes each usable location to the clip sink and the
 * remote clip controller. onLocation drops fixes with no elapsed-realtime stamp. From gps fixes
 * with a positive time it records a pair of GPS time and realtime nanos, keeping at most ten.
 * anchor reads the newest pair, or falls back to the phone clock. Both methods lock the shared
 * deque.
 */
package app.film;

import android.location.Location;

import app.capture2.ClipLocationSink;
import collections.Deque;
import na.i_2;
import app.race2.PositionTask;
import app.util.DoubleFormatter;

public abstract class LocationTracker {
	/**
	 * Shared across threads and guarded by synchronizing on itself. It holds pairs of GPS time in
	 * milliseconds and elapsed realtime in nanoseconds, oldest first.
	 */
	public static final Deque locations = new Deque();
	/**
	 * Volatile and read once into a local variable, so the null check and the accept call see the
	 * same sink.
	 */
	public static volatile ClipLocationSink uploader;

	/** The clip clock's anchor: the latest GPS fix's time and elapsed realtime, else the phone's clock now. */
	public static EpochAnchor anchor() {
		// The lock keeps lastOrNull from running while onLocation is adding or trimming entries.
		synchronized (locations) {
			i_2 last = (i_2) locations.lastOrNull();
			if (last != null) {
				return new EpochAnchor((Long) last.first, (Long) last.second, "gps");
			}
		}
		return new EpochAnchor(System.currentTimeMillis(), android.os.SystemClock.elapsedRealtimeNanos(), "clock");
	}

	public static void onLocation(Location location) {
		PositionTask positionTask;
		long elapsedRealtimeNanos = location.getElapsedRealtimeNanos();
		// A location without a positive elapsed-realtime stamp is skipped entirely: nothing is
		// recorded, forwarded or posted.
		if (elapsedRealtimeNanos > 0) {
			if (cb.i_2.b(location.getProvider(), "gps") && location.getTime() > 0) {
				Deque deque = locations;
				synchronized (deque) {
					Long gpsTime = location.getTime();
					Long realtimeNanos = elapsedRealtimeNanos;
					i_2 pair = new i_2(gpsTime, realtimeNanos);
					deque.addLast(pair);
					// keep only the latest 10 GPS time fixes
					while (locations.size > 10) {
						deque.removeFirst();
					}
				}
			}
			ClipLocationSink ul = uploader;
			if (ul != null) {
				// Accuracy is sent as -1.0 when the fix has none. Speed below becomes null in the
				// same case.
				ul.accept(new ClipLocation(elapsedRealtimeNanos, location.getLatitude(), location.getLongitude(), location.hasAccuracy() ? location.getAccuracy() : -1.0F));
			}
			DoubleFormatter logLatest = RemoteClipController.progress;
			long currentTimeMillis = System.currentTimeMillis();
			double lat = location.getLatitude();
			double lng = location.getLongitude();
			Double spd = location.hasSpeed() ? Double.valueOf(location.getSpeed()) : null;
			Double latBoxed = Double.valueOf(lat);
			Double lngBoxed = Double.valueOf(lng);
			// Stores the latest latitude and longitude pair on RemoteClipController for each
			// forwarded fix, before the options check.
			RemoteClipController.clipListener = new i_2(latBoxed, lngBoxed);
			// A PositionTask is posted to the main handler only when defaultOptions holds a value.
			if ((OutingConfirmation) RemoteClipController.defaultOptions.value != null) {
				positionTask = new PositionTask(currentTimeMillis, lat, lng, spd);
				RemoteClipController.mainHandler.post(positionTask);
				return;
			}
		}
	}
}
