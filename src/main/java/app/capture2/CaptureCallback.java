/*
 * Adapts one CaptureService to four single-argument callbacks, picked by variant: storing an int
 * as the service's rawSessionId, signalling the monitor when a MemoryLevel arrives, turning an
 * ImuSample into heading and tilt angles, and deciding whether a DataSource is enabled. Each
 * branch reads or writes fields of the shared service, so results depend on its current isLocked,
 * recording, offsetTracker and monitor state.
 */
package app.capture2;

import java.util.Map;

import lt.velroren.app.capture.CaptureService;

import app.race2.MemoryLevel;
import app.race2.SyncCallbackHolder;

public final class CaptureCallback extends cb.j implements bb.c_2 {
    /**
     * Fixed at construction: 0, 1 and 2 select the matching case, and any other value falls to the
     * DataSource check.
     */
    public final int variant;
    public final CaptureService this$0;

    public CaptureCallback(CaptureService captureService, int variant) {
        super(1);
        this.variant = variant;
        this.this$0 = captureService;
    }

    @Override
    public final Object l(Object obj) {
        switch (this.variant) {
            case 0: {
                // Read through Number, so any boxed numeric type is accepted and fractional values
                // are truncated by intValue.
                int value = ((Number) obj).intValue();
                this.this$0.rawSessionId = value;
                return na.q_2.a;
            }
            case 1: {
                cb.i_2.f("it", (MemoryLevel) obj);
                SyncCallbackHolder syncCallbackHolder = this.this$0.monitor;
                // With no monitor attached the signal is dropped and the callback still returns
                // normally.
                if (syncCallbackHolder != null) {
                    syncCallbackHolder.emitUnit();
                }
                return na.q_2.a;
            }
            case 2: {
                ImuSample imuSample = (ImuSample) obj;
                cb.i_2.f("imu", imuSample);
                // A result is produced only when the service is locked, the calibrator holds a
                // rotation in the LOCKED state and both pitch and roll are present; every other
                // case returns null.
                if (this.this$0.isLocked) {
                    TiltCalibrator tiltCalibrator = this.this$0.offsetTracker;
                    double[][] rotation = tiltCalibrator.mountCalibration;
                    if (rotation != null && tiltCalibrator.mountLockState == MountLockState.LOCKED) {
                        Float pitch = imuSample.pit;
                        if (pitch != null) {
                            float pitchValue = pitch;
                            Float roll = imuSample.roll;
                            if (roll != null) {
                                double[] mounted = VisionHelper.multiplyVector(rotation,
                                        VisionHelper.directionVector(pitchValue, roll.floatValue()));
                                // Example: a mounted vector of (-1, 0, 0) gives atan2(1, 0), a
                                // heading of 90 degrees, while (0, 0, 1) gives 0 degrees.
                                double heading = Math.toDegrees(Math.atan2(-mounted[0], mounted[2]));
                                double tilt = Math.toDegrees(Math.asin(z.c_2.j(-mounted[1], -1.0, 1.0)));
                                Float headingValue = (float) heading;
                                Float tiltValue = (float) tilt;
                                return new na.i_2(headingValue, tiltValue);
                            }
                        }
                    }
                }
                return null;
            }
            default: {
                DataSource dataSource = (DataSource) obj;
                cb.i_2.f("it", dataSource);
                boolean recording = this.this$0.recording;
                boolean enabled = false;
                // When not recording, every source reports false, and a source missing from
                // enabledById also reports false.
                if (recording) {
                    // station sources are always on while recording
                    if (!cb.i_2.b(dataSource.getId(), "station.wind")
                            && !cb.i_2.b(dataSource.getId(), "station.water")) {
                        SourceSettings settings = d0.k_2.B(this.this$0);
                        String id = dataSource.getId();
                        cb.i_2.f("id", id);
                        Boolean flag = (Boolean) settings.enabledById.get(id);
                        if (flag != null ? flag.booleanValue() : false) {
                            enabled = true;
                        }
                    } else {
                        enabled = true;
                    }
                }
                return enabled;
            }
        }
    }
}
