package app.capture2;

import java.util.Locale;

import app.audio.capture.Clamp;
import app.race2.DataModeSettings;
import app.race2.PrefsStore;
import app.race2.WaterSettings;
import bb.a_2;
import cb.i_2;
import cb.j;
import lt.velroren.app.capture.CaptureService;

import org.json.JSONObject;

/**
 * One Function0 class serves many status readers. `kind` chooses which value is read from the
 * service. Results are boxed, so callers must cast to the type their kind returns.
 */
public final class CaptureStatusProvider extends j implements a_2 {
    public final CaptureService service;
    public final int kind;

    public CaptureStatusProvider(CaptureService service, int index) {
        super(0);
        this.kind = index;
        this.service = service;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    // The stored seconds are bounded to 20..900 and then converted to
                    // milliseconds. An unset value gives 20000, 5 gives 20000 and 1200 gives
                    // 900000.
                    return Clamp.clamp(PrefsStore.prefs(this.service).getInt("ppkLiveS", 20), 20, 900) * 1000L;
                case 1:
                    return DataModeSettings.dataMode(PrefsStore.prefs(this.service)).equals("endurance");
                case 2:
                    return Clamp.clamp(PrefsStore.prefs(this.service).getInt("imuLiveS", 20), 20, 900) * 1000L;
                case 3:
                    return this.service.ingestClient;
                case 4:
                    return this.service.recording;
                case 5:
                    return this.service.rawSessionId;
                case 6:
                    return this.service.serverUrl;
                case 7:
                    long rateMs = WaterSettings.readRateMs(PrefsStore.prefs(this.service));
                    // a non-positive rate means no limit
                    return rateMs > 0L ? rateMs : Long.MAX_VALUE;
                case 8:
                    return this.service.serverUrl;
                case 9:
                    return DataModeSettings.enduranceOnly(PrefsStore.prefs(this.service));
                case 10:
                    return DataModeSettings.telemetryBatch(PrefsStore.prefs(this.service));
                case 11:
                    // A calibration object is produced only when calibration has left COLD or is
                    // locked. Otherwise null means there is nothing to report.
                    if (this.service.compassCalibration.mountLockState != MountLockState.COLD || this.service.calibrationLocked) {
                        JSONObject obj = new JSONObject();
                        CaptureService captureService = this.service;
                        // Locale.ROOT keeps the state name stable under locales with special case
                        // rules, such as Turkish dotted I.
                        String scope = captureService.compassCalibration.mountLockState.name().toLowerCase(Locale.ROOT);
                        i_2.checkExpressionValueIsNotNull("toLowerCase(...)", scope);
                        obj.put("state", scope);
                        obj.put("applied", captureService.calibrationLocked);
                        obj.put("algo", 3);
                        Estimate it = captureService.compassCalibration.result;
                        if (it != null) {
                            // Rounded to one decimal, so 3.14159 becomes 3.1. Confidence is
                            // rounded to three decimals.
                            obj.put("tilt_deg", Math.round(it.tiltDeg * 10.0d) / 10.0d);
                            obj.put("conf", Math.round(it.confidence * 1000.0d) / 1000.0d);
                            BowReading bowReading = it.bow;
                            // Absent bow fields are left out of the JSON rather than written as
                            // null.
                            if (bowReading != null) {
                                JSONObject bowObj = new JSONObject();
                                bowObj.put("flipped", bowReading.flipped);
                                Number refined = bowReading.yawRefinedDeg;
                                if (refined != null) {
                                    double refinedDeg = refined.doubleValue();
                                    bowObj.put("yaw_refined_deg", Math.round(refinedDeg * 10.0d) / 10.0d);
                                }
                                Number residual = bowReading.residualDeg;
                                if (residual != null) {
                                    double residualDeg = residual.doubleValue();
                                    bowObj.put("residual_deg", Math.round(residualDeg * 10.0d) / 10.0d);
                                }
                                Number n = bowReading.n;
                                if (n != null) {
                                    int nv = n.intValue();
                                    bowObj.put("n", nv);
                                }
                                obj.put("bow", bowObj);
                            }
                        }
                        return obj;
                    }
                    return null;
                default:
                    // Maps the throttle state to a short code. Any other state yields null.
                    switch ((CalibrationState) this.service.throttle.state) {
                        case UNCALIBRATED:
                            return "lowacc";
                        case STUCK:
                            return "stuck";
                        default:
                            return null;
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable as-is, so checked exceptions such as JSONException
            // reach the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions (such as JSONException) unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
