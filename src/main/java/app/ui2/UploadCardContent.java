/*
 * Emits the body of an upload card: a title, then either an all-exported summary or a live
 * progress view, then an optional line about other sessions waiting. invoke receives the composer
 * and an int of flags, skips everything when the flag check passes, and otherwise builds nested
 * layout nodes by hand, each following the same make-or-reuse node sequence. The isExporting flag
 * picks the branch, exportedAt and dismissed are read from their states on each run, and the
 * progress branch derives its status line from the uploads collection and item. Clicks are passed
 * out through a ContextActionLambda and onOpenOthers.
 */
package app.ui2;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.capture3.ButtonComposables;
import app.capture3.x3_2;
import w1.g6_2;
import app.join2.ContextActionLambda;
import app.race2.ComposeUtil;
import app.race2.Line2;
import app.race2.LocalSession;
import app.race2.RecordingUploader;
import app.race2.Report;
import app.race2.TextDefaults;
import app.race2.TextProvider;
import app.race2.Snapshot2;
import app.race2.UploadSummary;
import app.survey2.SurveyUi;
import h3.l0_2;
import coach.tack.app.R;
import t3.s_2;
import cb.i_2;
import cb.j;
import bb.c_2;
import bb.e_2;
import h2.b_2;
import k1.q_2;
import k1.x0_2;
import l2.o_2;
import e3.a1_2;
import e3.i0_2;
import g3.ComposeUiNode;
import z1.n_2;
import z1.ComposerKt;
import z1.b1_2;
import z1.r0_2;
import o3.a0_2;
import oa.k_2;
import oa.m_2;
import java.util.Collection;
import java.util.List;

public final class UploadCardContent extends j implements e_2 {
    /**
     * When true the card shows the all-exported text and the dismiss button; when false it shows
     * progress for upload.
     */
    public final boolean isExporting;
    public final String fileName;
    public final Line2 upload;
    /**
     * Typed as Object but cast to Collection when the upload summary is computed, so it must hold
     * a collection.
     */
    public final Object uploads;
    public final Snapshot2 item;
    public final Report config;
    public final String clubId;
    public final String token;
    public final Context context;
    /**
     * Reference time against which the last-activity text is measured.
     */
    public final long nowMillis;
    public final UploadView state;
    /**
     * Holds a Long or null; a non-null value adds its formatted time to the exported text.
     */
    public final r0_2 exportedAt;
    /**
     * While it holds false the dismiss button is shown; once true the button is left out.
     */
    public final r0_2 dismissed;
    public final c_2 onOpenOthers;

    public UploadCardContent(boolean z, String str, Line2 line2, List list, Snapshot2 uploadStatus, Report report, String str2, String str3, Context context, long j, UploadView uploadView, r0_2 mutableState, r0_2 mutableState2, c_2 function1) {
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
        n_2 composer = (n_2) obj;
        // When the flags masked by 11 equal 2 and composer.E() is true, the whole body is skipped
        // through composer.R() and nothing is emitted.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.E()) {
            composer.R();
        } else {
            float f2 = 14;
            l2.l_2 companion = l2.l_2.a;
            // The outer node wraps all card content; its modifier takes the value 14 and its
            // measure policy combines verticalG with alignment2.
            o_2 modifierI = androidx.compose.foundation.layout.a_2.i(companion, f2);
            k1.f_2 verticalG = k1.i_2.g(6);
            composer.W(-483455358);
            l2.e_2 alignment2 = l2.b_2.a0;
            i0_2 measurePolicyA = q_2.a(verticalG, alignment2, composer);
            composer.W(-1323940314);
            int i = composer.P;
            b1_2 compositionLocalMapO = composer.o();
            ComposeUiNode.I.getClass();
            g3.n_2 nodeFactory = g3.i_2.b;
            b_2 composableLambdaH = a1_2.h(modifierI);
            composer.Z();
            // When composer.O is true a new node is made from nodeFactory, otherwise l0 is called;
            // the same branch is repeated for every nested node below.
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
            // composeNodeSetter3 runs only when composer.O is true or the value returned by M()
            // differs from the P value captured in i.
            if (composer.O || !i_2.b(composer.M(), Integer.valueOf(i))) {
                android.support.v4.media.session.a_2.y(i, composer, i, composeNodeSetter3);
            }
            ComposeUtil.v(composer, composableLambdaH, composer, 0, 2058660585);
            // The title is emitted first, before isExporting is checked, so it appears in both
            // branches.
            g6_2.b(SurveyUi.P(R.string.ui_up_card_title, composer), null, TextDefaults.onSurfaceColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ButtonComposables.x(composer).o, composer, 0, 0, 65530);
            boolean z = this.isExporting;
            r0_2 mutableState = this.exportedAt;
            r0_2 mutableState2 = this.dismissed;
            String str = this.fileName;
            String str2 = this.clubId;
            Context context = this.context;
            if (z) {
                composer.W(-338655172);
                l2.f_2 vertical = l2.b_2.Y;
                composer.W(693286680);
                // This node holds two children: the weighted text column and, while dismissed is
                // false, the dismiss button.
                i0_2 measurePolicyA2 = x0_2.a(k1.i_2.a, vertical, composer);
                composer.W(-1323940314);
                int i2 = composer.P;
                b1_2 compositionLocalMapO2 = composer.o();
                b_2 composableLambdaH2 = a1_2.h(companion);
                composer.Z();
                if (composer.O) {
                    composer.n(nodeFactory);
                } else {
                    composer.l0();
                }
                ComposerKt.T(composeNodeSetter, measurePolicyA2, composer);
                ComposerKt.T(composeNodeSetter2, compositionLocalMapO2, composer);
                if (composer.O || !i_2.b(composer.M(), Integer.valueOf(i2))) {
                    android.support.v4.media.session.a_2.y(i2, composer, i2, composeNodeSetter3);
                }
                ComposeUtil.v(composer, composableLambdaH2, composer, 0, 2058660585);
                // The weight must be positive and is capped at Float.MAX_VALUE.
                boolean z2 = 1.0f > 0.0d;
                // With the fixed value 1.0 the positive check passes and 1.0 stays below the cap,
                // so the weight used is 1.0.
                float f3 = 1.0f;
                if (z2) {
                    if (f3 > Float.MAX_VALUE) {
                        f3 = Float.MAX_VALUE;
                    }
                } else {
                    String message = android.support.v4.media.session.a_2.h(f3, "invalid weight ", "; must be greater than zero");
                    throw new IllegalArgumentException(message.toString());
                }
                LayoutWeightElement layoutWeightElement = new LayoutWeightElement(f3, true);
                composer.W(-483455358);
                i0_2 measurePolicyA3 = q_2.a(k1.i_2.c, alignment2, composer);
                composer.W(-1323940314);
                int i3 = composer.P;
                b1_2 compositionLocalMapO3 = composer.o();
                b_2 composableLambdaH3 = a1_2.h(layoutWeightElement);
                composer.Z();
                if (composer.O) {
                    composer.n(nodeFactory);
                } else {
                    composer.l0();
                }
                ComposerKt.T(composeNodeSetter, measurePolicyA3, composer);
                ComposerKt.T(composeNodeSetter2, compositionLocalMapO3, composer);
                if (composer.O || !i_2.b(composer.M(), Integer.valueOf(i3))) {
                    android.support.v4.media.session.a_2.y(i3, composer, i3, composeNodeSetter3);
                }
                ComposeUtil.v(composer, composableLambdaH3, composer, 0, 2058660585);
                String s;
                // With a Long in exportedAt it is formatted by RecordingUploader.m0 into the
                // exported-at string; with null the plain exported string is used.
                if (((Long) mutableState.getValue()) != null) {
                    composer.W(979082882);
                    Object value2 = mutableState.getValue();
                    i_2.c(value2);
                    s = SurveyUi.Q(R.string.ui_up_all_exported_at, new Object[]{RecordingUploader.m0(14, (Long) value2, false)}, composer);
                    composer.s(false);
                } else {
                    s = org.maplibre.geojson.a_2.s(composer, 979085287, R.string.ui_up_all_exported, composer, false);
                }
                g6_2.b(s, null, TextDefaults.textColor(), 0L, s_2.V, null, 0L, null, null, 0L, 0, false, 0, 0, null, ButtonComposables.x(composer).i, composer, 196608, 0, 65498);
                // In this branch fileName sits under the status text in the error color, while the
                // progress branch draws it in the outline color.
                g6_2.b(str, null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ButtonComposables.x(composer).l, composer, 0, 0, 65530);
                android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                composer.W(-619737182);
                if (!((Boolean) mutableState2.getValue()).booleanValue()) {
                    // The button is tagged btn_upload_dismiss, and its action gets the context,
                    // clubId and the dismissed state.
                    ButtonComposables.n(new ContextActionLambda(2, context, str2, mutableState2), l0_2.t(companion, "btn_upload_dismiss"), false, null, null, null, null, UploadButtonLambdas.dismissContent, composer, 805306416, 508);
                }
                android.support.v4.media.session.a_2.C(composer, false, false, true, false);
                composer.s(false);
                composer.s(false);
            } else {
                composer.W(-337831595);
                // Progress branch order: file name, the line text tagged upload_card_line in its
                // tone's color, a progress indicator, the optional sub text, the line's parts, the
                // S0 content and finally the status line.
                g6_2.b(str, null, TextDefaults.outlineColor(), 0L, s_2.V, null, 0L, null, null, 0L, 0, false, 0, 0, null, ButtonComposables.x(composer).i, composer, 196608, 0, 65498);
                Line2 line2 = this.upload;
                String lineText = line2.text.formatValue(8, composer);
                long lineColor = UploadUtils.A1(line2.tone);
                a0_2 lineStyle = ButtonComposables.x(composer).k;
                g6_2.b(lineText, l0_2.t(companion, "upload_card_line"), lineColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, lineStyle, composer, 48, 0, 65528);
                long progressColor = TextDefaults.textColor();
                o_2 modifierE = androidx.compose.foundation.layout.d_2.e(companion, 1.0f);
                // The indicator is fed a ProgressFraction built from the same line2 that supplies
                // the text above it.
                x3_2.d(new ProgressFraction(line2, 1), modifierE, progressColor, 0L, composer, 48, 24);
                TextProvider textProvider = line2.sub;
                composer.W(-1673452561);
                // Without a sub provider nothing is drawn between the progress indicator and the
                // parts.
                if (textProvider != null) {
                    g6_2.b(textProvider.formatValue(8, composer), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ButtonComposables.x(composer).o, composer, 0, 0, 65530);
                }
                composer.s(false);
                UploadUtils.X(line2.parts, composer, 8);
                Object[] sentArgs = new Object[2];
                // The summary supplies sent and total bytes, speed, ETA and last activity for the
                // status line.
                UploadSummary uploadSummaryK0 = RecordingUploader.k0((Collection) this.uploads);
                Snapshot2 uploadStatus = this.item;
                // S0 is emitted here, so its content sits above the status line even though the
                // status text is built afterwards.
                UploadUtils.S0(uploadStatus, this.config, str2, this.token, composer, 72);
                sentArgs[0] = RecordingUploader.H(uploadSummaryK0.sentBytes);
                sentArgs[1] = RecordingUploader.H(uploadSummaryK0.totalBytes);
                String strSent = context.getString(R.string.ui_up_sent_of, sentArgs);
                long j = uploadSummaryK0.speedBps;
                // Speed is shown in thousands of the speedBps unit using integer division: 250000
                // becomes 250 and 999 becomes 0; a value of 0 or less leaves the part out.
                String strSpeed = j > 0 ? context.getString(R.string.ui_up_speed, Long.valueOf(j / 1000)) : null;
                String strB1 = UploadUtils.b1(context, uploadSummaryK0.etaSeconds);
                String str3 = uploadStatus.net;
                String strPaused = uploadStatus.paused ? context.getString(R.string.ui_up_paused_inline) : null;
                // The array order fixes the order of parts in the status line: sent, speed, ETA,
                // net, paused, last activity.
                String[] strArr = new String[6];
                strArr[0] = strSent;
                strArr[1] = strSpeed;
                strArr[2] = strB1;
                // Last activity uses the later of the summary's and the item's timestamps,
                // measured against nowMillis.
                String strZ0 = UploadUtils.Z0(context, Math.max(uploadSummaryK0.lastActivityMs, uploadStatus.lastActivityMs), this.nowMillis);
                strArr[3] = str3;
                strArr[4] = strPaused;
                strArr[5] = strZ0;
                // Join the non-null status parts into one line.
                String strU0 = m_2.u0(k_2.c0(strArr), " · ", null, null, null, 62);
                long netColor = TextDefaults.errorColor();
                a0_2 netStyle = ButtonComposables.x(composer).o;
                g6_2.b(strU0, l0_2.t(companion, "upload_card_net"), netColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, netStyle, composer, 48, 0, 65528);
                composer.s(false);
            }
            composer.W(-1673423536);
            UploadView uploadView = this.state;
            List list = uploadView.othersWaiting;
            // The others line is built after both branches, so it shows during export and progress
            // alike, and it is absent when no session is waiting.
            if (!list.isEmpty()) {
                String strO0;
                // One waiting session is described by name, a date in the EEE d MMM pattern and a
                // time; two or more give only the count, for example 3 for a list of three.
                if (list.size() == 1) {
                    composer.W(-336427822);
                    LocalSession localSession = (LocalSession) m_2.o0(list);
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
                a0_2 textStyle = ButtonComposables.x(composer).o;
                // The text is made clickable, calling a CallbackTask with onOpenOthers and the
                // whole uploadView, and it is tagged upload_card_others.
                o_2 modifierT = l0_2.t(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(companion, false, null, null, new CallbackTask(this.onOpenOthers, 5, uploadView), 7), 0.0f, 4, 1), "upload_card_others");
                g6_2.b(strO0, modifierT, jOnSurfaceColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
            }
            android.support.v4.media.session.a_2.C(composer, false, false, true, false);
            composer.s(false);
        }
        return na.q_2.a;
    }
}
