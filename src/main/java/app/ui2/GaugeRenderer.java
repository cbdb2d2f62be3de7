/*
 * Lays out a horizontal gauge for a canvas draw scope and issues its draw calls. It places a
 * reference x with a vertical and a side shape, a marker at the value x, a double-headed span from
 * the marker to a fixed right limit, and three text labels. The value and the class reference
 * value become x positions by the same rule. Each is divided by a per-class scale, clamped to 0.08
 * to 0.85, and that fraction of the span is measured leftwards from 90 percent of the width.
 * Colors, labels and the text measurer are fixed at construction, and each invoke recomputes every
 * position from the current scope size.
 */
package app.ui2;

import android.graphics.DashPathEffect;

import java.util.List;

import app.join.CoachJoinScreen;
import app.core.AppHelpers;
import app.race2.BoatClass;
import app.survey2.FilmUtils;
import bb.c_2;
import cb.i_2;
import cb.j;
import na.q_2;
import o3.TextLayout;
import o3.TextMeasurer;
import o3.a0_2;
import oa.m_2;
import q2.f_2;
import r2.AndroidPathEffect;
import t2.d_2;
import t2.h_2;
import t3.s_2;
import app.audio.capture.Clamp;

public final class GaugeRenderer extends j implements c_2 {
    public final long areaColor;
    public final String bottomLabel;
    public final long lineColor;
    public final String rightLabel;
    public final BoatClass status;
    public final long tickColor;
    public final TextMeasurer textMeasurer;
    public final long textColor;
    public final String topLabel;
    public final Double value;

    public GaugeRenderer(Double d, BoatClass status, long lineColor, long areaColor, long tickColor, long textColor, TextMeasurer textMeasurer, String str, String str2, String str3) {
        super(1);
        this.value = d;
        this.status = status;
        this.lineColor = lineColor;
        this.areaColor = areaColor;
        this.tickColor = tickColor;
        this.textColor = textColor;
        this.textMeasurer = textMeasurer;
        this.topLabel = str;
        this.bottomLabel = str2;
        this.rightLabel = str3;
    }

    @Override // bb.Function1
    public final Object invoke(Object obj) {
        d_2 drawScope = (d_2) obj;
        i_2.checkNotNullParameter("$this$Canvas", drawScope);
        // Left edge is 6 percent of the width, right limit is 90 percent and the baseline is 58
        // percent of the height. For example, a 1000 by 200 scope gives 60, 900 and 116, with a
        // span of 840.
        float fWidth = f_2.d(drawScope.e());
        float fHeight = f_2.b(drawScope.e());
        float f5 = fWidth * 0.06f;
        float f10 = fWidth * 0.9f;
        float f11 = 0.58f * fHeight;
        float f12 = f10 - f5;
        BoatClass boatClass = this.status;
        Double d5 = this.value;
        double dDoubleValue;
        // A null value falls back to the class reference value and then to 1.0, so the marker
        // always has a position.
        if (d5 == null && (d5 = boatClass.referenceValue()) == null) {
            dDoubleValue = 1.0d;
        } else {
            dDoubleValue = d5;
        }
        int[] ordinals = BoatTypeMap.$SwitchMap$app$race2$BoatClass;
        double valueScale;
        // Scales are 2.3, 4.2 and 10.0 for the first three switch-map cases, and 4.0 for every
        // other class.
        switch (ordinals[boatClass.ordinal()]) {
            case 1:
                valueScale = 2.3d;
                break;
            case 2:
                valueScale = 4.2d;
                break;
            case 3:
                valueScale = 10.0d;
                break;
            default:
                valueScale = 4.0d;
                break;
        }
        // Larger values sit further left. With scale 4.0 and span 840, a value of 2.0 gives 900 -
        // 0.5 * 840 = 480. A value of 10.0 clamps to 0.85 and gives 186, and 0.1 clamps up to 0.08
        // and gives 832.8.
        float fK2 = f10 - ((float) Clamp.coerceIn(dDoubleValue / valueScale, 0.08d, 0.85d)) * f12;
        Double dD = boatClass.referenceValue();
        double dDoubleValue2 = dD != null ? dD.doubleValue() : 1.0d;
        double d10 = 2.3d;
        // The switch is repeated here for the reference value, and a class without a reference
        // value uses 1.0.
        switch (ordinals[boatClass.ordinal()]) {
            case 1:
                break;
            case 2:
                d10 = 4.2d;
                break;
            case 3:
                d10 = 10.0d;
                break;
            default:
                d10 = 4.0d;
                break;
        }
        float fK = f10 - ((float) Clamp.coerceIn(dDoubleValue2 / d10, 0.08d, 0.85d)) * f12;
        // P runs from (0, 0.8h) to (w, 0.8h), with lineColor passed through b with 0.35 and a
        // width argument of 3.0.
        d_2.P(drawScope, r2.q_2.b(0.35f, this.lineColor), AppHelpers.offset(0.0f, fHeight * 0.8f), AppHelpers.offset(fWidth, fHeight * 0.8f), 3.0f, 0, null, 496);
        // The four points follow the baseline from the left edge to the right limit. They then go
        // down to 0.84h inset by a tenth of the span, then to 0.82h near the left edge.
        r2.f_2 pathG = r2.b0_2.g();
        pathG.d(f5, f11);
        pathG.c(f10, f11);
        pathG.c(f10 - (f12 * 0.1f), 0.84f * fHeight);
        pathG.c((f12 * 0.02f) + f5, 0.82f * fHeight);
        pathG.b();
        long j = this.areaColor;
        d_2.q0(drawScope, pathG, r2.q_2.b(0.35f, j), null, 60);
        // The same path goes to q0 twice, first with areaColor and then with tickColor and an h_2
        // built from 3.0, so the second call follows the first.
        d_2.q0(drawScope, pathG, this.tickColor, new h_2(3.0f, 0.0f, 0, 0, null, 30), 52);
        // P runs at the reference x from the baseline to y 0. The second path sits at fK - 4 from
        // 0.02h down to 6 above the baseline, then extends 0.32 of the span to the left.
        d_2.P(drawScope, this.tickColor, AppHelpers.offset(fK, f11), AppHelpers.offset(fK, 0.0f), 4.0f, 0, null, 496);
        r2.f_2 pathG2 = r2.b0_2.g();
        pathG2.d(fK - 4.0f, fHeight * 0.02f);
        pathG2.c(fK - 4.0f, f11 - 6.0f);
        pathG2.c(fK - (f12 * 0.32f), f11 - 6.0f);
        pathG2.b();
        d_2.q0(drawScope, pathG2, r2.q_2.b(0.18f, j), null, 60);
        float fPx = drawScope.w(14);
        float fPx2 = drawScope.w(22);
        // The marker is w(14) by w(22), centered on the value x, with its bottom on the baseline.
        float markerLeft = fK2 - (fPx / 2);
        float markerTop = f11 - fPx2;
        d_2.j(drawScope, this.textColor, AppHelpers.offset(markerLeft, markerTop), c0.t_2.f(fPx, fPx2), Clamp.cornerRadius(4.0f, 4.0f), null, 240);
        // The span level lies w(18) above the marker top. Dashes of 8 on and 6 off mark both ends,
        // from 8 above that level down to the baseline.
        float f13 = markerTop - drawScope.w(18);
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{8.0f, 6.0f}, 0.0f);
        AndroidPathEffect pathEffectWrapper = new AndroidPathEffect(dashPathEffect);
        for (Float f14 : m_2.listOf(new Float[]{Float.valueOf(fK2), Float.valueOf(f10)})) {
            float fFloatValue = f14.floatValue();
            d_2.P(drawScope, this.lineColor, AppHelpers.offset(fFloatValue, f13 - 8.0f), AppHelpers.offset(fFloatValue, f11), 2.0f, 0, pathEffectWrapper, 464);
        }
        d_2.P(drawScope, this.lineColor, AppHelpers.offset(fK2, f13), AppHelpers.offset(f10, f13), 5.0f, 0, null, 496);
        // Each end gets two segments reaching 14 across and 10 up or down. The sign is +1 at the
        // value x and -1 at the right limit, so both pairs run from their end toward the middle of
        // the span.
        na.i_2[] pairArr = {new na.i_2(Float.valueOf(fK2), Float.valueOf(1.0f)), new na.i_2(Float.valueOf(f10), Float.valueOf(-1.0f))};
        for (na.i_2 pair : m_2.listOf(pairArr)) {
            float fFloatValue2 = ((Number) pair.first).floatValue();
            float fFloatValue3 = ((Number) pair.second).floatValue();
            d_2.P(drawScope, this.lineColor, AppHelpers.offset(fFloatValue2, f13), AppHelpers.offset(fFloatValue2 + (14.0f * fFloatValue3), f13 - 10.0f), 5.0f, 0, null, 496);
            d_2.P(drawScope, this.lineColor, AppHelpers.offset(fFloatValue2, f13), AppHelpers.offset(fFloatValue2 + (fFloatValue3 * 14.0f), f13 + 10.0f), 5.0f, 0, null, 496);
        }
        Object textStyle = a0_2.d;
        long jBytesPerSecond = FilmUtils.packInt(16);
        s_2 fontWeight = s_2.W;
        a0_2 textStyle2 = new a0_2(this.lineColor, jBytesPerSecond, fontWeight, null, 0L, r2.q_2.b(0.75f, r2.q_2.c), 0L, 16775160);
        a0_2 textStyle3 = new a0_2(this.tickColor, FilmUtils.packInt(12), s_2.U, null, 0L, 0L, 0L, 16777208);
        String str2 = this.topLabel;
        TextMeasurer textMeasurer = this.textMeasurer;
        TextLayout textLayoutResultA = TextMeasurer.a(textMeasurer, str2, textStyle2);
        // c holds the text width in its upper 32 bits and the height in its lower 32 bits, as the
        // shifts and mask read them.
        long j6 = textLayoutResultA.c;
        int i = (int) (j6 >> 32);
        // The top label is centered over the span, clamped into the width, and placed with its
        // bottom 6 above the span level. For example, ends at 480 and 900 with a label 100 wide
        // give x 640.
        CoachJoinScreen.drawMapLayer(drawScope, textLayoutResultA, AppHelpers.offset(Clamp.coerceIn(((fK2 + f10) / 2) - (i / 2), 0.0f, fWidth - i), (f13 - ((int) (4294967295L & j6))) - 6.0f));
        TextLayout textLayoutResultA2 = TextMeasurer.a(textMeasurer, this.bottomLabel, textStyle3);
        long j10 = textLayoutResultA2.c;
        // The bottom label ends 6 left of the marker, is moved to x 0 if it would start past the
        // left edge, and has its middle level with the marker's middle.
        float f15 = (markerLeft - ((int) (j10 >> 32))) - 6.0f;
        float fFloatValue4 = f15 < 0.0f ? 0.0f : f15;
        CoachJoinScreen.drawMapLayer(drawScope, textLayoutResultA2, AppHelpers.offset(fFloatValue4, f11 - (fPx2 / 2.0f) - ((int) (4294967295L & j10)) / 2));
        float f16 = fHeight * 0.9f;
        // A dashed segment continues the right limit from the baseline to 0.9h. The right label is
        // centered on that x at 0.9h and clamped into the width.
        d_2.P(drawScope, this.lineColor, AppHelpers.offset(f10, f11), AppHelpers.offset(f10, f16), 2.0f, 0, pathEffectWrapper, 464);
        TextLayout textLayoutResultA3 = TextMeasurer.a(textMeasurer, this.rightLabel, textStyle3);
        int i10 = (int) (textLayoutResultA3.c >> 32);
        CoachJoinScreen.drawMapLayer(drawScope, textLayoutResultA3, AppHelpers.offset(Clamp.coerceIn(f10 - (i10 / 2), 0.0f, fWidth - i10), f16));
        return q_2.INSTANCE;
    }
}
