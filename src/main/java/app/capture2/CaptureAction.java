/*
 * Bundles twenty-five parameterless callbacks into one class: each static constant holds a
 * distinct index, and invoke switches on it to return a constant, read the current CaptureUiState
 * from SessionStateKt.sessionStateAlias, read FilmUtils.relayTag, or act on the running
 * CaptureService and its calibration session. Branches that act only when CaptureService.instance
 * is non-null, or that send serial commands, still return q_2.INSTANCE. Callers pick a constant
 * and call invoke, and no state is kept beyond index.
 */
package app.capture2;

import android.os.Build;

import app.settings.Settings;
import app.survey2.FilmUtils;
import bb.a_2;
import cb.j;
import lt.velroren.app.capture.CaptureService;
import na.i_2;
import na.q_2;

public final class CaptureAction extends j implements a_2 {
    public static final CaptureAction emptyUnit = new CaptureAction(0, 0);
    public static final CaptureAction nullValue = new CaptureAction(0, 1);
    public static final CaptureAction isNotRecording = new CaptureAction(0, 2);
    public static final CaptureAction alwaysTrue = new CaptureAction(0, 3);
    public static final CaptureAction calibrationPoints = new CaptureAction(0, 4);
    public static final CaptureAction nullDefault = new CaptureAction(0, 5);
    public static final CaptureAction emptyStringOrNull = new CaptureAction(0, 6);
    public static final CaptureAction pointPair = new CaptureAction(0, 7);
    public static final CaptureAction trueValue = new CaptureAction(0, 8);
    public static final CaptureAction nullValue2 = new CaptureAction(0, 9);
    public static final CaptureAction restartCapture = new CaptureAction(0, 10);
    public static final CaptureAction stepBack = new CaptureAction(0, 11);
    public static final CaptureAction stepForward = new CaptureAction(0, 12);
    public static final CaptureAction unitNoop = new CaptureAction(0, 13);
    public static final CaptureAction unitNoop2 = new CaptureAction(0, 14);
    public static final CaptureAction defaultFalse = new CaptureAction(0, 15);
    public static final CaptureAction defaultFalse2 = new CaptureAction(0, 16);
    public static final CaptureAction unitNoop3 = new CaptureAction(0, 17);
    public static final CaptureAction unitNoop4 = new CaptureAction(0, 18);
    public static final CaptureAction emptyString = new CaptureAction(0, 19);
    public static final CaptureAction nullValue3 = new CaptureAction(0, 20);
    public static final CaptureAction nullValue4 = new CaptureAction(0, 21);
    public static final CaptureAction calibrateZero = new CaptureAction(0, 22);
    public static final CaptureAction resetDevice = new CaptureAction(0, 23);
    public static final CaptureAction supportsCapture = new CaptureAction(0, 24);
    /**
     * Selects the branch of invoke; values 0 through 23 have their own cases, and every other
     * value, including 24, reaches the default branch.
     */
    public final int index;

    /**
     * arity goes to the superclass; every constant here passes 0.
     */
    public CaptureAction(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return q_2.INSTANCE;
            case 1:
                return FilmUtils.relayTag;
            case 2:
                // Yields true while the current UI state's inCoachSession flag is false.
                return !((CaptureUiState) SessionStateKt.sessionStateAlias.getValue()).inCoachSession;
            case 3:
                return Boolean.TRUE;
            case 4:
                CaptureUiState uiState = (CaptureUiState) SessionStateKt.sessionStateAlias.getValue();
                Record record = uiState.record;
                Double d = null;
                // Each telemetry field is null when the record or that field is missing; sog, cog,
                // heel and the IMU heading go through floatValue first, so they carry float
                // precision.
                Double valueOf = record != null ? record.lat : null;
                Double valueOf2 = record != null ? record.lon : null;
                Double valueOf3 = record != null && record.sog != null ? Double.valueOf(record.sog.floatValue()) : null;
                Double valueOf4 = record != null && record.cog != null ? Double.valueOf(record.cog.floatValue()) : null;
                Double valueOf5 = record != null && record.heel != null ? Double.valueOf(record.heel.floatValue()) : null;
                // The heading sits two levels deep, so record, imu and hea are each checked before
                // it is read.
                if (record != null && record.imu != null && record.imu.hea != null) {
                    d = Double.valueOf(record.imu.hea.floatValue());
                }
                return new VisionTelemetry(valueOf, valueOf2, valueOf3, valueOf4, valueOf5, d);
            case 5:
                return FilmUtils.relayTag;
            case 6:
                String relayTag = FilmUtils.relayTag;
                // Substitutes an empty string so callers of this branch never see null.
                return relayTag != null ? relayTag : "";
            case 7:
                Record record2 = ((CaptureUiState) SessionStateKt.sessionStateAlias.getValue()).record;
                // Returns null unless both lat and lon are present, so a record with only one
                // coordinate gives no pair.
                return (record2 == null || record2.lat == null || record2.lon == null) ? null : new i_2(Double.valueOf(record2.lat.doubleValue()), Double.valueOf(record2.lon.doubleValue()));
            case 8:
                return Boolean.TRUE;
            case 9:
                return FilmUtils.relayTag;
            case 10: {
                CaptureService captureService = CaptureService.instance;
                // Without a running service instance nothing is paused, but the same result is
                // returned.
                if (captureService != null) {
                    CaptureService.pauseWithDefaultReason$default(captureService, true, null, 6);
                }
                return q_2.INSTANCE;
            }
            case 11: {
                CaptureService captureService = CaptureService.instance;
                if (captureService != null) {
                    CalibrationSession calibrationSession = captureService.gpsWatchdog;
                    if (calibrationSession != null) {
                        long now = System.currentTimeMillis();
                        // Go back one step unless already at the first one
                        if (calibrationSession.stepIndex > 0) {
                            calibrationSession.stepIndex--;
                            // Moving the step stamps the change time and clears stepHandled so the
                            // new step is handled afresh; for example, stepIndex 2 becomes 1 and
                            // atLastStep is cleared.
                            calibrationSession.stepChangedAtMs = now;
                            calibrationSession.stepHandled = false;
                            calibrationSession.atLastStep = false;
                            // refresh runs with the same timestamp stored in stepChangedAtMs,
                            // after the fields are updated.
                            calibrationSession.refresh(now, false);
                        }
                    }
                }
                return q_2.INSTANCE;
            }
            case 12: {
                CaptureService captureService = CaptureService.instance;
                if (captureService != null) {
                    CalibrationSession calibrationSession = captureService.gpsWatchdog;
                    if (calibrationSession != null) {
                        long now = System.currentTimeMillis();
                        // Advance one step unless already at the last one
                        if (calibrationSession.stepIndex < calibrationSession.steps.size() - 1) {
                            calibrationSession.stepIndex++;
                            calibrationSession.stepChangedAtMs = now;
                            calibrationSession.stepHandled = false;
                            // With four steps, moving from index 2 to 3 meets 3 >= 3 and sets
                            // atLastStep; at index 3 the guard above blocks any further move, and
                            // an empty list blocks it too because size() - 1 is -1.
                            if (calibrationSession.stepIndex >= calibrationSession.steps.size() - 1) {
                                calibrationSession.atLastStep = true;
                            }
                            calibrationSession.refresh(now, false);
                        }
                    }
                }
                return q_2.INSTANCE;
            }
            case 13:
            case 14:
                return q_2.INSTANCE;
            case 15:
                return z1.o_2.L(Boolean.FALSE, z1.m0_2.T);
            case 16:
                return z1.o_2.L(Boolean.FALSE, z1.m0_2.T);
            case 17:
            case 18:
                return q_2.INSTANCE;
            case 19:
                return "";
            case 20:
            case 21:
                return null;
            case 22:
                // Sends the text command through SerialProtocolKt.sendCommand; the value returned
                // does not reflect the command's outcome.
                SerialProtocolKt.sendCommand("CAL DOZERO");
                return q_2.INSTANCE;
            case 23:
                SerialProtocolKt.sendCommand("RESET");
                return q_2.INSTANCE;
            default:
                // Supported when the flag is set or below API level 30
                return Settings.enabled || Build.VERSION.SDK_INT < 30;
        }
    }
}
