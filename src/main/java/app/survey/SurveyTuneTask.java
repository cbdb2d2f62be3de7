package app.survey;

import android.content.Context;

import java.io.File;

import app.buoy.BackgroundTask;
import app.race2.RaceApiClient;
import coach.tack.app.R;

/**
 * Coroutine of "tune for this phone": reads the raw survey log, uploads it to the server for
 * tuning (POST /v1/ppk/tune, on the IO dispatcher) and polls the result up to 30 times, 8 s
 * apart. The result text goes to tuneResult; a check-mark result also sets the effective
 * constellation summary. The tuning flag is cleared at the end in every case.
 */
public final class SurveyTuneTask extends ta.i_2 implements bb.e_2 {
    public static final int MAX_POLLS = 30;
    public static final long POLL_MS = 8000L;

    public final Context context;
    public final File raw;
    public final String serverUrl;
    public final Double lat;
    public final Double lon;
    public final String station;
    public final z1.r0_2 tuneResult;
    public final z1.r0_2 effective;
    public final z1.r0_2 tuning;
    public int label;
    public String jobId;
    public String resultText;
    public int attempt;

    public SurveyTuneTask(Context context, File raw, String serverUrl, Double lat, Double lon, String station,
                          z1.r0_2 tuneResult, z1.r0_2 effective, z1.r0_2 tuning, ra.d_2 completion) {
        super(2, completion);
        this.context = context;
        this.raw = raw;
        this.serverUrl = serverUrl;
        this.lat = lat;
        this.lon = lon;
        this.station = station;
        this.tuneResult = tuneResult;
        this.effective = effective;
        this.tuning = tuning;
    }

    @Override
    public final Object j(Object scope, Object completion) {
        return ((SurveyTuneTask) q(scope, (ra.d_2) completion)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object value, ra.d_2 completion) {
        return new SurveyTuneTask(this.context, this.raw, this.serverUrl, this.lat, this.lon, this.station,
                this.tuneResult, this.effective, this.tuning, completion);
    }

    @Override
    public final Object s(Object result) {
        Object suspended = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
        try {
            while (true) {
                switch (this.label) {
                    case 0:
                        a.a_2.R(result);
                        this.label = 1;
                        result = lb.d0_2.A(lb.l0_2.b, new TuneIo(this.raw, null, null, null), this);
                        if (result == suspended) {
                            return result;
                        }
                        continue;
                    case 1:
                        a.a_2.R(result);
                        this.label = 2;
                        result = lb.d0_2.A(lb.l0_2.b, new app.buoy.BackgroundTask(this.serverUrl, (byte[]) result, this.lat,
                                this.lon, this.station, (kotlin.coroutines.Continuation) null), this);
                        if (result == suspended) {
                            return result;
                        }
                        continue;
                    case 2:
                        a.a_2.R(result);
                        this.jobId = (String) result;
                        // An empty job id means no job to poll.
                        if (this.jobId.isEmpty()) {
                            this.tuneResult.setValue(this.context.getString(R.string.survey_sv_tune_nojob));
                            this.tuning.setValue(Boolean.FALSE);
                            return na.q_2.a;
                        }
                        this.label = 3;
                        continue;
                    case 3:
                        if (this.resultText != null || this.attempt >= MAX_POLLS) {
                            String text = this.resultText;
                            this.tuneResult.setValue(text != null ? text : this.context.getString(R.string.survey_sv_tune_still));
                            // Only a check-mark result carries the effective constellations.
                            if (text != null && text.startsWith("\u2705")) {
                                this.effective.setValue(text.startsWith("\u2705 ") ? text.substring(2) : text);
                            }
                            this.tuning.setValue(Boolean.FALSE);
                            return na.q_2.a;
                        }
                        this.attempt++;
                        this.label = 4;
                        result = lb.d0_2.g(POLL_MS, this);
                        if (result == suspended) {
                            return result;
                        }
                        continue;
                    case 4:
                        a.a_2.R(result);
                        this.label = 5;
                        result = lb.d0_2.A(lb.l0_2.b, new TuneIo(null, this.serverUrl, this.jobId, null), this);
                        if (result == suspended) {
                            return result;
                        }
                        continue;
                    default:
                        a.a_2.R(result);
                        this.resultText = (String) result;
                        this.label = 3;
                        continue;
                }
            }
        } catch (Exception e) {
            // Read, upload and poll failures all end here.
            this.tuneResult.setValue(this.context.getString(R.string.scr_rec_error, e.getMessage()));
            this.tuning.setValue(Boolean.FALSE);
            return na.q_2.a;
        }
    }

    /** Blocking step on the IO dispatcher: reads the log file, or asks for the tuning result. */
    static final class TuneIo extends ta.i_2 implements bb.e_2 {
        final File file;
        final String serverUrl;
        final String jobId;

        TuneIo(File file, String serverUrl, String jobId, ra.d_2 completion) {
            super(2, completion);
            this.file = file;
            this.serverUrl = serverUrl;
            this.jobId = jobId;
        }

        @Override
        public final Object j(Object scope, Object completion) {
            return ((TuneIo) q(scope, (ra.d_2) completion)).invokeSuspend(na.q_2.a);
        }

        @Override
        public final ra.d_2 q(Object value, ra.d_2 completion) {
            return new TuneIo(this.file, this.serverUrl, this.jobId, completion);
        }

        @Override
        public final Object s(Object result) throws Exception {
            a.a_2.R(result);
            if (this.file != null) {
                return java.nio.file.Files.readAllBytes(this.file.toPath());
            }
            // null while the server still works on it.
            return new RaceApiClient(this.serverUrl).tuneResult(this.jobId);
        }
    }
}
