/*
 * Composes the body of a recording card inside a column, as up to five stacked sections. These are
 * a note in the error color, rebuild progress text, one line per issue code, one row per part
 * whose upload report is not empty, and a resend button row. Each section depends only on
 * constructor values and the holders it reads while composing. RecordingRowItem builds this body
 * only when at least one section has content. It passes hasUnsyncedParts as showUnsynced,
 * hasJoinCode as showResend, its summaries holder as uploadStatusMap and its typedState holder as
 * resendErrorState. The resend button is enabled only while that holder contains null.
 */
package lt.velroren.app.screens;

import android.content.Context;

import coach.tack.app.R;

import java.util.ArrayList;
import java.util.Map;

import adapter.FunctionAdapter;
import k1.i_2;
import k1.n_2;
import arrange.ColumnScope;
import k1.d_2;
import app.screens.compose.ComposeLambda;
import h2.b_2;
import h2.g_2;
import lb.a0_2;
import bb.c_2;
import bb.f_2;
import cb.j;
import app.join2.SessionActionTask;
import na.q_2;
import app.ui.layout.LayoutHelper;
import e3.i0_2;
import app.capture3.ButtonComposables;
import w1.j6_2;
import w1.g6_2;
import w1.h6_2;
import app.race2.Local;
import app.race2.LocalSession;
import app.race2.Report;
import app.race2.SailingHelpersKt;
import app.race2.StopRegistry;
import app.race2.TextDefaults;
import app.race2.TextParts;
import app.race2.TextProvider;
import app.race2.TrackParser;
import l2.o_2;
import l2.l_2;
import bb.e_2;
import bb.a_2;
import app.survey2.SurveyUi;
import z1.k_2;
import runtime.ComposerKt;
import z1.b1_2;
import z1.r0_2;
import z1.n1_2;
import h3.l0_2;
import widgets.UploadUtils;

public final class RecordingCardBody extends j implements f_2 {
    public final TextProvider recording;
    public final Float rebuildProgress;
    public final ArrayList issues;
    public final boolean showUnsynced;
    public final Local uploadQueue;
    public final boolean showResend;
    public final r0_2 uploadStatusMap;
    public final String boatName;
    public final c_2 onResend;
    public final LocalSession resendInfo;
    public final r0_2 resendErrorState;
    public final a0_2 scope;
    public final r0_2 retryState;
    public final r0_2 typedState;
    public final Context context;

    /**
     * Arguments are stored unchanged. Every element of issueList is cast to String on each
     * composition, so the list must hold only Strings.
     */
    public RecordingCardBody(TextParts textParts, Float progress, ArrayList issueList, boolean unsynced, Local queue, boolean showResendFlag, r0_2 statusMap, String name, c_2 onResendFn, LocalSession sessionInfo, r0_2 resendErrorStateIn, a0_2 scopeIn, r0_2 retry, r0_2 typed, Context ctxIn) {
        super(3);
        this.recording = textParts;
        this.rebuildProgress = progress;
        this.issues = issueList;
        this.showUnsynced = unsynced;
        this.uploadQueue = queue;
        this.showResend = showResendFlag;
        this.uploadStatusMap = statusMap;
        this.boatName = name;
        this.onResend = onResendFn;
        this.resendInfo = sessionInfo;
        this.resendErrorState = resendErrorStateIn;
        this.scope = scopeIn;
        this.retryState = retry;
        this.typedState = typed;
        this.context = ctxIn;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        z1.n_2 composer = (z1.n_2) obj2;
        int changedFlags = ((Number) obj3).intValue();
        cb.i_2.checkParam("$this$null", columnScope);
        // Skips when the flag bits show no changed inputs and the composer allows it. Otherwise
        // the note, progress, issue and unsynced sections each get their own replaceable group,
        // emitted even when the section is empty, so the group sequence stays the same across
        // recompositions.
        if ((changedFlags & 81) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(-1664900726);
            l_2 base = l_2.INSTANCE;
            TextProvider recordingText = recording;
            if (recordingText != null) {
                String s = recordingText.formatValue(8, composer);
                o3.a0_2 textStyle = ((h6_2) composer.consume(j6_2.INSTANCE)).textStyle;
                long errorColor = TextDefaults.errorColor();
                // The note alone uses the error color; the progress and issue lines below use the
                // on-surface color.
                g6_2.text(s, l0_2.withTag(base, "rec_note"), errorColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65528);
            }
            composer.endGroup(false);
            composer.startReplaceableGroup(-1664896061);
            Number number = rebuildProgress;
            if (number != null) {
                // The float passes through TrackParser.progressText and then resolveLabel, so the
                // wording shown comes from those helpers rather than from the raw number.
                String s2 = SailingHelpersKt.resolveLabel(TrackParser.progressText(number.floatValue()), composer);
                o3.a0_2 textStyle2 = ((h6_2) composer.consume(j6_2.INSTANCE)).textStyle;
                long onSurfaceColor = TextDefaults.onSurfaceColor();
                g6_2.text(s2, l0_2.withTag(base, "rec_rebuilding"), onSurfaceColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 48, 0, 65528);
            }
            composer.endGroup(false);
            composer.startReplaceableGroup(-1664889621);
            for (Object code : issues) {
                // Each issue code becomes a message through StopRegistry and is inserted as the
                // only argument of scr_rec_issue. An empty list emits just the empty group.
                String value = StopRegistry.INSTANCE.toIssueMessage((String) code).formatValue(8, composer);
                Object[] arrayOf = {value};
                String s3 = SurveyUi.getStringWithArgs(R.string.scr_rec_issue, arrayOf, composer);
                o3.a0_2 textStyle3 = ((h6_2) composer.consume(j6_2.INSTANCE)).textStyle;
                long onSurfaceColor2 = TextDefaults.onSurfaceColor();
                g6_2.text(s3, l0_2.withTag(base, "rec_issue"), onSurfaceColor2, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer, 48, 0, 65528);
            }
            composer.endGroup(false);
            composer.startReplaceableGroup(-1664881202);
            if (showUnsynced) {
                // Only parts with a non-null, non-empty Report in uploadStatusMap are listed; a
                // part missing from the map is skipped. For example, with parts a, b and c, where
                // a's report is empty, b's is not and c has none, only b gets a row. Unlike the
                // row's hasUnsyncedParts check, finished reports are not filtered out here.
                ArrayList partNames = uploadQueue.partNames();
                ArrayList unsyncedParts = new ArrayList();
                int size = partNames.size();
                int i = 0;
                while (i < size) {
                    Object part = partNames.get(i);
                    i++;
                    Report report = (Report) ((Map) uploadStatusMap.getValue()).get((String) part);
                    if (report != null && !report.isEmpty2()) {
                        unsyncedParts.add(part);
                    }
                }
                int size2 = unsyncedParts.size();
                int i2 = 0;
                while (i2 < size2) {
                    Object unsyncedPart = unsyncedParts.get(i2);
                    i2++;
                    String item = (String) unsyncedPart;
                    o_2 rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.e(base, 1.0f), 0.0f, 2, 0.0f, 0.0f, 13);
                    // The FunctionAdapter around onResend is remembered. It is rebuilt only when
                    // onResend changes or nothing has been remembered yet, so each itemRow gets a
                    // stable callback across recompositions.
                    composer.startReplaceableGroup(1561120232);
                    c_2 resendCallback = onResend;
                    boolean changed = composer.changed(resendCallback);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == k_2.INSTANCE) {
                        remembered = new FunctionAdapter(4, resendCallback);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endGroup(false);
                    UploadUtils.itemRow(boatName, item, rowModifier, (c_2) remembered, composer, 384);
                }
            }
            composer.endGroup(false);
            if (showResend) {
                // The resend row is laid out by hand. It uses a measure policy built from the
                // default arrangement and center alignment, and a layout node whose measure
                // policy, composition locals and key hash are written in below.
                o_2 rowModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f);
                d_2 boxArrangement = i_2.defaultArrangement;
                composer.startReplaceableGroup(693286680);
                i0_2 measurePolicy = n_2.boxMeasurePolicy(boxArrangement, l2.b_2.center, composer);
                composer.startReplaceableGroup(-1323940314);
                int compoundKey = composer.compoundKeyHash;
                b1_2 localMap = composer.currentCompositionLocalMap();
                g3.i_2.instance.getClass();
                a_2 factory = g3.i_2.nodeFactory;
                b_2 rowContent = LayoutHelper.measureBlock(rowModifier);
                composer.startNode();
                // On first insertion the node is created through the factory; on later
                // recompositions the existing node is reused.
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerKt.updateNode(g3.i_2.measurePolicySetter, measurePolicy, composer);
                ComposerKt.updateNode(g3.i_2.localsSetter, localMap, composer);
                e_2 keyHashSetter = g3.i_2.keyHashSetter;
                // The key hash is written only on insertion, or when the remembered value differs
                // from the current compoundKeyHash, which avoids rewriting an unchanged value.
                if (composer.inserting || !cb.i_2.areEqual(composer.rememberedValue(), compoundKey)) {
                    android.support.v4.media.session.a_2.y(compoundKey, composer, compoundKey, keyHashSetter);
                }
                org.maplibre.geojson.a_2.z(0, rowContent, new n1_2(composer), composer, 2058660585);
                r0_2 resendError = resendErrorState;
                // Any non-null string in the error holder disables the button. The same holder is
                // also given to SessionActionTask and to the label lambda.
                boolean noResendError = (String) resendError.getValue() == null;
                // The test tag includes the session id, so id s42 gives btn_resend_s42 and each
                // card's button can be found on its own.
                String tag = "btn_resend_" + resendInfo.id;
                o_2 tagModifier = l0_2.withTag(base, tag);
                Local queue = uploadQueue;
                ButtonComposables.actionButton(new SessionActionTask(queue, scope, resendError, retryState, typedState, context, boatName), tagModifier, noResendError, null, null, null, null, g_2.composableLambda(composer, -782821005, new ComposeLambda(queue, 2, resendError)), composer, 805306368, 504);
                android.support.v4.media.session.a_2.C(composer, false, true, false, false);
            }
        }
        return q_2.INSTANCE;
    }
}
