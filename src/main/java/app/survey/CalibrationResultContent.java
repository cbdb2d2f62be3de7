/*
 * Renders the calibration-quality card as a padded column of text. With no result it shows a
 * no-result label and a message built from the madeUpName state. Otherwise it shows a row holding
 * a colored swatch and the quality label, followed by a progress bar, the numeric score, bias on
 * three axes, and noise and gravity figures. A check-only note closes the card in both cases. The
 * column and the nested row are each set up with a measure policy, composition locals and a key
 * hash before their content is emitted.
 */
package app.survey;

import coach.tack.app.R;

import app.race2.CalibrationResult;
import app.race2.ComposeUtil;
import app.race2.TextDefaults;

import app.survey2.SurveyUi;

import app.ui2.CoachScreensKt;

public final class CalibrationResultContent extends cb.j implements bb.e_2 {
    /**
     * When true, the card shows the no-result text and leaves out the score, bias and noise lines.
     */
    public final boolean noResult;
    public final CalibrationResult result;
    /**
     * Color used for the swatch, the quality label, and the progress bar.
     */
    public final long color;
    /**
     * Its value is read only in the no-result branch and is cast to String there.
     */
    public final z1.r0_2 madeUpName;

    public CalibrationResultContent(boolean noResult, CalibrationResult result, long color, z1.r0_2 madeUpName) {
        super(2);
        this.noResult = noResult;
        this.result = result;
        this.color = color;
        this.madeUpName = madeUpName;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        int intValue = ((Number) obj2).intValue();
        Integer changedFlags = 0;
        // Nothing changed and the composer allows skipping: keep the previous content.
        if ((intValue & 11) == 2 && composer.E()) {
            composer.R();
        } else {
            // The column gets padding of 20 and spacing of 10 between its children; the same
            // spacing of 10 is later passed to the row's policy.
            float f = 20;
            l2.l_2 modifierCompanion = l2.l_2.a;
            l2.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, f);
            float spacing = 10;
            k1.f_2 arrangement = k1.i_2.g(spacing);
            CalibrationResult calibrationResult = this.result;
            // The score is read before the noResult branch, so result must be non-null even when
            // noResult is true.
            int score = calibrationResult.qualityScore;
            composer.W(-483455358);
            e3.i0_2 columnPolicy = k1.q_2.a(arrangement, l2.b_2.a0, composer);
            composer.W(-1323940314);
            int keyHash = composer.P;
            z1.b1_2 localMap = composer.o();
            g3.n_2 nodeFactory = g3.i_2.b;
            h2.b_2 content = e3.a1_2.h(paddedModifier);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            g3.h_2 setMeasurePolicy = g3.i_2.e;
            z1.o_2.T(setMeasurePolicy, columnPolicy, composer);
            g3.h_2 setCompositionLocals = g3.i_2.d;
            z1.o_2.T(setCompositionLocals, localMap, composer);
            g3.h_2 setKeyHash = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), Integer.valueOf(keyHash))) {
                android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUtil.invokeContentGroup(composer, content, composer, changedFlags, 2058660585);
            boolean noResult = this.noResult;
            long color = this.color;
            // The two branches are mutually exclusive. The no-result branch emits two plain texts,
            // and the other branch builds a nested row.
            if (noResult) {
                composer.W(-209770964);
                String stringRes = SurveyUi.getStringRes(R.string.survey_cal_no_result, composer);
                long onSurfaceColor = TextDefaults.onSurfaceColor();
                z1.a2_2 typographyLocal = w1.j6_2.a;
                // Both branches attach the tag string calib_quality_label to their label, so
                // whichever label is shown carries the same tag.
                w1.g6_2.b(stringRes, h3.l0_2.t(modifierCompanion, "calib_quality_label"), onSurfaceColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2) composer.l(typographyLocal)).h, composer, 48, 0, 65528);
                // madeUpName is read only here, so its value affects the card only while noResult
                // is true.
                String stringWithArgs = SurveyUi.getStringWithArgs(R.string.survey_cal_made_up, new Object[]{(String) this.madeUpName.getValue()}, composer);
                w1.g6_2.b(stringWithArgs, null, TextDefaults.onSurfaceColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2) composer.l(typographyLocal)).k, composer, 0, 0, 65530);
                composer.s(false);
            } else {
                composer.W(-209354975);
                // The row uses the same spacing of 10 as the column, giving a gap of 10 between
                // the swatch and its label.
                e3.i0_2 rowPolicy = org.maplibre.geojson.a_2.g(spacing, composer, 693286680, l2.b_2.Y, composer);
                composer.W(-1323940314);
                int rowKeyHash = composer.P;
                z1.b1_2 rowLocalMap = composer.o();
                h2.b_2 rowContent = e3.a1_2.h(modifierCompanion);
                composer.Z();
                if (composer.O) {
                    composer.n(nodeFactory);
                } else {
                    composer.l0();
                }
                z1.o_2.T(setMeasurePolicy, rowPolicy, composer);
                z1.o_2.T(setCompositionLocals, rowLocalMap, composer);
                if (composer.O || !cb.i_2.b(composer.M(), Integer.valueOf(rowKeyHash))) {
                    android.support.v4.media.session.a_2.y(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                ComposeUtil.invokeContentGroup(composer, rowContent, composer, changedFlags, 2058660585);
                // The swatch is filled with color and placed first in the row, ahead of the
                // quality label.
                k1.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.m(modifierCompanion, 12), color, p1.e_2.a(50)), composer, 0);
                // The label text is formatted with result.label.toString() as its single argument.
                String stringWithArgs2 = SurveyUi.getStringWithArgs(R.string.survey_cal_label, new Object[]{calibrationResult.label.toString()}, composer);
                w1.g6_2.b(stringWithArgs2, h3.l0_2.t(modifierCompanion, "calib_quality_label"), color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2) composer.l(w1.j6_2.a)).h, composer, 48, 0, 65528);
                android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                composer.s(false);
            }
            // The detail lines appear only when a result exists. The same score feeds both the
            // progress bar and the survey_cal_score text.
            composer.W(-699474570);
            if (!noResult) {
                CoachScreensKt.ProgressBar(score, color, composer, 0);
                String stringWithArgs3 = SurveyUi.getStringWithArgs(R.string.survey_cal_score, new Object[]{score}, composer);
                z1.a2_2 typographyLocal2 = w1.j6_2.a;
                w1.g6_2.b(stringWithArgs3, h3.l0_2.t(modifierCompanion, "calib_quality_score"), TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2) composer.l(typographyLocal2)).k, composer, 48, 0, 65528);
                // biasX, biasY and biasZ are passed in that order as the three format arguments.
                String stringWithArgs4 = SurveyUi.getStringWithArgs(R.string.survey_cal_bias_val, new Object[]{calibrationResult.biasX, calibrationResult.biasY, calibrationResult.biasZ}, composer);
                w1.g6_2.b(stringWithArgs4, null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2) composer.l(typographyLocal2)).k, composer, 0, 0, 65530);
                // The two format arguments are gyroNoise followed by gravityNorm.
                String stringWithArgs5 = SurveyUi.getStringWithArgs(R.string.survey_cal_noise_val, new Object[]{calibrationResult.gyroNoise, calibrationResult.gravityNorm}, composer);
                w1.g6_2.b(stringWithArgs5, null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2) composer.l(typographyLocal2)).k, composer, 0, 0, 65530);
            }
            composer.s(false);
            // The check-only note is shown in both cases, after any detail lines.
            String stringRes2 = SurveyUi.getStringRes(R.string.survey_cal_check_only, composer);
            w1.g6_2.b(stringRes2, null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2) composer.l(w1.j6_2.a)).l, composer, 0, 0, 65530);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        }
        return na.q_2.a;
    }
}
