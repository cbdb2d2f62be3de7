/*
 * Composable lambda with two modes, chosen by stateIndex. The first constructor sets mode 0, which
 * draws one upload row for a ServerRecord. The row is a 12-padded column with a header line, then
 * size, name and state lines plus retry and skip buttons for one kind of record, or a photo count
 * line for the other. The second constructor sets mode 1, which calls ComposeContent again with
 * its stored arguments. The six value fields hold different types in each mode, so every read
 * casts according to stateIndex.
 */
package app.ui2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import coach.tack.app.R;
import t3.s_2;
import bb.e_2;
import j1.k_2;
import cb.j;
import k1.r0_2;
import k1.x0_2;
import app.capture3.ButtonComposables;
import material.ComposeContent;
import material.ContentSlot;
import w1.g6_2;
import w1.h6_2;
import w1.j6_2;
import app.ui.layout.LayoutHelper;
import e3.i0_2;
import bb.e_2;
import bb.a_2;
import h3.l0_2;
import app.race2.ComposeUtil;
import app.race2.FileStatus;
import app.race2.MarkFormats;
import app.race2.ModuleKind;
import app.race2.TextDefaults;
import app.race2.RecordingUploader;
import app.race2.ServerRecord;
import app.race2.UploadPhase;
import app.race2.UploadStatus;
import z1.n_2;
import z1.b1_2;
import runtime.RuntimeHelpers;
import app.survey2.FilmUtils;
import app.survey2.SurveyUi;
import o3.a0_2;
import l2.o_2;
import l2.l_2;

public final class UploadRowContent extends j implements e_2 {
    /**
     * 0 for the upload row, and any other value for the ComposeContent call. Only the two
     * constructors set it.
     */
    public final int stateIndex;
    /**
     * A ServerRecord in mode 0, and the ComposeContent to call in mode 1.
     */
    public final Object item;
    /**
     * A FileStatus in mode 0, which may be null when the record has no local upload, and a k_2 in
     * mode 1.
     */
    public final Object upload;
    /**
     * The current time in milliseconds that the upload-state text is computed against in mode 0.
     * Mode 1 stores the color argument here.
     */
    public final long nowMillis;
    /**
     * In mode 0, true shows the record as finished: check-mark label, done colors, done state text
     * and no buttons. Mode 1 stores the enabled flag here.
     */
    public final boolean done;
    /**
     * The retry button's action in mode 0, and the o_2 modifier in mode 1.
     */
    public final Object onRetry;
    /**
     * The skip button's action in mode 0, and the ContentSlot in mode 1.
     */
    public final Object onSkip;

    public UploadRowContent(ServerRecord sr, FileStatus upload, long nowMillis, boolean done, ScopedActionLauncher onRetry, ScopedActionLauncher onSkip) {
        super(2);
        this.stateIndex = 0;
        this.item = sr;
        this.upload = upload;
        this.nowMillis = nowMillis;
        this.done = done;
        this.onRetry = onRetry;
        this.onSkip = onSkip;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String label;
        switch (this.stateIndex) {
            case 0:
                n_2 $composer = (n_2) obj;
                int changed = ((Number) obj2).intValue();
                Integer zero = 0;
                // Draws the row unless the changed mask, after masking with 0xb, equals 2 and the
                // composer reports it may skip. In that case the group is skipped as a whole.
                if ((changed & 0xb) != 2 || !$composer.getSkipping()) {
                    float padding = 12;
                    l_2 modifier$default = l_2.INSTANCE;
                    o_2 modifier = androidx.compose.foundation.layout.a_2.i(modifier$default, padding);
                    ServerRecord serverRecord = (ServerRecord) this.item;
                    FileStatus fileStatus = (FileStatus) this.upload;
                    ScopedActionLauncher retryAction = (ScopedActionLauncher) this.onRetry;
                    ScopedActionLauncher skipAction = (ScopedActionLauncher) this.onSkip;
                    // Each startReplaceableGroup here must be matched by an end on every branch
                    // below, or the composer's group structure goes out of step. The column and
                    // row groups are closed by the a_2.C calls.
                    $composer.startReplaceableGroup(-483455358);
                    // Outer column: children are start-aligned with 2 units between them.
                    i0_2 measurePolicy = k1.q_2.columnMeasurePolicy(k1.i_2.spacedBy(2), l2.b_2.Start, $composer);
                    $composer.startReplaceableGroup(-1323940314);
                    int compoundKeyHash = $composer.compoundKeyHash;
                    b1_2 localMap = $composer.currentCompositionLocalMap();
                    a_2 factory = g3.i_2.Constructor;
                    h2.b_2 composableLambdaMaterialize = LayoutHelper.materialize(modifier);
                    $composer.startReusableNode();
                    // A node is created only on first insertion. On recomposition the existing
                    // node is reused and its measure policy and locals are set again.
                    if ($composer.inserting) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    RuntimeHelpers.set(g3.i_2.SetMeasurePolicy, measurePolicy, $composer);
                    RuntimeHelpers.set(g3.i_2.SetCompositionLocalMap, localMap, $composer);
                    e_2 composeNodeSetter = g3.i_2.SetCompositeKeyHash;
                    // The compound key hash is written only when inserting or when it differs from
                    // the remembered value. This avoids a redundant write on every recomposition.
                    if ($composer.inserting || !cb.i_2.areEqual($composer.rememberedValue(), compoundKeyHash)) {
                        android.support.v4.media.session.a_2.y(compoundKeyHash, $composer, compoundKeyHash, composeNodeSetter);
                    }
                    ComposeUtil.invokeContentGroup($composer, composableLambdaMaterialize, $composer, zero, 2058660585);
                    l2.f_2 verticalAlignment = l2.b_2.CenterVertically;
                    $composer.startReplaceableGroup(693286680);
                    // Header row: the title and the status label are centered vertically against
                    // each other.
                    i0_2 measurePolicy2 = x0_2.rowMeasurePolicy(k1.i_2.Start, verticalAlignment, $composer);
                    $composer.startReplaceableGroup(-1323940314);
                    int compoundKeyHash2 = $composer.compoundKeyHash;
                    b1_2 localMap2 = $composer.currentCompositionLocalMap();
                    h2.b_2 composableLambdaMaterialize2 = LayoutHelper.materialize(modifier$default);
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    RuntimeHelpers.set(g3.i_2.SetMeasurePolicy, measurePolicy2, $composer);
                    RuntimeHelpers.set(g3.i_2.SetCompositionLocalMap, localMap2, $composer);
                    if ($composer.inserting || !cb.i_2.areEqual($composer.rememberedValue(), compoundKeyHash2)) {
                        android.support.v4.media.session.a_2.y(compoundKeyHash2, $composer, compoundKeyHash2, composeNodeSetter);
                    }
                    ComposeUtil.invokeContentGroup($composer, composableLambdaMaterialize2, $composer, zero, 2058660585);
                    ModuleKind moduleKind = serverRecord.kind;
                    String recordName = serverRecord.name;
                    UploadPhase uploadPhase = serverRecord.phase;
                    int count = serverRecord.count;
                    // Header text is the kind's title, " · ", the count formatted by
                    // formatThousands, a space, then the kind's subtitle.
                    StringBuilder strBuilder = new StringBuilder(SurveyUi.getStringRes(moduleKind.titleRes(), $composer));
                    strBuilder.append(" · ");
                    strBuilder.append(MarkFormats.formatThousands(count));
                    strBuilder.append(' ');
                    strBuilder.append(SurveyUi.getStringRes(moduleKind.subtitleRes(), $composer));
                    String strSb = strBuilder.toString();
                    h6_2 typography = (h6_2) $composer.consume(j6_2.LocalTypography);
                    float weight = 1.0f;
                    // Inlined weight check; 1.0f always passes
                    if (!(1.0f > 0.0)) {
                        String message = android.support.v4.media.session.a_2.h(1.0f, "invalid weight ", "; must be greater than zero");
                        throw new IllegalArgumentException(message.toString());
                    }
                    // The weight of 1 makes the title take the row's remaining width, which pushes
                    // the status label to the end of the row.
                    g6_2.Text(strSb, new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), TextDefaults.outlineColor(), 0L, s_2.V, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.bodyMedium, $composer, 196608, 0, 65496);
                    $composer.startReplaceableGroup(1410872582);
                    // Label choice: a check mark when done. Otherwise, an UPLOADING or PREPARING
                    // status shows the percent between "⏳ " and " %", and anything else shows the
                    // rendered mark label. A null FileStatus gives a null status, so percent() is
                    // read only when fileStatus is non-null.
                    if (this.done) {
                        label = "✓";
                    } else {
                        UploadStatus uploadStatus = fileStatus != null ? fileStatus.status : null;
                        if (uploadStatus != UploadStatus.UPLOADING && uploadStatus != UploadStatus.PREPARING) {
                            label = MarkFormats.markLabel(serverRecord).render(8, $composer);
                        } else {
                            label = org.maplibre.geojson.a_2.k(fileStatus.percent(), "⏳ ", " %");
                        }
                    }
                    $composer.end(false);
                    a0_2 textStyle = ((h6_2) $composer.consume(j6_2.LocalTypography)).titleSmall;
                    // textColor when done, backgroundColor when the status is FAILED, otherwise
                    // onSurfaceColor. A null FileStatus counts as not failed.
                    long labelColor = this.done ? TextDefaults.textColor() : (fileStatus != null ? fileStatus.status : null) == UploadStatus.FAILED ? TextDefaults.backgroundColor() : TextDefaults.onSurfaceColor();
                    g6_2.Text(label, null, labelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 0, 0, 65530);
                    // Closes the header row's groups before the body lines are added to the
                    // column.
                    android.support.v4.media.session.a_2.C($composer, false, true, false, false);
                    // When isPhotoModule() is true, the row shows size, file name, state text and
                    // buttons. Otherwise it shows a single photo-count line.
                    if (moduleKind.isPhotoModule()) {
                        $composer.startReplaceableGroup(1610607396);
                        String megabytes = RecordingUploader.formatMegabytes(serverRecord.sizeBytes);
                        Number num;
                        // The gzip size is used only when a FileStatus exists and its gzipBytes is
                        // above zero. For example, 0 bytes or no status leaves num null, so no
                        // gzip part is shown.
                        if (fileStatus != null) {
                            long gzipBytes = fileStatus.gzipBytes;
                            num = gzipBytes;
                            if (gzipBytes <= 0L) {
                                num = null;
                            }
                        } else {
                            num = null;
                        }
                        $composer.startReplaceableGroup(883240404);
                        String gzipInfo;
                        if (num == null) {
                            gzipInfo = null;
                        } else {
                            gzipInfo = org.maplibre.geojson.a_2.m(" · ", SurveyUi.getStringWithArgs(R.string.ui_up_gzip, new Object[]{RecordingUploader.formatMegabytes(num.longValue())}, $composer));
                        }
                        $composer.end(false);
                        // Size line: the record size in megabytes with " MB", followed by the " ·
                        // " gzip part when one was built.
                        g6_2.Text(android.support.v4.media.session.a_2.l(megabytes, " MB", gzipInfo == null ? "" : gzipInfo), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) $composer.consume(j6_2.LocalTypography)).bodySmall, $composer, 0, 0, 65530);
                        // Shows the file name at 60% alpha of the same color used for the size
                        // line.
                        g6_2.Text(serverRecord.name, null, r2.q_2.withAlpha(0.6f, TextDefaults.errorColor()), FilmUtils.packInt(10), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) $composer.consume(j6_2.LocalTypography)).labelSmall, $composer, 3072, 0, 65522);
                        String partState;
                        // State text: the described upload status at nowMillis when a FileStatus
                        // exists. Otherwise the done string when done, the after-stop string in
                        // the REC phase, and the not-queued string in any other phase.
                        if (fileStatus != null) {
                            $composer.startReplaceableGroup(883253838);
                            StaticLambda staticLambda = StaticLambda.INSTANCE;
                            partState = RecordingUploader.describeUploadStatus(fileStatus, this.nowMillis, staticLambda).render(8, $composer);
                            $composer.end(false);
                        } else if (this.done) {
                            partState = org.maplibre.geojson.a_2.s($composer, 883254987, R.string.ui_up_done, $composer, false);
                        } else {
                            partState = uploadPhase == UploadPhase.REC
                                    ? org.maplibre.geojson.a_2.s($composer, 883258069, R.string.ui_up_rec_after_stop, $composer, false)
                                    : org.maplibre.geojson.a_2.s($composer, 883260433, R.string.ui_up_not_queued, $composer, false);
                        }
                        // Same rule as the label color, except the fallback is outlineColor rather
                        // than onSurfaceColor.
                        long stateColor = this.done ? TextDefaults.textColor() : (fileStatus != null ? fileStatus.status : null) == UploadStatus.FAILED ? TextDefaults.backgroundColor() : TextDefaults.outlineColor();
                        // The test tag is built from the module's key, for example
                        // "upload_part_state_" followed by that key.
                        g6_2.Text(partState, l0_2.testTag(modifier$default, "upload_part_state_" + moduleKind.key()), stateColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) $composer.consume(j6_2.LocalTypography)).bodySmall, $composer, 0, 0, 65528);
                        // Retry and skip appear only when the record is not done and its phase is
                        // not REC.
                        if (!this.done && uploadPhase != UploadPhase.REC) {
                            k1.f_2 spacedBy = k1.i_2.spacedBy(16);
                            $composer.startReplaceableGroup(693286680);
                            i0_2 measurePolicy3 = x0_2.rowMeasurePolicy(spacedBy, l2.b_2.Top, $composer);
                            $composer.startReplaceableGroup(-1323940314);
                            int compoundKeyHash3 = $composer.compoundKeyHash;
                            b1_2 localMap3 = $composer.currentCompositionLocalMap();
                            h2.b_2 composableLambdaMaterialize3 = LayoutHelper.materialize(modifier$default);
                            $composer.startReusableNode();
                            if ($composer.inserting) {
                                $composer.createNode(factory);
                            } else {
                                $composer.useNode();
                            }
                            RuntimeHelpers.set(g3.i_2.SetMeasurePolicy, measurePolicy3, $composer);
                            RuntimeHelpers.set(g3.i_2.SetCompositionLocalMap, localMap3, $composer);
                            if ($composer.inserting || !cb.i_2.areEqual($composer.rememberedValue(), compoundKeyHash3)) {
                                android.support.v4.media.session.a_2.y(compoundKeyHash3, $composer, compoundKeyHash3, composeNodeSetter);
                            }
                            ComposeUtil.invokeContentGroup($composer, composableLambdaMaterialize3, $composer, zero, 2058660585);
                            float noPadding = 0;
                            r0_2 paddingValues = new r0_2(noPadding, noPadding, noPadding, noPadding);
                            // Both buttons use zero content padding and tags that include the
                            // record name, so each row's buttons can be told apart by name.
                            ButtonComposables.Button(retryAction, l0_2.testTag(modifier$default, "btn_retry_" + recordName), false, null, null, paddingValues, null, ButtonStyles.STYLE_TERTIARY, $composer, 817889280, 380);
                            r0_2 paddingValues2 = new r0_2(noPadding, noPadding, noPadding, noPadding);
                            ButtonComposables.Button(skipAction, l0_2.testTag(modifier$default, "btn_skip_" + recordName), false, null, null, paddingValues2, null, ButtonStyles.STYLE_QUATERNARY, $composer, 817889280, 380);
                            android.support.v4.media.session.a_2.C($composer, false, true, false, false);
                        }
                        $composer.end(false);
                    } else {
                        Object[] formatArgs = new Object[2];
                        $composer.startReplaceableGroup(883293655);
                        // The format arguments are the server photo count first, then the record
                        // count.
                        formatArgs[0] = serverRecord.photoCount;
                        formatArgs[1] = Integer.valueOf(count);
                        g6_2.Text(SurveyUi.getStringWithArgs(R.string.ui_up_photos_server, formatArgs, $composer), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) $composer.consume(j6_2.LocalTypography)).bodySmall, $composer, 0, 0, 65530);
                        $composer.end(false);
                    }
                    // Closes the outer column's groups opened at the top of mode 0.
                    android.support.v4.media.session.a_2.C($composer, false, true, false, false);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            default:
                // Mode 1 calls ComposeContent with the stored arguments, a fresh composer and
                // flags from updateChangedFlags(196609). The incoming int is read but not passed
                // on.
                n_2 $composer2 = (n_2) obj;
                ((Number) obj2).intValue();
                ((ComposeContent) this.item).invoke((k_2) this.upload, (o_2) this.onRetry, (ContentSlot) this.onSkip, this.done, this.nowMillis, $composer2, RuntimeHelpers.updateChangedFlags(196609));
                break;
        }
        return na.q_2.INSTANCE;
    }

    /**
     * Sets mode 1. enabled is stored in done, color in nowMillis, modifier in onRetry and slot in
     * onSkip, so the fields do not match their names in this mode.
     */
    public UploadRowContent(ComposeContent content, k_2 interactionState, o_2 modifier, ContentSlot slot, boolean enabled, long color, int changed) {
        super(2);
        this.stateIndex = 1;
        this.item = content;
        this.upload = interactionState;
        this.onRetry = modifier;
        this.onSkip = slot;
        this.done = enabled;
        this.nowMillis = color;
    }
}
