package app.survey;

import android.content.Context;

import app.race2.CalibrationResult;
import app.race2.MotionCheckResult;
import app.race2.TextDefaults;
import coach.tack.app.R;
import kotlin.jvm.functions.Function0;

/**
 * The gyroscope calibration page (the CALIBRATE screen; app.push.ScreenContent 9 restarts it): the
 * hints (CAL_HINTS), a start button that runs SensorCalibrationJob (30 s of gyroscope samples, or
 * the simulated check of [source] without a gyroscope), its progress and live stats, then the
 * result card (CalibrationResultContent) and its done button (CalibrationResetAction).
 */
public final class CalibrationPage {
    private CalibrationPage() {
    }

    static z1.r0_2 remembered(z1.n_2 composer, int key, Object initial) {
        composer.W(key);
        Object value = composer.M();
        if (value == z1.k_2.a) {
            value = initial instanceof Float ? z1.o_2.I((Float) initial) : z1.o_2.M(initial);
            composer.i0(value);
        }
        composer.v();
        return (z1.r0_2) value;
    }

    static void button(String label, String tag, Object onClick, boolean enabled, z1.n_2 composer) {
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> content = (scope, c, changed) -> {
            w1.g6_2.b(label, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (z1.n_2) c, 0, 0, 131070);
            return na.q_2.a;
        };
        button(content, tag, onClick, enabled, composer);
    }

    /** A button whose label is a composable lambda (ComposableLambdas3's Start and Done). */
    static void button(Object content, String tag, Object onClick, boolean enabled, z1.n_2 composer) {
        w1.l1_2.a(onClick, h3.l0_2.t(l2.l_2.a, tag), enabled, null, null, null, null, null, null, content, composer, 0, 0);
    }

    /** The colour of a calibration's label (QualityLevelMap's switch). */
    static long labelColor(CalibrationResult result) {
        switch (QualityLevelMap.$SwitchMap$app$race2$SignalQuality2[result.label.ordinal()]) {
            case 1:
            case 2:
                return TextDefaults.successColor();
            case 3:
                return TextDefaults.accentColor();
            default:
                return TextDefaults.errorColor();
        }
    }

    public static void CalibrationScreen(MotionCheckResult source, bb.a_2 onBack, z1.n_2 composer, int changed) {
        Context context = sc.l_2.context(composer);
        MotionCheckResult check = source != null ? source : MotionCheckResult.STILL_GOOD;
        z1.r0_2 running = remembered(composer, -1713001, Boolean.FALSE);
        z1.u0_2 progress = (z1.u0_2) remembered(composer, -1713002, Float.valueOf(0f));
        z1.r0_2 result = remembered(composer, -1713003, null);
        z1.r0_2 stats = remembered(composer, -1713004, null);
        z1.r0_2 message = remembered(composer, -1713005, "");
        z1.r0_2 confirmed = remembered(composer, -1713006, Boolean.FALSE);
        z1.r0_2 modelName = remembered(composer, -1713007, android.os.Build.MODEL);
        SensorCalibrationJob job = new SensorCalibrationJob(context, check, running, progress, result, stats, message);
        kotlin.jvm.functions.Function2<Object, Object, Object> run = (scope, cont) -> job.invokeSuspend((kotlin.coroutines.Continuation) cont);
        z1.o_2.e(run, running.getValue(), composer);

        w1.Ui.open(composer, "Column", h3.l0_2.t(l2.l_2.a, "calib_screen"), true);
        w1.g6_2.b(sc.l_2.P(R.string.cap_sensors_cal_link, composer), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 131070);
        SurveyTextComposable.CAL_HINTS.j(composer, 0);
        boolean busy = (Boolean) running.getValue();
        button(app.ui2.ComposableLambdas3.SECONDARY, "calib_start", (Function0<Object>) () -> {
            confirmed.setValue(Boolean.FALSE);
            running.setValue(Boolean.TRUE);
            return na.q_2.a;
        }, !busy, composer);
        if (busy) {
            app.capture3.x3_2.d(new DelegateLambda(progress, 0), h3.l0_2.t(l2.l_2.a, "calib_progress"), 0L, 0L, composer, 0, 0);
            Object sample = stats.getValue();
            if (sample != null) {
                new app.buoy.ContentLambda(9, sample).invoke(composer, 0);
            }
        }
        String note = (String) message.getValue();
        if (note != null && !note.isEmpty()) {
            w1.g6_2.b(note, h3.l0_2.t(l2.l_2.a, "calib_message"), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070);
        }
        CalibrationResult done = (CalibrationResult) result.getValue();
        if (done != null && !busy) {
            new CalibrationResultContent(false, done, labelColor(done), modelName).j(composer, 0);
            button(app.ui2.ComposableLambdas3.PRIMARY, "calib_done",
                    new CalibrationResetAction(done, false, onBack, result, confirmed), true, composer);
        }
        if (onBack != null) button(sc.l_2.P(R.string.race_back, composer), "calib_back", onBack, true, composer);
        w1.Ui.close(composer);
    }
}
