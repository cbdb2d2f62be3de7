package app.ui2;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.capture3.ButtonComposables;
import app.capture3.ProgressIndicatorKt;
import app.capture3.TextKt;
import app.join2.ContextActionLambda;
import app.race2.ComposeUtil;
import app.race2.Line2;
import app.race2.LocalSession;
import app.race2.RecordingUploader;
import app.race2.Report;
import app.race2.TextDefaults;
import app.race2.TextProvider;
import app.race2.UploadStatus;
import app.race2.UploadSummary;
import app.survey2.SurveyUi;
import app.sync.ModifierExt;
import coach.tack.app.R;
import collect.core.FontWeight;
import cb.Intrinsics;
import cb.Lambda;
import bb.Function1;
import bb.Function2;
import h2.ComposableLambda;
import k1.Arrangement;
import k1.ColumnKt;
import k1.RowKt;
import l2.Modifier;
import app.ui.layout.LayoutKt;
import app.ui.layout.MeasurePolicy;
import g3.ComposeUiNode;
import z1.Composer;
import z1.ComposerKt;
import z1.CompositionLocalMap;
import z1.MutableState;
import na.Unit;
import o3.TextStyle;
import oa.ArraysKt;
import oa.CollectionsKt;
import java.util.Collection;
import java.util.List;

/**
 * Draws the upload card body in one composition pass: a title, then either the finished-export
 * state or the live upload state, then a line about other sessions still waiting. Every input is
 * captured in the constructor, so a new instance is needed when any of them changes.
 */
public final class UploadCardContent extends Lambda implements Function2 {
    public final boolean isExporting;
    public final String fileName;
    public final Line2 upload;
    /**
     * Set from a List in the constructor and read back as a Collection for the summary, so it must
     * never hold anything else.
     */
    public final Object uploads;
    public final UploadStatus item;
    public final Report config;
    public final String clubId;
    public final String token;
    public final Context context;
    public final long nowMillis;
    public final UploadView state;
    public final MutableState exportedAt;
    public final MutableState dismissed;
    public final Function1 onOpenOthers;

    public UploadCardContent(boolean z, String str, Line2 line2, List list, UploadStatus uploadStatus, Report report, String str2, String str3, Context context, long j, UploadView uploadView, MutableState mutableState, MutableState mutableState2, Function1 function1) {
        super(2);
        this.isExporting = z;
        this.fileName = str;
        this.upload = line2;
        this.uploads = list;
        this.item = uploadStatus;
        this.config = report;
        this.clubId = str2;
        this.token = str3;
        this.context = context;
        this.nowMillis = j;
        this.state = uploadView;
        this.exportedAt = mutableState;
        this.dismissed = mutableState2;
        this.onOpenOthers = function1;
    }

    @Override // bb.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the change flags masked with 11 equal 2 and the composer allows skipping, the
        // previous output is kept and none of the body runs.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.E()) {
            composer.R();
        } else {
            float f2 = 14;
            l2.l_2 companion = l2.l_2.a;
            Modifier modifierI = androidx.compose.foundation.layout.a_2.i(companion, f2);
            k1.f_2 verticalG = Arrangement.g(6);
            composer.W(-483455358);
            l2.e_2 alignment2 = l2.b_2.a0;
            MeasurePolicy measurePolicyA = ColumnKt.a(verticalG, alignment2, composer);
            composer.W(-1323940314);
            int i = composer.P;
            CompositionLocalMap compositionLocalMapO = composer.o();
            ComposeUiNode.I.getClass();
            g3.n_2 nodeFactory = g3.i_2.b;
            ComposableLambda composableLambdaH = LayoutKt.h(modifierI);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            g3.h_2 composeNodeSetter = g3.i_2.e;
            ComposerKt.T(composeNodeSetter, measurePolicyA, composer);
            g3.h_2 composeNodeSetter2 = g3.i_2.d;
            ComposerKt.T(composeNodeSetter2, compositionLocalMapO, composer);
            g3.h_2 composeNodeSetter3 = g3.i_2.f;
            if (composer.O || !Intrinsics.b(composer.M(), Integer.valueOf(i))) {
                android.support.v4.media.session.a_2.y(i, composer, i, composeNodeSetter3);
            }
            ComposeUtil.v(composer, composableLambdaH, composer, 0, 2058660585);
            TextKt.b(SurveyUi.P(R.string.ui_up_card_title, composer), null, TextDefaults.onSurfaceColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ButtonComposables.x(composer).o, composer, 0, 0, 65530);
            // The rest of the card depends on isExporting: true shows the finished-export row,
            // false shows the live progress block.
            boolean z = this.isExporting;
            MutableState mutableState = this.exportedAt;
            MutableState mutableState2 = this.dismissed;
            String str = this.fileName;
            String str2 = this.clubId;
            Context context = this.context;
            if (z) {
                composer.W(-338655172);
                l2.f_2 vertical = l2.b_2.Y;
                composer.W(693286680);
                MeasurePolicy measurePolicyA2 = RowKt.a(Arrangement.a, vertical, composer);
                composer.W(-1323940314);
                int i2 = composer.P;
                CompositionLocalMap compositionLocalMapO2 = composer.o();
                ComposableLambda composableLambdaH2 = LayoutKt.h(companion);
                composer.Z();
                if (composer.O) {
                    composer.n(nodeFactory);
                } else {
                    composer.l0();
                }
                ComposerKt.T(composeNodeSetter, measurePolicyA2, composer);
                ComposerKt.T(composeNodeSetter2, compositionLocalMapO2, composer);
                if (composer.O || !Intrinsics.b(composer.M(), Integer.valueOf(i2))) {
                    android.support.v4.media.session.a_2.y(i2, composer, i2, composeNodeSetter3);
                }
                ComposeUtil.v(composer, composableLambdaH2, composer, 0, 2058660585);
                // The weight must be positive and is capped at Float.MAX_VALUE.
                boolean z2 = 1.0f > 0.0d;
                float f3 = 1.0f;
                if (z2) {
                    if (f3 > Float.MAX_VALUE) {
                        f3 = Float.MAX_VALUE;
                    }
                } else {
                    String message = android.support.v4.media.session.a_2.h(f3, "invalid weight ", "; must be greater than zero");
                    throw new IllegalArgumentException(message.toString());
                }
                // Weight 1 with fill makes the text column take all the row width left over after
                // the dismiss button, which keeps its own width at the row's end.
                LayoutWeightElement layoutWeightElement = new LayoutWeightElement(f3, true);
                composer.W(-483455358);
                MeasurePolicy measurePolicyA3 = ColumnKt.a(Arrangement.c, alignment2, composer);
                composer.W(-1323940314);
                int i3 = composer.P;
                CompositionLocalMap compositionLocalMapO3 = composer.o();
                ComposableLambda composableLambdaH3 = LayoutKt.h(layoutWeightElement);
                composer.Z();
                if (composer.O) {
                    composer.n(nodeFactory);
                } else {
                    composer.l0();
                }
                ComposerKt.T(composeNodeSetter, measurePolicyA3, composer);
                ComposerKt.T(composeNodeSetter2, compositionLocalMapO3, composer);
                if (composer.O || !Intrinsics.b(composer.M(), Integer.valueOf(i3))) {
                    android.support.v4.media.session.a_2.y(i3, composer, i3, composeNodeSetter3);
                }
                ComposeUtil.v(composer, composableLambdaH3, composer, 0, 2058660585);
                String s;
                // exportedAt holds a Long timestamp or null; null falls back to the plain exported
                // message with no time.
                if (((Long) mutableState.getValue()) != null) {
                    composer.W(979082882);
                    Object value2 = mutableState.getValue();
                    Intrinsics.c(value2);
                    s = SurveyUi.Q(R.string.ui_up_all_exported_at, new Object[]{RecordingUploader.m0(14, (Long) value2, false)}, composer);
                    composer.s(false);
                } else {
                    s = org.maplibre.geojson.a_2.s(composer, 979085287, R.string.ui_up_all_exported, composer, false);
                }
                TextKt.b(s, null, TextDefaults.textColor(), 0L, FontWeight.V, null, 0L, null, null, 0L, 0, false, 0, 0, null, ButtonComposables.x(composer).i, composer, 196608, 0, 65498);
                TextKt.b(str, null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ButtonComposables.x(composer).l, composer, 0, 0, 65530);
                android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                composer.W(-619737182);
                // The dismiss button is drawn only while dismissed is false; its action receives
                // the context, the club id and the dismissed state itself.
                if (!((Boolean) mutableState2.getValue()).booleanValue()) {
                    ButtonComposables.n(new ContextActionLambda(2, context, str2, mutableState2), ModifierExt.t(companion, "btn_upload_dismiss"), false, null, null, null, null, UploadButtonLambdas.dismissContent, composer, 805306416, 508);
                }
                android.support.v4.media.session.a_2.C(composer, false, false, true, false);
                composer.s(false);
                composer.s(false);
            } else {
                composer.W(-337831595);
                // Live state: the file name, the line's text coloured from its tone, a progress
                // bar from the line, the optional sub text, the line's parts, then one joined
                // status line.
                TextKt.b(str, null, TextDefaults.outlineColor(), 0L, FontWeight.V, null, 0L, null, null, 0L, 0, false, 0, 0, null, ButtonComposables.x(composer).i, composer, 196608, 0, 65498);
                Line2 line2 = this.upload;
                String lineText = line2.text.formatValue(8, composer);
                long lineColor = UploadUtils.A1(line2.tone);
                TextStyle lineStyle = ButtonComposables.x(composer).k;
                TextKt.b(lineText, ModifierExt.t(companion, "upload_card_line"), lineColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, lineStyle, composer, 48, 0, 65528);
                long progressColor = TextDefaults.textColor();
                Modifier modifierE = androidx.compose.foundation.layout.d_2.e(companion, 1.0f);
                ProgressIndicatorKt.d(new ProgressFraction(line2, 1), modifierE, progressColor, 0L, composer, 48, 24);
                TextProvider textProvider = line2.sub;
                composer.W(-1673452561);
                // Sub text is optional; when it is null nothing takes its place.
                if (textProvider != null) {
                    TextKt.b(textProvider.formatValue(8, composer), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ButtonComposables.x(composer).o, composer, 0, 0, 65530);
                }
                composer.s(false);
                UploadUtils.X(line2.parts, composer, 8);
                Object[] sentArgs = new Object[2];
                // The summary covers every entry in uploads, not only item. Bytes, speed and eta
                // come from it, while network and paused come from item.
                UploadSummary uploadSummaryK0 = RecordingUploader.k0((Collection) this.uploads);
                UploadStatus uploadStatus = this.item;
                UploadUtils.S0(uploadStatus, this.config, str2, this.token, composer, 72);
                sentArgs[0] = RecordingUploader.H(uploadSummaryK0.sentBytes);
                sentArgs[1] = RecordingUploader.H(uploadSummaryK0.totalBytes);
                String strSent = context.getString(R.string.ui_up_sent_of, sentArgs);
                long j = uploadSummaryK0.speedBps;
                // Speed appears only above zero and is shown as speedBps / 1000 with integer
                // division: 2,499 gives 2, and 999 gives 0.
                String strSpeed = j > 0 ? context.getString(R.string.ui_up_speed, Long.valueOf(j / 1000)) : null;
                String strB1 = UploadUtils.b1(context, uploadSummaryK0.etaSeconds);
                String str3 = uploadStatus.net;
                String strPaused = uploadStatus.paused ? context.getString(R.string.ui_up_paused_inline) : null;
                // The status parts keep a fixed order: sent of total, speed, eta, network, paused
                // marker, last activity. With speed and paused null and the rest present, four
                // parts remain.
                String[] strArr = new String[6];
                strArr[0] = strSent;
                strArr[1] = strSpeed;
                strArr[2] = strB1;
                // Last activity uses whichever of the summary's and the item's timestamps is
                // later, measured against nowMillis, which was captured at construction.
                String strZ0 = UploadUtils.Z0(context, Math.max(uploadSummaryK0.lastActivityMs, uploadStatus.lastActivityMs), this.nowMillis);
                strArr[3] = str3;
                strArr[4] = strPaused;
                strArr[5] = strZ0;
                // Join the non-null status parts into one line.
                String strU0 = CollectionsKt.u0(ArraysKt.c0(strArr), " · ", null, null, null, 62);
                long netColor = TextDefaults.errorColor();
                TextStyle netStyle = ButtonComposables.x(composer).o;
                TextKt.b(strU0, ModifierExt.t(companion, "upload_card_net"), netColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, netStyle, composer, 48, 0, 65528);
                composer.s(false);
            }
            composer.W(-1673423536);
            UploadView uploadView = this.state;
            // The others line appears only when othersWaiting is non-empty. A single entry is
            // named with its weekday, day and month plus its time; two or more show just the
            // count.
            List list = uploadView.othersWaiting;
            if (!list.isEmpty()) {
                String strO0;
                if (list.size() == 1) {
                    composer.W(-336427822);
                    LocalSession localSession = (LocalSession) CollectionsKt.o0(list);
                    String id = localSession.id;
                    long startedMs = localSession.startedMs;
                    strO0 = SurveyUi.Q(R.string.ui_up_other_one, new Object[]{UploadUtils.r1(id, localSession, oa.w_2.H).formatValue(8, composer), RecordingUploader.n(4, startedMs, "EEE d MMM"), RecordingUploader.m0(14, startedMs, false)}, composer);
                    composer.s(false);
                } else {
                    composer.W(-1673414213);
                    strO0 = SurveyUi.Q(R.string.ui_up_others_n, new Object[]{Integer.valueOf(list.size())}, composer);
                    composer.s(false);
                }
                long jOnSurfaceColor = TextDefaults.onSurfaceColor();
                TextStyle textStyle = ButtonComposables.x(composer).o;
                // Tapping the line calls a handler built from onOpenOthers and this view state.
                Modifier modifierT = ModifierExt.t(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(companion, false, null, null, new CallbackTask(this.onOpenOthers, 5, uploadView), 7), 0.0f, 4, 1), "upload_card_others");
                TextKt.b(strO0, modifierT, jOnSurfaceColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
            }
            android.support.v4.media.session.a_2.C(composer, false, false, true, false);
            composer.s(false);
        }
        return Unit.a;
    }
}
