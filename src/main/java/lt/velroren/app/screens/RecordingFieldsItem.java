/*
 * Renders one lazy-list item for batch uploading of recordings, called with a scope, a composer
 * and a changed-flags integer. It shows a title and subtitle, an optional status message, and a
 * row with a select-not-on-server button and a clear-selection button. Below these come an upload
 * button, whose label depends on upload state, and a stop button shown only while an upload runs.
 * The uploading flag and the selection Set decide most of the enabled values. The upload task
 * receives every shared state, including the statusMessage and statusHighlighted that this item
 * draws.
 */
package lt.velroren.app.screens;

import android.content.Context;

import app.race2.ComposeUtil;
import app.race2.TextDefaults;
import app.sos.dispatch.DispatchLambda;
import app.survey2.SurveyUi;
import app.ui2.CoachScreensKt;
import app.ui2.UploadCoroutineTask;

import coach.tack.app.R;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class RecordingFieldsItem extends cb.j implements bb.f_2 {

    /**
     * Text drawn under the subtitle, and skipped when kb.j.w0 returns true for it.
     */
    public final z1.r0_2 statusMessage;

    /**
     * When true, the status message uses highlightColor; when false, it uses mutedColor.
     */
    public final z1.r0_2 statusHighlighted;

    public final z1.r0_2 uploading;

    public final List recordings;

    public final Context context;

    /**
     * Set of selected entries. Its size appears in the upload label, and when it is empty the
     * clear and upload buttons are disabled.
     */
    public final z1.r0_2 selection;

    public final z1.r0_2 uploadProgress;

    public final lb.a0_2 scope;

    public final z1.r0_2 batchProgress;

    /**
     * Passed both to the stop action and to the upload task, so the two refer to the same state
     * object.
     */
    public final z1.r0_2 batchCancelled;

    public final String endpoint;

    public final z1.r0_2 lastResult;

    public RecordingFieldsItem(z1.r0_2 mutableState, z1.r0_2 mutableState2, z1.r0_2 mutableState3, List list, Context context, z1.r0_2 mutableState4, z1.r0_2 mutableState5, lb.a0_2 coroutineScope, z1.r0_2 mutableState6, z1.r0_2 mutableState7, String str, z1.r0_2 mutableState8) {
        super(3);
        this.statusMessage = mutableState;
        this.statusHighlighted = mutableState2;
        this.uploading = mutableState3;
        this.recordings = list;
        this.context = context;
        this.selection = mutableState4;
        this.uploadProgress = mutableState5;
        this.scope = coroutineScope;
        this.batchProgress = mutableState6;
        this.batchCancelled = mutableState7;
        this.endpoint = str;
        this.lastResult = mutableState8;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        l1.b_2 lazyListScope = (l1.b_2) obj;
        z1.n_2 composer = (z1.n_2) obj2;
        int changed = ((Number) obj3).intValue();
        Integer zero = 0;
        cb.i_2.f("$this$item", lazyListScope);
        // When the masked flags equal 16 and composer.E() is true, the item only calls
        // composer.R() and draws nothing.
        if ((changed & 81) == 16 && composer.E()) {
            composer.R();
        } else {
            float topPadding = 14;
            l2.l_2 modifierCompanion = l2.l_2.a;
            l2.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0f, topPadding, 0.0f, 0.0f, 13);
            float gap = 4;
            // The same gap of 4 spaces the column children, sets the status message's offset from
            // the subtitle and spaces the button row.
            k1.f_2 spacing = k1.i_2.g(gap);
            composer.W(-483455358);
            e3.i0_2 columnPolicy = k1.q_2.a(spacing, l2.b_2.a0, composer);
            composer.W(-1323940314);
            int columnKey = composer.P;
            z1.b1_2 columnLocals = composer.o();
            g3.j.I.getClass();
            g3.n_2 nodeFactory = g3.i_2.b;
            h2.b_2 columnContent = e3.a1_2.h(paddedModifier);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            z1.o_2.T(g3.i_2.e, columnPolicy, composer);
            z1.o_2.T(g3.i_2.d, columnLocals, composer);
            g3.h_2 setCompositeKey = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), Integer.valueOf(columnKey))) {
                android.support.v4.media.session.a_2.y(columnKey, composer, columnKey, setCompositeKey);
            }
            ComposeUtil.invokeContentGroup(composer, columnContent, composer, zero, 2058660585);
            String stringRes = SurveyUi.getStringRes(R.string.scr_rec_field, composer);
            z1.a2_2 typographyLocal = w1.j6_2.a;
            w1.g6_2.b(stringRes, null, TextDefaults.outlineColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2) composer.l(typographyLocal)).h, composer, 0, 0, 65530);
            w1.g6_2.b(SurveyUi.getStringRes(R.string.scr_rec_field_sub, composer), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2) composer.l(typographyLocal)).l, composer, 0, 0, 65530);
            composer.W(1561277767);
            // The status message appears only when kb.j.w0 returns false for its value, and its
            // color follows statusHighlighted.
            if (!kb.j.w0((String) this.statusMessage.getValue())) {
                w1.g6_2.b((String) this.statusMessage.getValue(), androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0f, gap, 0.0f, 0.0f, 13), ((Boolean) this.statusHighlighted.getValue()).booleanValue() ? TextDefaults.highlightColor() : TextDefaults.mutedColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2) composer.l(typographyLocal)).l, composer, 48, 0, 65528);
            }
            composer.s(false);
            l2.o_2 fillWidth = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f);
            k1.f_2 rowSpacing = k1.i_2.g(gap);
            composer.W(693286680);
            e3.i0_2 rowPolicy = k1.x0_2.a(rowSpacing, l2.b_2.X, composer);
            composer.W(-1323940314);
            int rowKey = composer.P;
            z1.b1_2 rowLocals = composer.o();
            h2.b_2 rowContent = e3.a1_2.h(fillWidth);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            z1.o_2.T(g3.i_2.e, rowPolicy, composer);
            z1.o_2.T(g3.i_2.d, rowLocals, composer);
            if (composer.O || !cb.i_2.b(composer.M(), Integer.valueOf(rowKey))) {
                android.support.v4.media.session.a_2.y(rowKey, composer, rowKey, setCompositeKey);
            }
            ComposeUtil.invokeContentGroup(composer, rowContent, composer, zero, 2058660585);
            z1.r0_2 uploadingState = this.uploading;
            // The select-not-on-server button is disabled during an upload. Its DispatchLambda
            // receives the recordings list, the context and the selection state.
            boolean selectEnabled = !OnboardingScreenKt.unboxBoolean(uploadingState);
            l2.o_2 selectModifier = h3.l0_2.t(modifierCompanion, "btn_select_not_on_server");
            List list = this.recordings;
            Context context = this.context;
            z1.r0_2 selectionState = this.selection;
            w1.l1_2.n(new DispatchLambda(list, context, selectionState, 22), selectModifier, selectEnabled, null, null, null, null, RecordingBatchLabels.selectNotOnServerContent, composer, 805306416, 504);
            composer.W(1710640519);
            // The clear action is built only when the value read back equals z1.k_2.a, and it is
            // then passed to composer.i0. Later passes therefore reuse the stored
            // StateToggleAction instead of making a new one.
            Object cachedClear = composer.M();
            z1.m0_2 empty = z1.k_2.a;
            if (cachedClear == empty) {
                cachedClear = new StateToggleAction(selectionState, 4);
                composer.i0(cachedClear);
            }
            bb.a_2 clearAction = (bb.a_2) cachedClear;
            composer.s(false);
            // Clear is enabled only when no upload runs and the selection is non-empty. For
            // example, uploading false with two entries selected gives true, and uploading false
            // with none selected gives false.
            w1.l1_2.n(clearAction, null, (((Boolean) uploadingState.getValue()).booleanValue() || ((Collection) selectionState.getValue()).isEmpty()) ? false : true, null, null, null, null, RecordingBatchLabels.clearSelectionContent, composer, 805306374, 506);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
            String label;
            // While uploading, the label is the uploadProgress text, or the short uploading string
            // when kb.j.w0 returns true for that text. Otherwise it is the upload-selected string
            // filled with the selection size, e.g. 3 for three selected entries.
            if (((Boolean) uploadingState.getValue()).booleanValue()) {
                composer.W(1155920983);
                label = (String) this.uploadProgress.getValue();
                if (kb.j.w0(label)) {
                    label = SurveyUi.getStringRes(R.string.scr_rec_uploading_short, composer);
                }
            } else {
                composer.W(1561310542);
                label = SurveyUi.getStringWithArgs(R.string.scr_rec_upload_selected, new Object[]{Integer.valueOf(((Set) selectionState.getValue()).size())}, composer);
            }
            composer.s(false);
            l2.o_2 uploadModifier = h3.l0_2.t(androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f), "btn_upload_selected");
            // Uses the same rule as the clear button, computed again from the current state
            // values.
            boolean uploadEnabled = (((Boolean) uploadingState.getValue()).booleanValue() || ((Collection) selectionState.getValue()).isEmpty()) ? false : true;
            // The task captures the scope, all shared states, the context and the endpoint. These
            // include statusMessage and statusHighlighted, the states the status line above reads.
            UploadCoroutineTask uploadTask = new UploadCoroutineTask(this.scope, uploadingState, selectionState, this.batchProgress, this.batchCancelled, this.context, this.uploadProgress, this.endpoint, this.lastResult, this.statusMessage, this.statusHighlighted);
            CoachScreensKt.OutlinedButton(label, uploadModifier, uploadEnabled, uploadTask, composer, 48, 0);
            composer.W(1561318250);
            // The stop button appears only while uploading. Its action is cached the same way as
            // the clear action and is built on batchCancelled.
            if (((Boolean) uploadingState.getValue()).booleanValue()) {
                composer.W(1561320131);
                Object cachedStop = composer.M();
                if (cachedStop == empty) {
                    cachedStop = new StateToggleAction(this.batchCancelled, 5);
                    composer.i0(cachedStop);
                }
                bb.a_2 stopAction = (bb.a_2) cachedStop;
                composer.s(false);
                w1.l1_2.n(stopAction, h3.l0_2.t(modifierCompanion, "btn_stop_batch"), false, null, null, null, null, RecordingBatchLabels.stopBatchContent, composer, 805306422, 508);
            }
            android.support.v4.media.session.a_2.C(composer, false, false, true, false);
            composer.s(false);
        }
        return na.q_2.a;
    }
}
