package app.capture2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.overlay.OverlayContent;
import app.prefs.PreferenceRowLambda;
import app.race2.ComposeUtil;
import app.race2.PreferenceSaver;
import app.race2.ScreenContentLambda;
import app.race2.ScreenLambda;
import app.race2.StatusRowContent;
import app.race2.TextDefaults;
import app.ui2.DeferredContent;
import app.ui2.PeriodicCountUpdater;
import app.ui2.ToggleAction;
import coach.tack.app.R;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import lt.velroren.app.screens.FieldLabelLambda;

import w1.g6_2;

public abstract class CaptureDashboardKt {
    public static final int defaultFlags;
    public static final long calmColor;
    public static final long accentColor;

    static {
        defaultFlags = 0;
        calmColor = r2.b0_2.c(4283750048L);
        accentColor = r2.b0_2.c(4284249730L);
    }

    public static final void showBanner(int changed, String title, String detail, z1.n_2 composer, boolean active) {
        composer.X(1439596175);
        // Each parameter holds a three-bit group: 4 when it changed, 2 when it did not. All three
        // unchanged gives 2 | 16 | 128 = 146 under mask 0x2db. Only then, and only if the composer
        // allows skipping, is the body skipped.
        if ((((composer.g(title) ? 4 : 2) | changed | (composer.g(detail) ? 32 : 16) | (composer.h(active) ? 256 : 128)) & 0x2db) == 146 && composer.E()) {
            composer.R();
        } else {
            long color = TextDefaults.tertiaryColor();
            w1.z4_2.a(null, TextDefaults.spacing(12), color, 0L, 0.0F, 0.0F, TextDefaults.accentBrush(),
                    h2.g_2.b(composer, -1941047318, new StatusRowContent(active, title, detail, 1)), composer, 12582912, 57);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            // The same title, detail, active and original changed are handed over, so a rerun of
            // this call sees the arguments it was first given.
            scope.d = new StatusRowContent(title, detail, active, changed);
        }
    }

    public static final void showSinkCard(SinkState state, int savingCount, z1.n_2 composer, int changed) {
        composer.X(-1176721848);
        int dirty;
        // The state bits are computed only when the caller left that group at zero. Otherwise the
        // caller's bits are kept as given.
        if ((changed & 0xe) == 0) {
            dirty = changed | (composer.g(state) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // 18 is 2 | 16: both state and savingCount read unchanged under mask 0x5b.
        if ((((changed & 0x70) == 0 ? dirty | (composer.e(savingCount) ? 32 : 16) : dirty) & 0x5b) == 18 && composer.E()) {
            composer.R();
        } else {
            Map sinks = state.sinks;
            int queued = state.queued;
            // Every sink except the local one
            LinkedHashMap remoteSinks = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) sinks.entrySet()) {
                if (!cb.i_2.b((String) entry.getKey(), "local")) {
                    remoteSinks.put(entry.getKey(), entry.getValue());
                }
            }
            int savingSinks;
            if (remoteSinks.isEmpty()) {
                savingSinks = 0;
            } else {
                savingSinks = 0;
                for (Map.Entry entry : (Set<Map.Entry>) remoteSinks.entrySet()) {
                    // This counts remote sinks whose value is ExpiredState or Idle and skips every
                    // other state. With only Failed sinks, savingSinks stays zero.
                    if (!(entry.getValue() instanceof ExpiredState) && !(entry.getValue() instanceof Idle)) {
                        continue;
                    }
                    savingSinks++;
                }
            }
            int failedSinks;
            if (remoteSinks.isEmpty()) {
                failedSinks = 0;
            } else {
                failedSinks = 0;
                for (Map.Entry entry : (Set<Map.Entry>) remoteSinks.entrySet()) {
                    if (entry.getValue() instanceof Failed) {
                        failedSinks++;
                    }
                }
            }
            composer.W(1326255216);
            Object remembered = composer.M();
            z1.m0_2 empty = z1.k_2.a;
            // The state is created only when the slot still holds the marker from z1.k_2.a. Later
            // passes reuse it, so the dialog stays open or closed across recomposition.
            if (remembered == empty) {
                remembered = z1.o_2.L(Boolean.FALSE, z1.m0_2.T);
                composer.i0(remembered);
            }
            z1.r0_2 detailsOpen = (z1.r0_2) remembered;
            composer.s(false);
            // Saving wins over holding, holding over connecting/ready
            String status;
            // The numbered saving text needs both a counted sink and a positive savingCount. With
            // savingCount 0 the plain saving text is used instead.
            if (savingSinks > 0 && savingCount > 0) {
                composer.W(1326258306);
                status = sc.l_2.Q(R.string.cap_sink_saving_n, new Object[]{savingCount}, composer);
                composer.s(false);
            } else {
                // Checks run in this order: saving, then holding when any sink failed or anything
                // is queued, then connecting or ready. For example, failedSinks 0 and queued 3
                // gives holding even while connecting.
                status = savingSinks > 0 ? org.maplibre.geojson.a_2.s(composer, 1326260726, R.string.cap_sink_saving, composer, false)
                        : failedSinks <= 0 && queued <= 0
                        ? state.connecting ? org.maplibre.geojson.a_2.s(composer, 1326265690, R.string.cap_sink_connecting, composer, false)
                        : org.maplibre.geojson.a_2.s(composer, 1326267637, R.string.cap_sink_ready, composer, false)
                        : org.maplibre.geojson.a_2.s(composer, 1326263543, R.string.cap_sink_holding, composer, false);
            }
            // This follows the same order as the status text: calmColor while saving, errorColor
            // when nothing failed and nothing is queued, onSurfaceColor otherwise.
            long dotColor = savingSinks > 0 ? calmColor : failedSinks <= 0 && queued <= 0 ? TextDefaults.errorColor() : TextDefaults.onSurfaceColor();
            l2.l_2 modifierBase = l2.l_2.a;
            l2.o_2 fillWidth = androidx.compose.foundation.layout.d_2.e(modifierBase, 1.0F);
            composer.W(1326275647);
            Object rememberedHandler = composer.M();
            // The handler is remembered once with the first detailsOpen. detailsOpen is remembered
            // as well, so the two stay paired for the life of this call site.
            if (rememberedHandler == empty) {
                rememberedHandler = new PeriodicCountUpdater(detailsOpen, null, 1);
                composer.i0(rememberedHandler);
            }
            bb.e_2 tapHandler = (bb.e_2) rememberedHandler;
            composer.s(false);
            l2.o_2 rowModifier = b3.f0_2.a(fillWidth, na.q_2.a, tapHandler);
            l2.f_2 verticalAlignment = l2.b_2.Y;
            composer.W(693286680);
            e3.i0_2 measurePolicy = k1.x0_2.a(k1.i_2.a, verticalAlignment, composer);
            composer.W(-1323940314);
            int compoundKey = composer.P;
            z1.b1_2 locals = composer.o();
            g3.j.I.getClass();
            g3.n_2 nodeFactory = g3.i_2.b;
            h2.b_2 content = e3.a1_2.h(rowModifier);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            z1.o_2.T(g3.i_2.e, measurePolicy, composer);
            z1.o_2.T(g3.i_2.d, locals, composer);
            g3.h_2 setCompoundKey = g3.i_2.f;
            // The compound key is written when a node is being inserted or when the stored value
            // differs from compoundKey.
            if (composer.O || !cb.i_2.b(composer.M(), compoundKey)) {
                android.support.v4.media.session.a_2.y(compoundKey, composer, compoundKey, setCompoundKey);
            }
            org.maplibre.geojson.a_2.z(0, content, new z1.n1_2(composer), composer, 2058660585);
            float dotSize = 8;
            k1.n_2.a(androidx.compose.foundation.a_2.b(w8.b_2.l(androidx.compose.foundation.layout.d_2.m(modifierBase, dotSize),
                    p1.e_2.a), dotColor, r2.b0_2.a), composer, 0);
            t6.f_2.d(androidx.compose.foundation.layout.d_2.p(modifierBase, dotSize), composer);
            g6_2.b(sc.l_2.Q(R.string.cap_sink_details, new Object[]{status}, composer), null, TextDefaults.errorColor(), sc.d_2.I(12), null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
            // The dialog is composed only while detailsOpen holds true. Its dismiss action is
            // remembered against that same state.
            if ((Boolean) detailsOpen.getValue()) {
                long dialogColor = TextDefaults.dividerColor();
                composer.W(1326290400);
                Object rememberedDismiss = composer.M();
                z1.r0_2 openState;
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateSetAction(openState = detailsOpen, 20);
                    composer.i0(rememberedDismiss);
                } else {
                    openState = detailsOpen;
                }
                bb.a_2 onDismiss = (bb.a_2) rememberedDismiss;
                composer.s(false);
                w1.w_2.a(onDismiss, h2.g_2.b(composer, -1075872037, new ScreenContentLambda(openState, 16)), null, null, null, CaptureComposables.sinkDialogTitle,
                        h2.g_2.b(composer, 38202102, new ScreenLambda(remoteSinks, 6, state)), null, dialogColor, 0L, 0L, 0L, 0.0F, null, composer, 1769526,
                        16028);
            }
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            // changed is passed as received, not dirty, so a rerun starts from the caller's bits
            // again.
            scope.d = new DeferredContent(state, savingCount, changed, 3);
        }
    }

    public static final void showBooleanPref(SharedPreferences preferences, String key, String title, String summary, boolean defaultValue, z1.n_2 composer,
            int changed) {
        composer.X(511073212);
        composer.W(-351763273);
        Object remembered = composer.M();
        // The preference is read only when the state is first created. Values written elsewhere
        // afterwards are not shown until this call leaves and re-enters composition.
        if (remembered == z1.k_2.a) {
            remembered = z1.o_2.L(preferences.getBoolean(key, defaultValue), z1.m0_2.T);
            composer.i0(remembered);
        }
        z1.r0_2 checkedState = (z1.r0_2) remembered;
        composer.s(false);
        // The switch shows checkedState, not a fresh read of the preference.
        showLabeledSwitchRow(title, summary, (Boolean) checkedState.getValue(), new PreferenceWriter(preferences, key, checkedState), composer, 0);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new MetricsPanelContent(preferences, key, title, summary, defaultValue, changed);
        }
    }

    public static final void showTextPref(SharedPreferences preferences, String key, String label, String defaultText, z1.n_2 composer, int changed) {
        composer.X(-1005203247);
        composer.W(-67157174);
        Object remembered = composer.M();
        if (remembered == z1.k_2.a) {
            String string = preferences.getString(key, defaultText);
            if (string == null) {
                string = defaultText;
            }
            remembered = z1.o_2.L(new u3.u_2(6, 0L, string), z1.m0_2.T);
            composer.i0(remembered);
        }
        z1.r0_2 textState = (z1.r0_2) remembered;
        composer.s(false);
        Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
        u3.u_2 value = (u3.u_2) textState.getValue();
        // Keys matched against "url" get a different keyboard option value than all other keys.
        q1.n0_2 keyboardOptions = new q1.n0_2(kb.j.a0(key, "url") ? 5 : 1, 27);
        l2.o_2 fillWidth = androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F);
        w1.m3_2.b(value, new PreferenceSaver(key, preferences, context, textState), fillWidth, false, null,
                h2.g_2.b(composer, -887073801, new FieldLabelLambda(label, 11)), null, keyboardOptions, null, true, 0, 0, null, null,
                null, composer, 1573248, 12582912, 0, 8224696);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new PreferenceRowLambda(preferences, key, label, defaultText, changed, 20);
        }
    }

    public static final void showColorOverlay(int value, int changed, z1.n_2 composer) {
        composer.X(1570513115);
        if ((((composer.e(value) ? 4 : 2) | changed) & 0xb) == 2 && composer.E()) {
            composer.R();
        } else {
            long background = r2.q_2.b(0.14F, calmColor);
            p1.d_2 shape = TextDefaults.spacing(16);
            w1.z4_2.a(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F), shape, background, 0L, 0.0F, 0.0F, null,
                    h2.g_2.b(composer, 2005112246, new OverlayContent(value, 14, (byte) 0)), composer, 12583302, 120);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new OverlayContent(value, changed);
        }
    }

    public static final void showLabeledSwitchRow(String title, String summary, boolean checked, bb.c_2 onCheckedChange, z1.n_2 composer, int changed) {
        Integer zero = 0;
        composer.X(-415326880);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.g(summary) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.h(checked) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.i(onCheckedChange) ? 2048 : 1024;
        }
        // 1170 is 2 | 16 | 128 | 1024, meaning all four parameters read unchanged under mask
        // 0x16db.
        if ((dirty & 0x16db) == 1170 && composer.E()) {
            composer.R();
        } else {
            l2.o_2 fillWidth = androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F);
            composer.W(-1673601033);
            // The handler is rebuilt when checked (256 in its group) or onCheckedChange (2048 in
            // its group) reads changed, so a click uses the current value and callback.
            int invalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object remembered = composer.M();
            if (invalid != 0 || remembered == z1.k_2.a) {
                remembered = new ToggleAction(2, onCheckedChange, checked);
                composer.i0(remembered);
            }
            bb.a_2 onClick = (bb.a_2) remembered;
            composer.s(false);
            l2.o_2 rowModifier = androidx.compose.foundation.a_2.e(fillWidth, false, null, null, onClick, 7);
            l2.f_2 verticalAlignment = l2.b_2.Y;
            composer.W(693286680);
            e3.i0_2 rowPolicy = k1.x0_2.a(k1.i_2.a, verticalAlignment, composer);
            composer.W(-1323940314);
            int rowKey = composer.P;
            z1.b1_2 rowLocals = composer.o();
            g3.j.I.getClass();
            g3.n_2 nodeFactory = g3.i_2.b;
            h2.b_2 rowContent = e3.a1_2.h(rowModifier);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            g3.h_2 setPolicy = g3.i_2.e;
            z1.o_2.T(setPolicy, rowPolicy, composer);
            g3.h_2 setLocals = g3.i_2.d;
            z1.o_2.T(setLocals, rowLocals, composer);
            g3.h_2 setCompoundKey = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), rowKey)) {
                android.support.v4.media.session.a_2.y(rowKey, composer, rowKey, setCompoundKey);
            }
            ComposeUtil.invokeContentGroup(composer, rowContent, composer, zero, 2058660585);
            if (!(1.0F > 0.0)) {
                String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ",
                        "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            composer.W(-483455358);
            e3.i0_2 columnPolicy = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer);
            composer.W(-1323940314);
            int columnKey = composer.P;
            z1.b1_2 columnLocals = composer.o();
            h2.b_2 columnContent = e3.a1_2.h(weight);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            z1.o_2.T(setPolicy, columnPolicy, composer);
            z1.o_2.T(setLocals, columnLocals, composer);
            if (composer.O || !cb.i_2.b(composer.M(), columnKey)) {
                android.support.v4.media.session.a_2.y(columnKey, composer, columnKey, setCompoundKey);
            }
            columnContent.i(new z1.n1_2(composer), composer, zero);
            composer.W(2058660585);
            // Only title's change bits (mask 0xe) are forwarded to the text call.
            g6_2.b(title, null, TextDefaults.titleColor(), sc.d_2.I(15), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty & 0xe | 0xc00, 0, 131058);
            // This shifts summary's group (bits 3 to 5) down into the first group, so 0x20 becomes
            // 0x4 and 0x10 becomes 0x2.
            g6_2.b(summary, null, TextDefaults.errorColor(), sc.d_2.I(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty >> 3 & 0xe | 0xc00, 0, 131058);
            composer.s(false);
            composer.s(true);
            composer.s(false);
            composer.s(false);
            // Shifting by 6 moves checked and onCheckedChange into the switch's first two groups,
            // and 0x7e keeps exactly those six bits.
            app.capture3.g5_2.a(checked, onCheckedChange, null, false, w1.l1_2.u(TextDefaults.backgroundColor(), calmColor, composer, 65532), null, composer,
                    dirty >> 6 & 0x7e, 92);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            // Like the other calls, this passes the caller's changed rather than the computed
            // dirty bits.
            scope.d = new BoatTaskLambda(title, summary, checked, onCheckedChange, changed);
        }
    }
}
