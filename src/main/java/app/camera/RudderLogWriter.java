/*
 * Does two unrelated jobs, chosen by variant, through the single method i. Variant 0 takes a frame
 * buffer with its width and height, stamps RudderCamera.controller, throttles frames, copies one
 * into RudderCamera.frameBuffer and queues a FrameTask on RudderCamera.cameraExecutor; that task
 * clears the processing flag when done. Any other variant writes the clock map and then a comment
 * header into a RecordingSession's writer, either a short resume marker or the full list of record
 * layouts. Exceptions from either branch, including checked writer errors, leave i through
 * rethrow.
 */
package app.camera;

import android.os.Build;
import android.os.SystemClock;

import app.race2.RawGnssRecorder;
import app.race2.RecordingSession;

import java.io.Writer;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Bound callbacks: variant 0 handles a camera frame, any other variant writes the raw GNSS log
 * header.
 */
public final class RudderLogWriter extends cb.g_2 implements bb.f_2 {
    public final int variant;

    public RudderLogWriter(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int modifiers, int variant) {
        super(arity, receiver, owner, name, signature, flags, modifiers);
        this.variant = variant;
    }

    @Override
    public final Object i(Object first, Object second, Object third) {
        try {
            switch (variant) {
                case 0:
                    {
                        ByteBuffer buffer = (ByteBuffer) first;
                        int width = ((Number) second).intValue();
                        int height = ((Number) third).intValue();
                        // elapsedRealtimeNanos is monotonic, so the 95 ms spacing is unaffected by
                        // wall-clock changes; only frameSeenAt uses the wall clock.
                        long now = SystemClock.elapsedRealtimeNanos();
                        RudderSession controller = RudderCamera.controller;
                        if (controller != null) {
                            // Set for every arriving frame, before throttling, so frameSeenAt
                            // advances even for frames that are dropped.
                            controller.frameSeenAt = System.currentTimeMillis();
                        }
                        frame: {
                            // At most one frame every 95 ms, and only while no frame is being processed.
                            if (now - RudderCamera.lastProcessedNanos >= 95000000L) {
                                AtomicBoolean processing = RudderCamera.processing;
                                // compareAndSet admits one frame at a time, and a frame arriving
                                // while a FrameTask still runs is skipped, not queued. For
                                // example, with frames at 0, 50, 100 and 200 ms, each taking 120
                                // ms: 0 is processed, 50 is too early, 100 is busy, and 200 is
                                // processed.
                                if (processing.compareAndSet(false, true)) {
                                    // Updated only once the flag is won, so a frame skipped for
                                    // being busy doesn't push back the next attempt.
                                    RudderCamera.lastProcessedNanos = now;
                                    // The copy length is width × height bytes: 640×480 copies
                                    // 307200 bytes from the front of the buffer.
                                    int size = width * height;
                                    try {
                                        // The shared array only grows, so a smaller later frame
                                        // reuses a larger array; FrameTask passes its own width
                                        // and height to processFrame.
                                        if (RudderCamera.frameBuffer.length < size) {
                                            RudderCamera.frameBuffer = new byte[size];
                                        }
                                        ((Buffer) buffer).clear();
                                        // A buffer shorter than width × height drops the frame and
                                        // releases the flag right here, because no FrameTask will
                                        // run to clear it.
                                        if (buffer.remaining() < size) {
                                            processing.set(false);
                                            break frame;
                                        }
                                        buffer.get(RudderCamera.frameBuffer, 0, size);
                                    } catch (Throwable e) {
                                        RudderCamera.processing.set(false);
                                        break frame;
                                    }
                                    // Width and height are published before the task is queued,
                                    // and the task also carries its own copy of both.
                                    RudderCamera.frameWidth = width;
                                    RudderCamera.frameHeight = height;
                                    RudderCamera.cameraExecutor.execute(new FrameTask(now, width, height));
                                }
                            }
                        }
                        return na.q_2.a;
                    }
                default:
                    {
                        RecordingSession session = (RecordingSession) first;
                        boolean resumed = (Boolean) second;
                        long continuedAt = ((Number) third).longValue();
                        // RawGnssRecorder.writeClockMap runs before any header text is appended,
                        // for both the resumed and the fresh case.
                        RawGnssRecorder.writeClockMap(session, null);
                        Writer out = session.writer;
                        // A resumed recording gets only a marker line with continuedAt, starting
                        // on a new line. A fresh recording gets the full header.
                        if (resumed) {
                            out.append("\n# continued ").append(String.valueOf(continuedAt))
                                    .append(" \u2014 the same recording resumed\n");
                        } else {
                            // Each header line starts with '#' and lists the fields of one record
                            // kind, with the kind's name as the first field.
                            out.append("# sailapp.example raw GNSS log \u2014 GnssLogger-compatible \u00b7 device ")
                                    .append(Build.MODEL).append(" \u00b7 ").append(Build.VERSION.RELEASE).append('\n');
                            out.append("# ")
                                    .append("Raw,utcTimeMillis,TimeNanos,LeapSecond,TimeUncertaintyNanos,FullBiasNanos,BiasNanos,BiasUncertaintyNanos,DriftNanosPerSecond,DriftUncertaintyNanosPerSecond,HardwareClockDiscontinuityCount,Svid,TimeOffsetNanos,State,ReceivedSvTimeNanos,ReceivedSvTimeUncertaintyNanos,Cn0DbHz,PseudorangeRateMetersPerSecond,PseudorangeRateUncertaintyMetersPerSecond,AccumulatedDeltaRangeState,AccumulatedDeltaRangeMeters,AccumulatedDeltaRangeUncertaintyMeters,CarrierFrequencyHz,CarrierCycles,CarrierPhase,CarrierPhaseUncertainty,MultipathIndicator,SnrInDb,ConstellationType,AgcDb,BasebandCn0DbHz,FullInterSignalBiasNanos,FullInterSignalBiasUncertaintyNanos,SatelliteInterSignalBiasNanos,SatelliteInterSignalBiasUncertaintyNanos,CodeType,ChipsetElapsedRealtimeNanos")
                                    .append('\n');
                            out.append("# Fix,Provider,Latitude,Longitude,Altitude,Speed,Accuracy,Bearing,UnixTimeMillis\n");
                            out.append("# Accel|Gyro|Mag|Rot,UnixTimeMillis,x,y,z,SensorElapsedRealtimeNanos  ")
                                    .append("(accel m/s\u00b2, gyro rad/s, mag \u00b5T, rot=game-rotation-vector quaternion xyz; ")
                                    .append("nanos share GnssClock.getElapsedRealtimeNanos for tight GNSS\u2194IMU sync)\n");
                            out.append("# MagU,UnixTimeMillis,x,y,z,biasX,biasY,biasZ,SensorElapsedRealtimeNanos  ")
                                    .append("(UNCALIBRATED magnetometer \u00b5T + the OS hard-iron bias estimate \u2014 Mag = MagU \u2212 bias; ")
                                    .append("the bias trace IS the phone's live compass-calibration state)\n");
                            out.append("# Batt,UnixTimeMillis,pct,current_uA,charge_uAh,temp_c,screen_on  (battery telemetry every 15 s \u2192 fleet drain ranking; screen_on 1/0)\n");
                            out.append("# Net,UnixTimeMillis,cell_dbm,cell_tech,net_name,wifi_dbm  (mobile network name + raw signal strength every 15 s)\n");
                            out.append("# Rudder,UnixTimeMillis,angle_deg,img_deg,ref_img_deg,mode,side_px,resid_px,seen_pct,ElapsedRealtimeNanos  (USB-camera rudder angle, \u226410 Hz, docs/137: angle > 0 = blade to starboard / tiller to port; blank = not zeroed; mode zr|z|r|u = zero+reference|zero|reference|unzeroed)\n# RudderStat,UnixTimeMillis,state,fps,seen_pct,frames_1s,cpu_ms,WxH,format  (every second while the sensor is on)\n# RudderCfg,UnixTimeMillis,zero_hom(9 values ;-separated)|,zero_img_deg,zero_ref_deg,reverse  (at start and on every change)\n");
                        }
                        return na.q_2.a;
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Rethrows a checked exception (the writer's IOException) without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
