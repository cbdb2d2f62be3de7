/*
 * Draws one row for a single recording file and is called with a composer and a changed-flags
 * integer. The row holds a selection control tagged with the file name, then a weighted column of
 * three text lines: a time label, a size label with a form of the name, and the status text in the
 * given color. Last comes a button that starts an ActionRunner for this file. Selection, upload
 * and processing states are shared with the caller. The row reads them to decide checked and
 * enabled values, and passes the processing states, endpoint and lastResult on to ActionRunner
 * unchanged.
 */
package lt.velroren.app.screens;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.join2.ActionRunner;
import app.race2.ComposeUtil;
import app.race2.SailingHelpersKt;
import app.race2.TextDefaults;
import app.remote.FileToggleAction;
import app.screens.compose.ComposeLambda;
import app.ui2.AuthTokenStore;

import java.io.File;
import java.util.Set;

public final class FileRowItem extends cb.j implements bb.e_2 {

    public final File file;

    /**
     * Holds a Set of file names. The row counts as selected when the Set contains this file's
     * getName(), so two files with the same name share one selection entry.
     */
    public final z1.r0_2 selection;

    /**
     * Boolean state that disables both the selection control and the action button while it is
     * true.
     */
    public final z1.r0_2 uploading;

    public final String statusText;

    public final long statusColor;

    public final Context context;

    public final lb.a0_2 scope;

    /**
     * Holds the name of the file being processed, or null. The button in this row is enabled only
     * when it holds null.
     */
    public final z1.r0_2 processingName;

    public final z1.r0_2 processingProgress;

    public final z1.r0_2 processingCancelled;

    public final String endpoint;

    public final z1.r0_2 lastResult;

    public FileRowItem(File file, z1.r0_2 mutableState, z1.r0_2 mutableState2, String str, long color, Context context, lb.a0_2 coroutineScope, z1.r0_2 mutableState3, z1.r0_2 mutableState4, z1.r0_2 mutableState5, String str2, z1.r0_2 mutableState6) {
        super(2);
        this.file = file;
        this.selection = mutableState;
        this.uploading = mutableState2;
        this.statusText = str;
        this.statusColor = color;
        this.context = context;
        this.scope = coroutineScope;
        this.processingName = mutableState3;
        this.processingProgress = mutableState4;
        this.processingCancelled = mutableState5;
        this.endpoint = str2;
        this.lastResult = mutableState6;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        int changed = ((Number) obj2).intValue();
        Integer zero = 0;
        // Rendering runs unless the masked flags equal 2 and composer.E() is true. In that case
        // the else branch calls composer.R() and draws nothing.
        if ((changed & 11) != 2 || !composer.E()) {
            float rowPadding = 12;
            l2.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(l2.l_2.a, rowPadding);
            l2.f_2 alignment = l2.b_2.Y;
            composer.W(693286680);
            e3.i0_2 rowPolicy = k1.x0_2.a(k1.i_2.a, alignment, composer);
            composer.W(-1323940314);
            int rowKey = composer.P;
            z1.b1_2 rowLocals = composer.o();
            g3.j.I.getClass();
            g3.n_2 nodeFactory = g3.i_2.b;
            h2.b_2 rowContent = e3.a1_2.h(paddedModifier);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            z1.o_2.T(g3.i_2.e, rowPolicy, composer);
            z1.o_2.T(g3.i_2.d, rowLocals, composer);
            g3.h_2 setCompositeKey = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), Integer.valueOf(rowKey))) {
                android.support.v4.media.session.a_2.y(rowKey, composer, rowKey, setCompositeKey);
            }
            ComposeUtil.invokeContentGroup(composer, rowContent, composer, zero, 2058660585);
            // The checked value is selection.contains(name), and enabled is the negation of
            // uploading, so the selection cannot be changed here during an upload. The "chk_" tag
            // makes each row's control addressable by file name, e.g. "chk_gnss-a.csv".
            w1.q0_2.a(((Set) this.selection.getValue()).contains(this.file.getName()), new FileToggleAction(this.file, 15, this.selection), h3.l0_2.t(l2.l_2.a, "chk_" + this.file.getName()), !OnboardingScreenKt.unboxBoolean(this.uploading), null, null, composer, 0, 48);
            float weight = 1.0f;
            if (!(1.0f > 0.0)) {
                String message = android.support.v4.media.session.a_2.h(1.0f, "invalid weight ", "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // A weight of 1.0 with fill true lets the text column take the row width left over by
            // the selection control and the button.
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            composer.W(-483455358);
            e3.i0_2 columnPolicy = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer);
            composer.W(-1323940314);
            int columnKey = composer.P;
            z1.b1_2 columnLocals = composer.o();
            h2.b_2 columnContent = e3.a1_2.h(weightElement);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            z1.o_2.T(g3.i_2.e, columnPolicy, composer);
            z1.o_2.T(g3.i_2.d, columnLocals, composer);
            if (composer.O || !cb.i_2.b(composer.M(), Integer.valueOf(columnKey))) {
                android.support.v4.media.session.a_2.y(columnKey, composer, columnKey, setCompositeKey);
            }
            ComposeUtil.invokeContentGroup(composer, columnContent, composer, zero, 2058660585);
            z1.a2_2 typographyLocal = w1.j6_2.a;
            // The first line is a label built from the file name and its lastModified timestamp,
            // formatted with AuthTokenStore.timeFormat.
            w1.g6_2.b(SailingHelpersKt.recordingTimeLabel(this.file.getName(), this.file.lastModified(), AuthTokenStore.timeFormat).format(8, composer), null, TextDefaults.outlineColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2) composer.l(typographyLocal)).k, composer, 0, 0, 65530);
            // The second line joins the resolved recording label, built from the name and the byte
            // length, with " · " and the file name after kb.j calls that use "gnss-", ".csv",
            // ".nqs" and 30. Its color is derived from the error color with the factor 0.7.
            w1.g6_2.b(android.support.v4.media.session.a_2.l(SailingHelpersKt.resolveLabel(SailingHelpersKt.buildRecordingLabel(this.file.getName(), this.file.length(), oa.w_2.H), composer), " · ", kb.j.Q0(30, kb.j.D0(kb.j.D0(kb.j.C0(this.file.getName(), "gnss-"), ".csv"), ".nqs"))), null, r2.q_2.b(0.7f, TextDefaults.errorColor()), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2) composer.l(typographyLocal)).o, composer, 0, 0, 65530);
            o3.a0_2 textStyle = ((w1.h6_2) composer.l(typographyLocal)).l;
            // The status line is tagged "cap_status_" plus the file name and drawn with the
            // caller's statusText and statusColor.
            l2.o_2 statusModifier = h3.l0_2.t(l2.l_2.a, "cap_status_" + this.file.getName());
            String str = this.statusText;
            long color = this.statusColor;
            w1.g6_2.b(str, statusModifier, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
            composer.s(false);
            composer.s(true);
            composer.s(false);
            composer.s(false);
            // ActionRunner receives the file plus every shared processing state, so progress,
            // cancellation and the last result are written to the caller's states and not held in
            // this row.
            ActionRunner actionRunner = new ActionRunner(this.file, this.context, this.scope, this.processingName, this.processingProgress, this.processingCancelled, this.endpoint, this.lastResult);
            z1.r0_2 nameState = this.processingName;
            // For example, if processingName holds "b.csv" and uploading is false, enabled is
            // false. The button works only when processingName is null and uploading is false.
            boolean enabled = ((String) nameState.getValue()) == null && !((Boolean) this.uploading.getValue()).booleanValue();
            k1.r0_2 buttonPadding = w1.f0_2.a;
            // The button content is a ComposeLambda built over this file and nameState.
            w1.l1_2.a(actionRunner, null, enabled, null, w1.f0_2.a(TextDefaults.buttonContainerColor(), TextDefaults.buttonContentColor(), composer, 12), null, null, null, null, h2.g_2.b(composer, -569405124, new ComposeLambda(this.file, 1, nameState)), composer, 805306368, 490);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        } else {
            // On a skipped pass nothing is emitted again.
            composer.R();
        }
        return na.q_2.a;
    }
}
