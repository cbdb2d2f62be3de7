package androidx.lifecycle;

import android.content.Context;

import org.json.JSONObject;

import app.race2.UploadQueue;
import app.ui2.NetworkRequestCoroutine;
import coach.tack.app.R;
import station.StationIds;

/**
 * Coroutine bodies of the app, chosen by variant (R8 put them in one class):
 * 6, the pH calibration fit of the survey screen: asks the server to fit both probes over the
 * buffer marks of this phone's station (POST /v1/stations/{id}/calibrate), writes the outcome to
 * the status message, sets the "fitted" flag from the answer, and clears the fitting flag.
 * The other variants (10, 11, 15, 16, 18) belong to other screens and are
 * not written here.
 */
public final class q0_2 extends ta.i_2 implements bb.e_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final int variant;

    /** Variant of the five-value form: the window recomposer's run started by app.sync.ViewLifecycleObserver. */
    public static final int WINDOW_RECOMPOSER = -5;

    /** The five-value form (transaction, recomposer, lifecycle owner, observer, view). */
    public q0_2(Object a, Object b, Object c, Object d, Object e, ra.d_2 completion) {
        this(a, b, c, d, e, null, completion, WINDOW_RECOMPOSER);
    }

    public q0_2(Object a, Object b, Object c, Object d, ra.d_2 completion, int variant) {
        this(a, b, c, d, null, null, completion, variant);
    }

    public q0_2(Object a, Object b, Object c, Object d, Object e, Object f, ra.d_2 completion, int variant) {
        super(2, completion);
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
        this.fifth = e;
        this.sixth = f;
        this.variant = variant;
    }

    @Override
    public final Object j(Object scope, Object completion) {
        return ((q0_2) q(scope, (ra.d_2) completion)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object value, ra.d_2 completion) {
        return new q0_2(this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, completion, this.variant);
    }

    @Override
    public final Object s(Object result) {
        a.a_2.R(result);
        switch (this.variant) {
            case 6:
                return fitCalibration();
            case WINDOW_RECOMPOSER:
                // The stand-in Recomposer (z1.j1_2) recomposes by itself: there is no frame loop to run.
                return na.q_2.a;
            default:
                throw new UnsupportedOperationException("coroutine variant " + this.variant + " is not written");
        }
    }

    private Object fitCalibration() {
        Context context = (Context) this.first;
        String label = (String) this.third;
        z1.r0_2 fitted = (z1.r0_2) this.fourth;
        z1.r0_2 message = (z1.r0_2) this.fifth;
        z1.r0_2 fitting = (z1.r0_2) this.sixth;
        JSONObject answer = (JSONObject) new NetworkRequestCoroutine(UploadQueue.serverUrl(context),
                StationIds.stationId(context), null, 1).invokeSuspend(na.q_2.a);
        boolean ok = answer != null && answer.optBoolean("ok", false);
        String text;
        if (ok) {
            JSONObject fits = answer.optJSONObject("fits");
            StringBuilder lines = new StringBuilder();
            for (String probe : new String[] {"ph1", "ph2"}) {
                JSONObject fit = fits == null ? null : fits.optJSONObject(probe);
                if (fit != null) {
                    if (lines.length() > 0) {
                        lines.append('\n');
                    }
                    lines.append(context.getString(R.string.ui_pc_marks_line, probe,
                            "m=" + fit.optDouble("m") + " b=" + fit.optDouble("b") + " (" + fit.optInt("n") + ")"));
                }
            }
            text = label + ": " + lines;
        } else {
            String error = answer == null ? "" : answer.optString("error", "");
            text = error.length() > 0 ? label + ": " + error : context.getString(R.string.survey_cal_no_result);
        }
        message.setValue(text);
        fitted.setValue(Boolean.valueOf(ok));
        fitting.setValue(Boolean.FALSE);
        return na.q_2.a;
    }
}
