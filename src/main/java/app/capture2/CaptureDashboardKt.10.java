package app.capture2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import coach.tack.app.R;

import app.cards.DetailCardState;
import app.capture2.PanelLambda;
import app.cards.ToggleRowLambda;
import app.join2.JoinDrillContent;
import app.race2.ComposeUtil;
import app.race2.RtkUiState;
import app.race2.TextDefaults;
import app.ui2.DelegatingJob;
import app.ui2.DialogActionLambda;
import app.buoy.FleetScreenContent;
import app.ui2.LabeledCardLambda;

import lt.velroren.app.screens.RtkStatusState;
import lt.velroren.app.screens.UnitAction;

import w1.g6_2;

public abstract class CaptureDashboardKt {
    public static final int defaultWeight;
    public static final long calmColor;
    public static final long accentColor;

    public static final void faceSwitch(boolean checked, bb.c_2 onChange, z1.n_2 composer, int changed) {
        cb.i_2.f("onChange", onChange);
        composer.X(1282123803);
        // Bits of "changed" that are still unknown are filled in from the composer's own comparison.
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.h(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The onChange bits are computed only when the caller left 0x70 at zero. 0x5b covers bit 0
        // and both argument fields. 18 = 2 + 16 means both arguments reported "not changed", so
        // drawing can be skipped.
        if ((((changed & 0x70) == 0 ? dirty | (composer.i(onChange) ? 32 : 16) : dirty) & 0x5b) == 18 && composer.E()) {
            composer.R();
        } else {
            long surface = TextDefaults.surface();
            p1.d_2 shape = p1.e_2.a;
            h1.o_2 border = TextDefaults.border();
            w1.z4_2.a(h3.l0_2.t(l2.l_2.a, "face_switch"), shape, surface, 0L, 0.0F, 0.0F, border,
                    h2.g_2.b(composer, -789839434, new FleetScreenContent(checked, onChange, 1)), composer, 12582918, 56);
        }
        // This runs after both branches, so the stored lambda keeps the caller's original changed
        // flags whether or not drawing was skipped.
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new JoinDrillContent(changed, onChange, checked);
        }
    }

    public static final void settingsRow(String title, String subtitle, bb.a_2 onClick, z1.n_2 composer, int changed) {
        Integer zero = 0;
        composer.X(1475003088);
        // Only title and subtitle are compared here. The onClick bits come only from changed.
        int dirty = changed | (composer.g(title) ? 4 : 2) | (composer.g(subtitle) ? 32 : 16);
        // 0x2db keeps bit 0 and the three argument fields. 146 = 2 + 16 + 128 means every argument
        // reported "not changed".
        if ((dirty & 0x2db) == 146 && composer.E()) {
            composer.R();
        } else {
            l2.l_2 modifier = l2.l_2.a;
            float weight = 1.0F;
            l2.o_2 fillWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F);
            composer.W(124646249);
            // The click action is created only when the slot is empty. Later passes reuse the
            // stored one.
            Object remembered = composer.M();
            if (remembered == z1.k_2.a) {
                remembered = new UnitAction(28, onClick);
                composer.i0(remembered);
            }
            bb.a_2 clickAction = (bb.a_2) remembered;
            composer.s(false);
            l2.o_2 rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(fillWidth, false,
                    null, null, clickAction, 7), 0.0F, 6, 1);
            l2.f_2 centerVertically = l2.b_2.Y;
            composer.W(693286680);
            e3.i0_2 rowPolicy = k1.x0_2.a(k1.i_2.a, centerVertically, composer);
            composer.W(-1323940314);
            int rowKeyHash = composer.P;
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
            g3.h_2 setKeyHash = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), rowKeyHash)) {
                android.support.v4.media.session.a_2.y(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeUtil.emitContent(composer, rowContent, composer, zero, 2058660585);
            // The weight must be above zero. With the constant 1 this check always passes.
            if (!(1.0F > 0.0)) {
                String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ",
                        "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // The weighted column fills the row width left over, so the trailing arrow stays at
            // the end.
            LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            composer.W(-483455358);
            e3.i0_2 columnPolicy = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer);
            composer.W(-1323940314);
            int columnKeyHash = composer.P;
            z1.b1_2 columnLocals = composer.o();
            h2.b_2 columnContent = e3.a1_2.h(element);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            z1.o_2.T(setPolicy, columnPolicy, composer);
            z1.o_2.T(setLocals, columnLocals, composer);
            if (composer.O || !cb.i_2.b(composer.M(), columnKeyHash)) {
                android.support.v4.media.session.a_2.y(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            columnContent.i(new z1.n1_2(composer), composer, zero);
            composer.W(2058660585);
            // The title bits (0xe) pass straight through. 0xc00 is fixed because the font size is
            // a constant.
            g6_2.b(title, null, TextDefaults.textPrimary(), sc.d_2.I(15), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, dirty & 0xe | 0xc00, 0, 131058);
            // Shifting right by 3 moves the subtitle field (0x70) into the first argument's slot
            // (0xe).
            g6_2.b(subtitle, null, TextDefaults.textSecondary(), sc.d_2.I(12), null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, dirty >> 3 & 0xe | 0xc00, 0, 131058);
            composer.s(false);
            composer.s(true);
            composer.s(false);
            composer.s(false);
            g6_2.b("\u203a", null, TextDefaults.textSecondary(), sc.d_2.I(20), null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 3078, 0, 131058);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new DialogActionLambda(title, subtitle, onClick, changed, 1);
        }
    }

    public static final void surfaceCard(PanelLambda panel, z1.n_2 composer, int changed) {
        composer.X(-1513936308);
        // surfaceCard has one argument, so 0xb checks bit 0 and that field. The value 2 means
        // unchanged.
        if ((((composer.i(panel) ? 4 : 2) | changed) & 0xb) == 2 && composer.E()) {
            composer.R();
        } else {
            long background = r2.q_2.b(0.14F, TextDefaults.accent());
            p1.d_2 shape = TextDefaults.roundedShape(14);
            w1.z4_2.a(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F), shape, background, 0L, 0.0F, 0.0F, null,
                    h2.g_2.b(composer, 709067751, new SurfaceCardLambda(panel)), composer, 12582918, 120);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new SurfaceCardLambda(panel, changed);
        }
    }

    public static final void toggleRow(String label, boolean checked, bb.a_2 onToggle, z1.n_2 composer, int changed) {
        composer.X(2071095345);
        // The label bits are computed only when the caller left 0xe at zero. The checked and
        // onToggle bits are always compared.
        int dirty = ((changed & 0xe) == 0 ? changed | (composer.g(label) ? 4 : 2) : changed) | (composer.h(checked) ? 32 : 16)
                | (composer.i(onToggle) ? 256 : 128);
        if ((dirty & 0x2db) == 146 && composer.E()) {
            composer.R();
        } else {
            l2.o_2 fillWidth = androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F);
            composer.W(-1845082703);
            // The stored click action is rebuilt when the onToggle field reads 256 ("changed"). It
            // is also built when the slot is empty. Otherwise the earlier instance is reused.
            int onToggleChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object remembered = composer.M();
            if (onToggleChanged != 0 || remembered == z1.k_2.a) {
                remembered = new DelegatingJob(3, onToggle);
                composer.i0(remembered);
            }
            bb.a_2 clickAction = (bb.a_2) remembered;
            composer.s(false);
            l2.o_2 rowModifier = androidx.compose.foundation.a_2.e(fillWidth, false, null, null, clickAction, 7);
            l2.f_2 centerVertically = l2.b_2.Y;
            composer.W(693286680);
            e3.i0_2 rowPolicy = k1.x0_2.a(k1.i_2.a, centerVertically, composer);
            composer.W(-1323940314);
            int rowKeyHash = composer.P;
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
            z1.o_2.T(g3.i_2.e, rowPolicy, composer);
            z1.o_2.T(g3.i_2.d, rowLocals, composer);
            g3.h_2 setKeyHash = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), rowKeyHash)) {
                android.support.v4.media.session.a_2.y(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            org.maplibre.geojson.a_2.z(0, rowContent, new z1.n1_2(composer), composer, 2058660585);
            long secondary = TextDefaults.textSecondary();
            composer.W(-351083046);
            long unspecified = r2.q_2.g;
            w1.d1_2 colorScheme = (w1.d1_2) composer.l(w1.g1_2.a);
            w1.z3_2 defaults = colorScheme.S;
            // The default switch colors are built once and stored on the color scheme. Later rows
            // then reuse them.
            if (defaults == null) {
                defaults = colorScheme.S = new w1.z3_2(w1.g1_2.b(colorScheme, y1.s_2.d), w1.g1_2.b(colorScheme, y1.s_2.f),
                        r2.q_2.b(0.38F, w1.g1_2.b(colorScheme, y1.s_2.a)), r2.q_2.b(0.38F, w1.g1_2.b(colorScheme, y1.s_2.b)));
            }
            long calm = CaptureDashboardKt.calmColor;
            // calmColor is used for the checked state unless it equals the unspecified value,
            // which falls back to the defaults. The same calmColor marks the "fixed" RTK status.
            long checkedColor = calm == unspecified ? defaults.a : calm;
            long uncheckedColor = secondary == unspecified ? defaults.b : secondary;
            // Both disabled colors always resolve to the stored defaults, since unspecified is
            // compared with itself.
            long disabledCheckedColor = unspecified != unspecified ? unspecified : defaults.c;
            long disabledUncheckedColor = unspecified == unspecified ? defaults.d : unspecified;
            w1.z3_2 colors = new w1.z3_2(checkedColor, uncheckedColor, disabledCheckedColor, disabledUncheckedColor);
            composer.s(false);
            // Shifting right by 3 moves checked (0x70) and onToggle (0x380) into the first two
            // fields. Masking with 0x7e keeps just those two, e.g. 0x90 becomes 0x12.
            w1.a4_2.a(checked, onToggle, null, false, colors, null, composer, dirty >> 3 & 0x7e, 44);
            g6_2.b(label, null, TextDefaults.textPrimary(), sc.d_2.I(15), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, dirty & 0xe | 0xc00, 0, 131058);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ToggleRowLambda(label, checked, onToggle, changed);
        }
    }

    public static final void detailCard(String title, String subtitle, String detail, bb.a_2 onClick, z1.n_2 composer,
            int changed) {
        composer.X(-1447597659);
        // Title and subtitle are always compared. Detail (0x380) and onClick (0x1c00) are compared
        // only when the caller left their fields at zero.
        int dirty = (composer.g(title) ? 4 : 2) | changed | (composer.g(subtitle) ? 32 : 16);
        if ((changed & 0x380) == 0) {
            dirty |= composer.g(detail) ? 256 : 128;
        }
        // 0x16db covers bit 0 and four argument fields. 1170 = 2 + 16 + 128 + 1024 means all four
        // reported "not changed".
        if ((((changed & 0x1c00) == 0 ? dirty | (composer.i(onClick) ? 2048 : 1024) : dirty) & 0x16db) == 1170
                && composer.E()) {
            composer.R();
        } else {
            long background = r2.q_2.b(0.14F, TextDefaults.accent());
            p1.d_2 shape = TextDefaults.roundedShape(14);
            w1.z4_2.a(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F), shape, background, 0L, 0.0F, 0.0F, null,
                    h2.g_2.b(composer, -1137842240, new LabeledCardLambda(detail, onClick, title, subtitle)), composer,
                    12582918, 120);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new DetailCardState(title, subtitle, detail, onClick, changed);
        }
    }

    public static final void showRtkStatus(RtkUiState state, z1.n_2 composer, int changed) {
        Integer zero = 0;
        composer.X(2130528307);
        // Drawing is skipped only when the state field is 2 ("not changed"), bit 0 is clear and
        // composer.E() is true. 0xb keeps bits 0, 1 and 3.
        if (((changed | (composer.g(state) ? 4 : 2)) & 0xb) == 2 && composer.E()) {
            composer.R();
        } else {
            boolean connected = state.connected;
            int fixType = state.fixType;
            boolean stale = state.stale;
            int trackCount = state.trackCount;
            // Status label paired with its color.
            na.i_2 status;
            // The order of these tests matters. A disconnected receiver with no tracks shows
            // "waiting". A stale state, or fixType 0, shows "acquiring" even when connected.
            // Otherwise fixType 1 is fixed, 2 is float and any other nonzero value is single.
            // Disconnected with trackCount above 0 still reaches the fix tests.
            if (!connected && trackCount == 0) {
                composer.W(-611812861);
                String label = sc.l_2.P(R.string.cap_rtk_waiting, composer);
                long color = TextDefaults.textSecondary();
                status = org.maplibre.geojson.a_2.x(label, new r2.q_2(color), composer, false);
            } else if (!stale && fixType != 0) {
                if (fixType == 1) {
                    composer.W(-611807774);
                    status = org.maplibre.geojson.a_2.x(sc.l_2.P(R.string.cap_rtk_fixed, composer),
                            new r2.q_2(calmColor), composer, false);
                } else if (fixType == 2) {
                    composer.W(-611805533);
                    String label = sc.l_2.P(R.string.cap_rtk_float, composer);
                    long color = TextDefaults.accent();
                    status = org.maplibre.geojson.a_2.x(label, new r2.q_2(color), composer, false);
                } else {
                    composer.W(-611803486);
                    String label = sc.l_2.P(R.string.cap_rtk_single, composer);
                    long color = TextDefaults.textSecondary();
                    status = org.maplibre.geojson.a_2.x(label, new r2.q_2(color), composer, false);
                }
            } else {
                composer.W(-611810107);
                String label = sc.l_2.P(R.string.cap_rtk_acquiring, composer);
                long color = TextDefaults.textSecondary();
                status = org.maplibre.geojson.a_2.x(label, new r2.q_2(color), composer, false);
            }
            String statusText = (String) status.H;
            long statusColor = ((r2.q_2) status.L).a;
            l2.l_2 modifier = l2.l_2.a;
            l2.o_2 fillWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F);
            // The 6 pads the column above and below. It is also the gap before the accuracy text.
            float spacing = 6;
            l2.o_2 columnModifier = androidx.compose.foundation.layout.a_2.k(fillWidth, 0.0F, spacing, 1);
            composer.W(-483455358);
            e3.i0_2 columnPolicy = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer);
            composer.W(-1323940314);
            int columnKeyHash = composer.P;
            z1.b1_2 columnLocals = composer.o();
            g3.j.I.getClass();
            g3.n_2 nodeFactory = g3.i_2.b;
            h2.b_2 columnContent = e3.a1_2.h(columnModifier);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            g3.h_2 setPolicy = g3.i_2.e;
            z1.o_2.T(setPolicy, columnPolicy, composer);
            g3.h_2 setLocals = g3.i_2.d;
            z1.o_2.T(setLocals, columnLocals, composer);
            g3.h_2 setKeyHash = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), columnKeyHash)) {
                android.support.v4.media.session.a_2.y(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeUtil.emitContent(composer, columnContent, composer, zero, 2058660585);
            l2.f_2 centerVertically = l2.b_2.Y;
            composer.W(693286680);
            e3.i0_2 rowPolicy = k1.x0_2.a(k1.i_2.a, centerVertically, composer);
            composer.W(-1323940314);
            int rowKeyHash = composer.P;
            z1.b1_2 rowLocals = composer.o();
            h2.b_2 rowContent = e3.a1_2.h(modifier);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            z1.o_2.T(setPolicy, rowPolicy, composer);
            z1.o_2.T(setLocals, rowLocals, composer);
            if (composer.O || !cb.i_2.b(composer.M(), rowKeyHash)) {
                android.support.v4.media.session.a_2.y(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeUtil.emitContent(composer, rowContent, composer, zero, 2058660585);
            // One 8 sets both the dot's size and the gap after it, so they change together.
            float dotSize = 8;
            k1.n_2.a(androidx.compose.foundation.a_2.b(w8.b_2.l(androidx.compose.foundation.layout.d_2.m(modifier, dotSize),
                    p1.e_2.a), statusColor, r2.b0_2.a), composer, 0);
            t6.f_2.d(androidx.compose.foundation.layout.d_2.p(modifier, dotSize), composer);
            String caption = sc.l_2.P(R.string.cap_live_precision, composer);
            long primary = TextDefaults.textPrimary();
            t3.s_2 captionWeight = t3.s_2.V;
            g6_2.b(caption, null, primary, sc.d_2.I(13), captionWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199680, 0, 131026);
            t6.f_2.d(androidx.compose.foundation.layout.d_2.p(modifier, 10), composer);
            t3.s_2 statusWeight = t3.s_2.W;
            g6_2.b(statusText, null, statusColor, sc.d_2.I(13), statusWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 199680, 0, 131026);
            composer.W(-1797839257);
            // Accuracy is shown only while fixType is nonzero and the state is not stale. The gap
            // before it reuses the 6 used for the column padding.
            if (fixType != 0 && !stale) {
                t6.f_2.d(androidx.compose.foundation.layout.d_2.p(modifier, spacing), composer);
                g6_2.b(formatAccuracy(state.accuracy), null, TextDefaults.textPrimary(), sc.d_2.I(13), null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
            android.support.v4.media.session.a_2.C(composer, false, false, true, false);
            composer.s(false);
            int hintRes = state.hintRes;
            Number hint = hintRes;
            // A hintRes of 0 means no hint. It becomes null so no text is looked up or drawn.
            if (hintRes == 0) {
                hint = null;
            }
            composer.W(2040307131);
            if (hint != null) {
                String hintText = sc.l_2.P(hint.intValue(), composer);
                long secondary = TextDefaults.textSecondary();
                long fontSize = sc.d_2.I(11);
                g6_2.b(hintText, androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 2, 0.0F, 0.0F, 13), secondary,
                        fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            }
            composer.s(false);
            composer.W(2040310880);
            // The track line needs trackCount above 0. The format arguments are horizontal,
            // vertical, label and count, and this order must match the cap_rtk_track placeholders.
            if (trackCount > 0) {
                String trackText = sc.l_2.Q(R.string.cap_rtk_track, new Object[]{formatAccuracy(state.trackHorizontal),
                        formatAccuracy(state.trackVertical), state.trackLabel, trackCount}, composer);
                long secondary = TextDefaults.textSecondary();
                long fontSize = sc.d_2.I(11);
                g6_2.b(trackText, androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 3, 0.0F, 0.0F, 13), secondary,
                        fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            }
            android.support.v4.media.session.a_2.C(composer, false, false, true, false);
            composer.s(false);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new RtkStatusState(changed, 15, state);
        }
    }
}
