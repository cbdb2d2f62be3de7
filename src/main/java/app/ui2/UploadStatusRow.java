/*
 * Builds the layout of one recording's upload row as a padded column: a header row with the
 * recording label and a status line, a size line, the task key, a state line, an optional line of
 * chunk and HTTP details, and retry and skip buttons. Every value comes from fields set once in
 * the constructor; invoke reads them on each call and picks colours and texts from isDone first,
 * then the FileStatus phase, then the RecordEntry phase. Nodes are set up the same way three
 * times, for the column, the header row and the button row, each opening composer groups that
 * later composer.s(false) and a_2.C calls follow in order.
 */
package app.ui2;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.race2.ComposeUtil;
import app.race2.FileStatus;
import app.race2.RecordEntry;
import app.race2.RecordingUploader;
import app.race2.SailingHelpersKt;
import app.race2.TextDefaults;
import app.race2.TextProvider;
import app.race2.UploadPhase;
import app.race2.UploadStatus;
import app.race2.UploadStatusKt;
import bb.a_2;
import bb.e_2;
import cb.i_2;
import cb.j;
import coach.tack.app.R;
import e3.i0_2;
import l2.o_2;
import na.q_2;
import o3.a0_2;
import t3.s_2;
import w1.g6_2;
import w1.h6_2;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

public final class UploadStatusRow extends j implements e_2 {
    /**
     * Null when the file has no upload record; every read below guards for that and falls back to
     * isDone or queueInfo.
     */
    public final FileStatus uploadRecord;
    public final boolean isDone;
    /**
     * Nullable; its phase REC hides the buttons and selects the recording texts, and PART counts
     * as in progress for the status colour.
     */
    public final RecordEntry queueInfo;
    /**
     * Held as j but handed to the button as a_2 when the row is built.
     */
    public final j onRetry;
    public final j onSkip;
    public final String taskKey;
    public final long elapsedMs;
    public final String statusText;
    public final Map extras;
    /**
     * Reference time for describeUploadStatus and for the relative activity time.
     */
    public final long nowMs;
    public final long sizeBytes;
    /**
     * When null, the size line has no server part.
     */
    public final TextProvider serverStatus;

    /**
     * Argument order differs from field order; both callbacks are cast to j here, so a function
     * that is not a j fails at construction with ClassCastException.
     */
    public UploadStatusRow(String str, long j, Map map, FileStatus fileStatus, TextProvider textProvider, long j2, boolean z, RecordEntry recordEntry, long j3, String str2, a_2 function0, a_2 function02) {
        super(2);
        this.taskKey = str;
        this.sizeBytes = j;
        this.extras = map;
        this.uploadRecord = fileStatus;
        this.serverStatus = textProvider;
        this.nowMs = j2;
        this.isDone = z;
        this.queueInfo = recordEntry;
        this.elapsedMs = j3;
        this.statusText = str2;
        this.onRetry = (j) function0;
        this.onSkip = (j) function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        int intValue = ((Number) obj2).intValue();
        Integer zero = 0;
        // With flag bits such as 2 (2 & 11 = 2) and composer.E() true, composer.R() is called and
        // nothing is built; 6 also gives 2, while 3 or 10 build the row.
        if ((intValue & 11) == 2 && composer.E()) {
            composer.R();
        } else {
            float padding = 12;
            l2.l_2 modifierCompanion = l2.l_2.a;
            o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, padding);
            k1.f_2 columnArrangement = k1.i_2.g(2);
            composer.W(-483455358);
            i0_2 measurePolicy = k1.q_2.a(columnArrangement, l2.b_2.a0, composer);
            composer.W(-1323940314);
            int keyHash = composer.P;
            z1.b1_2 localMap = composer.o();
            g3.n_2 nodeFactory = g3.i_2.b;
            h2.b_2 content = e3.a1_2.h(paddedModifier);
            composer.Z();
            // A new node is made through composer.n only when composer.O is true; otherwise
            // composer.l0 is called for the existing one. The same split recurs for the header row
            // and the button row.
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            g3.h_2 updater = g3.i_2.e;
            z1.o_2.T(updater, measurePolicy, composer);
            g3.h_2 updater2 = g3.i_2.d;
            z1.o_2.T(updater2, localMap, composer);
            g3.h_2 updater3 = g3.i_2.f;
            // The keyHash update runs when composer.O is true or i_2.b returns false for
            // composer.M() and keyHash.
            if (composer.O || !i_2.b(composer.M(), keyHash)) {
                android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, updater3);
            }
            ComposeUtil.invokeContentGroup(composer, content, composer, zero, 2058660585);
            l2.f_2 verticalAlignment = l2.b_2.Y;
            composer.W(693286680);
            i0_2 rowPolicy = k1.x0_2.a(k1.i_2.a, verticalAlignment, composer);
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
            z1.o_2.T(updater, rowPolicy, composer);
            z1.o_2.T(updater2, rowLocalMap, composer);
            if (composer.O || !i_2.b(composer.M(), rowKeyHash)) {
                android.support.v4.media.session.a_2.y(rowKeyHash, composer, rowKeyHash, updater3);
            }
            ComposeUtil.invokeContentGroup(composer, rowContent, composer, zero, 2058660585);
            String taskKey = this.taskKey;
            // formatValue(8, composer) yields the label String from the TextProvider that
            // buildRecordingLabel returns.
            String label = SailingHelpersKt.buildRecordingLabel(taskKey, this.elapsedMs, UploadUtils.uploader).formatValue(8, composer);
            long labelColor = TextDefaults.outlineColor();
            z1.a2_2 localTypography = w1.j6_2.a;
            a0_2 labelStyle = ((h6_2) composer.l(localTypography)).k;
            s_2 fontWeight = s_2.V;
            float weight = 1.0F;
            // The weight must be positive and is capped at Float.MAX_VALUE; with 1.0 and fill true
            // the label takes the width the status text leaves in the row.
            if (!(1.0F > 0.0)) {
                String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ",
                        "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            g6_2.b(label, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), labelColor, 0L, fontWeight,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 196608, 0, 65496);
            a0_2 statusStyle = ((h6_2) composer.l(localTypography)).i;
            FileStatus uploadRecord = this.uploadRecord;
            boolean isDone = this.isDone;
            RecordEntry queueInfo = this.queueInfo;
            // Done wins with textColor; FAILED gives backgroundColor; UPLOADING, PREPARING, a PART
            // queue entry or a REC queue entry give onSurfaceColor; anything else, including no
            // record and no queue entry, gives backgroundColor. For example, record null with
            // queue phase PART yields onSurfaceColor.
            long statusColor = isDone ? TextDefaults.textColor()
                    : (uploadRecord != null ? uploadRecord.phase : null) == UploadStatus.FAILED ? TextDefaults.backgroundColor()
                    : (uploadRecord != null ? uploadRecord.phase : null) != UploadStatus.UPLOADING
                    && (uploadRecord != null ? uploadRecord.phase : null) != UploadStatus.PREPARING
                    && (queueInfo != null ? queueInfo.phase : null) != UploadPhase.PART
                    ? (queueInfo != null ? queueInfo.phase : null) == UploadPhase.REC ? TextDefaults.onSurfaceColor() : TextDefaults.backgroundColor()
                    : TextDefaults.onSurfaceColor();
            g6_2.b(this.statusText, null, statusColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 0, 0, 65530);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
            // The size line is the size label, an optional gzip part and an optional server part,
            // each extra part built with the " · " separator.
            String sizeText = SailingHelpersKt.resolveLabel(SailingHelpersKt.buildSizeLabel(taskKey, this.sizeBytes, this.extras), composer);
            Number gzBytes;
            if (uploadRecord != null) {
                long bytes = uploadRecord.gzBytes;
                gzBytes = bytes;
                // A zero or negative gzBytes counts as unknown, so no gzip part is added.
                if (bytes <= 0L) {
                    gzBytes = null;
                }
            } else {
                gzBytes = null;
            }
            composer.W(69853707);
            String gzipText;
            if (gzBytes == null) {
                gzipText = null;
            } else {
                // Bytes become mebibytes with one decimal, e.g. 3670016 / 1048576 = 3.5 shown as
                // "3.5"; Locale.US keeps the dot as decimal mark whatever the device locale.
                gzipText = org.maplibre.geojson.a_2.m(" · ", sc.l_2.Q(R.string.ui_up_gzip, new Object[]{String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(gzBytes.longValue() / 1048576.0d)}, 1))}, composer));
            }
            composer.s(false);
            String empty = "";
            // Null parts become empty strings, so a_2.l always receives three strings.
            if (gzipText == null) {
                gzipText = "";
            }
            composer.W(69857282);
            TextProvider serverStatus = this.serverStatus;
            String serverText = serverStatus == null ? null : org.maplibre.geojson.a_2.m(" · ", sc.l_2.Q(R.string.ui_up_server_is, new Object[]{serverStatus.formatValue(8, composer)}, composer));
            composer.s(false);
            g6_2.b(android.support.v4.media.session.a_2.l(sizeText, gzipText, serverText != null ? serverText : empty), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.l(localTypography)).l, composer, 0, 0, 65530);
            long keyColor = r2.q_2.b(0.6F, TextDefaults.errorColor());
            a0_2 keyStyle = ((h6_2) composer.l(localTypography)).o;
            g6_2.b(taskKey, null, keyColor, sc.d_2.I(10), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, keyStyle, composer, 3072, 0, 65522);
            long nowMs = this.nowMs;
            String stateText;
            if (uploadRecord != null) {
                composer.W(69869349);
                // An upload record takes precedence over isDone, so a finished file that still has
                // a record gets describeUploadStatus text instead of the done text.
                stateText = RecordingUploader.describeUploadStatus(uploadRecord, nowMs, StaticLambda.onClear).formatValue(8, composer);
                composer.s(false);
            } else if (isDone) {
                stateText = org.maplibre.geojson.a_2.s(composer, 69870370, R.string.ui_up_done, composer, false);
            } else {
                // Without a record and not done, a REC queue entry gets the recording-hour text,
                // and anything else, null queueInfo included, gets the not-queued text.
                stateText = (queueInfo != null ? queueInfo.phase : null) == UploadPhase.REC
                        ? org.maplibre.geojson.a_2.s(composer, 69873421, R.string.ui_up_rec_hour_closes, composer, false)
                        : org.maplibre.geojson.a_2.s(composer, 69875688, R.string.ui_up_not_queued, composer, false);
            }
            // State colour uses only isDone and FAILED; in-progress phases stay outlineColor here,
            // unlike the status colour.
            long stateColor = isDone ? TextDefaults.textColor() : (uploadRecord != null ? uploadRecord.phase : null) == UploadStatus.FAILED ? TextDefaults.backgroundColor() : TextDefaults.outlineColor();
            a0_2 stateStyle = ((h6_2) composer.l(localTypography)).l;
            String recordStamp = UploadStatusKt.getRecordStamp(taskKey);
            // The identifier uses the record stamp when getRecordStamp finds one and the whole
            // taskKey otherwise, so rows sharing a stamp get the same identifier.
            g6_2.b(stateText, h3.l0_2.t(modifierCompanion, "upload_state_".concat(recordStamp == null ? taskKey : recordStamp)), stateColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, stateStyle, composer, 0, 0, 65528);
            composer.W(69886333);
            if (uploadRecord != null) {
                int lastCode = uploadRecord.lastCode;
                long chunkOff = uploadRecord.chunkOff;
                // Details appear only for an unfinished record that has a chunk offset of 0 or
                // more or a non-zero last HTTP code.
                if (!isDone && (chunkOff >= 0L || lastCode != 0)) {
                    composer.W(69889622);
                    // Offset in mebibytes and length in whole KiB by integer division, e.g.
                    // chunkOff 5242880 and chunkLen 262144 give "5.0" and 256; a chunkLen of 1536
                    // gives 1.
                    String chunkText = chunkOff >= 0L
                            ? sc.l_2.Q(R.string.ui_up_chunk, new Object[]{String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(chunkOff / 1048576.0d)}, 1)), Integer.valueOf(uploadRecord.chunkLen / 1024)}, composer)
                            : null;
                    composer.s(false);
                    String httpText;
                    // A stored HTTP code is shown as is; with a chunk offset but code 0, the
                    // no-answer text is used instead.
                    if (lastCode != 0) {
                        composer.W(69894739);
                        httpText = sc.l_2.Q(R.string.ui_up_last_http, new Object[]{Integer.valueOf(lastCode)}, composer);
                        composer.s(false);
                    } else if (chunkOff >= 0L) {
                        httpText = org.maplibre.geojson.a_2.s(composer, 69897255, R.string.ui_up_no_answer, composer, false);
                    } else {
                        composer.W(-2128107874);
                        composer.s(false);
                        httpText = null;
                    }
                    // Relative time is built from the composition's Context, the record's
                    // lastActivityMs and nowMs as the reference.
                    String activityText = UploadUtils.formatRelativeTime((Context) composer.l(AndroidCompositionLocals_androidKt.b), uploadRecord.lastActivityMs, nowMs);
                    composer.W(69901985);
                    int fails = uploadRecord.fails;
                    // The failure count uses a plural resource and is omitted at 0; e.g. 2 selects
                    // the plural form for 2 and passes 2 as its argument.
                    String failsText = fails > 0
                            ? sc.l_2.K(R.plurals.ui_up_failed_attempts, fails, new Object[]{Integer.valueOf(fails)}, composer)
                            : null;
                    composer.s(false);
                    // The four parts, some of which may be null, go through oa.k_2.c0 and
                    // oa.m_2.u0 with " · " as separator.
                    String details = oa.m_2.u0(oa.k_2.c0(new String[]{chunkText, httpText, activityText, failsText}), " · ", null, null, null, 62);
                    g6_2.b(details, null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.l(localTypography)).o, composer, 0, 0, 65530);
                }
            }
            composer.s(false);
            composer.W(69909205);
            // Buttons appear unless the file is done or its queue entry is REC; a null queueInfo
            // still gets them.
            if (!isDone && (queueInfo != null ? queueInfo.phase : null) != UploadPhase.REC) {
                k1.f_2 buttonArrangement = k1.i_2.g(16);
                composer.W(693286680);
                i0_2 buttonPolicy = k1.x0_2.a(buttonArrangement, l2.b_2.X, composer);
                composer.W(-1323940314);
                int buttonKeyHash = composer.P;
                z1.b1_2 buttonLocalMap = composer.o();
                h2.b_2 buttonContent = e3.a1_2.h(modifierCompanion);
                composer.Z();
                if (composer.O) {
                    composer.n(nodeFactory);
                } else {
                    composer.l0();
                }
                z1.o_2.T(updater, buttonPolicy, composer);
                z1.o_2.T(updater2, buttonLocalMap, composer);
                if (composer.O || !i_2.b(composer.M(), buttonKeyHash)) {
                    android.support.v4.media.session.a_2.y(buttonKeyHash, composer, buttonKeyHash, updater3);
                }
                ComposeUtil.invokeContentGroup(composer, buttonContent, composer, zero, 2058660585);
                float noPadding = 0;
                k1.r0_2 retryPadding = new k1.r0_2(noPadding, noPadding, noPadding, noPadding);
                // The "btn_retry_" and "btn_skip_" identifiers take the full taskKey, unlike the
                // state identifier, which may use only the stamp.
                o_2 retryModifier = h3.l0_2.t(modifierCompanion, "btn_retry_".concat(taskKey));
                h2.b_2 retryContent = ButtonStyles.STYLE_SENARY;
                // Both buttons get zero padding on every side and run the callbacks passed to the
                // constructor.
                w1.l1_2.n((a_2) this.onRetry, retryModifier, false, null, null, retryPadding, null, retryContent, composer, 817889280, 380);
                composer.W(-1832826993);
                k1.r0_2 skipPadding = new k1.r0_2(noPadding, noPadding, noPadding, noPadding);
                o_2 skipModifier = h3.l0_2.t(modifierCompanion, "btn_skip_".concat(taskKey));
                h2.b_2 skipContent = ButtonStyles.STYLE_SEPTENARY;
                w1.l1_2.n((a_2) this.onSkip, skipModifier, false, null, null, skipPadding, null, skipContent, composer, 817889280, 380);
                android.support.v4.media.session.a_2.C(composer, false, false, true, false);
                composer.s(false);
            }
            android.support.v4.media.session.a_2.C(composer, false, false, true, false);
            composer.s(false);
        }
        return q_2.INSTANCE;
    }
}
