package app.survey;

import android.content.Context;

import java.io.File;


/**
 * Coroutine of "tune for this phone" as TuneSweepAction launches it: runs surveyTuneTask
 * (SurveyTuneTask.kt), which uploads the raw survey log for tuning (POST /v1/ppk/tune), polls the
 * result and clears the tuning flag at the end in every case.
 */
public final class SurveyTuneTask extends ta.i_2 implements bb.e_2 {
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
        a.a_2.R(result);
        if (this.label == 0) {
            // Its value is Unit, or the suspended marker until it resumes this task.
            this.label = 1;
            return SurveyTuneTaskKt.surveyTuneTask(this.context, this.raw, this.serverUrl, this.lat, this.lon,
                    this.station, this.tuneResult, this.effective, this.tuning, this);
        }
        return na.q_2.a;
    }
}
