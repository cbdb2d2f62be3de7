/*
 * Runnable that applies one timed coordinate pair according to kind: 0 hands it to a PositionRelay
 * callback, 1 stores it in a GnssSource's filter, and any other kind, as set by the Double
 * constructor, tests the point against the shared RemoteClipController.outingConfirmation. That
 * test measures the point against the confirmation's polygons and keeps two start times on it, one
 * for being away from them and one for fast travel when there are none. When either lasts long
 * enough, the confirmation is voided and logged, and the session listener, if set, is run.
 */
package app.race2;

import java.util.Iterator;
import java.util.List;

public final class PositionTask implements Runnable {

    public final int kind;
    public final Object payload;
    public final long timeMs;
    public final double lat;
    public final double lon;


    @Override
    public void run() {
        switch (this.kind) {
            case 0: {

                PositionRelay relay = (PositionRelay) this.payload;
                final double lat = this.lat;
                final double lon = this.lon;
                final long timeMs = this.timeMs;
                // Passes lat, lon and timeMs to the relay's callback in that order and does
                // nothing else.
                relay.callback.i(lat, lon, timeMs);
                return;
            }
            case 1: {

                app.relay.GnssSource source = (app.relay.GnssSource) this.payload;
                final double lat = this.lat;
                final double lon = this.lon;
                final long timeMs = this.timeMs;
                PositionFilter buffer = source.buffer;
                // Accept the values only once a baseline exists and their magnitude stays within 8.
                if (!Double.isNaN(buffer.originLat) && !(Math.hypot(lon, lat) > 8.0)) {
                    // The lon field goes to lastVelocityNorth and the lat field to
                    // lastVelocityEast. Rejected values leave all three filter fields unchanged;
                    // for example, (6, 6) has magnitude about 8.49 and is dropped.
                    buffer.lastVelocityNorth = lon;
                    buffer.lastVelocityEast = lat;
                    buffer.lastSampleMs = timeMs;
                }
                return;
            }
            default: {

                final long stamp = this.timeMs;
                final double latitude = this.lat;
                final double longitude = this.lon;
                final Double speed = (Double) this.payload;
                final app.film.OutingConfirmation controller = app.film.RemoteClipController.outingConfirmation;
                if (controller.outing == null) return;

                final List sources = controller.sources;
                final Boolean nearRoute;
                if (sources == null) {
                    nearRoute = null;
                } else if (sources.isEmpty()) {
                    nearRoute = null;
                } else {
                    Double bestMeters = null;
                    int count = 0;

                    // Count the polygons that contain the point (ray casting, points are [lon, lat]).
                    for (List rawPolygon : (List<List>) sources) {

                        // Polygons with fewer than three vertices are left out of the containment
                        // count.
                        if (rawPolygon.size() < 3) continue;

                        boolean cursor = false;
                        int previousIndex = rawPolygon.size() - 1;
                        int limit = rawPolygon.size();

                        for (int currentIndex = 0; currentIndex < limit; currentIndex++) {
                            final double[] current = (double[]) rawPolygon.get(currentIndex);
                            final double cx = current[0];
                            final double cy = current[1];
                            final double[] previous = (double[]) rawPolygon.get(previousIndex);
                            final double px = previous[0];
                            final double py = previous[1];
                            final boolean cAbove = cy > latitude;

                            // An edge counts only when its endpoints lie on opposite sides of the
                            // point's latitude, which also keeps py - cy from being zero in the
                            // division. A crossing at a larger longitude than the point flips the
                            // inside flag.
                            if ((py > latitude) != cAbove) {
                                final double crossX = cx + (latitude - cy) * (px - cx) / (py - cy);
                                if (longitude < crossX) {
                                    cursor = !cursor;
                                }
                            }

                            previousIndex = currentIndex;
                        }

                        if (cursor && ++count < 0) oa.m_2.throwCountOverflow();
                    }

                    // An odd number of containing polygons means inside, at distance 0. An even
                    // count, including two overlapping polygons, falls through to the edge
                    // distance.
                    if (count % 2 == 1) {
                        bestMeters = 0.0;
                    } else {
                        // Shortest distance in metres from the point to any polygon edge.
                        final double easting = org.maplibre.geojson.a_2.a(latitude, 111320.0);
                        final double northing = 110540.0;
                        double bestDistance = Double.MAX_VALUE;
                        final Iterator<List> sourceIterator = sources.iterator();

                        while (sourceIterator.hasNext()) {
                            List polygon = sourceIterator.next();
                            int limit = polygon.size() - 1;

                            for (int index = 0; index < limit; index++) {
                                final double ax = (((double[]) polygon.get(index))[0] - longitude) * easting;
                                final double ay = (((double[]) polygon.get(index))[1] - latitude) * northing;
                                final double bx = (((double[]) polygon.get(index + 1))[0] - longitude) * easting;
                                final double by = (((double[]) polygon.get(index + 1))[1] - latitude) * northing;
                                final double dx = bx - ax;
                                final double dy = by - ay;
                                final double segmentLengthSquared = dx * dx + dy * dy;
                                final double t;

                                // A zero-length segment would divide by zero, so its first end is
                                // used. Otherwise t is the origin's projection onto the segment,
                                // clamped to [0,1]. Example: a=(-10,5) and b=(10,5) give dx 20 and
                                // t = 200/400 = 0.5, so the projection is (0,5) at distance 5.
                                if (dx == 0.0 && dy == 0.0) {
                                    t = 0.0;
                                } else {
                                    t = z.c_2.coerceIn((-ax * dx - ay * dy) / segmentLengthSquared, 0.0, 1.0);
                                }

                                final double projectedX = ax + t * dx;
                                final double projectedY = ay + t * dy;
                                final double distance = Math.sqrt(projectedX * projectedX + projectedY * projectedY);
                                bestDistance = Math.min(bestDistance, distance);
                            }
                        }

                        // If no segment was measured, bestDistance stays Double.MAX_VALUE, so
                        // nearRoute comes out false.
                        bestMeters = bestDistance;
                    }

                    // Being inside, or within 60 of an edge, counts as near.
                    nearRoute = bestMeters == null ? null : bestMeters <= 60.0;
                }

                // Being near clears both timers, so any later absence or fast travel starts
                // counting afresh.
                if (cb.i_2.areEqual(nearRoute, Boolean.TRUE)) {
                    controller.ashoreSinceMs = null;
                    controller.roadSinceMs = null;
                    return;
                }

                if (cb.i_2.areEqual(nearRoute, Boolean.FALSE)) {
                    final Long ashoreSince = controller.ashoreSinceMs;
                    final long firstSeen;
                    if (ashoreSince != null) {
                        firstSeen = ashoreSince;
                    } else {
                        controller.ashoreSinceMs = stamp;
                        firstSeen = stamp;
                    }

                    // The ashore timer starts at the first off-route sample and voids after 600000
                    // ms. For example, if the first sample is at 0, a stamp of 600000 voids, while
                    // 599999 only waits.
                    if (stamp - firstSeen < 600_000L) return;
                    controller.voidConfirmation("ashore");
                } else {
                    if (nearRoute != null) return;

                    // A missing, slow or NaN speed resets the road timer, so only unbroken fast
                    // samples keep it running.
                    if (speed == null || !(speed >= 8.0)) {
                        controller.roadSinceMs = null;
                        return;
                    }

                    final Long roadSince = controller.roadSinceMs;
                    final long firstSeen;
                    if (roadSince != null) {
                        firstSeen = roadSince;
                    } else {
                        controller.roadSinceMs = stamp;
                        firstSeen = stamp;
                    }

                    // Example: a first fast sample at 1000 sets roadSinceMs to 1000, and a sample
                    // at 121000 reaches 120000 ms and voids.
                    if (stamp - firstSeen < 120_000L) return;
                    controller.voidConfirmation("road");
                }

                AppLogCompanion companion = AppLog.Companion;
                AppLog.info("film", "outing confirmation void: ".concat(app.film.RemoteClipController.outingConfirmation.label));
                app.capture2.StopAction clear = app.film.RemoteClipController.sessionListener;
                if (clear != null) clear.execute();
                return;
            }
        }
    }

    /**
     * General constructor with an explicit kind. payload must match that kind: a PositionRelay for
     * 0, a GnssSource for 1, and a Double speed or null otherwise.
     */
    public PositionTask(final Object payload, final double lat, final double lon, final long timeMs, final int kind) {
        this.kind = kind;
        this.payload = payload;
        this.lat = lat;
        this.lon = lon;
        this.timeMs = timeMs;
    }

    public PositionTask(final long timeMs, final double lat, final double lon, final Double payload) {
        this.kind = 2;
        this.timeMs = timeMs;
        this.lat = lat;
        this.lon = lon;
        this.payload = payload;
    }
}
