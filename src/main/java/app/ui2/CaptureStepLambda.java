/*
 * Backs four different callbacks with one four-argument function object, and kind picks which one
 * runs. Kinds 0, 1 and 2 build list rows in Compose. Kind 0 shows one join request with a title, a
 * detail line and approve and reject buttons. Kinds 1 and 2 look up a TimedLabel by index and pass
 * it to the renderer held in payload. Any other kind records a capture step: it serializes the
 * step to JSON, inserts it as a queued event row in the capture database, logs the result and then
 * launches a CaptureStartJob. onStep queues that step path on the IO dispatcher.
 */
package app.ui2;

import coach.tack.app.R;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import app.capture2.CaptureStartJob;
import app.capture4.CaptureStore;
import app.core.AppHelpers;
import app.dispatch.QueuedEventInsert;
import app.join.JoinViewModel;
import app.race2.AppLog;
import app.race2.ComposeUtil;
import app.race2.JoinRequest;
import app.race2.Palette;
import app.race2.SessionBuffer;
import app.race2.TimeFormat;
import app.race2.TimedLabel;
import app.storage.DbWriter;
import app.survey2.FilmUtils;
import app.survey2.l_2;
import lt.velroren.app.capture.CaptureService;
import lt.velroren.app.capture.sinks.CaptureDb_Impl;

import org.json.JSONObject;

import bb.a_2;
import bb.Function4;
import cb.i_2;
import cb.j;
import e3.a1_2;
import e3.i0_2;
import app.core2.SupportSQLiteStatement;
import h2.b_2;
import k1.q_2;
import k1.x0_2;
import l2.o_2;
import lb.BuildersKt;
import na.k_2;
import oa.m_2;
import oa.m_2;
import t3.s_2;
import app.capture3.ButtonKt;
import w1.g6_2;
import w1.h6_2;
import w1.j6_2;
import z1.n_2;
import z1.b1_2;
import db.Database;
import z5.SharedSQLiteStatement;

/**
 * The arity given to super is 4, matching the four Object parameters of invoke, and every branch
 * returns na.q_2.INSTANCE.
 */
public final class CaptureStepLambda extends j implements Function4 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 are the list-row kinds, and every other value takes
     * the step-recording path.
     */
    public final int kind;
    /**
     * Holds the JoinViewModel for kind 0, the row renderer invoked as a b_2 for kinds 1 and 2, and
     * the tag string written into the step JSON on the default path.
     */
    public final Object payload;
    /**
     * Holds the List of JoinRequest for kind 0 and the list of TimedLabel for kinds 1 and 2. On
     * the default path it holds the CaptureService whose writer, device label and scope are used.
     */
    public final Object source;

    /**
     * The first argument becomes source and the third becomes payload, so callers pass them in
     * that order even though payload is declared before source.
     */
    public CaptureStepLambda(Object obj, int i, Object obj2) {
        super(4);
        this.kind = i;
        this.source = obj;
        this.payload = obj2;
    }

    /**
     * The step callback (the default kind): step index, label, auto flag and UTC time. The step is
     * queued on the capture's IO dispatcher, as the capture database refuses the main thread that a
     * step moved by hand comes from.
     */
    public final void onStep(int index, String label, boolean auto, long tUtcMs) {
        // The lambda captures index, label, flag and time and passes them boxed into invoke, so
        // the default branch's casts to Number, String and Boolean succeed. The CaptureService
        // cast requires that this object was built with a service as source.
        kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) ((CaptureService) this.source).scope,
                kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2) (scope, c) -> invoke(index, label, auto, tUtcMs));
    }

    @Override // bb.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // All branches run inside one try, so a checked exception such as a JSONException from
        // JSONObject.put leaves invoke through sneakyThrow.
        try {
            switch (this.kind) {
                case 0:
                    l2.l_2 modifierCompanion = l2.l_2.a;
                    l1.b_2 itemScope = (l1.b_2) obj;
                    // obj2 is the item index used to pick the request from source, and obj4
                    // carries the changed flags.
                    int index = ((Number) obj2).intValue();
                    n_2 composer0 = (n_2) obj3;
                    int changed = ((Number) obj4).intValue();
                    z1.m0_2 empty = z1.k_2.a;
                    JoinViewModel viewModel = (JoinViewModel) this.payload;
                    Integer zero = 0;
                    int dirty;
                    // When the bits of changed under mask 14 are clear, dirty gains 4 or 2
                    // depending on g for the item scope. The next condition does the same inline
                    // for mask 112, adding 32 or 16 from e for the index.
                    if ((changed & 14) == 0) {
                        dirty = changed | (composer0.g(itemScope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    // If the combined flags masked with 731 equal 146 and E returns true, only R
                    // is called and no row is built. For example, changed 0 with g and e both
                    // false gives 2 | 16 = 18, which does not match, so the row is drawn.
                    if ((((changed & 112) == 0 ? dirty | (composer0.e(index) ? 32 : 16) : dirty) & 731) == 146 && composer0.E()) {
                        composer0.R();
                    } else {
                        // The index must lie within the size of source, or get throws.
                        JoinRequest request = (JoinRequest) ((List) this.source).get(index);
                        composer0.W(164816953);
                        o_2 columnModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f), 0.0f, 6, 1);
                        composer0.W(-483455358);
                        i0_2 columnPolicy = q_2.a(k1.i_2.c, l2.b_2.a0, composer0);
                        composer0.W(-1323940314);
                        int columnKeyHash = composer0.P;
                        b1_2 columnLocals = composer0.o();
                        g3.n_2 columnFactory = g3.i_2.b;
                        b_2 columnContent = a1_2.h(columnModifier);
                        composer0.Z();
                        // O selects between n with the column factory and l0, and the row below
                        // repeats the same pattern.
                        if (composer0.O) {
                            composer0.n(columnFactory);
                        } else {
                            composer0.l0();
                        }
                        z1.o_2.T(g3.i_2.e, columnPolicy, composer0);
                        z1.o_2.T(g3.i_2.d, columnLocals, composer0);
                        g3.h_2 setColumnKeyHash = g3.i_2.f;
                        // a_2.y is skipped when O is false and M already equals the key hash P.
                        if (composer0.O || !i_2.areEqual(composer0.M(), columnKeyHash)) {
                            android.support.v4.media.session.a_2.y(columnKeyHash, composer0, columnKeyHash, setColumnKeyHash);
                        }
                        ComposeUtil.invokeContentGroup(composer0, columnContent, composer0, zero, 2058660585);
                        composer0.W(-1133581375);
                        String rawName = request.name;
                        // A blank or whitespace-only name falls back to the ui_ar_unnamed string
                        // resource.
                        String title = kb.j.isBlank(rawName) ? l_2.stringResource(R.string.ui_ar_unnamed, composer0) : rawName;
                        composer0.s(false);
                        g6_2.b(title, null, 0L, 0L, s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer0, 196608, 0, 131038);
                        String detail = request.detail;
                        String createdAt = request.createdAt;
                        Object parsed;
                        // Instant.parse expects an ISO-8601 instant. A malformed or null createdAt
                        // is caught and wrapped by createFailure, and the k_2 check below then
                        // turns it into a null createdMs.
                        try {
                            parsed = Instant.parse(createdAt).toEpochMilli();
                        } catch (Throwable th) {
                            parsed = AppHelpers.createFailure(th);
                        }
                        Long createdMs = (Long) (!(parsed instanceof k_2) ? parsed : null);
                        // The detail and the formatted time form a two-item list, and a missing
                        // time adds an empty string that the filter below drops.
                        Iterable parts = m_2.listOf(new String[]{detail,
                                createdMs != null ? TimeFormat.formatMillis(14, createdMs.longValue(), false) : ""});
                        ArrayList nonBlank = new ArrayList<>();
                        for (Object part : parts) {
                            if (!kb.j.isBlank((String) part)) {
                                nonBlank.add(part);
                            }
                        }
                        // Non-blank parts are joined with a spaced middle dot. A detail of dinghy
                        // with an unparsable createdAt gives just dinghy, and if both parts are
                        // blank the line is empty.
                        g6_2.b(m_2.joinToString(nonBlank, " \u00b7 ", null, null, null, 62), null, Palette.mutedText(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer0.l(j6_2.a)).l, composer0, 0, 0, 65530);
                        k1.f_2 spacing = k1.i_2.g(8);
                        composer0.W(693286680);
                        i0_2 rowPolicy = x0_2.a(spacing, l2.b_2.X, composer0);
                        composer0.W(-1323940314);
                        int rowKeyHash = composer0.P;
                        b1_2 rowLocals = composer0.o();
                        g3.n_2 rowFactory = g3.i_2.b;
                        b_2 rowContent = a1_2.h(modifierCompanion);
                        composer0.Z();
                        if (composer0.O) {
                            composer0.n(rowFactory);
                        } else {
                            composer0.l0();
                        }
                        z1.o_2.T(g3.i_2.e, rowPolicy, composer0);
                        z1.o_2.T(g3.i_2.d, rowLocals, composer0);
                        g3.h_2 setRowKeyHash = g3.i_2.f;
                        if (composer0.O || !i_2.areEqual(composer0.M(), rowKeyHash)) {
                            android.support.v4.media.session.a_2.y(rowKeyHash, composer0, rowKeyHash, setRowKeyHash);
                        }
                        ComposeUtil.invokeContentGroup(composer0, rowContent, composer0, zero, 2058660585);
                        composer0.W(955761667);
                        // Both g calls always run because | does not short-circuit. A new action
                        // is built and stored through i0 only when either call is true or M
                        // returns the empty sentinel; otherwise the stored action is reused.
                        boolean approveChanged = composer0.g(viewModel) | composer0.g(request);
                        Object approveAction = composer0.M();
                        if (approveChanged || approveAction == empty) {
                            approveAction = new JoinRequestAction(viewModel, request, 0);
                            composer0.i0(approveAction);
                        }
                        a_2 onApprove = (a_2) approveAction;
                        composer0.s(false);
                        // Both buttons pass 805306416 and 508. Only the action, the string given
                        // to t and the content lambda differ.
                        ButtonKt.n(onApprove, h3.l0_2.t(modifierCompanion, "btn_approve"), false, null, null, null, null, JoinButtonContent.approve, composer0, 805306416, 508);
                        composer0.W(955766948);
                        boolean rejectChanged = composer0.g(viewModel) | composer0.g(request);
                        Object rejectAction = composer0.M();
                        if (rejectChanged || rejectAction == empty) {
                            // Kind 1 of JoinRequestAction serves reject, as kind 0 serves approve,
                            // and each action sits under its own W key.
                            rejectAction = new JoinRequestAction(viewModel, request, 1);
                            composer0.i0(rejectAction);
                        }
                        a_2 onReject = (a_2) rejectAction;
                        composer0.s(false);
                        ButtonKt.n(onReject, h3.l0_2.t(modifierCompanion, "btn_reject"), false, null, null, null, null, JoinButtonContent.reject, composer0, 805306416, 508);
                        android.support.v4.media.session.a_2.C(composer0, false, true, false, false);
                        android.support.v4.media.session.a_2.C(composer0, false, true, false, false);
                        composer0.s(false);
                    }
                    return na.q_2.INSTANCE;
                case 1:
                    // This branch matches kind 2 below except that it casts source to ArrayList
                    // and uses a different W key. The flag handling mirrors kind 0.
                    l1.b_2 lazyListScope = (l1.b_2) obj;
                    int iIntValue2 = ((Number) obj2).intValue();
                    n_2 composer = (n_2) obj3;
                    int iIntValue3 = ((Number) obj4).intValue();
                    if ((iIntValue3 & 14) == 0) {
                        iIntValue3 |= composer.g(lazyListScope) ? 4 : 2;
                    }
                    if ((iIntValue3 & 112) == 0) {
                        iIntValue3 |= composer.e(iIntValue2) ? 32 : 16;
                    }
                    if ((iIntValue3 & 731) != 146 || !composer.E()) {
                        TimedLabel timedLabel = (TimedLabel) ((ArrayList) this.source).get(iIntValue2);
                        composer.W(-67705592);
                        ((b_2) this.payload).invoke(timedLabel, composer, 48);
                        composer.s(false);
                    } else {
                        composer.R();
                    }
                    return na.q_2.INSTANCE;
                case 2:
                    l1.b_2 lazyListScope2 = (l1.b_2) obj;
                    int iIntValue4 = ((Number) obj2).intValue();
                    n_2 composer2 = (n_2) obj3;
                    int iIntValue5 = ((Number) obj4).intValue();
                    if ((iIntValue5 & 14) == 0) {
                        iIntValue5 |= composer2.g(lazyListScope2) ? 4 : 2;
                    }
                    if ((iIntValue5 & 112) == 0) {
                        iIntValue5 |= composer2.e(iIntValue4) ? 32 : 16;
                    }
                    if ((iIntValue5 & 731) != 146 || !composer2.E()) {
                        TimedLabel timedLabel2 = (TimedLabel) ((List) this.source).get(iIntValue4);
                        composer2.W(1153478153);
                        ((b_2) this.payload).invoke(timedLabel2, composer2, 48);
                        composer2.s(false);
                    } else {
                        composer2.R();
                    }
                    return na.q_2.INSTANCE;
                default:
                    int iIntValue6 = ((Number) obj).intValue();
                    String str2 = (String) obj2;
                    boolean zBooleanValue = (Boolean) obj3;
                    long jLongValue = ((Number) obj4).longValue();
                    // A null label fails here, before any database work.
                    i_2.checkNotNullParameter("label", str2);
                    CaptureService captureService = (CaptureService) this.source;
                    DbWriter dbWriter = captureService.dbWriter;
                    // With no dbWriter nothing is written or logged, but the CaptureStartJob
                    // launch at the end still happens.
                    if (dbWriter != null) {
                        String str3 = captureService.deviceLabel;
                        String str4 = FilmUtils.relayTag;
                        // The tag, index, label, flag and time go under fixed keys. The success
                        // log reads label and index back from this object.
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("tag", (String) this.payload);
                        jSONObject.put("index", iIntValue6);
                        jSONObject.put("label", str2);
                        jSONObject.put("auto", zBooleanValue);
                        jSONObject.put("t_utc_ms", jLongValue);
                        CaptureStore captureStore = (CaptureStore) dbWriter.store;
                        // The device label is checked under the name boatId, so a null label
                        // throws here and is wrapped as a failure by the catch below.
                        i_2.checkNotNullParameter("boatId", str3);
                        Object o;
                        try {
                            String string2 = jSONObject.toString();
                            i_2.checkNotNullExpressionValue("toString(...)", string2);
                            // t_utc_ms was just put, so optLong returns the caller's time; the
                            // current clock is only the default for an absent key.
                            long jOptLong = jSONObject.optLong("t_utc_ms", System.currentTimeMillis());
                            Database roomDatabase = (CaptureDb_Impl) captureStore.db;
                            // The insert sits between c and the finally call to k, and o runs only
                            // after the insert returns. A throwing bind or insert therefore skips
                            // o but still reaches k.
                            roomDatabase.b();
                            roomDatabase.c();
                            try {
                                SharedSQLiteStatement statementPool = (QueuedEventInsert) captureStore.statementPool;
                                // The pooled statement is released in finally, so a failed bind or
                                // insert still hands it back to the pool.
                                SupportSQLiteStatement sqlStatementAcquire = statementPool.acquire();
                                long jC;
                                try {
                                    // Positions 1 to 6 receive 0, the device label, the relay tag
                                    // (or a v call when the tag is null), the event type
                                    // test_step, the JSON text and the step time.
                                    sqlStatementAcquire.z(0L, 1);
                                    sqlStatementAcquire.n(2, str3);
                                    if (str4 == null) {
                                        sqlStatementAcquire.v(3);
                                    } else {
                                        sqlStatementAcquire.n(3, str4);
                                    }
                                    sqlStatementAcquire.n(4, "test_step");
                                    sqlStatementAcquire.n(5, string2);
                                    sqlStatementAcquire.z(jOptLong, 6);
                                    // The long from c becomes o, the success value tested below.
                                    jC = sqlStatementAcquire.c();
                                } finally {
                                    statementPool.release(sqlStatementAcquire);
                                }
                                roomDatabase.o();
                                o = jC;
                            } finally {
                                roomDatabase.k();
                            }
                        } catch (Throwable th3) {
                            // Any throwable from the JSON, binding, insert or surrounding calls is
                            // wrapped instead of rethrown. A failed insert is therefore logged and
                            // does not stop the job launch below.
                            o = AppHelpers.createFailure(th3);
                        }
                        if (!(o instanceof k_2)) {
                            ((Number) o).longValue();
                            SessionBuffer sessionBuffer = AppLog.buffer;
                            String strOptString = jSONObject.optString("label");
                            int iOptInt = jSONObject.optInt("index");
                            Object obj6;
                            try {
                                // A failing queueSize is shown as -1. For example, the log reads
                                // step marker queued: Start (idx 2, queue=-1), whereas a size of 5
                                // prints queue=5.
                                obj6 = captureStore.queueSize();
                            } catch (Throwable th4) {
                                obj6 = AppHelpers.createFailure(th4);
                            }
                            Integer integer = -1;
                            AppLog.info("capture", "step marker queued: " + strOptString + " (idx " + iOptInt + ", queue=" + String.valueOf(obj6 instanceof k_2 ? integer : obj6) + ")");
                        }
                        // When o holds a wrapped failure, its message is logged with the capture
                        // tag.
                        Throwable th5 = na.l_2.exceptionOrNull(o);
                        if (th5 != null) {
                            SessionBuffer sessionBuffer2 = AppLog.buffer;
                            ComposeUtil.logError("step marker NOT queued: ", th5.getMessage(), "capture");
                        }
                    }
                    // Runs after every step call, whether or not a writer existed and whether or
                    // not the insert succeeded.
                    BuildersKt.launch(captureService.scope, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, c) -> new CaptureStartJob(0, captureService).run((kotlin.coroutines.Continuation) c), 3);
                    return na.q_2.INSTANCE;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
