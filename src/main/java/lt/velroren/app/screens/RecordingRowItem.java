/*
 * Composes one entry of the recordings list for a TimedLabel row. A ScienceSource row wraps a
 * RunMeta and becomes a TimedItemCard, with a status derived from whether the run is open and
 * whether it is the active recording. Any other row is treated as a Local recording with a
 * LocalSession. It becomes a recordingCard with an optional RecordingCardBody, or, when it is in
 * pendingRows, a single dimmed line with the session name and time range. Recording state,
 * summaries, upload progress and selection come from holders passed in by the list. The stop and
 * delete callbacks are wrapped and remembered, so recomposition reuses them until a callback or
 * the row changes.
 */
package lt.velroren.app.screens;

import android.content.Context;

import coach.tack.app.R;

import java.util.ArrayList;
import java.util.Map;

import adapter.FunctionAdapter;
import app.capture2.CaptureUiState;
import h2.b_2;
import h2.g_2;
import lb.a0_2;
import app.sos.dispatch.DispatchLambda;
import bb.a_2;
import bb.c_2;
import bb.f_2;
import r2.q_2;
import cb.i_2;
import cb.j;
import w1.j6_2;
import w1.g6_2;
import w1.h6_2;
import app.capture4.RunMeta;
import app.race2.Model;
import app.race2.Local;
import app.race2.LocalSession;
import app.race2.PrefsStore;
import app.race2.RecordingUploader;
import app.race2.Report;
import app.race2.ScienceSource;
import app.race2.SessionSummaries;
import app.race2.StopRegistry;
import app.race2.TextDefaults;
import app.race2.TextParts;
import app.race2.TimedLabel;
import app.race2.UploadState;
import l2.l_2;
import app.survey2.SurveyUi;
import z1.n_2;
import z1.k_2;
import runtime.ComposerKt;
import runtime.EmptyValue;
import z1.r0_2;
import z1.z1_2;
import h3.l0_2;
import app.ui2.CallbackTask;
import widgets.UploadUtils;

public final class RecordingRowItem extends j implements f_2 {
    public final java.lang.String activeRecordingId;
    public final c_2 onStop;
    public final c_2 onDelete;
    public final ArrayList pendingRows;
    public final java.lang.String boatName;
    public final z1_2 recordingState;
    public final r0_2 summaries;
    public final r0_2 selectedState;
    public final r0_2 expandedState;
    public final z1_2 progressState;
    public final Context context;
    public final z1_2 uploadProgress;
    public final java.lang.String ownName;
    public final r0_2 typedState;
    public final a0_2 scope;
    public final r0_2 errorState;
    public final r0_2 issueState;

    public RecordingRowItem(java.lang.String activeId, c_2 onStop, c_2 onDelete, ArrayList pendingRows, java.lang.String boat, r0_2 recording, r0_2 summaries, r0_2 selected, r0_2 expanded, r0_2 progress, Context ctxIn, r0_2 uploadProgress, java.lang.String own, r0_2 typed, a0_2 scope, r0_2 err, r0_2 issue) {
        super(3);
        this.activeRecordingId = activeId;
        this.onStop = onStop;
        this.onDelete = onDelete;
        this.pendingRows = pendingRows;
        this.boatName = boat;
        this.recordingState = recording;
        this.summaries = summaries;
        this.selectedState = selected;
        this.expandedState = expanded;
        this.progressState = progress;
        this.context = ctxIn;
        this.uploadProgress = uploadProgress;
        this.ownName = own;
        this.typedState = typed;
        this.scope = scope;
        this.errorState = err;
        this.issueState = issue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TimedLabel row = (TimedLabel) obj;
        n_2 composer = (n_2) obj2;
        int changedFlags = ((Number) obj3).intValue();
        i_2.checkParam("row", row);
        // When the caller has not recorded whether the row changed, composer.changed(row) sets bit
        // 4 for changed or 2 for unchanged. The stop wrapper below uses that bit to rebuild when
        // the row changes.
        if ((changedFlags & 14) == 0) {
            changedFlags |= composer.changed(row) ? 4 : 2;
        }
        if ((changedFlags & 91) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(1931619071);
            if (row instanceof ScienceSource) {
                RunMeta m = ((ScienceSource) row).m;
                boolean running = ((CaptureUiState) recordingState.getValue()).running;
                i_2.checkParam("m", (Object) m);
                // A closed run is SAVED. An open run is RECORDING only while capture is running
                // and its runId equals activeRecordingId; otherwise it is INTERRUPTED. For
                // example, an open run whose id differs from the active one is INTERRUPTED even
                // while capture is running.
                UploadState status = !m.isOpen() ? UploadState.SAVED : running && m.runId.equals(activeRecordingId) ? UploadState.RECORDING : UploadState.INTERRUPTED;
                // The summary is looked up by the row label and is null when the map has no entry
                // for it.
                Report summary = (Report) ((Map) summaries.getValue()).get(row.getLabel());
                composer.startReplaceableGroup(1931624556);
                c_2 stopCallback = onStop;
                // The stop wrapper captures the row, so it is rebuilt when onStop changes or the
                // row changed. The delete wrapper below does not capture the row and is rebuilt
                // only when onDelete changes.
                boolean stopChanged = composer.changed(stopCallback) | (changedFlags & 14) == 4;
                Object onStopRow = composer.rememberedValue();
                EmptyValue empty = k_2.INSTANCE;
                if (stopChanged || onStopRow == empty) {
                    onStopRow = new CallbackTask(stopCallback, 10, row);
                    composer.updateRememberedValue(onStopRow);
                }
                composer.endGroup(false);
                composer.startReplaceableGroup(1931625482);
                c_2 deleteCallback = onDelete;
                boolean deleteChanged = composer.changed(deleteCallback);
                Object onDeleteRow = composer.rememberedValue();
                if (deleteChanged || onDeleteRow == empty) {
                    onDeleteRow = new FunctionAdapter(3, deleteCallback);
                    composer.updateRememberedValue(onDeleteRow);
                }
                composer.endGroup(false);
                OnboardingScreenKt.TimedItemCard(m, status, summary, (a_2) onStopRow, (c_2) onDeleteRow, composer, 512);
                composer.endGroup(false);
            } else {
                // The outer group is closed at once here, so Local row content sits outside it
                // while ScienceSource content stays inside.
                composer.endGroup(false);
                Local s = (Local) row;
                final LocalSession session = s.sess;
                final java.lang.String cardId = session.id;
                composer.startReplaceableGroup(1931630566);
                // Rows in pendingRows skip the full card and show only the dimmed line. Each
                // branch closes the group just opened exactly once.
                if (!pendingRows.contains(row)) {
                    composer.endGroup(false);
                    java.lang.String boat = boatName;
                    UploadState status = PrefsStore.uploadStateOf(s, boat);
                    Model cardState = OnboardingScreenKt.buildCardState(boat, progressState, summaries, s);
                    composer.startReplaceableGroup(1931651427);
                    // While the card state reports reading, a launched effect running a
                    // BackgroundJob for this recording is started, keyed on its list of part
                    // names.
                    if (cardState.reading) {
                        ArrayList parts = s.partNames();
                        ComposerKt.launchedEffect(new androidx.lifecycle.BackgroundJob(context, s, 11), parts, composer);
                    }
                    composer.endGroup(false);
                    // The first argument is the part count minus one, so 3 parts give 2 and a
                    // single part gives 0. The flag is true only for INTERRUPTED status.
                    TextParts note = SessionSummaries.recordingNote(s.parts.size() - 1, status == UploadState.INTERRUPTED);
                    // First part that reports an upload progress value
                    Float perPartProgress = null;
                    for (Object name2 : s.partNames()) {
                        perPartProgress = (Float) ((Map) this.uploadProgress.getValue()).get((java.lang.String) name2);
                        if (perPartProgress != null) {
                            break;
                        }
                    }
                    boolean hasUnsyncedParts = false;
                    // A row that is still RECORDING never counts as having unsynced parts.
                    // Otherwise, the first part with a non-null report that is neither empty nor
                    // finished sets the flag and ends the scan.
                    if (status != UploadState.RECORDING) {
                        for (Object name3 : s.partNames()) {
                            Report report = (Report) ((Map) this.summaries.getValue()).get((java.lang.String) name3);
                            if (report != null && !report.isEmpty2() && !report.isFinished()) {
                                hasUnsyncedParts = true;
                                break;
                            }
                        }
                    }
                    // A non-empty sessionId turns on the resend section of the body.
                    boolean hasJoinCode = session.sessionId.length() > 0;
                    Iterable lines = StopRegistry.INSTANCE.nonBlankLines(session.issues);
                    ArrayList filteredMessages = new ArrayList();
                    for (Object line : lines) {
                        java.lang.String text = (java.lang.String) line;
                        i_2.checkParam("line", text);
                        // Issue lines beginning with 'The recording ended without Stop at ' are
                        // dropped; every other non-blank line is kept.
                        if (!kb.j.startsWith(text, "The recording ended without Stop at ", false)) {
                            filteredMessages.add(line);
                        }
                    }
                    b_2 content = null;
                    // The body lambda is built only when some section would show something. With
                    // no note, no progress, no unsynced parts, no sessionId and no remaining
                    // issues, content stays null and the card gets no body.
                    if (note != null || perPartProgress != null || hasUnsyncedParts || hasJoinCode || !filteredMessages.isEmpty()) {
                        // The arguments map onto RecordingCardBody's constructor in order. ownName
                        // becomes its boatName, onDelete its onResend, typedState its resend error
                        // holder, errorState its retry holder and issueState its typedState.
                        content = g_2.composableLambda(composer, -1787330624, new RecordingCardBody(note, perPartProgress, filteredMessages, hasUnsyncedParts, s, hasJoinCode, summaries, ownName, onDelete, session, typedState, scope, errorState, issueState, context));
                    }
                    UploadUtils.recordingCard(cardState, new DispatchLambda(s, this.selectedState, this.expandedState, 24), org.maplibre.geojson.a_2.m("rec_card_", cardId), null, content, composer, 8, 8);
                } else {
                    String name = session.name;
                    long sessionStartMs = session.startedMs;
                    long lastPartMs = s.toMs;
                    i_2.checkParam("name", name);
                    i_2.checkParam("f", UploadUtils.defaultFormat);
                    java.lang.String dayFormat = "EEE d MMM";
                    // The end time is the later of startedMs and toMs, so a toMs before the start
                    // collapses the range to the start instant instead of running backwards.
                    long sessionEndMs = Math.max(sessionStartMs, lastPartMs);
                    // When start and end fall on the same day in the EEE d MMM format, the day is
                    // shown once and the two times are joined by an en dash. Otherwise each end
                    // shows its own day and time, separated by a spaced en dash.
                    java.lang.String range = i_2.areEqual(RecordingUploader.formatDate(4, sessionStartMs, dayFormat), RecordingUploader.formatDate(4, sessionEndMs, dayFormat)) ? RecordingUploader.formatDate(4, sessionStartMs, dayFormat) + ' ' + RecordingUploader.formatTime(14, sessionStartMs, false) + (char) 8211 + RecordingUploader.formatTime(14, sessionEndMs, false) : RecordingUploader.formatDate(4, sessionStartMs, dayFormat) + ' ' + RecordingUploader.formatTime(14, sessionStartMs, false) + " \u2013 " + RecordingUploader.formatDate(4, sessionEndMs, dayFormat) + ' ' + RecordingUploader.formatTime(14, sessionEndMs, false);
                    java.lang.String emptyText = SurveyUi.getStringWithArgs(R.string.scr_rec_empty, new Object[]{android.support.v4.media.session.a_2.l(name, " \u00b7 ", range)}, composer);
                    o3.a0_2 textStyle = ((h6_2) composer.consume(j6_2.INSTANCE)).textStyle;
                    // The pending line uses the error color at 0.6 alpha rather than the full
                    // error color.
                    long dimmedColor = q_2.withAlpha(0.6f, TextDefaults.errorColor());
                    // The line is tagged rec_empty_ plus the session id. It gets a DispatchLambda
                    // over the session and the selected and expanded holders, built with a
                    // different last argument from the one given to the full card.
                    g6_2.text(emptyText, l0_2.withTag(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.d_2.e(l_2.INSTANCE, 1.0f), false, null, null, new DispatchLambda(session, this.selectedState, this.expandedState, 23), 7), 6, 4), "rec_empty_" + cardId), dimmedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
                    composer.endGroup(false);
                }
            }
        }
        return na.q_2.INSTANCE;
    }
}
