/*
 * One SensorEventListener type whose behavior depends on listenerKind. Kind 0 turns
 * rotation-vector events into a compass heading, kind 1 stores event timestamps, and any other
 * kind writes raw sensor logs. In the logging kind, gyroscope and game-rotation samples first go
 * to a pending sink. Then, unless the logger is stopped, the event goes to the session chosen by
 * its wall-clock time. There it produces a one-time SensorInfo row, an accuracy row on change, and
 * a binary sample or a text row. An IOException stops the logger, and any other exception drops
 * only that row.
 */
package app.race2;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import cb.i_2;
import kb.j;
import oa.k_2;
import oa.m_2;
import s.MotionSampleSink;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.List;

public final class SensorLogListener implements SensorEventListener {
    public final int listenerKind;

    public SensorLogListener(int i) {
        this.listenerKind = i;
    }

    private final void ignoreHeadingAccuracy(Sensor sensor, int i) {
    }

    private final void ignoreStatusAccuracy(Sensor sensor, int i) {
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
        // Only the logging kind records accuracy changes. Kinds 0 and 1 ignore them.
        switch (this.listenerKind) {
            case 0:
                return;
            case 1:
                return;
            default:
                RawGnssLogger2 rawGnssLogger2 = RawGnssRecorder.errorHandler;
                if (rawGnssLogger2.stopped.get()) {
                    return;
                }
                try {
                    Writer writer = RawGnssRecorder.measurementStream;
                    if (writer != null) {
                        // A null sensor is written as type -1. This row has no event timestamp,
                        // unlike the per-event accuracy row below.
                        writer.append("SensorAccuracy," + (sensor != null ? sensor.getType() : -1) + "," + System.currentTimeMillis() + "," + i + "\n");
                    }
                    return;
                } catch (IOException e) {
                    rawGnssLogger2.stop(e);
                    return;
                } catch (Exception e2) {
                    rawGnssLogger2.logError("raw log row dropped", e2);
                    return;
                }
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        switch (this.listenerKind) {
            case 0:
                i_2.checkNotNullParameter("e", sensorEvent);
                float[] fArr = SensorState2.rotationMatrix;
                // The rotation vector becomes a rotation matrix and then orientation angles. Index
                // 0 is the azimuth in radians. For example, -90 degrees becomes 270.
                SensorManager.getRotationMatrixFromVector(fArr, sensorEvent.values);
                float[] fArr2 = SensorState2.orientationValues;
                SensorManager.getOrientation(fArr, fArr2);
                float f = (float) Math.toDegrees(fArr2[0]);
                // Azimuth normalized to [0, 360).
                Float valueOf = f < 0.0f ? f + 360.0f : f;
                SensorState2.headingState.setValue(valueOf);
                return;
            case 1:
                i_2.checkNotNullParameter("e", sensorEvent);
                GnssReadinessTracker.statusEvents.add(Long.valueOf(sensorEvent.timestamp));
                return;
            default:
                i_2.checkNotNullParameter("e", sensorEvent);
                MotionSampleSink motionSampleSink = RawGnssRecorder.pendingTask;
                // Android types 4 and 15 are the gyroscope and the game rotation vector. The sink
                // receives these before the stopped check, and a RuntimeException from it is
                // swallowed so logging still proceeds.
                if (motionSampleSink != null && sensorEvent.values.length >= 3 && (sensorEvent.sensor.getType() == 4 || sensorEvent.sensor.getType() == 15)) {
                    try {
                        int type = sensorEvent.sensor.getType();
                        long j = sensorEvent.timestamp;
                        float[] fArr3 = sensorEvent.values;
                        motionSampleSink.onSample(type, j, fArr3[0], fArr3[1], fArr3[2]);
                    } catch (RuntimeException unused) {
                    }
                }
                RawGnssLogger2 rawGnssLogger2 = RawGnssRecorder.errorHandler;
                if (rawGnssLogger2.stopped.get()) {
                    return;
                }
                int type2 = sensorEvent.sensor.getType();
                // Maps accelerometer, magnetic field, gyroscope, uncalibrated magnetic field and
                // game rotation vector to text tags. Other types log nothing.
                String str = type2 != 1 ? type2 != 2 ? type2 != 4 ? type2 != 14 ? type2 != 15 ? null : "Rot" : "MagU" : "Gyro" : "Mag" : "Accel";
                if (str == null) {
                    return;
                }
                long wallClock = SensorHub.INSTANCE.toWallClock(sensorEvent.timestamp);
                // Checked again after the clock conversion, so no row is written once the logger
                // has stopped.
                if (rawGnssLogger2.stopped.get()) {
                    return;
                }
                try {
                    ArchiveStore archiveStore = RawGnssRecorder.archive;
                    if (archiveStore == null) {
                        return;
                    }
                    RecordingSession archiveAt = archiveStore.archiveAt(wallClock);
                    RawGnssRecorder rawGnssRecorder = RawGnssRecorder.INSTANCE;
                    RawGnssRecorder.writeClockMap(archiveAt, sensorEvent.timestamp);
                    // Describe each sensor once per session.
                    if (archiveAt.keys.add(sensorEvent.sensor.getType())) {
                        Sensor sensor = sensorEvent.sensor;
                        Writer writer = archiveAt.writer;
                        int type3 = sensor.getType();
                        String name = sensor.getName();
                        i_2.checkNotNullExpressionValue("getName(...)", name);
                        // Commas and newlines become spaces, so the name and vendor cannot split
                        // CSV fields or rows.
                        String cleanName = j.replace(j.replace(name, ',', ' '), '\n', ' ');
                        String vendor = sensor.getVendor();
                        i_2.checkNotNullExpressionValue("getVendor(...)", vendor);
                        writer.append("SensorInfo," + type3 + "," + cleanName + "," + j.replace(j.replace(vendor, ',', ' '), '\n', ' ') + "," + sensor.getVersion() + "," + sensor.getResolution() + "," + sensor.getMaximumRange() + "," + sensor.getMinDelay() + "," + sensor.getMaxDelay() + "," + sensor.getFifoMaxEventCount() + "," + sensor.getFifoReservedEventCount() + "\n");
                    }
                    // put returns the previous accuracy, so a row is written only on the first
                    // event for a type or when its accuracy changes.
                    Integer put = (Integer) archiveAt.entries.put(sensorEvent.sensor.getType(), sensorEvent.accuracy);
                    int i = sensorEvent.accuracy;
                    if (put == null || put.intValue() != i) {
                        archiveAt.writer.append("SensorAccuracy," + sensorEvent.sensor.getType() + "," + wallClock + "," + sensorEvent.accuracy + "," + sensorEvent.timestamp + "\n");
                    }
                    RawGnssRecorder.droppedCount++;
                    // Uses the same tag numbers as the converter (Gyro 1, Accel 2, Rot 3). Mag and
                    // MagU get 0 and always take the text path.
                    int hashCode = str.hashCode();
                    int i2;
                    if (hashCode != 82359) {
                        if (hashCode != 2235087) {
                            i2 = (hashCode == 63076552 && str.equals("Accel")) ? 2 : 0;
                        } else {
                            i2 = str.equals("Gyro") ? 1 : 0;
                        }
                    } else {
                        i2 = str.equals("Rot") ? 3 : 0;
                    }
                    // Binary sample for known sensors with finite values, otherwise a text row.
                    encoded:
                    if (i2 != 0) {
                        float[] fArr4 = sensorEvent.values;
                        // At least three values, all finite, are required. A NaN or infinite value
                        // sends the event to the text row instead.
                        if (fArr4.length >= 3) {
                            List valueList = k_2.toList(fArr4);
                            if (!valueList.isEmpty()) {
                                Iterator it = valueList.iterator();
                                while (it.hasNext()) {
                                    float floatValue = ((Number) it.next()).floatValue();
                                    if (Float.isInfinite(floatValue) || Float.isNaN(floatValue)) {
                                        break encoded;
                                    }
                                }
                            }
                            ArchiveWriter archiveWriter = archiveAt.writer;
                            Long l = sensorEvent.timestamp;
                            double[] dArr = new double[3];
                            for (int i3 = 0; i3 < 3; i3++) {
                                dArr[i3] = sensorEvent.values[i3];
                            }
                            int i4 = ArchiveWriter.VERSION;
                            archiveWriter.writeSample(i2, wallClock, l, dArr, 2, 1);
                            float[] fArr5 = sensorEvent.values;
                            // Only the first three values go into the binary sample, so any
                            // further values are kept in a separate SensorExtra row.
                            if (fArr5.length > 3) {
                                archiveAt.writer.append("SensorExtra," + str + "," + wallClock + "," + sensorEvent.timestamp + "," + sensorEvent.accuracy + "," + m_2.joinToString(k_2.asList(fArr5), ",", null, null, null, 62) + "\n");
                                return;
                            }
                            return;
                        }
                    }
                    Writer writer2 = archiveAt.writer;
                    float[] fArr6 = sensorEvent.values;
                    i_2.checkNotNullExpressionValue("values", fArr6);
                    // Text row in the order tag, wall-clock time, all values, then the event
                    // timestamp.
                    writer2.append(str + "," + wallClock + "," + k_2.joinToString(fArr6) + "," + sensorEvent.timestamp + "\n");
                    return;
                } catch (IOException e) {
                    rawGnssLogger2.stop(e);
                    return;
                } catch (Exception e2) {
                    rawGnssLogger2.logError("raw log row dropped", e2);
                    return;
                }
        }
    }
}
