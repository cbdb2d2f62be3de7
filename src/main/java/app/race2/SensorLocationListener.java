/*
 * One LocationListener class that does one of four jobs per fix, chosen by the kind given at
 * construction. Kind 0 stamps the first fix time, kind 1 logs each fix's elapsed-realtime nanos,
 * and kind 2 forwards the fix to SailRecorder. Any other kind publishes the fix into LocationState
 * stores and, while gnssActive is true, folds it into a running weighted average in
 * LocationState.buffer. That average is republished after each fix. Averaging switches itself off
 * once enough accepted samples bring its est95 figure low enough.
 */
package app.race2;

import android.location.Location;
import android.location.LocationListener;

import na.i_2;
import j2.u_2;
import z1.y0_2;

import java.util.Arrays;

public final class SensorLocationListener implements LocationListener {
    public final int kind;

    public SensorLocationListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onLocationChanged(Location location) {
        switch (kind) {

            case 0:
                // Throws on a null location before anything else runs; each branch starts with the
                // same check.
                location.getClass();
                // Only a fix that arrives while the value is 0 sets the start time.
                if (GnssReadinessTracker.sessionStartMillis == 0L) {
                    GnssReadinessTracker.sessionStartMillis = System.currentTimeMillis();
                }
                break;
            case 1:
                location.getClass();
                GnssReadinessTracker.rawEvents.add(location.getElapsedRealtimeNanos());
                break;
            case 2:
                location.getClass();
                SailRecorder.instance.onLocation(location);
                break;
            default:
                location.getClass();
                {
                    // Accuracy falls back to 30 m when the fix reports none, or zero or less; a
                    // reported 12 m is used as is.
                    double accuracy = 30;
                    label:
                    {
                        if (location.hasAccuracy()) {
                            if (location.getAccuracy() > (float) 0) {
                                accuracy = (double) location.getAccuracy();
                                break label;
                            }
                        }

                        accuracy = 30.0;
                    }
                    y0_2 gpsStore = LocationState.gpsActive;

                    Double latitude = accuracy;
                    // lastFix receives the accuracy, speedKn the latitude and headingDeg the
                    // longitude; the reused Double variable carries each value in turn.
                    LocationState.lastFix.setValue(latitude);

                    y0_2 speedStore = LocationState.speedKn;
                    latitude = location.getLatitude();

                    speedStore.setValue(latitude);

                    y0_2 headingStore = LocationState.headingDeg;
                    latitude = location.getLongitude();

                    headingStore.setValue(latitude);

                    y0_2 satStore = LocationState.satellites;
                    // satellites counts every fix this branch sees, whether or not it is accepted.
                    int tmp = ((Number) satStore.getValue()).intValue();
                    satStore.setValue(tmp + 1);

                    y0_2 tiltStore = LocationState.tiltDeg;
                    float info = 0.0F;
                    if (location.hasSpeed()) {
                        info = location.getSpeed();
                    }

                    tiltStore.setValue(info);

                    y0_2 accuracyStore = LocationState.accuracyM;
                    Float speed = null;
                    // A bearing is published only when the fix has a speed above 1.5 m/s;
                    // otherwise null is stored.
                    if (location.hasBearing() && location.hasSpeed()) {
                        float currentSpeed = location.getSpeed();

                        if (currentSpeed > 1.5F) {
                            speed = location.getBearing();
                        }
                    }

                    accuracyStore.setValue(speed);

                    y0_2 gnssStore = LocationState.gnssActive;

                    // Nothing below runs unless gnssActive is true; the stores above are updated
                    // either way.
                    if ((Boolean) gnssStore.getValue()) {
                        Kinematics samples = LocationState.buffer;
                        double fixLatitude = location.getLatitude();
                        double fixLongitude = location.getLongitude();
                        double altitude = location.hasAltitude() ? location.getAltitude() : 0.0;
                        double oneBatch = 1.0;

                        label:
                        {
                            if (!(accuracy <= 0.0)) {
                                samples.getClass();
                                // Fixes with an accuracy worse than 80 m are rejected and counted
                                // in status.
                                if (!(accuracy > 80.0)) {
                                    // The first accepted fix becomes the origin held in
                                    // lastLatitude and lastLongitude. speed holds the scale later
                                    // multiplied with longitude differences, computed by a helper
                                    // call from the origin latitude and 111320.
                                    if (Double.isNaN(samples.lastLatitude)) {
                                        samples.lastLatitude = fixLatitude;
                                        samples.lastLongitude = fixLongitude;
                                        samples.speed = org.maplibre.geojson.a_2.a(fixLatitude, 111320.0);
                                    }

                                    // offsets from the first fix in metres
                                    double north = (fixLatitude - samples.lastLatitude) * 111320.0;
                                    double east = (fixLongitude - samples.lastLongitude) * samples.speed;
                                    int count = samples.sampleCount;
                                    // The outlier test starts at 8 samples. Mean and variance come
                                    // from the running sums: accelX and accelZ for north, accelY
                                    // and magnitude for east. A variance below zero from rounding
                                    // is clamped to 0, and the spread is floored at 0.5 m. With
                                    // spread 0.3 the floor gives 0.5, so a fix 2.5 m from the mean
                                    // exceeds the 2 m limit and is rejected.
                                    if (count >= 8) {
                                        double sumNorth = samples.accelX;
                                        double n = count;
                                        double meanNorth = sumNorth / n;
                                        double meanEast = samples.accelY / n;
                                        double varNorth = samples.accelZ / n - meanNorth * meanNorth;
                                        double clampedNorth = varNorth < 0.0 ? 0.0 : varNorth;
                                        double varEast = samples.magnitude / n - meanEast * meanEast;
                                        double spread = Math.sqrt(clampedNorth + (varEast < 0.0 ? 0.0 : varEast));
                                        double minSpread = spread < 0.5 ? 0.5 : spread;
                                        double dNorth = north - meanNorth;
                                        double dEast = east - meanEast;
                                        // reject fixes farther than four spreads from the mean
                                        if (Math.sqrt(dEast * dEast + dNorth * dNorth) > minSpread * 4.0) {
                                            samples.status++;
                                            break label;
                                        }
                                    }

                                    // Each fix is weighted by 1/accuracy², so 5 m counts 0.04 and
                                    // 10 m counts 0.01. heading sums the weights; pitch, roll and
                                    // gyroX sum the weighted north, east and altitude; gyroY sums
                                    // the raw accuracies.
                                    double weight = 1.0 / (accuracy * accuracy);
                                    samples.heading += weight;
                                    samples.pitch = weight * north + samples.pitch;
                                    samples.roll = weight * east + samples.roll;
                                    samples.gyroX = weight * altitude + samples.gyroX;
                                    samples.gyroY += accuracy;
                                    // sampleCount and flags both count accepted fixes and rise
                                    // together.
                                    samples.sampleCount++;
                                    samples.accelX += north;
                                    samples.accelY += east;
                                    samples.accelZ = north * north + samples.accelZ;
                                    samples.magnitude = east * east + samples.magnitude;
                                    samples.flags++;
                                    long currentTimeMillis = System.currentTimeMillis();
                                    if (LocationState.firstSampleMillis == 0L) {
                                        LocationState.firstSampleMillis = currentTimeMillis;
                                    }
                                    LocationState.lastSampleMillis = currentTimeMillis;
                                    u_2 track = LocationState.track;
                                    // The track keeps at most 400 points; later accepted fixes
                                    // still join the average.
                                    if (track.size() < 400) {
                                        Double trackLatitude = location.getLatitude();
                                        Double trackLongitude = location.getLongitude();
                                        track.add(new i_2(trackLatitude, trackLongitude));
                                    }
                                } else {
                                    samples.status++;
                                }
                            } else {
                                samples.status++;
                            }
                        }

                        // After each gated fix, satellitesUsed gets the accepted count and
                        // fixQuality gets the rejected count.
                        int accepted = LocationState.buffer.flags;
                        LocationState.satellitesUsed.setValue(accepted);
                        int rejected = LocationState.buffer.status;
                        LocationState.fixQuality.setValue(rejected);

                        Kinematics param = LocationState.buffer;
                        double weightSum;
                        AvgPoint averaged;
                        // An average needs at least one accepted fix and a positive weight sum;
                        // otherwise null is published. The weighted north and east offsets are
                        // divided by the weight sum and turned back into degrees with the same
                        // scales used to build them.
                        if (param.flags >= 1 && !((weightSum = param.heading) <= 0.0)) {
                            double originLatitude = param.lastLatitude;
                            double avgLatitude = param.pitch / weightSum / 111320.0 + originLatitude;
                            double originLongitude = param.lastLongitude;
                            double avgLongitude = param.roll / weightSum / param.speed + originLongitude;
                            double sumNorth = param.accelX;
                            double n = param.sampleCount;
                            double meanNorth = sumNorth / n;
                            double meanEast = param.accelY / n;
                            double varNorth = param.accelZ / n - meanNorth * meanNorth;
                            double clampedNorth = varNorth < 0.0 ? 0.0 : varNorth;
                            double varEast = param.magnitude / n - meanEast * meanEast;
                            double spread = Math.sqrt(clampedNorth + (varEast < 0.0 ? 0.0 : varEast));
                            // The estimate treats every 5 samples as one batch: 2 × spread /
                            // sqrt(batches), using at least one batch and a 0.3 m floor. With 25
                            // samples and spread 1.0 that is 2 / sqrt(5) ≈ 0.89. With 50 samples
                            // and spread 0.8 it is 1.6 / sqrt(10) ≈ 0.51.
                            double batches = param.sampleCount / 5.0;
                            double estimate = 2.0 * spread / Math.sqrt(!(batches < 1.0) ? batches : oneBatch);
                            double est95 = estimate < 0.3 ? 0.3 : estimate;
                            int fixes;
                            // The altitude is a weighted mean; the last argument is the plain mean
                            // accuracy of the accepted fixes.
                            averaged = new AvgPoint(avgLatitude, avgLongitude, param.gyroX / param.heading, fixes = param.flags, spread, est95, param.gyroY / fixes);
                        } else {
                            averaged = null;
                        }

                        y0_2 param1 = LocationState.altitudeM;
                        param1.setValue(averaged);
                        AvgPoint gpsPredicted = (AvgPoint) param1.getValue();

                        if ((Boolean) gnssStore.getValue() && gpsPredicted != null) {
                            double dist = gpsPredicted.est95M;
                            // Averaging stops at 25 or more samples with est95 at most 0.8 m; at
                            // 25 samples that needs a spread of about 0.89 m or less. Stopping
                            // sets permissionDenied, clears gnssActive so later fixes skip
                            // averaging, and posts the status text.
                            if (gpsPredicted.samples >= 25 && dist <= 0.8) {
                                LocationState.permissionDenied.setValue(Boolean.TRUE);
                                gnssStore.setValue(Boolean.FALSE);
                                LocationState.setStatus(String.format("Converged to \u00b1%.2f m \u2014 averaging stopped.", Arrays.copyOf(new Object[]{Double.valueOf(dist)}, 1)));
                            }
                        }
                    }
                }
                break;
        }
    }
}
