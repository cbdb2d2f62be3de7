/*
 * Draws the coach and crew parts of the sailing app as static composable functions: session and
 * invite banners, camera status, a crew roster card, cards, buttons, labels and a progress bar.
 * Most methods have the same shape. Each argument's comparison is folded into a dirty bit set, and
 * the body is skipped when every group reads unchanged and composer.E() is true. Otherwise the
 * layout is built, and at the end an object carrying the original arguments goes into scope.d.
 * Shared state comes from app-wide stores read through z1.o_2.x and from SharedPreferences keys
 * such as serverUrl and lastPromptedSessionId. Data flows from SailCard or SessionHeader into
 * SessionBanner, then into CrewCard and buildCrewRoster, while many small methods only forward to
 * another composable under a second name.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import coach.tack.app.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import app.capture2.BoatIds;
import capture.CameraState;
import capture.CameraStore;
import capture.CaptureMode;
import app.capture2.CaptureUiState;
import capture.RecordingSummary;
import capture.ViewState;
import app.race2.BoatRoster;
import app.race2.BoatRow2;
import core.CoachControlStore;
import core.ComposeHelpers;
import app.race2.CrewMode;
import app.race2.Invite;
import app.race2.InviteAutoJoin;
import app.race2.LiveRunInfo;
import core.LiveRunStore;
import app.race2.MapTheme;
import app.race2.MapThemes;
import app.race2.MeshBoat;
import app.race2.Msg;
import app.race2.PlainText;
import app.race2.PrefsStore;
import app.race2.RaceApiClient;
import app.race2.RaceModeCache;
import app.race2.Res;
import app.race2.SailSnapshot;
import app.race2.ServerBoat;
import app.race2.MessageHandler;
import app.race2.ShoreMode;
import app.race2.SortComparator;
import app.race2.TackColors;
import app.race2.TextParts;
import app.race2.TextProvider;

public abstract class CoachScreensKt {
    public static final int NoFlags;
    public static final long BannerColor;

    static {
        // Both values are set once, when the class loads; BannerColor holds whatever r2.b0_2.c
        // returns for the fixed constant.
        NoFlags = 0;
        BannerColor = r2.b0_2.c(4290230199L);
    }

    /**
     * Draws the running sail. SessionBanner comes first: it is told the session is a group one
     * when sail.mode is CrewMode.GROUP and gets sail.sessionName, sail.code, sail.sessionId and
     * sail.boatId. The camera indicator and film banner follow only while sail.active is set, then
     * z2.c_2.d. The privateLabel argument is built from R.string.ui_private_solo, and
     * SessionActions on the current Context is passed as onJoin.
     */
    public static final void SailCard(SailSnapshot sail, z1.n_2 composer, int changed) {
        cb.i_2.f("sail", sail);
        boolean active = sail.active;
        composer.X(-2010325182);
        // Only sail is tracked, so the mask 0xb keeps bits 0, 1 and 3 of changed. The body is
        // skipped only when they read exactly 2 and composer.E() is true. Example: changed 2 gives
        // 2 and may skip; changed 4 gives 0, so the card is drawn.
        if ((changed & 0xb) == 2 && composer.E()) {
            composer.R();
        } else {
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            SessionBanner(sail.mode == CrewMode.GROUP, sail.sessionName, sail.code,
                    sc.l_2.P(R.string.ui_private_solo, composer), new SessionActions(context, 0), sail.sessionId,
                    sail.boatId, composer, 0);
            // Each active-only part sits inside its own composer.W/composer.s(false) pair, with
            // key 2049420359 for the camera indicator and 2049421626 for the film banner. The pair
            // runs whether or not active is set, so keep both calls when changing the condition.
            composer.W(2049420359);
            if (active) {
                CameraIndicator(0, composer);
            }
            composer.s(false);
            composer.W(2049421626);
            if (active) {
                film.FilmBanner.show(0, composer);
            }
            composer.s(false);
            z2.c_2.d(0, composer);
        }
        // On every path, scope.d receives a ButtonRowContent holding the same sail and the
        // caller's original changed, not a derived value.
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ButtonRowContent(sail, changed, 0);
        }
    }

    /**
     * Draws a full-width card with radius 16, card background and card border; its click action is
     * a ToggleAction made from onToggle and checked. The content, LabeledRowContent, gets checked,
     * onToggle, title and subtitle. Only title and subtitle are null-checked.
     */
    public static final void TitledToggleRow(String title, String subtitle, boolean checked, bb.c_2 onToggle,
            z1.n_2 composer, int changed) {
        cb.i_2.f("title", title);
        cb.i_2.f("subtitle", subtitle);
        composer.X(812754856);
        // Each argument puts one bit into its own three-bit group: 4 when composer.g, h or i
        // report a difference, 2 otherwise. The groups sit at 1, 16, 128 and 1024 steps for title,
        // subtitle, checked and onToggle. Example: all four unchanged give 2 + 16 + 128 + 1024 =
        // 1170.
        int dirty = changed | (composer.g(title) ? 4 : 2) | (composer.g(subtitle) ? 32 : 16)
                | (composer.h(checked) ? 256 : 128) | (composer.i(onToggle) ? 2048 : 1024);
        // 0x16db keeps bits 0, 1, 3, 4, 6, 7, 9, 10 and 12. The result equals 1170 only when each
        // group holds its unchanged bit and bit 0 is clear. Example: a changed checked gives 2 +
        // 16 + 256 + 1024 = 1298, which masks to 1042, so the body runs.
        if ((dirty & 0x16db) == 1170 && composer.E()) {
            composer.R();
        } else {
            long background = TackColors.cardBackground();
            p1.d_2 shape = TackColors.roundedShape(16);
            h1.o_2 border = TackColors.cardBorder();
            l2.o_2 modifier = androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F);
            composer.W(-675953827);
            // invalid becomes 1 when onToggle's group reads 2048 or checked's group reads 256;
            // both are the changed values. Example: a new checked value sets 256, so invalid is 1
            // and a fresh ToggleAction carries the new value.
            int invalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x380) != 256 ? 0 : 1);
            Object remembered = composer.M();
            // The ToggleAction is rebuilt and handed to composer.i0 when invalid is set or when
            // composer.M() returned the marker z1.k_2.a. Otherwise the earlier instance is reused,
            // and it already holds the current checked and onToggle.
            if (invalid != 0 || remembered == z1.k_2.a) {
                remembered = new ToggleAction(0, onToggle, checked);
                composer.i0(remembered);
            }
            bb.a_2 onClick = (bb.a_2) remembered;
            composer.s(false);
            w1.z4_2.a(androidx.compose.foundation.a_2.e(modifier, false, null, null, onClick, 7), shape, background, 0L,
                    0.0F, 0.0F, border,
                    h2.g_2.b(composer, 1701151917, new LabeledRowContent(checked, onToggle, title, subtitle)),
                    composer, 12582912, 56);
        }
        // The stored LabeledRowContent is the five-argument form holding title, subtitle, checked,
        // onToggle and this call's changed; the four-argument form above is the card's content.
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new LabeledRowContent(title, subtitle, checked, onToggle, changed);
        }
    }

    /**
     * Shows the current shore message, read from MessageHandler.messageFlow through z1.o_2.x, in
     * an orange card with radius 10 tagged "shore_message_banner". The message is laid out by
     * app.buoy.ContentLambda variant 19.
     */
    public static final void ShoreMessageBanner(int changed, z1.n_2 composer) {
        composer.X(1395700151);
        // With no argument but changed, the body is skipped only when changed is 0 and
        // composer.E() is true.
        if (changed == 0 && composer.E()) {
            composer.R();
        } else {
            Msg message = (Msg) z1.o_2.x(MessageHandler.messageFlow, composer).getValue();
            // A null message draws nothing. scope.d gets TestModeScreens variant 29 and the method
            // returns before the card, so the final store with variant 28 happens only after a
            // card was drawn or the body was skipped.
            if (message == null) {
                z1.f1_2 scope = composer.w();
                if (scope != null) {
                    scope.d = new TestModeScreens(changed, 29, false);
                    return;
                }
                return;
            }
            long background = TackColors.orange();
            p1.d_2 shape = TackColors.roundedShape(10);
            w1.z4_2.a(h3.l0_2.t(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.e(l2.l_2.a,
                    1.0F), 0.0F, 2, 0.0F, 6, 5), "shore_message_banner"), shape, background, 0L, 0.0F, 0.0F, null,
                    h2.g_2.b(composer, -787985668, new app.buoy.ContentLambda(19, message)), composer, 12582918, 120);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new TestModeScreens(changed, 28, false);
        }
    }

    /**
     * Lays out one row, spaced 4 and aligned by l2.b_2.Y: the muted label, then the minus button,
     * the value, the plus button and an optional trailing composable. onMinus and onPlus go to the
     * two w1.l1_2.n buttons and are not part of the skip test.
     */
    public static final void LabeledStepper(String label, String value, bb.a_2 onMinus, bb.a_2 onPlus,
            bb.e_2 trailing, z1.n_2 composer, int changed, int defaults) {
        cb.i_2.f("label", label);
        cb.i_2.f("value", value);
        cb.i_2.f("onMinus", onMinus);
        cb.i_2.f("onPlus", onPlus);
        composer.X(1114515904);
        int dirty = changed | (composer.g(label) ? 4 : 2) | (composer.g(value) ? 32 : 16);
        // Bit 0x10 of defaults marks trailing as not supplied. Its dirty group is then set to
        // 0x6000 without a comparison, and trailingContent becomes null before drawing.
        int trailingDefault = defaults & 0x10;
        bb.e_2 trailingContent;
        if (trailingDefault != 0) {
            dirty |= 0x6000;
            trailingContent = trailing;
        } else if ((changed & 0xe000) == 0) {
            trailingContent = trailing;
            dirty |= composer.i(trailing) ? 16384 : 8192;
        } else {
            trailingContent = trailing;
        }
        // 0xb6db covers five groups plus bit 0 and must equal 9362, which is bits 1, 4, 7, 10 and
        // 13. label, value and trailing are compared here, but the onMinus and onPlus groups come
        // only from the caller. Example: changed 0, unchanged label and value and a defaulted
        // trailing give 24594, which masks to 8210, so the row is drawn.
        if ((dirty & 0xb6db) == 9362 && composer.E()) {
            composer.R();
        } else {
            // The default is applied again after the skip test, so a defaulted trailing is null
            // even if the caller passed a value.
            trailingContent = trailingDefault != 0 ? null : trailingContent;
            l2.l_2 base = l2.l_2.a;
            float weight = 1.0F;
            l2.o_2 rowModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0F);
            k1.f_2 arrangement = k1.i_2.g(4);
            l2.f_2 alignment = l2.b_2.Y;
            composer.W(693286680);
            e3.i0_2 measurePolicy = k1.x0_2.a(arrangement, alignment, composer);
            composer.W(-1323940314);
            // keyHash, locals and factory feed the node setup that follows. The keyHash write
            // through android.support.v4.media.session.a_2.y happens only when composer.O is true
            // or composer.M() differs from keyHash. The same block is repeated for every row,
            // column and box in this class.
            int keyHash = composer.P;
            z1.b1_2 locals = composer.o();
            g3.j.I.getClass();
            g3.n_2 factory = g3.i_2.b;
            h2.b_2 content = e3.a1_2.h(rowModifier);
            composer.Z();
            if (composer.O) {
                composer.n(factory);
            } else {
                composer.l0();
            }
            z1.o_2.T(g3.i_2.e, measurePolicy, composer);
            z1.o_2.T(g3.i_2.d, locals, composer);
            g3.h_2 setKeyHash = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
            }
            org.maplibre.geojson.a_2.z(0, content, new z1.n1_2(composer), composer, 2058660585);
            z1.a2_2 typography = w1.j6_2.a;
            o3.a0_2 labelStyle = ((w1.h6_2) composer.l(typography)).k;
            long mutedColor = TackColors.muted();
            if (!(1.0F > 0.0)) {
                String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ",
                        "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // LayoutWeightElement(1.0F, true) gives the label weight 1 with fill set, so it takes
            // the width the buttons and value leave and pushes them to the end of the row. The
            // clamp to Float.MAX_VALUE leaves 1.0F as it is.
            w1.g6_2.b(label, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true),
                    mutedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer,
                    dirty & 0xe, 0, 65528);
            // Both buttons use fixed icons from ComposableSingletons$CoachScreensKt, minusIcon and
            // plusIcon, with the same flag values 805306374 and 510.
            w1.l1_2.n(onMinus, null, false, null, null, null, null, ComposableSingletons$CoachScreensKt.minusIcon,
                    composer, 805306374, 510);
            o3.a0_2 valueStyle = ((w1.h6_2) composer.l(typography)).h;
            // dirty >> 3 & 0xe moves value's group into the first group of the text call. Example:
            // a changed value sets 32 in dirty, and 32 >> 3 = 4.
            w1.g6_2.b(value, null, TackColors.text(), 0L, null, t3.i_2.M, 0L, null, null, 0L, 0, false, 0, 0, null,
                    valueStyle, composer, dirty >> 3 & 0xe, 0, 65466);
            w1.l1_2.n(onPlus, null, false, null, null, null, null, ComposableSingletons$CoachScreensKt.plusIcon,
                    composer, 805306374, 510);
            composer.W(-221506693);
            if (trailingContent != null) {
                // dirty >> 12 & 0xe hands the trailing slot its own group: 16384 (changed) becomes
                // 4 and 8192 (unchanged) becomes 2. A defaulted trailing would give 6, but that
                // case does not reach this call because trailingContent is null.
                trailingContent.j(composer, dirty >> 12 & 0xe);
            }
            android.support.v4.media.session.a_2.C(composer, false, false, true, false);
            composer.s(false);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            // The stored StepperRecompose receives trailingContent, which after a drawn pass is
            // null whenever the default bit was set.
            scope.d = new widgets.StepperRecompose(label, value, onMinus, onPlus, trailingContent, changed, defaults, 1);
        }
    }

    /**
     * Shows one muted line tagged "transport_line" once the line is known. lineState starts at
     * null, and TransportLineLoader gets the Context and lineState. Nothing is drawn while the
     * value is null.
     */
    public static final void TransportLineLabel(int changed, z1.n_2 composer) {
        composer.X(-1168817614);
        if (changed == 0 && composer.E()) {
            composer.R();
        } else {
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            composer.W(-416881366);
            Object remembered = composer.M();
            // lineState is created only when composer.M() returns the marker. Later passes take
            // the same object back, so a value the loader stored is still there.
            if (remembered == z1.k_2.a) {
                remembered = z1.o_2.L(null, z1.m0_2.T);
                composer.i0(remembered);
            }
            z1.r0_2 lineState = (z1.r0_2) remembered;
            composer.s(false);
            // The loader is passed to z1.o_2.e with the constant key na.q_2.a, the same key on
            // every pass.
            z1.o_2.e(new TransportLineLoader(context, lineState, null, 0), na.q_2.a, composer);
            String line = (String) lineState.getValue();
            if (line != null) {
                long mutedColor = TackColors.muted();
                o3.a0_2 style = ((w1.h6_2) composer.l(w1.j6_2.a)).o;
                w1.g6_2.b(line, h3.l0_2.t(l2.l_2.a, "transport_line"), mutedColor, 0L, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, style, composer, 48, 0, 65528);
            }
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new LabelRecompose(changed, 0);
        }
    }

    /**
     * Shows "sailapp v<versionName> · build <longVersionCode>" in the muted colour, with top
     * padding 14, tagged "app_version". The text is built only while composer.M() returns the
     * marker, so the package manager is queried once for this position.
     */
    public static final void AppVersionLabel(int changed, z1.n_2 composer) {
        composer.X(37795592);
        if (changed == 0 && composer.E()) {
            composer.R();
        } else {
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            composer.W(525695324);
            Object remembered = composer.M();
            if (remembered == z1.k_2.a) {
                // "sailapp" is the fallback. Any exception from getPackageInfo, such as
                // PackageManager.NameNotFoundException, is swallowed and leaves that plain name,
                // which is then stored the same way a full version text would be.
                remembered = "sailapp";
                try {
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    remembered = "sailapp v" + packageInfo.versionName + " \u00b7 build "
                            + packageInfo.getLongVersionCode();
                } catch (Exception ignored) {}
                composer.i0(remembered);
            }
            String versionText = (String) remembered;
            composer.s(false);
            o3.a0_2 style = ((w1.h6_2) composer.l(w1.j6_2.a)).o;
            long mutedColor = TackColors.muted();
            w1.g6_2.b(versionText,
                    h3.l0_2.t(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.e(l2.l_2.a,
                    1.0F), 0.0F, 14, 0.0F, 0.0F, 13), "app_version"), mutedColor, 0L, null, null, 0L, null,
                    new z3.i_2(3), 0L, 0, false, 0, 0, null, style, composer, 54, 0, 65016);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new LabelRecompose(changed, 1);
        }
    }

    public static final void setBooleanState(z1.r0_2 state, boolean value) {
        state.setValue(value);
    }

    /**
     * Sets the state to sessionId first, then writes the same id under "lastPromptedSessionId"
     * with apply, which queues the write without blocking. SessionBanner seeds its
     * lastPromptedState from that key and hides a live run whose id matches it.
     */
    public static final void saveLastPromptedSession(SharedPreferences preferences, String sessionId,
            z1.r0_2 state) {
        state.setValue(sessionId);
        preferences.edit().putString("lastPromptedSessionId", sessionId).apply();
    }

    /** The same, for a state held under its real-named type. */
    public static final void saveLastPromptedSession(SharedPreferences preferences, String sessionId,
            androidx.compose.runtime.MutableState state) {
        state.setValue(sessionId);
        preferences.edit().putString("lastPromptedSessionId", sessionId).apply();
    }

    /**
     * Forwards to withContentText with no change, so both names attach the same text to the
     * modifier.
     */
    public static final l2.o_2 describe(l2.o_2 modifier, String text) {
        return withContentText(modifier, text);
    }

    public static final l2.o_2 withContentText(l2.o_2 modifier, String text) {
        cb.i_2.f("<this>", modifier);
        cb.i_2.f("text", text);
        return m3.k_2.a(modifier, false, new h1.r0_2(text, 2));
    }

    /**
     * Returns a boolean state that starts false and is handed to two effects: LoadingStateUpdater
     * and NetworkStatusPoller. Both effects are passed to z1.o_2.g with first, second and third as
     * keys. The state object is created only when the slot held the marker, so callers get the
     * same instance on each pass.
     */
    public static final z1.r0_2 rememberCameraState(z1.n_2 composer, boolean first, boolean second,
            boolean third) {
        composer.W(-35982645);
        Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
        composer.W(-1387530816);
        Object remembered = composer.M();
        z1.m0_2 empty = z1.k_2.a;
        if (remembered == empty) {
            remembered = z1.o_2.L(Boolean.FALSE, z1.m0_2.T);
            composer.i0(remembered);
        }
        z1.r0_2 state = (z1.r0_2) remembered;
        composer.s(false);
        Boolean firstKey = first;
        Boolean secondKey = second;
        Boolean thirdKey = third;
        composer.W(-1387520850);
        // The three comparisons are joined with the non-short-circuit |, so composer.h runs for
        // all three flags whenever this line executes, and the number of calls stays fixed.
        boolean invalid = composer.h(first) | composer.h(second) | composer.h(third);
        Object rememberedEffect = composer.M();
        if (invalid || rememberedEffect == empty) {
            // The LoadingStateUpdater is rebuilt only when a flag differs or the slot held the
            // marker; otherwise the instance from an earlier pass goes to z1.o_2.g.
            rememberedEffect = new LoadingStateUpdater(first, state, second, third, null);
            composer.i0(rememberedEffect);
        }
        bb.e_2 effect = (bb.e_2) rememberedEffect;
        composer.s(false);
        z1.o_2.g(firstKey, secondKey, thirdKey, effect, composer);
        z1.r0_2 result;
        // Unlike the first effect object, NetworkStatusPoller is built fresh on each pass. result
        // is assigned inside the argument list and is the same object as state.
        z1.o_2.g(first, second, third, new NetworkStatusPoller(first, context, result = state, second, third, null),
                composer);
        composer.s(false);
        return result;
    }

    /**
     * Merges the server roster with boats heard over the mesh into one sorted list of BoatRow2.
     * Server entries come first, keyed by the lower-cased boat id. A mesh boat either adds a heard
     * age to its matching row or adds its own row, and the caller's boat is added if it is
     * missing. The merge is cached and rebuilt only when the mesh list, server rows, clock value,
     * myBoatId or myLabel differ.
     */
    public static final List buildCrewRoster(List roster, String code, String myBoatId, String myLabel,
            z1.n_2 composer, int changed) {
        String ownLabel = myLabel;
        z1.m0_2 policy = z1.m0_2.T;
        cb.i_2.f("roster", roster);
        cb.i_2.f("code", code);
        cb.i_2.f("myBoatId", myBoatId);
        cb.i_2.f("myLabel", myLabel);
        Object rememberedMesh = android.support.v4.media.session.a_2.f(-964027527, 1606637957, composer);
        z1.m0_2 empty = z1.k_2.a;
        if (rememberedMesh == empty) {
            // meshState starts at oa.v_2.H and nowState at the wall-clock time of the first pass.
            // Both are handed to the androidx.lifecycle.o0_2 object built below, together with
            // code.
            rememberedMesh = z1.o_2.L(oa.v_2.H, policy);
            composer.i0(rememberedMesh);
        }
        z1.z1_2 meshState = (z1.r0_2) rememberedMesh;
        Object rememberedNow = android.support.v4.media.session.a_2.g(1606640539, composer, false);
        if (rememberedNow == empty) {
            rememberedNow = z1.o_2.L(System.currentTimeMillis(), policy);
            composer.i0(rememberedNow);
        }
        z1.z1_2 nowState = (z1.r0_2) rememberedNow;
        composer.s(false);
        composer.W(1606643296);
        // Reads code's group, bits 4 to 6 of changed. Group 0 gives 0 ^ 0x30 = 48, which is above
        // 32, so composer.g(code) decides. Group 0x20 gives 16, not above 32, but it passes the
        // second test, so codeChanged is 1. Groups 0x30 and 0x10 give 0 and 32 and fail both
        // tests, so codeChanged is 0 without a comparison.
        int codeChanged = (changed & 0x70 ^ 0x30) > 32 && composer.g(code) || (changed & 0x30) == 32 ? 1 : 0;
        Object rememberedLoop = composer.M();
        if (codeChanged != 0 || rememberedLoop == empty) {
            // The loop object (variant 9) is rebuilt only when codeChanged is set or the slot held
            // the marker, and it is passed to z1.o_2.e keyed on code.
            androidx.lifecycle.o0_2 loop = new androidx.lifecycle.o0_2(code, meshState, nowState, null, 9);
            composer.i0(loop);
            rememberedLoop = loop;
        }
        bb.e_2 meshLoop = (bb.e_2) rememberedLoop;
        composer.s(false);
        z1.o_2.e(meshLoop, code, composer);
        Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
        int capacity = oa.m_2.b0(roster, 10);
        ArrayList serverBoats = new ArrayList<>(capacity);
        // Turns each BoatRoster into a ServerBoat with id, display name and status text. This runs
        // on every pass, before the cache test, because the resulting list is one of the compared
        // values.
        for (BoatRoster entry : (List<BoatRoster>) roster) {
            String boatId = entry.boatId;
            String displayName = entry.displayName;
            // A null displayName falls back to BoatIds.formatBoatId(boatId). A non-null name is
            // kept here, and the kb.j.w0 test in the merge decides whether it is used.
            if (displayName == null) {
                BoatIds names = BoatIds.INSTANCE;
                displayName = BoatIds.formatBoatId(boatId);
            }
            cb.i_2.f("ctx", context);
            String status = entry.phoneState;
            // Order matters. A paused entry shows R.string.ui_cs_paused_coach whatever phoneState
            // says. Otherwise a known phoneState is replaced by its resource text. A null
            // phoneState shows the confirmed text when entry.state equals "confirmed" and the
            // joining text otherwise.
            if (entry.paused) {
                status = context.getString(R.string.ui_cs_paused_coach);
                cb.i_2.e("getString(...)", status);
            } else if (status != null) {
                switch (status) {
                    case "stopped":
                        status = context.getString(R.string.ui_cs_stopped);
                        cb.i_2.e("getString(...)", status);
                        break;
                    case "no_gps_permission":
                        status = context.getString(R.string.ui_cs_no_perm);
                        cb.i_2.e("getString(...)", status);
                        break;
                    case "background":
                        status = context.getString(R.string.ui_cs_background);
                        cb.i_2.e("getString(...)", status);
                        break;
                    case "onshore":
                        status = context.getString(R.string.ui_cs_onshore);
                        cb.i_2.e("getString(...)", status);
                        break;
                    case "gps_wait":
                        status = context.getString(R.string.ui_cs_gps);
                        cb.i_2.e("getString(...)", status);
                        break;
                    case "joined":
                        status = context.getString(R.string.ui_cs_joined);
                        cb.i_2.e("getString(...)", status);
                        break;
                    case "paused":
                        status = context.getString(R.string.ui_cs_paused);
                        cb.i_2.e("getString(...)", status);
                        break;
                    case "send_fail":
                        status = context.getString(R.string.ui_cs_send_fail);
                        cb.i_2.e("getString(...)", status);
                        break;
                    case "armed":
                        status = context.getString(R.string.ui_cs_armed);
                        cb.i_2.e("getString(...)", status);
                        break;
                    case "recording":
                        status = context.getString(R.string.ui_state_recording);
                        cb.i_2.e("getString(...)", status);
                        break;
                    // An unknown phone state falls through with status still holding the raw
                    // server value, so it is shown as received instead of being dropped.
                    default:
                        break;
                }
            } else {
                status = context.getString(entry.state.equals("confirmed") ? R.string.ui_cs_confirmed
                        : R.string.ui_cs_joining);
                cb.i_2.c(status);
            }
            // A horn phone's row also tells its horn (HornStatus of the horn it reports).
            app.horn.HornStatus horn = hornStatus(entry, System.currentTimeMillis());
            // The suffix is the lower-cased enum name after " · horn ". Example: a row whose horn
            // report is over two minutes old reads "<status text> · horn stale"; UNKNOWN adds
            // nothing. Each entry reads System.currentTimeMillis() itself rather than nowState.
            if (horn != app.horn.HornStatus.UNKNOWN) {
                status = status + " \u00b7 horn " + horn.name().toLowerCase(Locale.ROOT);
            }
            serverBoats.add(new ServerBoat(boatId, displayName, status));
        }
        List mesh = (List) meshState.getValue();
        long now = ((Number) nowState.getValue()).longValue();
        composer.W(1606656715);
        boolean boatsChanged = composer.g(serverBoats);
        // The terms are joined with the non-short-circuit |, so composer.g and composer.f run for
        // mesh, serverBoats and now whenever this line executes. The myBoatId and myLabel terms
        // follow the same group rule as codeChanged, on bits 7 to 9 and bits 10 to 12.
        boolean invalid = composer.g(mesh) | boatsChanged | composer.f(now)
                | ((changed & 0x380 ^ 0x180) > 256 && composer.g(myBoatId) || (changed & 0x180) == 256)
                | ((changed & 0x1c00 ^ 0xc00) > 2048 && composer.g(myLabel) || (changed & 0xc00) == 2048);
        Object rememberedRows = composer.M();
        if (invalid || rememberedRows == empty) {
            // The cached list is rebuilt from fresh reads of meshState and nowState, which hold
            // the values just compared.
            List meshBoats = (List) meshState.getValue();
            long nowMs = ((Number) nowState.getValue()).longValue();
            cb.i_2.f("mesh", meshBoats);
            // LinkedHashMap keeps first-insertion order, so server boats keep their roster order.
            // A later put with an existing key replaces the row but keeps its place. Example:
            // roster entries "Alpha" and "ALPHA" give one row at the first position, holding the
            // second entry's data.
            LinkedHashMap rowsByKey = new LinkedHashMap<>();
            int size = serverBoats.size();
            int index = 0;
            while (index < size) {
                Object item = serverBoats.get(index);
                index++;
                ServerBoat serverBoat = (ServerBoat) item;
                String boat = serverBoat.boat;
                String key = boat.toLowerCase(Locale.ROOT);
                cb.i_2.e("toLowerCase(...)", key);
                String rowBoat = serverBoat.boat;
                String name = serverBoat.name;
                // When kb.j.w0 holds for the name, the row uses the raw boat id, not the formatted
                // one.
                String rowName = kb.j.w0(name) ? boat : name;
                String label = serverBoat.label;
                // isMe needs a myBoatId for which kb.j.w0 is false and an id match that ignores
                // case. The server status becomes the row's label, and the heard-age slot stays
                // null until a mesh boat matches.
                boolean isMe = !kb.j.w0(myBoatId) && boat.equalsIgnoreCase(myBoatId);
                rowsByKey.put(key, new BoatRow2(rowBoat, rowName, label, null, isMe));
            }
            for (MeshBoat meshBoat : (List<MeshBoat>) meshBoats) {
                long lastSeenMs = meshBoat.lastSeenMs;
                String boat = meshBoat.boat;
                // The age is in whole seconds, truncated. Example: nowMs 100_000 and lastSeenMs
                // 92_500 give 7. A lastSeenMs later than nowMs gives a negative value, which is
                // clamped to 0.
                long agoSeconds = (nowMs - lastSeenMs) / 1000;
                if (agoSeconds < 0L) {
                    agoSeconds = 0L;
                }
                String key = boat.toLowerCase(Locale.ROOT);
                cb.i_2.e("toLowerCase(...)", key);
                BoatRow2 existing = (BoatRow2) rowsByKey.get(key);
                BoatRow2 row;
                if (existing != null) {
                    // A boat already listed by the server is copied from its row with agoSeconds
                    // passed to BoatRow2.copy. A mesh-only boat gets a new row with its id as both
                    // id and name, no label, and the same me test as server rows.
                    row = BoatRow2.copy(existing, null, agoSeconds, 23);
                } else {
                    Long ago = agoSeconds;
                    boolean isMe = !kb.j.w0(myBoatId) && boat.equalsIgnoreCase(myBoatId);
                    row = new BoatRow2(boat, boat, null, ago, isMe);
                }
                rowsByKey.put(key, row);
            }
            // Makes sure the caller's own boat is listed before the server or mesh knows it. The
            // added row uses myBoatId as id and name, has no label or age, and is marked me.
            if (!kb.j.w0(myBoatId)) {
                Locale locale = Locale.ROOT;
                String key = myBoatId.toLowerCase(locale);
                cb.i_2.e("toLowerCase(...)", key);
                if (rowsByKey.get(key) == null) {
                    String newKey = myBoatId.toLowerCase(locale);
                    cb.i_2.e("toLowerCase(...)", newKey);
                    rowsByKey.put(newKey, new BoatRow2(myBoatId, myBoatId, null, null, true));
                }
            }
            Collection values = rowsByKey.values();
            cb.i_2.e("<get-values>(...)", values);
            Iterable iterable = (Iterable) values;
            int rowCapacity = oa.m_2.b0(iterable, 10);
            ArrayList rows = new ArrayList<>(rowCapacity);
            // A me row whose serverLabel is null takes ownLabel, the myLabel argument. CrewCard
            // passes the text built from R.string.ui_state_recording here.
            for (BoatRow2 row : (Iterable<BoatRow2>) iterable) {
                if (row.me) {
                    String serverLabel = row.serverLabel;
                    if (serverLabel == null) {
                        serverLabel = ownLabel;
                    }
                    row = BoatRow2.copy(row, serverLabel, null, 27);
                }
                rows.add(row);
            }
            // The merged rows are ordered by oa.m_2.H0 using SortComparator variant 1 wrapped in
            // tools.ComparatorAdapters variant 4. The sorted list is what gets cached and
            // returned.
            SortComparator comparator = new SortComparator(1);
            rememberedRows = oa.m_2.H0(rows, new tools.ComparatorAdapters(4, comparator));
            composer.i0(rememberedRows);
        }
        List result = (List) rememberedRows;
        composer.s(false);
        composer.s(false);
        return result;
    }

    /**
     * Tracks whether fine location is granted and provides a permission launcher, and returns both
     * with a tick count in a new SurveyGate on each pass. The granted state is handed to
     * PermissionCallbacks, the launcher's result handler, and to PermissionCheckCoroutine, which
     * is keyed on the granted value. TickerCoroutine is handed tickState.
     */
    public static final SurveyGate rememberLocationState(Context context, z1.n_2 composer) {
        z1.m0_2 policy = z1.m0_2.T;
        cb.i_2.f("ctx", context);
        Object rememberedGranted = android.support.v4.media.session.a_2.f(-1426912251, -1164218857, composer);
        z1.m0_2 empty = z1.k_2.a;
        z1.r0_2 grantedState = (z1.r0_2) (rememberedGranted == empty
                ? ComposeHelpers.rememberBoolean(
                        i4.g_2.a(context, "android.permission.ACCESS_FINE_LOCATION") == 0, policy, composer)
                : rememberedGranted);
        composer.s(false);
        e.j launcher = android.support.v4.media.session.b_2.T(new contracts.PermissionContract(1, false),
                new film.PermissionCallbacks(context, grantedState, 3), composer, 8);
        Boolean granted = (Boolean) grantedState.getValue();
        // Calling getClass on granted throws a NullPointerException if the state holds null,
        // before the value is used as an effect key.
        granted.getClass();
        z1.o_2.e(new app.join2.PermissionCheckCoroutine(context, grantedState, launcher, null, 2), granted, composer);
        // DisposableEffects.LOCATION is registered with the constant key na.q_2.a, so its key is
        // the same on every pass.
        DisposableEffects disposable = DisposableEffects.LOCATION;
        na.q_2 unit = na.q_2.a;
        z1.o_2.c(unit, disposable, composer);
        composer.W(-1164198833);
        Object rememberedTick = composer.M();
        if (rememberedTick == empty) {
            rememberedTick = z1.o_2.L(0, policy);
            composer.i0(rememberedTick);
        }
        z1.r0_2 tickState = (z1.r0_2) rememberedTick;
        Object rememberedTicker = android.support.v4.media.session.a_2.g(-1164197031, composer, false);
        if (rememberedTicker == empty) {
            rememberedTicker = new TickerCoroutine(tickState, null, 0);
            composer.i0(rememberedTicker);
        }
        bb.e_2 ticker = (bb.e_2) rememberedTicker;
        composer.s(false);
        z1.o_2.e(ticker, unit, composer);
        // Reading tickState here puts the current count into the holder, which is a new object on
        // each pass.
        SurveyGate holder = new SurveyGate(((Number) tickState.getValue()).intValue(),
                (Boolean) grantedState.getValue(), launcher);
        composer.s(false);
        return holder;
    }

    public static final l2.o_2 withBannerPadding(l2.o_2 modifier) {
        cb.i_2.f("<this>", modifier);
        return l2.a_2.b(l2.a_2.b(modifier, new k1.a0_2(3, 18)), new k1.a0_2(3, 14));
    }

    public static final l2.o_2 withSwipeGesture(l2.o_2 modifier) {
        cb.i_2.f("<this>", modifier);
        SwipeHandler handler = new SwipeHandler(2, null, 0);
        return b3.f0_2.a(modifier, na.q_2.a, handler);
    }

    /**
     * Draws a full-width card with radius 18, holding the tag line, title and subtitle laid out by
     * panels.CardLambdas; the click action wraps onClick. A highlighted card uses the current map
     * theme's accent for the title, an orange background and no border. Other cards use the text
     * colour, card background and card border.
     */
    public static final void ClickableTitleCard(String tag, String title, String subtitle, boolean highlighted,
            bb.a_2 onClick, z1.n_2 composer, int changed, int defaults) {
        cb.i_2.f("title", title);
        cb.i_2.f("subtitle", subtitle);
        cb.i_2.f("onClick", onClick);
        composer.X(1572979550);
        // tag is not compared: its group (bits 1 to 3) comes from the caller's changed, and only
        // title, subtitle, highlighted and onClick add bits here.
        int dirty = (composer.g(title) ? 32 : 16) | changed | (composer.g(subtitle) ? 256 : 128);
        int highlightedDefault = defaults & 8;
        // Bit 8 of defaults means highlighted was not supplied. Its group is then marked 0xc00
        // without a comparison, and the value becomes false before drawing.
        if (highlightedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.h(highlighted) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            dirty |= composer.i(onClick) ? 16384 : 8192;
        }
        if ((0xb6db & dirty) == 9362 && composer.E()) {
            composer.R();
        } else {
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            long titleColor;
            if (highlighted) {
                t3.l_2 fontFamily = TackColors.fontFamily;
                MapTheme defaultTheme = MapThemes.defaultTheme;
                titleColor = MapThemes.current.accent;
            } else {
                titleColor = TackColors.text();
            }
            long background = highlighted ? TackColors.orange() : TackColors.cardBackground();
            p1.d_2 shape = TackColors.roundedShape(18);
            h1.o_2 border = highlighted ? null : TackColors.cardBorder();
            l2.o_2 modifier = androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F);
            composer.W(95344176);
            // The ForwardingAction (variant 15) is rebuilt only when onClick's group reads 16384,
            // the changed value, or when the slot held the marker.
            int invalid = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object remembered = composer.M();
            if (invalid != 0 || remembered == z1.k_2.a) {
                remembered = new app.buoy.ForwardingAction(15, onClick);
                composer.i0(remembered);
            }
            bb.a_2 clickAction = (bb.a_2) remembered;
            composer.s(false);
            boolean highlightedValue;
            w1.z4_2.a(androidx.compose.foundation.a_2.e(modifier, false, null, null, clickAction, 7), shape,
                    background, 0L, 0.0F, 0.0F, border,
                    h2.g_2.b(composer, 197498339,
                            new panels.CardLambdas(titleColor, tag, title, subtitle, highlightedValue = highlighted)),
                    composer, 12582912, 56);
            highlighted = highlightedValue;
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new app.join2.ContentWrapper(tag, title, subtitle, highlighted, onClick, changed, defaults);
        }
    }

    /**
     * Lays out num and unit through eb.a_2.a with l2.b_2.T as the alignment. The text comes from
     * AdaptiveLabelContent, built from scale, unit and num.
     */
    public static final void NumberWithUnit(String num, String unit, l2.o_2 modifier, float scale,
            z1.n_2 composer, int changed) {
        cb.i_2.f("num", num);
        cb.i_2.f("unit", unit);
        cb.i_2.f("modifier", modifier);
        composer.X(524878201);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(num) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.g(unit) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.d(scale) ? 2048 : 1024;
        }
        if ((dirty & 0x16db) == 1170 && composer.E()) {
            composer.R();
        } else {
            // dirty >> 6 & 0xe moves modifier's group (bits 7 to 9) into the first group of
            // eb.a_2.a, ORed with the fixed 0xc30. Example: a changed modifier sets 256, and 256
            // >> 6 = 4.
            eb.a_2.a(modifier, l2.b_2.T, h2.g_2.b(composer, -1935454001, new AdaptiveLabelContent(scale, unit, num)),
                    composer, dirty >> 6 & 0xe | 0xc30, 4);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new NumberUnitRecompose(num, unit, modifier, scale, changed);
        }
    }

    /**
     * Forwards to BackButton with the same arguments.
     */
    public static final void backButton(bb.a_2 onBack, l2.o_2 modifier, z1.n_2 composer, int changed) {
        BackButton(onBack, modifier, composer, changed);
    }

    /**
     * Draws an icon button with backIcon, width 48, tagged "btn_back", running onBack. The drawn
     * button is built on l2.l_2.a. usedModifier keeps the caller's modifier only when the body was
     * skipped, and it is what scope.d receives.
     */
    public static final void BackButton(bb.a_2 onBack, l2.o_2 modifier, z1.n_2 composer, int changed) {
        cb.i_2.f("onBack", onBack);
        composer.X(-1763755513);
        // 0x30 is always ORed in, so modifier's group counts as unchanged, and the mask 0x5b must
        // give 18. Example: an unchanged onBack gives 2 | 0x30 = 50, which masks to 18, so the
        // body may be skipped. A changed onBack gives 4 | 0x30, which masks to 16, so the button
        // is drawn.
        int dirty = ((changed & 0xe) == 0 ? (composer.i(onBack) ? 4 : 2) | changed : changed) | 0x30;
        l2.o_2 usedModifier;
        if ((dirty & 0x5b) == 18 && composer.E()) {
            composer.R();
            usedModifier = modifier;
        } else {
            float size = 48;
            usedModifier = l2.l_2.a;
            w1.l1_2.n(onBack, h3.l0_2.t(androidx.compose.foundation.layout.d_2.i(usedModifier, size, 0.0F, 2),
                    "btn_back"), false, null, null, null, null, ComposableSingletons$CoachScreensKt.backIcon, composer,
                    dirty & 0xe | 0x30000000, 508);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new widgets.BackButtonRecompose(onBack, usedModifier, changed, 8);
        }
    }

    /**
     * Draws a button with a radius-10 shape and ButtonContent text. When outlined is set it is the
     * outlined form, with a border of width 1.5 in the text colour; otherwise it is the w1.l1_2.a
     * form. outlined becomes false when bit 4 of defaults is set.
     */
    public static final void TextButton(String text, l2.o_2 modifier, boolean outlined, bb.a_2 onClick,
            z1.n_2 composer, int changed, int defaults) {
        cb.i_2.f("text", text);
        cb.i_2.f("onClick", onClick);
        composer.X(1458196117);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        int outlinedDefault = defaults & 4;
        if (outlinedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.h(outlined) ? 256 : 128;
        }
        // onClick is compared only when the caller left its group (0x1c00) empty; the comparison
        // then adds 2048 or 1024.
        int dirtyAll = (changed & 0x1c00) == 0 ? dirty | (composer.i(onClick) ? 2048 : 1024) : dirty;
        if ((dirtyAll & 0x16db) == 1170 && composer.E()) {
            composer.R();
        } else {
            if (outlinedDefault != 0) {
                outlined = false;
            }
            p1.d_2 shape = TackColors.roundedShape(10);
            if (outlined) {
                composer.W(-1908737635);
                h1.o_2 border = d0.k_2.a((float) 1.5, TackColors.text());
                k1.r0_2 defaultPadding = w1.f0_2.a;
                // dirtyAll >> 9 & 0xe moves onClick's group into the button's first slot, and
                // dirtyAll & 0x70 keeps modifier's group in place. Example: a changed onClick sets
                // 2048, and 2048 >> 9 = 4.
                w1.l1_2.k(onClick, modifier, false, shape, w1.f0_2.d(0L, TackColors.text(), composer, 13), border,
                        androidx.compose.foundation.layout.a_2.a(0.0F, 24, 1), null,
                        h2.g_2.b(composer, -529158040, new app.buoy.ButtonContent(text, 2)), composer,
                        dirtyAll >> 9 & 0xe | 0x30c00000 | dirtyAll & 0x70, 292);
                composer.s(false);
            } else {
                composer.W(-1908429123);
                w1.l1_2.a(onClick, modifier, false, shape, null, null, null,
                        androidx.compose.foundation.layout.a_2.a(0.0F, 24, 1), null,
                        h2.g_2.b(composer, -1839892863, new app.buoy.ButtonContent(text, 3)), composer,
                        dirtyAll >> 9 & 0xe | 0x30c30000 | dirtyAll & 0x70, 340);
                composer.s(false);
            }
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ComposeDispatcher(text, modifier, outlined, onClick, changed, defaults, 0);
        }
    }

    /**
     * Shows the camera status row, or nothing. It reads the vision flag from preferences, the
     * camera permission, a clock, the capture summary from CaptureUiState, the restriction from
     * CameraAvailability and the capture mode from CameraStore. From these it picks one of four
     * outcomes: nothing, a paused row, a permission-denied card, or a status line with controls.
     */
    public static final void CameraIndicator(int changed, z1.n_2 composer) {
        z1.m0_2 policy = z1.m0_2.T;
        l2.f_2 centerVertically = l2.b_2.Y;
        Integer zero = 0;
        composer.X(-112677921);
        if (changed == 0 && composer.E()) {
            composer.R();
        } else {
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            composer.W(760563116);
            Object rememberedPrefs = composer.M();
            z1.m0_2 empty = z1.k_2.a;
            if (rememberedPrefs == empty) {
                rememberedPrefs = PrefsStore.getPrefs(context);
                composer.i0(rememberedPrefs);
            }
            SharedPreferences preferences = (SharedPreferences) rememberedPrefs;
            Object rememberedVision = android.support.v4.media.session.a_2.g(760564792, composer, false);
            if (rememberedVision == empty) {
                // The vision flag is computed only when composer.M() returns the marker, then held
                // in a state from ComposeHelpers.rememberBoolean. VisionEnableAction and
                // PreferenceActions receive that state together with the preferences.
                cb.i_2.f("p", preferences);
                boolean visionEnabled;
                if (!preferences.contains("vision_enabled")) {
                    // Older installs only stored the source; derive the flag from it once
                    String source = preferences.getString("vision_source", "off");
                    // A null source counts as "off", so only a stored value other than "off" turns
                    // the flag on. The result is written under "vision_enabled" through
                    // org.maplibre.geojson.a_2.A.
                    visionEnabled = !(source == null ? "off" : source).equals("off");
                    org.maplibre.geojson.a_2.A(preferences, "vision_enabled", visionEnabled);
                } else {
                    visionEnabled = preferences.getBoolean("vision_enabled", false);
                }
                rememberedVision = ComposeHelpers.rememberBoolean(visionEnabled, policy, composer);
            }
            z1.r0_2 visionState = (z1.r0_2) rememberedVision;
            Object rememberedPermission = android.support.v4.media.session.a_2.g(760567940, composer, false);
            // cameraGranted is seeded by comparing the CAMERA permission check with 0. StateSetter
            // variant 29, built on the same state, is the launcher's result callback.
            z1.r0_2 cameraGranted = (z1.r0_2) (rememberedPermission == empty
                    ? ComposeHelpers.rememberBoolean(i4.g_2.a(context, "android.permission.CAMERA") == 0, policy,
                            composer)
                    : rememberedPermission);
            Object rememberedClock = android.support.v4.media.session.a_2.g(760578984, composer, false);
            if (rememberedClock == empty) {
                rememberedClock = z1.o_2.K(System.currentTimeMillis());
                composer.i0(rememberedClock);
            }
            // clock starts at the wall-clock time of the first pass. PanelEffects receives it
            // together with the preferences, Context, vision state and permission state, keyed on
            // the constant na.q_2.a.
            z1.w0_2 clock = (z1.w0_2) rememberedClock;
            composer.s(false);
            contracts.PermissionContract contract = new contracts.PermissionContract(1, false);
            composer.W(760583933);
            Object rememberedCallback = composer.M();
            if (rememberedCallback == empty) {
                rememberedCallback = new app.join2.StateSetter(cameraGranted, 29);
                composer.i0(rememberedCallback);
            }
            bb.c_2 onResult = (bb.c_2) rememberedCallback;
            composer.s(false);
            e.j launcher = android.support.v4.media.session.b_2.T(contract, onResult, composer, 56);
            z1.o_2.e(new panels.PanelEffects(preferences, context, visionState, cameraGranted, clock, null),
                    na.q_2.a, composer);
            // The summary's sent, sending, pending and state flags drive the status text below;
            // restricted and mode only decide whether a row appears at all.
            RecordingSummary summary = ((ViewState) z1.o_2.x(CaptureUiState.state, composer).getValue()).recording;
            boolean restricted = CameraAvailability.isCaptureRestricted(composer);
            CaptureMode mode = ((CameraState) z1.o_2.x(CameraStore.state, composer).getValue()).settings.mode;
            // A restricted capture hides the row unless the mode is CaptureMode.ON. With the mode
            // ON and vision off, the row is hidden as well. Each of these exits stores its own
            // TestModeScreens variant (16 or 17) before returning.
            if (restricted && mode != CaptureMode.ON) {
                z1.f1_2 scope = composer.w();
                if (scope != null) {
                    scope.d = new TestModeScreens(changed, 16, false);
                    return;
                }
                return;
            }
            if (!(Boolean) visionState.getValue() && mode == CaptureMode.ON) {
                z1.f1_2 scope = composer.w();
                if (scope != null) {
                    scope.d = new TestModeScreens(changed, 17, false);
                    return;
                }
                return;
            }
            composer.W(760629804);
            boolean visionOn = (Boolean) visionState.getValue();
            l2.l_2 base = l2.l_2.a;
            k1.y0_2 rowScope = k1.y0_2.a;
            // With vision off, the mode not ON and capture not restricted, this draws a row tagged
            // "camera_indicator". It holds the camera-paused text, then t6.f_2.d with
            // rowScope.a(1.0F, true), then CameraControls marked paused with no shot button and
            // VisionEnableAction as its toggle. The return stores variant 18.
            if (!visionOn) {
                l2.o_2 rowModifier = h3.l0_2.t(androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.d_2.e(base, 1.0F), 2, 0.0F, 0.0F, 6, 6),
                        "camera_indicator");
                composer.W(693286680);
                e3.i0_2 measurePolicy = k1.x0_2.a(k1.i_2.a, centerVertically, composer);
                composer.W(-1323940314);
                int keyHash = composer.P;
                z1.b1_2 locals = composer.o();
                g3.j.I.getClass();
                g3.n_2 factory = g3.i_2.b;
                h2.b_2 content = e3.a1_2.h(rowModifier);
                composer.Z();
                if (composer.O) {
                    composer.n(factory);
                } else {
                    composer.l0();
                }
                z1.o_2.T(g3.i_2.e, measurePolicy, composer);
                z1.o_2.T(g3.i_2.d, locals, composer);
                g3.h_2 setKeyHash = g3.i_2.f;
                if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                    android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
                }
                ComposeHelpers.invokeContent(composer, content, composer, zero, 2058660585);
                w1.g6_2.b(sc.l_2.P(R.string.ui_cam_paused, composer), null, TackColors.muted(), 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2) composer.l(w1.j6_2.a)).n, composer, 0, 0,
                        65530);
                t6.f_2.d(rowScope.a(1.0F, true), composer);
                CameraControls(true, false, (Boolean) cameraGranted.getValue(),
                        new app.buoy.VisionEnableAction(context, preferences, visionState, 4), composer, 54);
                android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                composer.s(false);
                z1.f1_2 scope = composer.w();
                if (scope != null) {
                    scope.d = new TestModeScreens(changed, 18, false);
                    return;
                }
                return;
            }
            // Vision on but no camera permission: draws a radius-10 card tagged
            // "camera_denied_card", filled with the colour r2.q_2.b builds from 0.18F and the red
            // colour. Its content, ContentLambda variant 17, receives the permission launcher, and
            // the method stores variant 19.
            if (!(Boolean) ComposeHelpers.endGroupThenRead(composer, false, 760648856, cameraGranted)) {
                long deniedColor = r2.q_2.b(0.18F, TackColors.red());
                p1.d_2 shape = TackColors.roundedShape(10);
                w1.z4_2.a(h3.l0_2.t(androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.d_2.e(base, 1.0F), 0.0F, 0.0F, 0.0F, 6, 7),
                        "camera_denied_card"), shape, deniedColor, 0L, 0.0F, 0.0F, null,
                        h2.g_2.b(composer, -1958449266, new app.buoy.ContentLambda(17, launcher)), composer, 12582918,
                        120);
                composer.s(false);
                z1.f1_2 scope = composer.w();
                if (scope != null) {
                    scope.d = new TestModeScreens(changed, 19, false);
                    return;
                }
                return;
            }
            composer.s(false);
            long now = clock.h();
            cb.i_2.f("ctx", context);
            int sent = summary.sent;
            boolean sending = summary.sending;
            int pending = summary.pending;
            CamState label;
            z1.z1_2 permissionState;
            // The status text is chosen by the first match. Denied permission gives the permission
            // text, and no session gives the sending text. While sending with queued above 0, it
            // is the spooled text with the queued count. Then aiming gives the aim text, a
            // positive nextDueMs gives a countdown, mode "events" gives the events text, and
            // anything else gives the plain on text.
            if (summary.denied) {
                label = new CamState(R.string.ui_cs_permission);
                permissionState = cameraGranted;
            } else if (!summary.noSession) {
                int queued;
                if (sending && (queued = summary.queued) > 0) {
                    permissionState = cameraGranted;
                    label = new CamState(queued, R.string.ui_cs_spooled);
                } else {
                    permissionState = cameraGranted;
                    if (summary.aiming) {
                        label = new CamState(R.string.ui_cs_aim);
                    } else {
                        long nextDueMs = summary.nextDueMs;
                        if (nextDueMs > 0L) {
                            // Whole seconds left, truncated and clamped at 0. Example: nextDueMs -
                            // now = 12_400 gives 12 and the ui_cs_next text with 12. A gap of 800,
                            // or a due time already past, gives 0 and the ui_cs_taking text.
                            long secondsLeft = (nextDueMs - now) / 1000L;
                            if (secondsLeft < 0L) {
                                secondsLeft = 0L;
                            }
                            if (secondsLeft <= 0L) {
                                label = new CamState(R.string.ui_cs_taking);
                            } else {
                                label = new CamState(secondsLeft, R.string.ui_cs_next);
                            }
                        } else if (summary.mode.equals("events")) {
                            label = new CamState(R.string.ui_cs_events);
                        } else {
                            label = new CamState(R.string.ui_cs_on);
                        }
                    }
                }
            } else {
                label = new CamState(R.string.ui_cs_sending);
                permissionState = cameraGranted;
            }
            Object[] lineArgs = new Object[1];
            Object[] labelArgs = {label.argument};
            // label.argument fills the status text's format argument, and that text is then the
            // argument of R.string.ui_cam_line.
            String labelText = context.getString(label.result, labelArgs);
            lineArgs[0] = labelText;
            StringBuilder builder = ComposeHelpers.checkedBuilder(labelText, "let(...)");
            builder.append(context.getString(R.string.ui_cam_line, lineArgs));
            // Each counter is added only when it is positive, after " · ". Example: sent 3 and
            // pending 0 add one sent segment; sent 0 and pending 2 add one spooled segment.
            if (sent > 0) {
                builder.append(" \u00b7 ");
                builder.append(context.getString(R.string.ui_cam_sent, Integer.valueOf(sent)));
            }
            if (pending > 0) {
                builder.append(" \u00b7 ");
                builder.append(context.getString(R.string.ui_cam_spooled, Integer.valueOf(pending)));
            }
            String line = builder.toString();
            cb.i_2.e("toString(...)", line);
            l2.o_2 rowModifier = h3.l0_2.t(androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.d_2.e(base, 1.0F), 2, 0.0F, 0.0F, 6, 6), "camera_indicator");
            composer.W(693286680);
            e3.i0_2 measurePolicy = k1.x0_2.a(k1.i_2.a, centerVertically, composer);
            composer.W(-1323940314);
            int keyHash = composer.P;
            z1.b1_2 locals = composer.o();
            g3.j.I.getClass();
            g3.n_2 factory = g3.i_2.b;
            h2.b_2 content = e3.a1_2.h(rowModifier);
            composer.Z();
            if (composer.O) {
                composer.n(factory);
            } else {
                composer.l0();
            }
            z1.o_2.T(g3.i_2.e, measurePolicy, composer);
            z1.o_2.T(g3.i_2.d, locals, composer);
            g3.h_2 setKeyHash = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeHelpers.invokeContent(composer, content, composer, zero, 2058660585);
            // The line is green only when nothing is pending and nothing is being sent; otherwise
            // it is orange.
            long lineColor = pending <= 0 && !sending ? TackColors.green() : TackColors.orange();
            o3.a0_2 style = ((w1.h6_2) composer.l(w1.j6_2.a)).n;
            w1.g6_2.b(line, rowScope.a(1.0F, true), lineColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, style, composer, 0, 0, 65528);
            // CameraControls is told not paused and to show the shot button, which it still leaves
            // out while permissionState is false. The 54 supplies the groups of the first two
            // arguments, which CameraControls does not compare itself.
            CameraControls(false, true, (Boolean) permissionState.getValue(),
                    new app.join2.PreferenceActions(preferences, visionState, 8), composer, 54);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new TestModeScreens(changed, 20, false);
        }
    }

    /**
     * Draws a row spaced 2 with up to three buttons. The pause button, tagged "btn_camera_pause",
     * runs onToggle, and its icon is SessionActionButtons variant 2 with paused. The shot button,
     * tagged "btn_camera_shot", runs StaticActions.takeShot and appears only when both showShot
     * and granted are true. The settings button, tagged "btn_camera_settings", runs
     * StaticActions.openCameraSettings.
     */
    public static final void CameraControls(boolean paused, boolean showShot, boolean granted, bb.a_2 onToggle,
            z1.n_2 composer, int changed) {
        composer.X(-1669423955);
        // Only granted and onToggle are compared; the paused and showShot groups come from the
        // caller. With the 54 both callers pass and nothing changed, dirty is 54 | 128 | 1024 =
        // 1206, which masks with 0x16db to 1170, so the skip test can pass.
        int dirty = changed | (composer.h(granted) ? 256 : 128) | (composer.i(onToggle) ? 2048 : 1024);
        if ((dirty & 0x16db) == 1170 && composer.E()) {
            composer.R();
        } else {
            k1.f_2 arrangement = k1.i_2.g(2);
            l2.f_2 alignment = l2.b_2.Y;
            composer.W(693286680);
            e3.i0_2 measurePolicy = k1.x0_2.a(arrangement, alignment, composer);
            composer.W(-1323940314);
            int keyHash = composer.P;
            z1.b1_2 locals = composer.o();
            g3.j.I.getClass();
            g3.n_2 factory = g3.i_2.b;
            l2.l_2 base = l2.l_2.a;
            h2.b_2 content = e3.a1_2.h(base);
            composer.Z();
            if (composer.O) {
                composer.n(factory);
            } else {
                composer.l0();
            }
            z1.o_2.T(g3.i_2.e, measurePolicy, composer);
            z1.o_2.T(g3.i_2.d, locals, composer);
            g3.h_2 setKeyHash = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
            }
            org.maplibre.geojson.a_2.z(0, content, new z1.n1_2(composer), composer, 2058660585);
            w1.l1_2.n(onToggle, h3.l0_2.t(base, "btn_camera_pause"), false, null, null, null, null,
                    h2.g_2.b(composer, 831739918, new app.join2.SessionActionButtons(2, paused)), composer,
                    dirty >> 9 & 0xe | 0x30000030, 508);
            composer.W(219212877);
            if (showShot && granted) {
                w1.l1_2.n(StaticActions.takeShot, h3.l0_2.t(base, "btn_camera_shot"), false, null, null, null, null,
                        ComposableSingletons$CoachScreensKt.shotIcon, composer, 805306422, 508);
            }
            composer.s(false);
            composer.W(219222583);
            w1.l1_2.n(StaticActions.openCameraSettings, h3.l0_2.t(base, "btn_camera_settings"), false, null, null,
                    null, null, ComposableSingletons$CoachScreensKt.settingsIcon, composer, 805306422, 508);
            android.support.v4.media.session.a_2.C(composer, false, false, true, false);
            composer.s(false);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new CameraControlsRecompose(paused, showShot, granted, onToggle, changed);
        }
    }

    /**
     * Shows the session banner for a science session. When kb.j.w0 holds for sessionName, the
     * label is the no-session text; otherwise it is the private-session text formatted with the
     * name. JoinCallbacks.NONE is passed as onJoin, and z2.c_2.d runs after the banner.
     */
    public static final void SessionHeader(String sessionName, String code, boolean recording, String sessionId,
            String boatId, z1.n_2 composer, int changed) {
        cb.i_2.f("sessionName", sessionName);
        composer.X(-221069375);
        int dirty = changed | (composer.g(sessionName) ? 4 : 2) | (composer.g(code) ? 32 : 16)
                | (composer.h(recording) ? 256 : 128) | (composer.g(sessionId) ? 2048 : 1024)
                | (composer.g(boatId) ? 16384 : 8192);
        if ((0xb6db & dirty) == 9362 && composer.E()) {
            composer.R();
        } else {
            String privateLabel;
            if (kb.j.w0(sessionName)) {
                privateLabel = org.maplibre.geojson.a_2.s(composer, 2096546983, R.string.ui_science_no_session,
                        composer, false);
            } else {
                composer.W(2096549041);
                privateLabel = sc.l_2.Q(R.string.ui_science_private, new Object[]{sessionName}, composer);
                composer.s(false);
            }
            JoinCallbacks callbacks = JoinCallbacks.NONE;
            int shifted3 = dirty << 3;
            int shifted6 = dirty << 6;
            // The shifts move each group into SessionBanner's order. recording 256 >> 6 = 4 (slot
            // 1), sessionName 4 << 3 = 32 (slot 2), code 32 << 3 = 256 (slot 3), sessionId 2048 <<
            // 6 = 131072 (slot 6) and boatId 16384 << 6 = 1048576 (slot 7). 0x6000 marks onJoin,
            // and privateLabel's slot stays empty, so SessionBanner compares it.
            SessionBanner(recording, sessionName, code, privateLabel, callbacks, sessionId, boatId, composer,
                    dirty >> 6 & 0xe | 0x6000 | shifted3 & 0x70 | shifted3 & 0x380 | 0x70000 & shifted6
                            | shifted6 & 0x380000);
            z2.c_2.d(0, composer);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new StatusRowContent(changed, sessionName, code, sessionId, boatId, recording);
        }
    }

    /**
     * Draws the coach status banner, then the current message from CoachControlStore in an orange
     * card tagged "coach_control_banner". BannerEffects variant 2 is passed to z1.o_2.e keyed on
     * the message text.
     */
    public static final void CoachControlBanner(int changed, z1.n_2 composer) {
        composer.X(145843712);
        if (changed == 0 && composer.E()) {
            composer.R();
        } else {
            CoachStatusBanner(0, composer);
            String message = (String) z1.o_2.x(CoachControlStore.message, composer).getValue();
            // The status banner above is drawn even with no message; a null message only stops the
            // control card and stores variant 22.
            if (message == null) {
                z1.f1_2 scope = composer.w();
                if (scope != null) {
                    scope.d = new TestModeScreens(changed, 22, false);
                    return;
                }
                return;
            }
            z1.o_2.e(new actions.BannerEffects(2, null, 2), message, composer);
            long background = TackColors.orange();
            p1.d_2 shape = TackColors.roundedShape(10);
            w1.z4_2.a(h3.l0_2.t(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.e(l2.l_2.a,
                    1.0F), 0.0F, 2, 0.0F, 6, 5), "coach_control_banner"), shape, background, 0L, 0.0F, 0.0F, null,
                    h2.g_2.b(composer, -2037842107, new app.buoy.PanelContent(message, 12)), composer, 12582918, 120);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new TestModeScreens(changed, 21, false);
        }
    }

    /**
     * The coach's "end for everyone?" dialog for a pending stop (AppState's JoinRequest2: end it for
     * everyone or only mine, EndEveryoneButton); dismissing it runs StaticActions.dismissCoachRequest.
     * Nothing is drawn while the request is null.
     */
    public static final void CoachStatusBanner(int changed, z1.n_2 composer) {
        composer.X(-1370785639);
        if (changed == 0 && composer.E()) {
            composer.R();
        } else {
            app.race2.JoinRequest2 request = (app.race2.JoinRequest2) z1.o_2.x(app.race2.AppState.activeState, composer).getValue();
            if (request == null) {
                z1.f1_2 scope = composer.w();
                if (scope != null) {
                    scope.d = new TestModeScreens(changed, 24, false);
                    return;
                }
                return;
            }
            w1.w_2.a(StaticActions.dismissCoachRequest,
                    h2.g_2.b(composer, -891952303, new EndEveryoneButton(request, 0)), null,
                    h2.g_2.b(composer, 674805647, new EndEveryoneButton(request, 1)), null,
                    ComposableSingletons$CoachScreensKt.coachRequestTitle,
                    ComposableSingletons$CoachScreensKt.coachRequestText, null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                    1772598, 16276);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new TestModeScreens(changed, 23, false);
        }
    }

    /**
     * Shows the crew card for a session. It reads the server address from preferences, keeps a
     * RaceApiClient for it, holds the roster in rosterState and merges it through buildCrewRoster.
     * The card, tagged "crew_card", lists the other boats; its click action is StateActions
     * variant 8 on dialogState, and a dialog is drawn while that state is true. Nothing is drawn
     * when kb.j.w0 holds for both sessionId and code, or when no row belongs to another boat.
     */
    public static final void CrewCard(String sessionId, String sessionName, String myBoatId, String code,
            z1.n_2 composer, int changed) {
        z1.m0_2 policy = z1.m0_2.T;
        cb.i_2.f("sessionId", sessionId);
        cb.i_2.f("sessionName", sessionName);
        cb.i_2.f("myBoatId", myBoatId);
        composer.X(99603880);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(sessionId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.g(sessionName) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.g(myBoatId) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.g(code) ? 2048 : 1024;
        }
        // The labelled block surrounds the normal path. The skip branch falls through to
        // composer.R(), and the drawn branch breaks out of the block; both end by storing
        // ForwardingContent2 variant 0. The early exits store variants 1 and 2 and return.
        drawn: {
            if ((dirty & 0x16db) != 1170 || !composer.E()) {
                // The early exit needs kb.j.w0 to hold for both sessionId and code; when either
                // test fails, the card goes on.
                if (kb.j.w0(sessionId) && kb.j.w0(code)) {
                    z1.f1_2 scope = composer.w();
                    if (scope != null) {
                        scope.d = new ForwardingContent2(changed, 1, sessionId, sessionName, myBoatId, code);
                        return;
                    }
                    return;
                }
                Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
                composer.W(244253443);
                Object rememberedUrl = composer.M();
                z1.m0_2 empty = z1.k_2.a;
                if (rememberedUrl == empty) {
                    String stored = PrefsStore.getSharedPrefs(context).getString("serverUrl", null);
                    // A missing "serverUrl" preference falls back to a built-in address. The value
                    // is read only while the slot holds the marker, so a later change to the
                    // preference does not reach this card.
                    rememberedUrl = stored == null ? "https://api.sailapp.example" : stored;
                    composer.i0(rememberedUrl);
                }
                String serverUrl = (String) rememberedUrl;
                composer.s(false);
                cb.i_2.c(serverUrl);
                composer.W(244256600);
                boolean urlChanged = composer.g(serverUrl);
                Object rememberedClient = composer.M();
                // A new RaceApiClient is made only when serverUrl differs from the previous pass
                // or the slot held the marker.
                if (urlChanged || rememberedClient == empty) {
                    rememberedClient = new RaceApiClient(serverUrl);
                    composer.i0(rememberedClient);
                }
                RaceApiClient client = (RaceApiClient) rememberedClient;
                Object rememberedRoster = android.support.v4.media.session.a_2.g(244258576, composer, false);
                if (rememberedRoster == empty) {
                    rememberedRoster = z1.o_2.L(oa.v_2.H, policy);
                    composer.i0(rememberedRoster);
                }
                z1.r0_2 rosterState = (z1.r0_2) rememberedRoster;
                Object rememberedDialog = android.support.v4.media.session.a_2.g(244261296, composer, false);
                if (rememberedDialog == empty) {
                    rememberedDialog = z1.o_2.L(Boolean.FALSE, policy);
                    composer.i0(rememberedDialog);
                }
                z1.r0_2 dialogState = (z1.r0_2) rememberedDialog;
                composer.s(false);
                // panels.PanelEffects receives sessionId, the client and rosterState, keyed on
                // sessionId.
                z1.o_2.e(new panels.PanelEffects(sessionId, client, rosterState, null), sessionId, composer);
                // The changed value for buildCrewRoster maps this card's groups. code's 1024/2048
                // >> 6 becomes 16/32 in its code slot, myBoatId's 128/256 stays in place, and 8
                // fills the roster slot. myLabel's slot stays empty, so it is compared on each
                // pass.
                List rows = buildCrewRoster((List) rosterState.getValue(), code, myBoatId,
                        sc.l_2.P(R.string.ui_state_recording, composer), composer, dirty >> 6 & 0x70 | 8 | dirty & 0x380);
                others: {
                    // There are three cases. An empty list goes to variant 2. A list whose rows
                    // are all me ends the scan with no next element and also goes to variant 2.
                    // The first row that is not me stops the scan, and the card is drawn. Example:
                    // [me] gives no card, while [me, B] gives a card with otherRows [B].
                    if (rows == null || !rows.isEmpty()) {
                        Iterator iterator = rows.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break others;
                            }
                        } while (((BoatRow2) iterator.next()).me);
                        // otherRows keeps roster order and leaves out every me row; the full rows
                        // list still goes to the card content alongside it.
                        ArrayList otherRows = new ArrayList<>();
                        Iterator rowIterator = rows.iterator();
                        while (rowIterator.hasNext()) {
                            Object item;
                            Object candidate = item = rowIterator.next();
                            if (!((BoatRow2) item).me) {
                                otherRows.add(candidate);
                            }
                        }
                        long background = TackColors.cardBackground();
                        p1.d_2 shape = TackColors.roundedShape(16);
                        h1.o_2 border = TackColors.cardBorder();
                        float padding;
                        l2.o_2 cardModifier = androidx.compose.foundation.layout.a_2.m(
                                androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F), 0.0F, padding = 4, 0.0F,
                                padding, 5);
                        composer.W(244280928);
                        Object rememberedOpen = composer.M();
                        if (rememberedOpen == empty) {
                            rememberedOpen = new StateActions(dialogState, 8);
                            composer.i0(rememberedOpen);
                        }
                        bb.a_2 openDialog = (bb.a_2) rememberedOpen;
                        composer.s(false);
                        w1.z4_2.a(h3.l0_2.t(androidx.compose.foundation.a_2.e(cardModifier, false, null, null,
                                openDialog, 7), "crew_card"), shape, background, 0L, 0.0F, 0.0F, border,
                                h2.g_2.b(composer, 1013927683,
                                        new app.push.ComposeLambda2(14, rows, otherRows, sessionName)),
                                composer, 12582912, 56);
                        // The dialog's dismiss action, StateActions variant 9, is built once. Its
                        // confirm slot is ScreenLambda variant 19 on the same state, and its title
                        // comes from the session name. The body is RosterContent with all rows,
                        // mine included, and the session id.
                        if ((Boolean) dialogState.getValue()) {
                            composer.W(244304225);
                            Object rememberedClose = composer.M();
                            z1.r0_2 dialogRef;
                            if (rememberedClose == empty) {
                                rememberedClose = new StateActions(dialogRef = dialogState, 9);
                                composer.i0(rememberedClose);
                            } else {
                                dialogRef = dialogState;
                            }
                            bb.a_2 closeDialog = (bb.a_2) rememberedClose;
                            composer.s(false);
                            w1.w_2.a(closeDialog,
                                    h2.g_2.b(composer, 1222361139, new app.buoy.ScreenLambda(dialogRef, 19)), null,
                                    null, null, h2.g_2.b(composer, 931166383, new app.buoy.PanelContent(sessionName, 13)),
                                    h2.g_2.b(composer, -215374130, new RosterContent(rows, sessionId, 0, (byte) 0)),
                                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769526, 16284);
                        }
                        break drawn;
                    }
                }
                z1.f1_2 scope = composer.w();
                if (scope != null) {
                    scope.d = new ForwardingContent2(changed, 2, sessionId, sessionName, myBoatId, code);
                }
                return;
            }
            composer.R();
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ForwardingContent2(changed, 0, sessionId, sessionName, myBoatId, code);
            return;
        }
    }

    /**
     * Lays out one row per BoatRow2 in a column spaced 8: the name, weighted to fill, followed by
     * a muted status text. My own row shows the name through R.string.ui_you_suffix, in green with
     * the t3.s_2.W weight; other rows use the text colour and t3.s_2.T.
     */
    public static final void CrewList(List rows, boolean meshOnly, l2.o_2 modifier, z1.n_2 composer, int changed,
            int defaults) {
        Integer zero = 0;
        cb.i_2.f("rows", rows);
        composer.X(-841770558);
        l2.l_2 base = l2.l_2.a;
        l2.o_2 usedModifier;
        // Bit 4 of defaults means no modifier was given, and l2.l_2.a is used instead.
        if ((defaults & 4) != 0) {
            usedModifier = base;
        } else {
            usedModifier = modifier;
        }
        float spacing = 8;
        k1.f_2 arrangement = k1.i_2.g(spacing);
        composer.W(-483455358);
        e3.i0_2 measurePolicy = k1.q_2.a(arrangement, l2.b_2.a0, composer);
        composer.W(-1323940314);
        int keyHash = composer.P;
        z1.b1_2 locals = composer.o();
        g3.j.I.getClass();
        g3.n_2 factory = g3.i_2.b;
        h2.b_2 content = e3.a1_2.h(usedModifier);
        composer.Z();
        if (composer.O) {
            composer.n(factory);
        } else {
            composer.l0();
        }
        z1.o_2.T(g3.i_2.e, measurePolicy, composer);
        z1.o_2.T(g3.i_2.d, locals, composer);
        g3.h_2 setKeyHash = g3.i_2.f;
        if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
            android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
        }
        ComposeHelpers.invokeContent(composer, content, composer, zero, 2058660585);
        composer.W(1969304185);
        for (BoatRow2 row : (List<BoatRow2>) rows) {
            float weight = 1.0F;
            l2.o_2 rowModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0F);
            k1.f_2 rowArrangement = k1.i_2.g(spacing);
            composer.W(693286680);
            e3.i0_2 rowPolicy = k1.x0_2.a(rowArrangement, l2.b_2.X, composer);
            composer.W(-1323940314);
            int rowKeyHash = composer.P;
            z1.b1_2 rowLocals = composer.o();
            g3.j.I.getClass();
            g3.n_2 rowFactory = g3.i_2.b;
            h2.b_2 rowContent = e3.a1_2.h(rowModifier);
            composer.Z();
            if (composer.O) {
                composer.n(rowFactory);
            } else {
                composer.l0();
            }
            z1.o_2.T(g3.i_2.e, rowPolicy, composer);
            z1.o_2.T(g3.i_2.d, rowLocals, composer);
            g3.h_2 rowSetKeyHash = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), rowKeyHash)) {
                android.support.v4.media.session.a_2.y(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
            }
            ComposeHelpers.invokeContent(composer, rowContent, composer, zero, 2058660585);
            composer.W(-823100360);
            boolean isMe = row.me;
            String name = row.name;
            if (isMe) {
                name = sc.l_2.Q(R.string.ui_you_suffix, new Object[]{name}, composer);
            }
            composer.s(false);
            // The colour and weight depend only on row.me; the label and heard age do not change
            // how the name is drawn.
            long nameColor = isMe ? TackColors.green() : TackColors.text();
            t3.s_2 fontWeight = isMe ? t3.s_2.W : t3.s_2.T;
            if (!(1.0F > 0.0)) {
                String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ",
                        "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            w1.g6_2.b(name, new LayoutWeightElement(weight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true),
                    nameColor, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    131032);
            String serverLabel = row.serverLabel;
            Number heardAgo = row.heardAgoS;
            Res heardText;
            // A heard age of 5 seconds or less shows the now text; anything above shows the
            // seconds. Example: heardAgoS 4 gives the now text, and 37 gives the ago text with 37.
            // A null age gives no heard text.
            if (heardAgo != null) {
                long seconds = heardAgo.longValue();
                if (seconds <= 5L) {
                    Object[] args = new Object[0];
                    heardText = new Res(oa.k_2.r0(args), R.string.last_crew_heard_now);
                } else {
                    Object[] args = {seconds};
                    heardText = new Res(oa.k_2.r0(args), R.string.last_crew_heard_ago);
                }
            } else {
                heardText = null;
            }
            TextProvider statusText;
            // For my own row, the status is its label or, if there is none, the you text. Another
            // boat shows its label and heard text joined by " · " when it has both, or the label
            // alone. With only a heard text it uses the mesh-only or mesh-joined wording, chosen
            // by meshOnly. With neither, the status is an empty string.
            if (isMe) {
                if (serverLabel != null) {
                    statusText = new PlainText(serverLabel);
                } else {
                    Object[] args = new Object[0];
                    statusText = new Res(oa.k_2.r0(args), R.string.last_crew_you);
                }
            } else if (serverLabel != null && heardText != null) {
                List parts = oa.m_2.V(new TextProvider[]{new PlainText(serverLabel), heardText});
                statusText = new TextParts(" \u00b7 ", parts);
            } else if (serverLabel != null) {
                statusText = new PlainText(serverLabel);
            } else if (heardText != null && meshOnly) {
                Object[] args = {heardText};
                statusText = new Res(oa.k_2.r0(args), R.string.last_crew_mesh_only);
            } else if (heardText != null) {
                Object[] args = {heardText};
                statusText = new Res(oa.k_2.r0(args), R.string.last_crew_mesh_joined);
            } else {
                statusText = new PlainText("");
            }
            // The chosen TextProvider, whether TextParts, Res or PlainText, becomes a string
            // through formatValue with 8 and the composer.
            String status = statusText.formatValue(8, composer);
            long mutedColor = TackColors.muted();
            o3.a0_2 style = ((w1.h6_2) composer.l(w1.j6_2.a)).l;
            w1.g6_2.b(status, null, mutedColor, 0L, null, null, 0L, null, new z3.i_2(6), 0L, 2, false, 2, 0, null,
                    style, composer, 0, 3120, 54778);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        }
        android.support.v4.media.session.a_2.C(composer, false, false, true, false);
        composer.s(false);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ParentListContent(rows, meshOnly, usedModifier, changed, defaults);
        }
    }

    /**
     * Shows text upper-cased in the muted colour with the theme style .o. Locale.ROOT gives the
     * same casing on any device locale, so Turkish dotted and dotless i rules do not apply.
     */
    public static final void UppercaseLabel(String text, z1.n_2 composer, int changed) {
        cb.i_2.f("text", text);
        composer.X(-2111910963);
        if (((changed | (composer.g(text) ? 4 : 2)) & 0xb) == 2 && composer.E()) {
            composer.R();
        } else {
            String upper = text.toUpperCase(Locale.ROOT);
            cb.i_2.e("toUpperCase(...)", upper);
            w1.g6_2.b(upper, null, TackColors.muted(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((w1.h6_2) composer.l(w1.j6_2.a)).o, composer, 0, 0, 65530);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new app.buoy.PanelContent(text, changed, 14);
        }
    }

    /**
     * Forwards to the bb.a_2 form of SmallTextButton with the same arguments.
     */
    public static final void SecondaryButton(String text, l2.o_2 modifier, bb.a_2 onClick, z1.n_2 composer,
            int changed, int defaults) {
        SmallTextButton(text, modifier, onClick, composer, changed, defaults);
    }

    /** SmallTextButton for a click action given as a plain Function0 (kotlin lambdas and Lambda subclasses). */
    public static final void SmallTextButton(String text, l2.o_2 modifier, kotlin.jvm.functions.Function0<?> onClick,
            z1.n_2 composer, int changed, int defaults) {
        // An argument that is already a bb.a_2 is passed on as it is; any other Function0 is
        // wrapped in an anonymous bb.a_2 whose b() calls invoke.
        SmallTextButton(text, modifier, onClick instanceof bb.a_2 ? (bb.a_2) onClick : new bb.a_2() {
            @Override
            public Object b() {
                return onClick.invoke();
            }
        }, composer, changed, defaults);
    }

    /** A text (link) button with the label, running onClick; defaults bit 2 means no modifier was given. */
    public static final void LinkButton(String text, l2.o_2 modifier, bb.a_2 onClick, z1.n_2 composer, int changed, int defaults) {
        composer.X(-1120186111);
        // A null modifier is treated like an omitted one and replaced by l2.l_2.a; changed is not
        // used here.
        l2.o_2 usedModifier = (defaults & 2) != 0 || modifier == null ? l2.l_2.a : modifier;
        w1.l1_2.n(onClick, usedModifier, true, null, null, null, null,
                h2.g_2.b(composer, -95724977, new app.buoy.ButtonContent(text, 4)), composer, 0, 0);
        composer.s(false);
    }

    /**
     * Draws a button with radius 14 and a border of width 1 in the colour from the .A field of the
     * w1.g1_2.a value. Its text colour is TackColors.text, and the label is ButtonContent variant
     * 4. modifier becomes l2.l_2.a when bit 2 of defaults is set.
     */
    public static final void SmallTextButton(String text, l2.o_2 modifier, bb.a_2 onClick, z1.n_2 composer,
            int changed, int defaults) {
        cb.i_2.f("text", text);
        cb.i_2.f("onClick", onClick);
        composer.X(-1120186110);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        l2.o_2 usedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            usedModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            usedModifier = modifier;
            dirty |= composer.g(modifier) ? 32 : 16;
        } else {
            usedModifier = modifier;
        }
        int dirtyAll = (changed & 0x380) == 0 ? dirty | (composer.i(onClick) ? 256 : 128) : dirty;
        // 0x2db keeps bits 0, 1, 3, 4, 6, 7 and 9, and the result must equal 146, which is 2 + 16
        // + 128, one unchanged bit per argument. Example: a changed onClick adds 256 instead of
        // 128, so dirty 274 masks to 18 and the button is drawn.
        if ((dirtyAll & 0x2db) == 146 && composer.E()) {
            composer.R();
        } else {
            usedModifier = modifierDefault != 0 ? l2.l_2.a : usedModifier;
            p1.d_2 shape = TackColors.roundedShape(14);
            h1.o_2 border = d0.k_2.a(1, ((w1.d1_2) composer.l(w1.g1_2.a)).A);
            k1.r0_2 defaultPadding = w1.f0_2.a;
            // dirtyAll >> 6 & 0xe moves onClick's group into the button's first slot (256 >> 6 =
            // 4), and dirtyAll & 0x70 keeps modifier's group.
            w1.l1_2.k(onClick, usedModifier, false, shape, w1.f0_2.d(0L, TackColors.text(), composer, 13), border,
                    androidx.compose.foundation.layout.a_2.a(0.0F, 16, 1), null,
                    h2.g_2.b(composer, -95724976, new app.buoy.ButtonContent(text, 4)), composer,
                    dirtyAll >> 6 & 0xe | 0x30c00000 | dirtyAll & 0x70, 292);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new d4.m_2(text, usedModifier, onClick, changed, defaults, 2);
        }
    }

    /**
     * Draws a 42-square boat button with a border of width 2 and radius 11. When selected, its
     * background and border come from TackColors; otherwise they come from two fixed packed
     * colours. Inside, a 26-square area is drawn by MapLayerLambda from boatPath and color. The
     * click action is ForwardingAction variant 16 on onClick, and the semantics come from the
     * description and selected.
     */
    public static final void BoatRow(String pathStr, boolean selected, long color, String description,
            bb.a_2 onClick, z1.n_2 composer, int changed) {
        String contentDescription = description;
        cb.i_2.f("pathStr", pathStr);
        cb.i_2.f("onClick", onClick);
        composer.X(1327807387);
        int dirty = changed | (composer.g(pathStr) ? 4 : 2) | (composer.h(selected) ? 32 : 16)
                | (composer.f(color) ? 256 : 128) | (composer.g(description) ? 2048 : 1024)
                | (composer.i(onClick) ? 16384 : 8192);
        if ((0xb6db & dirty) == 9362 && composer.E()) {
            composer.R();
        } else {
            composer.W(1263286512);
            // A null description falls back to the R.string.ui_boat_icon text before the semantics
            // object is built, so the semantics receive the fallback.
            if (description == null) {
                contentDescription = sc.l_2.P(R.string.ui_boat_icon, composer);
            }
            composer.s(false);
            composer.W(1263288518);
            // The path is parsed again only when pathStr's group reads 4 or the slot held the
            // marker. The t6.e_2 parser reads pathStr, and v2.b_2.d turns its list into the path
            // object kept for later passes.
            int pathChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object rememberedPath = composer.M();
            z1.m0_2 empty = z1.k_2.a;
            if (pathChanged != 0 || rememberedPath == empty) {
                t6.e_2 parser = new t6.e_2(19);
                parser.o(pathStr);
                r2.f_2 path = r2.b0_2.g();
                rememberedPath = v2.b_2.d((ArrayList) parser.L, path);
                composer.i0(rememberedPath);
            }
            r2.a0_2 boatPath = (r2.a0_2) rememberedPath;
            composer.s(false);
            l2.l_2 base = l2.l_2.a;
            l2.o_2 boxModifier = c8.a_2.k(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.m(base,
                    42), selected ? TackColors.cardBackground() : r2.b0_2.b(352321535), TackColors.roundedShape(11)), 2,
                    selected ? TackColors.text() : r2.b0_2.b(872415231), TackColors.roundedShape(11));
            composer.W(1263297551);
            int clickChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object rememberedClick = composer.M();
            if (clickChanged != 0 || rememberedClick == empty) {
                rememberedClick = new app.buoy.ForwardingAction(16, onClick);
                composer.i0(rememberedClick);
            }
            bb.a_2 clickAction = (bb.a_2) rememberedClick;
            composer.s(false);
            l2.o_2 clickableModifier = androidx.compose.foundation.a_2.e(boxModifier, false, null, null, clickAction,
                    7);
            composer.W(1263298802);
            // The semantics object is rebuilt when selected's group reads 32 or composer.g reports
            // a different description. The | makes sure composer.g runs whenever this line
            // executes.
            boolean semanticsChanged = (dirty & 0x70) == 32 | composer.g(contentDescription);
            Object rememberedSemantics = composer.M();
            if (semanticsChanged || rememberedSemantics == empty) {
                rememberedSemantics = new ScreenEffectLambda(contentDescription, selected);
                composer.i0(rememberedSemantics);
            }
            bb.c_2 semantics = (bb.c_2) rememberedSemantics;
            composer.s(false);
            l2.o_2 semanticModifier = m3.k_2.a(clickableModifier, false, semantics);
            l2.g_2 center = l2.b_2.T;
            composer.W(733328855);
            e3.i0_2 measurePolicy = k1.n_2.c(center, false, composer);
            composer.W(-1323940314);
            int keyHash = composer.P;
            z1.b1_2 locals = composer.o();
            g3.j.I.getClass();
            g3.n_2 factory = g3.i_2.b;
            h2.b_2 content = e3.a1_2.h(semanticModifier);
            composer.Z();
            if (composer.O) {
                composer.n(factory);
            } else {
                composer.l0();
            }
            z1.o_2.T(g3.i_2.e, measurePolicy, composer);
            z1.o_2.T(g3.i_2.d, locals, composer);
            g3.h_2 setKeyHash = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
            }
            org.maplibre.geojson.a_2.z(0, content, new z1.n1_2(composer), composer, 2058660585);
            eb.a_2.b(androidx.compose.foundation.layout.d_2.m(base, 26), new MapLayerLambda(boatPath, color, 0),
                    composer, 6);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new app.join2.JoinInfoSection(pathStr, selected, color, description, onClick, changed);
        }
    }

    /**
     * The info card as the survey screens call it, with a modifier, a colour and an icon slot that
     * they leave defaulted: the same card, collapsed at first.
     */
    public static final void InfoCard(String title, String body, l2.o_2 modifier, long color, Object icon, z1.n_2 composer,
            int changed, int defaults) {
        // title and body are kept; every other argument is dropped. The collapsed start is
        // requested through bit 4 of defaults, which makes the callee replace the false with its
        // own default.
        InfoCard(title, body, false, composer, 0, 4);
    }

    /**
     * Draws a full-width card with radius 16, card background and card border. Its click action is
     * StateActions variant 11 on expandedState, and title, body and that state go to
     * app.push.ComposeLambda2 variant 15. expanded only seeds the state when it is first created;
     * later values of the argument do not change it.
     */
    public static final void InfoCard(String title, String body, boolean expanded, z1.n_2 composer, int changed,
            int defaults) {
        cb.i_2.f("title", title);
        cb.i_2.f("body", body);
        composer.X(-1296397889);
        int dirty = (composer.g(title) ? 4 : 2) | changed | (composer.g(body) ? 32 : 16);
        int expandedDefault = defaults & 4;
        if (expandedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.h(expanded) ? 256 : 128;
        }
        if ((dirty & 0x2db) == 146 && composer.E()) {
            composer.R();
        } else {
            if (expandedDefault != 0) {
                expanded = false;
            }
            composer.W(936815973);
            Object rememberedExpanded = composer.M();
            z1.m0_2 empty = z1.k_2.a;
            if (rememberedExpanded == empty) {
                rememberedExpanded = z1.o_2.L(expanded, z1.m0_2.T);
                composer.i0(rememberedExpanded);
            }
            z1.r0_2 expandedState = (z1.r0_2) rememberedExpanded;
            composer.s(false);
            long background = TackColors.cardBackground();
            p1.d_2 shape = TackColors.roundedShape(16);
            h1.o_2 border = TackColors.cardBorder();
            l2.o_2 modifier = androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F);
            composer.W(936821131);
            Object rememberedToggle = composer.M();
            if (rememberedToggle == empty) {
                rememberedToggle = new StateActions(expandedState, 11);
                composer.i0(rememberedToggle);
            }
            bb.a_2 toggle = (bb.a_2) rememberedToggle;
            composer.s(false);
            w1.z4_2.a(androidx.compose.foundation.a_2.e(modifier, false, null, null, toggle, 7), shape, background, 0L,
                    0.0F, 0.0F, border,
                    h2.g_2.b(composer, 926606170, new app.push.ComposeLambda2(body, title, expandedState, 15)),
                    composer, 12582912, 56);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ParentListContent(title, body, expanded, changed, defaults);
        }
    }

    /**
     * Shows a pending invite: an orange card tagged "invite_banner" with the invite and the
     * onshore state, then a row with a join button and a not-now button. The join action,
     * MultiActionTask variant 6, gets a coroutine scope, the Context, the server address and the
     * invite. The not-now action, ActionLambda2 variant 25, gets the Context and the invite.
     * Nothing is drawn while InviteAutoJoin.pending holds null.
     */
    public static final void InviteBanner(int changed, z1.n_2 composer) {
        Integer zero = 0;
        composer.X(-416128346);
        if (changed == 0 && composer.E()) {
            composer.R();
        } else {
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            Invite invite = (Invite) z1.o_2.x(InviteAutoJoin.pending, composer).getValue();
            if (invite == null) {
                z1.f1_2 scope = composer.w();
                if (scope != null) {
                    scope.d = new TestModeScreens(changed, 26, false);
                }
                return;
            }
            z1.r0_2 onShoreState = z1.o_2.x(ShoreMode.onShore, composer);
            composer.W(-824587225);
            Object rememberedUrl = composer.M();
            z1.m0_2 empty = z1.k_2.a;
            if (rememberedUrl == empty) {
                // Same rule as CrewCard: the "serverUrl" preference, or a built-in address when it
                // is missing, read only while the slot holds the marker.
                rememberedUrl = PrefsStore.getSharedPrefs(context).getString("serverUrl", null);
                if (rememberedUrl == null) {
                    rememberedUrl = "https://api.sailapp.example";
                }
                composer.i0(rememberedUrl);
            }
            String serverUrl = (String) rememberedUrl;
            composer.s(false);
            cb.i_2.c(serverUrl);
            // The nested groups 773894976 and -492369756 wrap the code that obtains
            // coroutineScope, and the two composer.s(false) calls after it close them. The holder
            // is made through android.support.v4.media.session.a_2.x only when the slot held the
            // marker.
            composer.W(773894976);
            composer.W(-492369756);
            Object rememberedScope = composer.M();
            Object scopeHolder = rememberedScope == empty
                    ? android.support.v4.media.session.a_2.x(z1.o_2.z(composer), composer) : rememberedScope;
            composer.s(false);
            qb.e_2 coroutineScope = ((z1.v_2) scopeHolder).H;
            composer.s(false);
            l2.l_2 base = l2.l_2.a;
            l2.o_2 fillWidth = androidx.compose.foundation.layout.d_2.e(base, 1.0F);
            float gap = 6;
            l2.o_2 columnModifier = androidx.compose.foundation.layout.a_2.m(fillWidth, 0.0F, 2, 0.0F, gap, 5);
            composer.W(-483455358);
            e3.i0_2 columnPolicy = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer);
            composer.W(-1323940314);
            int keyHash = composer.P;
            z1.b1_2 locals = composer.o();
            g3.j.I.getClass();
            g3.n_2 factory = g3.i_2.b;
            h2.b_2 columnContent = e3.a1_2.h(columnModifier);
            composer.Z();
            if (composer.O) {
                composer.n(factory);
            } else {
                composer.l0();
            }
            g3.h_2 setPolicy = g3.i_2.e;
            z1.o_2.T(setPolicy, columnPolicy, composer);
            g3.h_2 setLocals = g3.i_2.d;
            z1.o_2.T(setLocals, locals, composer);
            g3.h_2 setKeyHash = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
            }
            columnContent.i(new z1.n1_2(composer), composer, zero);
            composer.W(2058660585);
            long background = TackColors.orange();
            p1.d_2 shape = TackColors.roundedShape(10);
            w1.z4_2.a(h3.l0_2.t(androidx.compose.foundation.layout.d_2.e(base, 1.0F), "invite_banner"), shape,
                    background, 0L, 0.0F, 0.0F, null,
                    h2.g_2.b(composer, -1529893387, new app.push.ScreenContent(invite, 12, onShoreState)), composer,
                    12582918, 120);
            k1.f_2 arrangement = k1.i_2.g(gap);
            composer.W(693286680);
            e3.i0_2 rowPolicy = k1.x0_2.a(arrangement, l2.b_2.X, composer);
            composer.W(-1323940314);
            int rowKeyHash = composer.P;
            z1.b1_2 rowLocals = composer.o();
            h2.b_2 rowContent = e3.a1_2.h(base);
            composer.Z();
            if (composer.O) {
                composer.n(factory);
            } else {
                composer.l0();
            }
            z1.o_2.T(setPolicy, rowPolicy, composer);
            z1.o_2.T(setLocals, rowLocals, composer);
            if (composer.O || !cb.i_2.b(composer.M(), rowKeyHash)) {
                android.support.v4.media.session.a_2.y(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            rowContent.i(new z1.n1_2(composer), composer, zero);
            composer.W(2058660585);
            Context joinContext;
            Invite joinInvite;
            // joinContext and joinInvite are the same Context and invite as above, given second
            // names inside the call so the not-now action can reuse them.
            w1.l1_2.n(new app.push.MultiActionTask(coroutineScope, joinContext = context, serverUrl, joinInvite = invite, 6),
                    h3.l0_2.t(base, "btn_invite_join"), false, null, null, null, null,
                    ComposableSingletons$CoachScreensKt.joinInviteLabel, composer, 805306416, 508);
            w1.l1_2.n(new app.push.ActionLambda2(joinContext, joinInvite, 25), h3.l0_2.t(base, "btn_invite_not_now"),
                    false, null, null, null, null, ComposableSingletons$CoachScreensKt.notNowLabel, composer,
                    805306416, 508);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new TestModeScreens(changed, 25, false);
            return;
        }
    }

    /**
     * Draws a full-width field through w1.m3_2.b with value, onChange, a label slot
     * (app.buoy.PanelContent variant 15) and a radius-12 shape. Its colours use an orange focused
     * border and the theme's .A colour for the unfocused border. onChange is not compared; its
     * group comes from the caller.
     */
    public static final void LabeledTextField(u3.u_2 value, String label, bb.c_2 onChange, z1.n_2 composer,
            int changed) {
        cb.i_2.f("value", value);
        cb.i_2.f("label", label);
        cb.i_2.f("onChange", onChange);
        composer.X(619620376);
        int dirty = changed | (composer.g(value) ? 4 : 2) | (composer.g(label) ? 32 : 16);
        if ((dirty & 0x2db) == 146 && composer.E()) {
            composer.R();
        } else {
            p1.d_2 shape = TackColors.roundedShape(12);
            w1.e3_2 fieldDefaults = w1.e3_2.a;
            long focusedBorder = TackColors.orange();
            long unfocusedBorder = ((w1.d1_2) composer.l(w1.g1_2.a)).A;
            w1.r5_2 colors = w1.e3_2.d(TackColors.text(), TackColors.text(), focusedBorder, unfocusedBorder, composer,
                    2147477500);
            w1.m3_2.b(value, onChange, androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F), false, null,
                    h2.g_2.b(composer, 1549058994, new app.buoy.PanelContent(label, 15)), null, null, null, true, 0, 0,
                    null, shape, colors, composer, dirty & 0xe | 0x1801b0, 12582912, 0, 1966008);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new app.push.ComposeLambda2(value, label, onChange, changed, 16);
        }
    }

    /**
     * InfoRow and labelValueRow both forward to LabeledValueRow with the same arguments.
     */
    public static final void InfoRow(String label, String value, z1.n_2 composer, int changed) {
        LabeledValueRow(label, value, composer, changed);
    }

    public static final void labelValueRow(String label, String value, z1.n_2 composer, int changed) {
        LabeledValueRow(label, value, composer, changed);
    }

    /**
     * TextSetting and LabeledSwitch both draw the field of LabeledTextField with the same
     * arguments.
     */
    public static final void TextSetting(u3.u_2 value, String label, bb.c_2 onChange, z1.n_2 composer, int changed) {
        LabeledTextField(value, label, onChange, composer, changed);
    }

    public static final void LabeledSwitch(u3.u_2 value, String label, bb.c_2 onChange, z1.n_2 composer, int changed) {
        LabeledTextField(value, label, onChange, composer, changed);
    }

    /**
     * Draws a row spaced 8. The label is muted and weighted to take the spare width, which pushes
     * the value to the end. The value uses the text colour, the theme's .h style, z3.i_2(6) as
     * alignment and 2 in both limit slots.
     */
    public static final void LabeledValueRow(String label, String value, z1.n_2 composer, int changed) {
        cb.i_2.f("label", label);
        cb.i_2.f("value", value);
        composer.X(-1761026361);
        int dirty = changed | (composer.g(label) ? 4 : 2) | (composer.g(value) ? 32 : 16);
        // The mask 0x5b must give 18, which needs 2 from an unchanged label and 16 from an
        // unchanged value.
        if ((dirty & 0x5b) == 18 && composer.E()) {
            composer.R();
        } else {
            l2.l_2 base = l2.l_2.a;
            float weight = 1.0F;
            l2.o_2 rowModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0F);
            k1.f_2 arrangement = k1.i_2.g(8);
            l2.f_2 alignment = l2.b_2.Y;
            composer.W(693286680);
            e3.i0_2 measurePolicy = k1.x0_2.a(arrangement, alignment, composer);
            composer.W(-1323940314);
            int keyHash = composer.P;
            z1.b1_2 locals = composer.o();
            g3.j.I.getClass();
            g3.n_2 factory = g3.i_2.b;
            h2.b_2 content = e3.a1_2.h(rowModifier);
            composer.Z();
            if (composer.O) {
                composer.n(factory);
            } else {
                composer.l0();
            }
            z1.o_2.T(g3.i_2.e, measurePolicy, composer);
            z1.o_2.T(g3.i_2.d, locals, composer);
            g3.h_2 setKeyHash = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
            }
            org.maplibre.geojson.a_2.z(0, content, new z1.n1_2(composer), composer, 2058660585);
            z1.a2_2 typography = w1.j6_2.a;
            o3.a0_2 labelStyle = ((w1.h6_2) composer.l(typography)).k;
            long mutedColor = TackColors.muted();
            if (!(1.0F > 0.0)) {
                String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ",
                        "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            w1.g6_2.b(label, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true),
                    mutedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer,
                    dirty & 0xe, 0, 65528);
            o3.a0_2 valueStyle = ((w1.h6_2) composer.l(typography)).h;
            long textColor = TackColors.text();
            z3.i_2 textAlign = new z3.i_2(6);
            w1.g6_2.b(value, null, textColor, 0L, null, t3.i_2.M, 0L, null, textAlign, 0L, 2, false, 2, 0, null,
                    valueStyle, composer, dirty >> 3 & 0xe, 3120, 54714);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new app.buoy.ScreenContentLambda2(changed, 2, label, value);
        }
    }

    /**
     * Draws one of four banner states, and the first match wins. On shore gives an orange not-sent
     * line. Recording gives a green line naming the group and code, followed by CrewCard. A live
     * run not prompted before gives an orange offer with join, stay-solo and on-shore buttons.
     * Otherwise the muted privateLabel is shown. A join-live dialog may be drawn before the
     * banner, and prompts are tracked through the "lastPromptedSessionId" preference.
     */
    public static final void SessionBanner(boolean recording, String coachName, String coachCode,
            String privateLabel, bb.f_2 onJoin, String sessionId, String boatId, z1.n_2 composer, int changed) {
        z1.m0_2 policy = z1.m0_2.T;
        l2.e_2 start = l2.b_2.a0;
        Integer zero = 0;
        cb.i_2.f("coachName", coachName);
        cb.i_2.f("coachCode", coachCode);
        cb.i_2.f("privateLabel", privateLabel);
        composer.X(-1189646584);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.h(recording) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.g(coachName) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.g(coachCode) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.g(privateLabel) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.i(onJoin) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= composer.g(sessionId) ? 131072 : 65536;
        }
        // The skip test needs all seven groups unchanged. 599186 is 2 + 16 + 128 + 1024 + 8192 +
        // 65536 + 524288, and 0x2db6db keeps those bits, bit 0, and the next bit of each group.
        int dirtyAll = (0x380000 & changed) == 0 ? dirty | (composer.g(boatId) ? 1048576 : 524288) : dirty;
        if ((dirtyAll & 0x2db6db) == 599186 && composer.E()) {
            composer.R();
        } else {
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            composer.W(204689558);
            Object rememberedPrefs = composer.M();
            z1.m0_2 empty = z1.k_2.a;
            if (rememberedPrefs == empty) {
                rememberedPrefs = PrefsStore.getSharedPrefs(context);
                composer.i0(rememberedPrefs);
            }
            SharedPreferences preferences = (SharedPreferences) rememberedPrefs;
            composer.s(false);
            z1.r0_2 onShoreState = z1.o_2.x(ShoreMode.onShore, composer);
            z1.r0_2 liveRunState = z1.o_2.x(LiveRunStore.liveRun, composer);
            composer.W(204695529);
            Object rememberedPrompted = composer.M();
            if (rememberedPrompted == empty) {
                String lastPrompted = preferences.getString("lastPromptedSessionId", "");
                // lastPromptedState starts from the stored id, or "" when none is saved. The
                // dialog and button actions below receive it together with the preferences.
                rememberedPrompted = z1.o_2.L(lastPrompted != null ? lastPrompted : "", policy);
                composer.i0(rememberedPrompted);
            }
            z1.r0_2 lastPromptedState = (z1.r0_2) rememberedPrompted;
            Object rememberedPending = android.support.v4.media.session.a_2.g(204698716, composer, false);
            if (rememberedPending == empty) {
                // pendingLiveState starts at null and is handed to PreferenceSyncTask and to the
                // dialog's actions as pendingRef.
                rememberedPending = z1.o_2.L(null, policy);
                composer.i0(rememberedPending);
            }
            z1.r0_2 pendingLiveState = (z1.r0_2) rememberedPending;
            composer.s(false);
            LiveRunInfo currentLive = (LiveRunInfo) liveRunState.getValue();
            String liveId = currentLive != null ? currentLive.id : null;
            Boolean recordingKey = recording;
            Boolean onShore = (Boolean) onShoreState.getValue();
            // Calling getClass on onShore throws a NullPointerException if the shore state holds
            // null, before the value becomes an effect key.
            onShore.getClass();
            z1.r0_2 onShoreRef;
            z1.r0_2 liveRunRef;
            z1.r0_2 pendingRef;
            SharedPreferences prefsRef;
            z1.r0_2 promptedRef;
            app.join2.PreferenceSyncTask promptEffect = new app.join2.PreferenceSyncTask(recording,
                    prefsRef = preferences, onJoin, liveRunRef = liveRunState, onShoreRef = onShoreState,
                    promptedRef = lastPromptedState, pendingRef = pendingLiveState, null);
            z1.z1_2 onShoreValue = onShoreRef;
            z1.z1_2 liveRunValue = liveRunRef;
            int shifted = dirtyAll << 3;
            // The sync effect is keyed on the live run's id (null when there is no run), recording
            // and the onshore flag. It receives recording, the preferences, onJoin and all four
            // states.
            z1.o_2.g(liveId, recordingKey, onShore, promptEffect, composer);
            LiveRunInfo pendingLive = (LiveRunInfo) pendingRef.getValue();
            // The dialog is suppressed while recording or on shore, even when a pending live run
            // is set. Example: pendingLive set, recording false and not on shore draws the dialog.
            // With recording true, no dialog is drawn, though pendingLiveState keeps its value.
            if (pendingLive == null || recording || (Boolean) onShoreValue.getValue()) {
                pendingLive = null;
            }
            composer.W(204735172);
            l2.l_2 base = l2.l_2.a;
            if (pendingLive != null) {
                l2.o_2 dialogModifier = h3.l0_2.t(base, "child_join_live_dialog");
                StaticActions dismiss = StaticActions.dismissLiveDialog;
                SharedPreferences dialogPrefs;
                h2.b_2 confirmButton = h2.g_2.b(composer, 1313314989, new widgets.LiveDialogConfirm(pendingLive,
                        onJoin, pendingRef, dialogPrefs = prefsRef, promptedRef));
                LiveRunInfo dialogLive;
                SharedPreferences dismissPrefs;
                z1.r0_2 dismissPrompted;
                app.push.ScreenLambda dismissAction = new app.push.ScreenLambda(dialogLive = pendingLive,
                        pendingRef, dismissPrefs = dialogPrefs, dismissPrompted = promptedRef, 7);
                prefsRef = dismissPrefs;
                promptedRef = dismissPrompted;
                w1.w_2.a(dismiss, confirmButton, dialogModifier, h2.g_2.b(composer, 1305316015, dismissAction), null,
                        h2.g_2.b(composer, 1297317041, new app.buoy.ContentLambda(18, dialogLive)),
                        ComposableSingletons$CoachScreensKt.joinLiveText, null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                        1772982, 16272);
            }
            composer.s(false);
            float smallPad = 2;
            float gap = 4;
            l2.o_2 bannerModifier = h3.l0_2.t(androidx.compose.foundation.layout.a_2.m(base, smallPad, smallPad, 0.0F,
                    gap, 4), "session_banner");
            LiveRunInfo offeredLive = (LiveRunInfo) liveRunValue.getValue();
            // A live run is offered only when its id differs from the last prompted id. The
            // comparison reads the state, so a state updated through saveLastPromptedSession hides
            // the offer on the next pass.
            if (offeredLive == null || offeredLive.id.equals((String) promptedRef.getValue())) {
                offeredLive = null;
            }
            if ((Boolean) onShoreValue.getValue()) {
                composer.W(2052733446);
                String text = sc.l_2.P(R.string.ui_on_shore_not_sent, composer);
                o3.a0_2 style = ((w1.h6_2) composer.l(w1.j6_2.a)).o;
                w1.g6_2.b(text, bannerModifier, TackColors.orange(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, style, composer, 48, 0, 65528);
                composer.s(false);
            } else if (recording) {
                composer.W(204769996);
                composer.W(-483455358);
                e3.i0_2 columnPolicy = k1.q_2.a(k1.i_2.c, start, composer);
                composer.W(-1323940314);
                int keyHash = composer.P;
                z1.b1_2 locals = composer.o();
                g3.j.I.getClass();
                g3.n_2 factory = g3.i_2.b;
                h2.b_2 content = e3.a1_2.h(base);
                composer.Z();
                if (composer.O) {
                    composer.n(factory);
                } else {
                    composer.l0();
                }
                z1.o_2.T(g3.i_2.e, columnPolicy, composer);
                z1.o_2.T(g3.i_2.d, locals, composer);
                g3.h_2 setKeyHash = g3.i_2.f;
                if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                    android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
                }
                ComposeHelpers.invokeContent(composer, content, composer, zero, 2058660585);
                composer.W(1428547764);
                String groupName;
                // When kb.j.w0 holds for coachName, the group is named from
                // R.string.session_your_group instead.
                if (kb.j.w0(coachName)) {
                    groupName = sc.l_2.P(R.string.session_your_group, composer);
                } else {
                    groupName = coachName;
                }
                composer.s(false);
                String text;
                // When kb.j.w0 fails for coachCode, the code is upper-cased with Locale.ROOT and
                // passed as the second format argument. Example: code "ab12" with group "Harbour"
                // gives the recording-in-code text with "Harbour" and "AB12".
                if (!kb.j.w0(coachCode)) {
                    composer.W(1428552919);
                    Object[] args = new Object[2];
                    args[0] = groupName;
                    cb.i_2.e("toUpperCase(...)", args[1] = coachCode.toUpperCase(Locale.ROOT));
                    text = sc.l_2.Q(R.string.session_recording_in_code, args, composer);
                    composer.s(false);
                } else {
                    composer.W(1428557499);
                    text = sc.l_2.Q(R.string.session_recording_in, new Object[]{groupName}, composer);
                    composer.s(false);
                }
                o3.a0_2 style = ((w1.h6_2) composer.l(w1.j6_2.a)).o;
                w1.g6_2.b(text, bannerModifier, TackColors.green(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, style, composer, 48, 0, 65528);
                // CrewCard's flags are mapped from this call's groups. sessionId's 65536/131072 >>
                // 15 gives 2/4 for slot 1, and coachName's group stays at 0x70 for slot 2.
                // boatId's 524288/1048576 >> 12 gives 128/256 for slot 3, and coachCode's 128/256
                // << 3 gives 1024/2048 for slot 4.
                CrewCard(sessionId, coachName, boatId, coachCode, composer,
                        dirtyAll >> 15 & 0xe | dirtyAll & 0x70 | dirtyAll >> 12 & 0x380 | shifted & 0x1c00);
                android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                composer.s(false);
            } else if (offeredLive != null) {
                composer.W(2053719494);
                l2.o_2 columnModifier = androidx.compose.foundation.layout.a_2.m(base, 0.0F, smallPad, 0.0F, gap, 5);
                composer.W(-483455358);
                e3.i0_2 columnPolicy = k1.q_2.a(k1.i_2.c, start, composer);
                composer.W(-1323940314);
                int keyHash = composer.P;
                z1.b1_2 locals = composer.o();
                g3.j.I.getClass();
                g3.n_2 factory = g3.i_2.b;
                h2.b_2 content = e3.a1_2.h(columnModifier);
                composer.Z();
                if (composer.O) {
                    composer.n(factory);
                } else {
                    composer.l0();
                }
                g3.h_2 setPolicy = g3.i_2.e;
                z1.o_2.T(setPolicy, columnPolicy, composer);
                g3.h_2 setLocals = g3.i_2.d;
                z1.o_2.T(setLocals, locals, composer);
                g3.h_2 setKeyHash = g3.i_2.f;
                if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                    android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
                }
                ComposeHelpers.invokeContent(composer, content, composer, zero, 2058660585);
                ConcurrentHashMap raceCache = RaceModeCache.cache;
                // The race wording is used when RaceModeCache.isRace returns true for the offered
                // run's id; the run's name is the only format argument.
                String text = sc.l_2.Q(RaceModeCache.isRace(offeredLive.id) ? R.string.ui_coach_live_not_in_race
                        : R.string.ui_coach_live_not_in, new Object[]{offeredLive.name}, composer);
                o3.a0_2 style = ((w1.h6_2) composer.l(w1.j6_2.a)).o;
                long orange = TackColors.orange();
                w1.g6_2.b(text,
                        h3.l0_2.t(androidx.compose.foundation.layout.a_2.m(base, smallPad, 0.0F, 0.0F, gap, 6),
                                "session_banner"),
                        orange, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528);
                k1.f_2 arrangement = k1.i_2.g(6);
                composer.W(693286680);
                e3.i0_2 rowPolicy = k1.x0_2.a(arrangement, l2.b_2.X, composer);
                composer.W(-1323940314);
                int rowKeyHash = composer.P;
                z1.b1_2 rowLocals = composer.o();
                h2.b_2 rowContent = e3.a1_2.h(base);
                composer.Z();
                if (composer.O) {
                    composer.n(factory);
                } else {
                    composer.l0();
                }
                z1.o_2.T(setPolicy, rowPolicy, composer);
                z1.o_2.T(setLocals, rowLocals, composer);
                if (composer.O || !cb.i_2.b(composer.M(), rowKeyHash)) {
                    android.support.v4.media.session.a_2.y(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                rowContent.i(new z1.n1_2(composer), composer, zero);
                composer.W(2058660585);
                // The three button actions get different inputs. MultiActionTask gets the offered
                // run, onJoin, the preferences and the prompted state. DispatchLambda variant 12
                // gets the run, the preferences and the prompted state. UiActionTask variant 17
                // gets only the Context.
                w1.l1_2.n(new app.push.MultiActionTask(offeredLive, onJoin, prefsRef, promptedRef),
                        h3.l0_2.t(base, "btn_join_live"), false, null, null, null, null,
                        ComposableSingletons$CoachScreensKt.joinLiveLabel, composer, 805306416, 508);
                w1.l1_2.n(new app.sos.dispatch.DispatchLambda(offeredLive, prefsRef, promptedRef, 12), h3.l0_2.t(base, "btn_stay_solo"), false,
                        null, null, null, null, ComposableSingletons$CoachScreensKt.staySoloLabel, composer, 805306416,
                        508);
                w1.l1_2.n(new app.mesh.UiActionTask(context, 17), h3.l0_2.t(base, "btn_on_shore"), false, null, null,
                        null, null, ComposableSingletons$CoachScreensKt.onShoreLabel, composer, 805306416, 508);
                android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                composer.s(false);
            } else {
                composer.W(2054786824);
                o3.a0_2 style = ((w1.h6_2) composer.l(w1.j6_2.a)).o;
                // dirtyAll >> 9 & 0xe moves privateLabel's group (bits 10 to 12) into the text's
                // first slot, and 0x30 covers its modifier.
                w1.g6_2.b(privateLabel, bannerModifier, TackColors.muted(), 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, style, composer, dirtyAll >> 9 & 0xe | 0x30, 0, 65528);
                composer.s(false);
            }
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new BoatSettingsLambda(recording, coachName, coachCode, privateLabel, onJoin, sessionId,
                    boatId, changed);
        }
    }

    /**
     * Shows the R.plurals.ui_mesh_nearby text, tagged "mesh_nearby", when the count is above zero.
     * countState starts at 0 and is handed to MeshCountUpdater, which is built once and keyed on
     * the constant na.q_2.a.
     */
    public static final void MeshNearbyLabel(int changed, z1.n_2 composer) {
        composer.X(-1875697679);
        if (changed == 0 && composer.E()) {
            composer.R();
        } else {
            composer.W(2023581115);
            Object rememberedCount = composer.M();
            z1.m0_2 empty = z1.k_2.a;
            if (rememberedCount == empty) {
                rememberedCount = z1.o_2.L(0, z1.m0_2.T);
                composer.i0(rememberedCount);
            }
            z1.r0_2 countState = (z1.r0_2) rememberedCount;
            composer.s(false);
            composer.W(2023582989);
            Object rememberedUpdater = composer.M();
            if (rememberedUpdater == empty) {
                rememberedUpdater = new MeshCountUpdater(countState, null, 0);
                composer.i0(rememberedUpdater);
            }
            bb.e_2 updater = (bb.e_2) rememberedUpdater;
            composer.s(false);
            z1.o_2.e(updater, na.q_2.a, composer);
            if (((Number) countState.getValue()).intValue() > 0) {
                // The count is both the plural selector and the single format argument. Example: 3
                // selects the form for 3 and fills in 3.
                String text = sc.l_2.K(R.plurals.ui_mesh_nearby, ((Number) countState.getValue()).intValue(),
                        new Object[]{((Number) countState.getValue()).intValue()}, composer);
                long mutedColor = TackColors.muted();
                o3.a0_2 style = ((w1.h6_2) composer.l(w1.j6_2.a)).o;
                w1.g6_2.b(text, h3.l0_2.t(l2.l_2.a, "mesh_nearby"), mutedColor, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, style, composer, 48, 0, 65528);
            }
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new TestModeScreens(changed, 27, false);
        }
    }

    /**
     * Shows prefix plus a transport status in a colour picked by marker characters, tagged with
     * testTag. prefix becomes "" when bit 4 of defaults is set. A tick state starting at 0 is
     * handed, with intervalMs, to a timer object. The status is recomputed through
     * tools.TransportStatus.describe only when the tick differs from the previous pass or the slot
     * held the marker.
     */
    public static final void StatusLine(Context context, long intervalMs, String prefix, String testTag,
            z1.n_2 composer, int changed, int defaults) {
        cb.i_2.f("ctx", context);
        composer.X(-1876134325);
        String usedPrefix;
        if ((defaults & 4) != 0) {
            usedPrefix = "";
        } else {
            usedPrefix = prefix;
        }
        composer.W(-112806770);
        Object rememberedTick = composer.M();
        z1.m0_2 empty = z1.k_2.a;
        if (rememberedTick == empty) {
            rememberedTick = z1.o_2.L(0, z1.m0_2.T);
            composer.i0(rememberedTick);
        }
        z1.z1_2 tickState = (z1.r0_2) rememberedTick;
        composer.s(false);
        na.q_2 unit = na.q_2.a;
        composer.W(-112804966);
        Object rememberedTimer = composer.M();
        if (rememberedTimer == empty) {
            // The timer object is built only while the slot held the marker, so it keeps the
            // intervalMs of the first pass. A later intervalMs only reaches the object stored in
            // scope.d.
            rememberedTimer = new b3.h0_2(intervalMs, tickState, null, 3);
            composer.i0(rememberedTimer);
        }
        bb.e_2 timer = (bb.e_2) rememberedTimer;
        composer.s(false);
        z1.o_2.e(timer, unit, composer);
        int tick = ((Number) tickState.getValue()).intValue();
        composer.W(-112803044);
        // composer.e compares the tick. Example: the tick moving from 0 to 1 makes tickChanged
        // true, so describe runs again; an unchanged tick reuses the cached text.
        boolean tickChanged = composer.e(tick);
        Object rememberedStatus = composer.M();
        if (tickChanged || rememberedStatus == empty) {
            String statusPrefix = tools.TransportStatus.PREFIX;
            rememberedStatus = tools.TransportStatus.describe(context);
            composer.i0(rememberedStatus);
        }
        String status = (String) rememberedStatus;
        composer.s(false);
        String text = usedPrefix + status;
        o3.a0_2 style = ((w1.h6_2) composer.l(w1.j6_2.a)).o;
        // Three marker characters are checked through kb.j.h0 in order: green, then red, then
        // orange. The first hit picks the colour, and a status with none of them is muted.
        long color = kb.j.h0(status, "\ud83d\udfe2", false) ? TackColors.green()
                : kb.j.h0(status, "\ud83d\udd34", false) ? TackColors.red()
                : kb.j.h0(status, "\ud83d\udfe0", false) ? TackColors.orange() : TackColors.muted();
        w1.g6_2.b(text, h3.l0_2.t(androidx.compose.foundation.layout.a_2.m(l2.l_2.a, 2, 4, 0.0F, 6, 4), testTag),
                color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ComposeActionLambda(context, intervalMs, usedPrefix, testTag, changed, defaults);
        }
    }

    /**
     * HelpText, shortLongText and EmptyHint all forward to ExpandableText with the same arguments.
     */
    public static final void HelpText(String shortText, String longText, l2.o_2 modifier, long color,
            o3.a0_2 style, z1.n_2 composer, int changed, int defaults) {
        ExpandableText(shortText, longText, modifier, color, style, composer, changed, defaults);
    }

    public static final void shortLongText(String shortText, String longText, l2.o_2 modifier, long color,
            o3.a0_2 style, z1.n_2 composer, int changed, int defaults) {
        ExpandableText(shortText, longText, modifier, color, style, composer, changed, defaults);
    }

    public static final void EmptyHint(String shortText, String longText, l2.o_2 modifier, long color,
            o3.a0_2 style, z1.n_2 composer, int changed, int defaults) {
        ExpandableText(shortText, longText, modifier, color, style, composer, changed, defaults);
    }

    /**
     * Draws the short text beside a round "?" button whose click action is StateActions variant 12
     * on expandedState. While the state is true, a full-width info card tagged "more_info_text"
     * shows the long text in the same colour and style. The circle border and the "?" are orange
     * while expanded and muted otherwise; the button's semantics object receives the hide and show
     * texts with the state.
     */
    public static final void ExpandableText(String shortText, String longText, l2.o_2 modifier, long color,
            o3.a0_2 style, z1.n_2 composer, int changed, int defaults) {
        Integer zero = 0;
        cb.i_2.f("short", shortText);
        cb.i_2.f("long", longText);
        composer.X(-1691398130);
        int dirty = (composer.g(shortText) ? 4 : 2) | changed | (composer.g(longText) ? 32 : 16);
        // Three defaults bits apply. Bit 4 stands for modifier (l2.l_2.a), bit 8 for color
        // (TackColors.muted) and bit 0x10 for style (the theme style .l). A defaulted color or
        // style has its dirty group cleared once the value is filled in.
        int modifierDefault = defaults & 4;
        l2.o_2 usedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            usedModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            usedModifier = modifier;
            dirty |= composer.g(modifier) ? 256 : 128;
        } else {
            usedModifier = modifier;
        }
        int colorFlag;
        if ((defaults & 8) == 0 && composer.f(color)) {
            colorFlag = 2048;
        } else {
            colorFlag = 1024;
        }
        int dirtyColor = dirty | colorFlag;
        int styleFlag;
        o3.a0_2 usedStyle;
        if ((defaults & 0x10) == 0) {
            usedStyle = style;
            if (composer.g(style)) {
                styleFlag = 16384;
            } else {
                styleFlag = 8192;
            }
        } else {
            usedStyle = style;
            styleFlag = 8192;
        }
        int dirtyAll = dirtyColor | styleFlag;
        if ((0xb6db & dirtyAll) == 9362 && composer.E()) {
            composer.R();
        } else {
            composer.T();
            l2.l_2 base = l2.l_2.a;
            // When bit 0 of changed is set and composer.C() is false, the defaults are not filled
            // in. color and style keep the passed values, and only their dirty groups are cleared.
            if ((changed & 1) != 0 && !composer.C()) {
                composer.R();
                if ((defaults & 8) != 0) {
                    dirtyAll &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirtyAll &= ~0xe000;
                }
            } else {
                if (modifierDefault != 0) {
                    usedModifier = base;
                }
                if ((defaults & 8) != 0) {
                    color = TackColors.muted();
                    dirtyAll &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    usedStyle = ((w1.h6_2) composer.l(w1.j6_2.a)).l;
                    dirtyAll &= ~0xe000;
                }
            }
            composer.t();
            composer.W(1975587145);
            int shortFlags = dirtyAll & 0xe;
            // expandedState is recreated as false when shortText's group reads 4, so a changed
            // short text starts collapsed again.
            int shortChanged = shortFlags == 4 ? 1 : 0;
            Object rememberedExpanded = composer.M();
            z1.m0_2 empty = z1.k_2.a;
            if (shortChanged != 0 || rememberedExpanded == empty) {
                rememberedExpanded = z1.o_2.L(Boolean.FALSE, z1.m0_2.T);
                composer.i0(rememberedExpanded);
            }
            z1.r0_2 expandedState = (z1.r0_2) rememberedExpanded;
            composer.s(false);
            String hideLabel = sc.l_2.P(R.string.ui_cd_hide_expl, composer);
            String showLabel = sc.l_2.P(R.string.ui_cd_show_expl, composer);
            composer.W(-483455358);
            e3.i0_2 columnPolicy = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer);
            composer.W(-1323940314);
            int columnKeyHash = composer.P;
            z1.b1_2 columnLocals = composer.o();
            g3.j.I.getClass();
            g3.n_2 factory = g3.i_2.b;
            h2.b_2 columnContent = e3.a1_2.h(usedModifier);
            composer.Z();
            if (composer.O) {
                composer.n(factory);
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
            ComposeHelpers.invokeContent(composer, columnContent, composer, zero, 2058660585);
            l2.f_2 centerVertically = l2.b_2.X;
            composer.W(693286680);
            e3.i0_2 rowPolicy = k1.x0_2.a(k1.i_2.a, centerVertically, composer);
            composer.W(-1323940314);
            int rowKeyHash = composer.P;
            z1.b1_2 rowLocals = composer.o();
            h2.b_2 rowContent = e3.a1_2.h(base);
            composer.Z();
            if (composer.O) {
                composer.n(factory);
            } else {
                composer.l0();
            }
            z1.o_2.T(setPolicy, rowPolicy, composer);
            z1.o_2.T(setLocals, rowLocals, composer);
            if (composer.O || !cb.i_2.b(composer.M(), rowKeyHash)) {
                android.support.v4.media.session.a_2.y(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeHelpers.invokeContent(composer, rowContent, composer, zero, 2058660585);
            if (!(1.0F > 0.0)) {
                String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ",
                        "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // shortFlags keeps shortText's group. dirtyAll >> 3 & 0x380 moves color's group from
            // bits 10 to 12 down to bits 7 to 9, and dirtyAll << 6 & 0x380000 moves style's group
            // from bits 13 to 15 up to bits 19 to 21. Example: a changed color, 2048, becomes 256;
            // a changed style, 16384, becomes 1048576.
            w1.g6_2.b(shortText,
                    androidx.compose.foundation.layout.a_2.m(new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F
                    : Float.MAX_VALUE, true), 0.0F, 2, 0.0F, 0.0F, 13), color, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, usedStyle, composer, shortFlags | dirtyAll >> 3 & 0x380,
                    dirtyAll << 6 & 0x380000, 65528);
            // The click area is a 44 square, while the drawn circle inside it is 22 with a border
            // of width 1.
            l2.o_2 buttonSize = androidx.compose.foundation.layout.d_2.m(base, 44);
            composer.W(738492174);
            boolean stateChanged = composer.g(expandedState);
            Object rememberedToggle = composer.M();
            if (stateChanged || rememberedToggle == empty) {
                rememberedToggle = new StateActions(expandedState, 12);
                composer.i0(rememberedToggle);
            }
            bb.a_2 toggle = (bb.a_2) rememberedToggle;
            composer.s(false);
            l2.o_2 buttonModifier = h3.l0_2.t(androidx.compose.foundation.a_2.e(buttonSize, false, null, null, toggle,
                    7), "btn_more_info");
            composer.W(738494443);
            // The semantics object, d4.f_2 variant 9, is rebuilt when the state object or either
            // label differs; it receives both labels and the state.
            boolean semanticsChanged = composer.g(expandedState) | composer.g(hideLabel) | composer.g(showLabel);
            Object rememberedSemantics = composer.M();
            if (semanticsChanged || rememberedSemantics == empty) {
                rememberedSemantics = new d4.f_2(hideLabel, showLabel, expandedState, 9);
                composer.i0(rememberedSemantics);
            }
            bb.c_2 semantics = (bb.c_2) rememberedSemantics;
            composer.s(false);
            l2.o_2 semanticModifier = m3.k_2.a(buttonModifier, false, semantics);
            l2.g_2 center = l2.b_2.T;
            composer.W(733328855);
            e3.i0_2 outerBoxPolicy = k1.n_2.c(center, false, composer);
            composer.W(-1323940314);
            int outerKeyHash = composer.P;
            z1.b1_2 outerLocals = composer.o();
            h2.b_2 outerContent = e3.a1_2.h(semanticModifier);
            composer.Z();
            if (composer.O) {
                composer.n(factory);
            } else {
                composer.l0();
            }
            z1.o_2.T(setPolicy, outerBoxPolicy, composer);
            z1.o_2.T(setLocals, outerLocals, composer);
            if (composer.O || !cb.i_2.b(composer.M(), outerKeyHash)) {
                android.support.v4.media.session.a_2.y(outerKeyHash, composer, outerKeyHash, setKeyHash);
            }
            ComposeHelpers.invokeContent(composer, outerContent, composer, zero, 2058660585);
            l2.o_2 circleSize = androidx.compose.foundation.layout.d_2.m(base, 22);
            float borderWidth = 1;
            l2.o_2 circleModifier = c8.a_2.k(circleSize, borderWidth,
                    ((Boolean) expandedState.getValue()).booleanValue() ? TackColors.orange() : TackColors.muted(),
                    p1.e_2.a);
            composer.W(733328855);
            e3.i0_2 innerBoxPolicy = k1.n_2.c(center, false, composer);
            composer.W(-1323940314);
            int innerKeyHash = composer.P;
            z1.b1_2 innerLocals = composer.o();
            h2.b_2 innerContent = e3.a1_2.h(circleModifier);
            composer.Z();
            if (composer.O) {
                composer.n(factory);
            } else {
                composer.l0();
            }
            z1.o_2.T(setPolicy, innerBoxPolicy, composer);
            z1.o_2.T(setLocals, innerLocals, composer);
            if (composer.O || !cb.i_2.b(composer.M(), innerKeyHash)) {
                android.support.v4.media.session.a_2.y(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            ComposeHelpers.invokeContent(composer, innerContent, composer, zero, 2058660585);
            w1.g6_2.b("?", null,
                    ((Boolean) expandedState.getValue()).booleanValue() ? TackColors.orange() : TackColors.muted(),
                    sc.d_2.I(13), t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0,
                    131026);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
            composer.W(1108746837);
            o3.a0_2 styleRef;
            // The long-text card's content is HistogramContent with longText, color and usedStyle;
            // styleRef only carries usedStyle through both branches.
            if ((Boolean) expandedState.getValue()) {
                long background = TackColors.infoBackground();
                p1.d_2 shape = TackColors.roundedShape(10);
                w1.z4_2.a(h3.l0_2.t(androidx.compose.foundation.layout.d_2.e(base, 1.0F), "more_info_text"), shape,
                        background, 0L, 0.0F, 0.0F, null,
                        h2.g_2.b(composer, -585312542, new HistogramContent(longText, color, styleRef = usedStyle)),
                        composer, 12582918, 120);
            } else {
                styleRef = usedStyle;
            }
            android.support.v4.media.session.a_2.C(composer, false, false, true, false);
            composer.s(false);
            usedStyle = styleRef;
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new DataLambda(shortText, longText, usedModifier, color, usedStyle, changed,
                    defaults);
        }
    }

    /**
     * Shows a card with server counts, the click action wrapping onOpen, unless there is nothing
     * to show. countsState starts as the pair (0, 0), busyState as false and messageState as "".
     * ServerStatusLoader receives busyState, the Context and countsState, keyed on the constant
     * na.q_2.a. The card content gets all three states, the Context, a coroutine scope and
     * serverUrl.
     */
    public static final void ServerStatusBanner(String serverUrl, bb.a_2 onOpen, z1.n_2 composer, int changed) {
        z1.m0_2 policy = z1.m0_2.T;
        Integer zero = 0;
        cb.i_2.f("serverUrl", serverUrl);
        cb.i_2.f("onOpen", onOpen);
        composer.X(1244559519);
        if ((((composer.g(serverUrl) ? 4 : 2) | changed) & 0x5b) == 18 && composer.E()) {
            composer.R();
        } else {
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            Object rememberedScope = android.support.v4.media.session.a_2.f(773894976, -492369756, composer);
            z1.m0_2 empty = z1.k_2.a;
            Object scopeHolder = rememberedScope == empty
                    ? android.support.v4.media.session.a_2.x(z1.o_2.z(composer), composer) : rememberedScope;
            composer.s(false);
            qb.e_2 coroutineScope = ((z1.v_2) scopeHolder).H;
            Object rememberedCounts = android.support.v4.media.session.a_2.g(-1036354453, composer, false);
            if (rememberedCounts == empty) {
                rememberedCounts = z1.o_2.L(new na.i_2(zero, zero), policy);
                composer.i0(rememberedCounts);
            }
            z1.r0_2 countsState = (z1.r0_2) rememberedCounts;
            composer.s(false);
            int firstCount = ((Number) ((na.i_2) countsState.getValue()).H).intValue();
            // total adds the pair's two parts. Example: (3, 2) gives 5 and draws the card. (0, 0)
            // with busy false stores variant 2 and returns, while (0, 0) when busy is true still
            // draws the card.
            int total = ((Number) ((na.i_2) countsState.getValue()).L).intValue() + firstCount;
            composer.W(-1036351414);
            Object rememberedBusy = composer.M();
            if (rememberedBusy == empty) {
                rememberedBusy = z1.o_2.L(Boolean.FALSE, policy);
                composer.i0(rememberedBusy);
            }
            z1.r0_2 busyState = (z1.r0_2) rememberedBusy;
            Object rememberedMessage = android.support.v4.media.session.a_2.g(-1036349721, composer, false);
            if (rememberedMessage == empty) {
                rememberedMessage = z1.o_2.L("", policy);
                composer.i0(rememberedMessage);
            }
            z1.r0_2 messageState = (z1.r0_2) rememberedMessage;
            composer.s(false);
            z1.o_2.e(new ServerStatusLoader(busyState, context, countsState, null), na.q_2.a, composer);
            if (total == 0 && !(Boolean) busyState.getValue()) {
                z1.f1_2 scope = composer.w();
                if (scope != null) {
                    scope.d = new app.buoy.ConfirmDialogContent(serverUrl, onOpen, changed, 2);
                    return;
                }
                return;
            }
            long background = TackColors.cardBackground();
            p1.d_2 shape = TackColors.roundedShape(18);
            h1.o_2 border = TackColors.cardBorder();
            l2.o_2 modifier = androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F);
            composer.W(-1036332012);
            Object rememberedClick = composer.M();
            // The click action is built only while the slot holds the marker, so it wraps the
            // onOpen of the pass that first built it.
            if (rememberedClick == empty) {
                rememberedClick = new app.buoy.ForwardingAction(17, onOpen);
                composer.i0(rememberedClick);
            }
            bb.a_2 clickAction = (bb.a_2) rememberedClick;
            composer.s(false);
            w1.z4_2.a(androidx.compose.foundation.a_2.e(modifier, false, null, null, clickAction, 7), shape, background,
                    0L, 0.0F, 0.0F, border,
                    h2.g_2.b(composer, 2105337828, new app.buoy.ScreenContent(countsState, messageState, busyState,
                            context, coroutineScope, serverUrl)),
                    composer, 12582912, 56);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new app.buoy.ConfirmDialogContent(serverUrl, onOpen, changed, 3);
        }
    }

    /**
     * PrimaryButton and primaryButton forward to OutlinedButton with all arguments.
     */
    public static final void PrimaryButton(String text, l2.o_2 modifier, boolean enabled, bb.a_2 onClick,
            z1.n_2 composer, int changed, int defaults) {
        OutlinedButton(text, modifier, enabled, onClick, composer, changed, defaults);
    }

    public static final void primaryButton(String text, l2.o_2 modifier, boolean enabled, bb.a_2 onClick,
            z1.n_2 composer, int changed, int defaults) {
        OutlinedButton(text, modifier, enabled, onClick, composer, changed, defaults);
    }

    /**
     * Draws a w1.l1_2.a button with radius 14 and ButtonContent variant 5 as its label. modifier
     * becomes l2.l_2.a when bit 2 of defaults is set, and enabled becomes true when bit 4 is set;
     * otherwise the caller's enabled is used.
     */
    public static final void OutlinedButton(String text, l2.o_2 modifier, boolean enabled, bb.a_2 onClick,
            z1.n_2 composer, int changed, int defaults) {
        cb.i_2.f("text", text);
        cb.i_2.f("onClick", onClick);
        composer.X(-1361439917);
        int dirty = (composer.g(text) ? 4 : 2) | changed;
        int modifierDefault = defaults & 2;
        l2.o_2 usedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            usedModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            usedModifier = modifier;
            dirty |= composer.g(modifier) ? 32 : 16;
        } else {
            usedModifier = modifier;
        }
        int enabledDefault = defaults & 4;
        int dirtyAll;
        if (enabledDefault != 0) {
            dirtyAll = dirty | 0x180;
        } else {
            // enabled is compared whenever it is not defaulted; unlike modifier and onClick, the
            // caller's 0x380 bits are not checked first.
            dirtyAll = dirty | (composer.h(enabled) ? 256 : 128);
        }
        if ((changed & 0x1c00) == 0) {
            dirtyAll |= composer.i(onClick) ? 2048 : 1024;
        }
        if ((dirtyAll & 0x16db) == 1170 && composer.E()) {
            composer.R();
        } else {
            usedModifier = modifierDefault != 0 ? l2.l_2.a : usedModifier;
            enabled = enabledDefault != 0 ? true : enabled;
            // dirtyAll >> 9 & 0xe moves onClick's group into the first slot, while modifier's 0x70
            // group and enabled's 0x380 group stay where they are.
            w1.l1_2.a(onClick, usedModifier, enabled, TackColors.roundedShape(14), null, null, null,
                    androidx.compose.foundation.layout.a_2.a(0.0F, 16, 1), null,
                    h2.g_2.b(composer, -2066415261, new app.buoy.ButtonContent(text, 5)), composer,
                    dirtyAll >> 9 & 0xe | 0x30c00000 | dirtyAll & 0x70 | dirtyAll & 0x380, 368);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ComposeDispatcher(text, usedModifier, enabled, onClick, changed, defaults, 1);
        }
    }

    /**
     * Draws a full-width track of height 8 with rounded ends, in the track colour, and inside it a
     * bar of the same height and shape in color.
     */
    public static final void ProgressBar(int percent, long color, z1.n_2 composer, int changed) {
        composer.X(-1315264802);
        // Both arguments are compared on each pass; the mask 0x5b must give 18, so percent and
        // color must both report unchanged.
        if ((((composer.e(percent) ? 4 : 2) | changed | (composer.f(color) ? 32 : 16)) & 0x5b) == 18
                && composer.E()) {
            composer.R();
        } else {
            l2.l_2 base = l2.l_2.a;
            l2.o_2 fillWidth = androidx.compose.foundation.layout.d_2.e(base, 1.0F);
            float height = 8;
            l2.o_2 trackModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.g(fillWidth,
                    height), TackColors.track(), p1.e_2.a(50));
            composer.W(733328855);
            e3.i0_2 measurePolicy = k1.n_2.c(l2.b_2.H, false, composer);
            composer.W(-1323940314);
            int keyHash = composer.P;
            z1.b1_2 locals = composer.o();
            g3.j.I.getClass();
            g3.n_2 factory = g3.i_2.b;
            h2.b_2 content = e3.a1_2.h(trackModifier);
            composer.Z();
            if (composer.O) {
                composer.n(factory);
            } else {
                composer.l0();
            }
            z1.o_2.T(g3.i_2.e, measurePolicy, composer);
            z1.o_2.T(g3.i_2.d, locals, composer);
            g3.h_2 setKeyHash = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
            }
            org.maplibre.geojson.a_2.z(0, content, new z1.n1_2(composer), composer, 2058660585);
            // The bar's width fraction is percent / 100 and is not clamped here. Example: 40 gives
            // 0.4, 150 gives 1.5, and a negative percent gives a negative fraction.
            k1.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.g(
                    androidx.compose.foundation.layout.d_2.e(base, percent / 100.0F), height), color, p1.e_2.a(50)),
                    composer, 0);
            composer.s(false);
            composer.s(true);
            composer.s(false);
            composer.s(false);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ProgressBarRecompose(color, percent, changed);
        }
    }

    /**
     * Forwards to SectionHeader; both take changed and defaults before text, unlike the other
     * composables in this class.
     */
    public static final void sectionHeader(int changed, int defaults, String text, z1.n_2 composer, boolean accent) {
        SectionHeader(changed, defaults, text, composer, accent);
    }

    /**
     * Draws text upper-cased with Locale.ROOT. With accent it is orange, with sc.d_2.I(11), weight
     * t3.s_2.W and top padding 8. Without accent it uses the muted colour, the theme style .o and
     * its own padding. Bit 2 of defaults means accent was not given, and it becomes false.
     */
    public static final void SectionHeader(int changed, int defaults, String text, z1.n_2 composer,
            boolean accent) {
        cb.i_2.f("text", text);
        composer.X(559421107);
        int dirty = changed | (composer.g(text) ? 4 : 2);
        int accentDefault = defaults & 2;
        if (accentDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.h(accent) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && composer.E()) {
            composer.R();
        } else {
            if (accentDefault != 0) {
                accent = false;
            }
            l2.l_2 base = l2.l_2.a;
            if (accent) {
                composer.W(-1817380399);
                String upper = text.toUpperCase(Locale.ROOT);
                cb.i_2.e("toUpperCase(...)", upper);
                long orange = TackColors.orange();
                long fontSize = sc.d_2.I(11);
                t3.s_2 fontWeight = t3.s_2.W;
                w1.g6_2.b(upper, androidx.compose.foundation.layout.a_2.m(base, 0.0F, 8, 0.0F, 0.0F, 13), orange,
                        fontSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0,
                        131024);
                composer.s(false);
            } else {
                composer.W(-1817237737);
                String upper = text.toUpperCase(Locale.ROOT);
                cb.i_2.e("toUpperCase(...)", upper);
                o3.a0_2 style = ((w1.h6_2) composer.l(w1.j6_2.a)).o;
                long mutedColor = TackColors.muted();
                w1.g6_2.b(upper, androidx.compose.foundation.layout.a_2.m(base, 4, 10, 0.0F, 2, 4), mutedColor, 0L,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528);
                composer.s(false);
            }
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ButtonContent(text, accent, changed, defaults, 0);
        }
    }

    /** A line of text in the muted colour (the coach screens' pieces below). */
    private static void mutedLine(String text, z1.n_2 composer) {
        w1.g6_2.b(text, null, TackColors.muted(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                0, 131070);
    }

    /** ServerStatusBanner under the name its restart lambda (app.buoy.ConfirmDialogContent 2 and 3) calls it. */
    public static final void ActionButton(String serverUrl, bb.a_2 onOpen, z1.n_2 composer, int changed) {
        ServerStatusBanner(serverUrl, onOpen, composer, changed);
    }

    /** The page padding of a screen (16 dp). */
    public static final l2.o_2 screenPadding(l2.o_2 modifier) {
        return androidx.compose.foundation.layout.a_2.i(modifier, 16);
    }

    /** Marks a live run as joined: kept in joinedState and saved as the last joined session. */
    public static final void markJoined(SharedPreferences preferences, String id, z1.r0_2 joinedState) {
        // The state is set before the preference is written, and apply queues the write. This key
        // is separate from the "lastPromptedSessionId" that SessionBanner reads.
        joinedState.setValue(id);
        preferences.edit().putString("lastJoinedSessionId", id).apply();
    }

    /**
     * Whether the screen goes immersive: while recording with the heads-up sheet open and no
     * picker or dialog on top.
     */
    public static final androidx.compose.runtime.MutableState rememberImmersive(androidx.compose.runtime.Composer composerArg,
            boolean recording, Boolean sheetOpen, boolean dialogOpen) {
        z1.n_2 composer = (z1.n_2) composerArg;
        composer.W(-1168817615);
        Object remembered = composer.M();
        if (remembered == z1.k_2.a) {
            remembered = z1.o_2.M(Boolean.FALSE);
            composer.i0(remembered);
        }
        z1.r0_2 state = (z1.r0_2) remembered;
        composer.s(false);
        // sheetOpen is a boxed Boolean, and null counts as closed. Example: recording true,
        // sheetOpen TRUE and dialogOpen false give true; an open dialog gives false.
        boolean immersive = recording && Boolean.TRUE.equals(sheetOpen) && !dialogOpen;
        // The state is written only when its value differs, so an unchanged result leaves it
        // alone.
        if (!Boolean.valueOf(immersive).equals(state.getValue())) {
            state.setValue(immersive);
        }
        return (androidx.compose.runtime.MutableState) state;
    }

    /** BoatRow under the name its restart lambda (JoinInfoSection 2) calls it. */
    public static final void CoachInfoRow(String pathStr, boolean selected, long color, String description, bb.a_2 onClick,
            z1.n_2 composer, int changed) {
        BoatRow(pathStr, selected, color, description, onClick, composer, changed);
    }

    /** The connection hint of the session form: the server it is started on. */
    public static final void ConnectionHint(String serverUrl, l2.o_2 modifier, z1.n_2 composer, int changed, int defaults) {
        // Nothing is drawn for a null or empty address. A null modifier falls back to l2.l_2.a,
        // and the text is R.string.survey_sv_server formatted with the address.
        if (serverUrl != null && !serverUrl.isEmpty()) {
            w1.g6_2.b(sc.l_2.Q(R.string.survey_sv_server, new Object[]{serverUrl}, composer),
                    h3.l0_2.t(modifier != null ? modifier : l2.l_2.a, "connection_hint"), TackColors.muted(), 0L, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
    }

    /** The recording line while a sail is recorded (SailRecorder's state). */
    public static final void RecordingIndicator(int changed, z1.n_2 composer) {
        Object snap = z1.o_2.x(app.race2.SailRecorder.snapshots(), composer).getValue();
        // Draws nothing unless the latest snapshot is a SailSnapshot with active set; the text is
        // R.string.rec_title in orange, tagged "recording_indicator".
        if (snap instanceof SailSnapshot && ((SailSnapshot) snap).active) {
            w1.g6_2.b(sc.l_2.P(R.string.rec_title, composer), h3.l0_2.t(l2.l_2.a, "recording_indicator"),
                    TackColors.orange(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    131070);
        }
    }

    /** An experiment's timer: the scheduled start's countdown or the hold test's elapsed time (ExperimentTimerLambda). */
    public static final void ExperimentTimerCard(int elapsedSeconds, long remainingSeconds, z1.n_2 composer, int changed) {
        composer.X(-1237000160);
        // The timer is drawn by calling j on a fresh ExperimentTimerLambda, and a second instance
        // that also holds changed is stored in scope.d.
        new ExperimentTimerLambda(remainingSeconds, elapsedSeconds).j(composer, 0);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ExperimentTimerLambda(remainingSeconds, elapsedSeconds, changed);
        }
    }

    /** CrewList under the name its restart lambda (ParentListContent variant 0) calls it. */
    public static final void itemList(List items, boolean enabled, l2.o_2 modifier, z1.n_2 composer, int changed,
            int defaults) {
        CrewList(items, enabled, modifier, composer, changed, defaults);
    }

    /** InfoCard under the name its restart lambda (ParentListContent variant 1) calls it. */
    public static final void titleRow(String title, String subtitle, boolean highlighted, z1.n_2 composer, int changed,
            int defaults) {
        InfoCard(title, subtitle, highlighted, composer, changed, defaults);
    }

    /** The tips shown on the capture dashboard while idle. */
    public static final void idleTips(int changed, androidx.compose.runtime.Composer composer) {
        mutedLine(sc.l_2.P(R.string.app_hint_2, composer), (z1.n_2) composer);
    }

    /** The header of the live capture: the recording line. */
    public static final void liveHeader(int changed, androidx.compose.runtime.Composer composer) {
        RecordingIndicator(0, (z1.n_2) composer);
    }

    /** The live figures of the sail being recorded. */
    public static final void liveMetrics(int changed, androidx.compose.runtime.Composer composer) {
        Object snap = z1.o_2.x(app.race2.SailRecorder.snapshots(), (z1.n_2) composer).getValue();
        // Any value that is not a SailSnapshot, null included, draws nothing; otherwise the
        // snapshot goes to AuthTokenStore.SnapshotCard.
        if (snap instanceof SailSnapshot) {
            AuthTokenStore.SnapshotCard((SailSnapshot) snap, (z1.n_2) composer, 0);
        }
    }

    /**
     * The banners under the names their restart lambda (TestModeScreens 16-29) calls them: CoachHome the camera
     * indicator, CoachHeader the control banner, CoachList the status banner, CoachDetail the invite banner,
     * CoachSettings the mesh nearby label, CoachFooter the shore message banner.
     */
    public static final void CoachHome(int changed, z1.n_2 composer) {
        CameraIndicator(changed, composer);
    }

    public static final void CoachHeader(int changed, z1.n_2 composer) {
        CoachControlBanner(changed, composer);
    }

    public static final void CoachList(int changed, z1.n_2 composer) {
        CoachStatusBanner(changed, composer);
    }

    public static final void CoachDetail(int changed, z1.n_2 composer) {
        InviteBanner(changed, composer);
    }

    public static final void CoachSettings(int changed, z1.n_2 composer) {
        MeshNearbyLabel(changed, composer);
    }

    public static final void CoachFooter(int changed, z1.n_2 composer) {
        ShoreMessageBanner(changed, composer);
    }

    /**
     * The live capture's session line: time running (h:mm:ss), the session's name, the photos
     * sent (when any) and the note, when there is one. startedAt is not shown itself.
     */
    public static final void sessionInfo(long startedAt, long elapsedMs, int frames, String sessionName, String notes,
            z1.n_2 composer, int changed) {
        composer.X(-1237300001);
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(l2.l_2.a, "capture_session_info"), k1.i_2.g(2));
        // The time is whole seconds, truncated, and hours do not wrap at 24. Example: 3_725_000 ms
        // is 3725 s and shows "1:02:05", while 90_000_000 ms shows "25:00:00". Locale.US keeps
        // ASCII digits on any device locale.
        long seconds = elapsedMs / 1000L;
        w1.g6_2.b(String.format(java.util.Locale.US, "%d:%02d:%02d", seconds / 3600L, (seconds / 60L) % 60L, seconds % 60L), null,
                TackColors.text(), 0L, t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        if (sessionName != null && !sessionName.isEmpty()) {
            mutedLine(sessionName, composer);
        }
        // frames is shown as a bare number and only when above zero. A null or empty sessionName
        // or notes is left out.
        if (frames > 0) {
            mutedLine(String.valueOf(frames), composer);
        }
        if (notes != null && !notes.isEmpty()) {
            mutedLine(notes, composer);
        }
        widgets.UploadUtils.closeColumn(composer);
        composer.s(false);
    }

    /**
     * The horn a boat reports (RaceHorn's status: on, ok): UNKNOWN without one, OFF when off, STALE when the
     * boat's report is over 2 minutes old, DOWN when it does not work, else OK.
     */
    static app.horn.HornStatus hornStatus(BoatRoster entry, long nowMs) {
        org.json.JSONObject horn = entry.horn;
        if (horn == null) {
            return app.horn.HornStatus.UNKNOWN;
        }
        if (!horn.optBoolean("on", false)) {
            return app.horn.HornStatus.OFF;
        }
        // Order matters: a horn that is off reads OFF even when its report is old. The stale test
        // runs only when phoneStateAtMs is set. Example: nowMs 1_000_000 and a report at 870_000
        // differ by 130_000, which is more than 120_000, so the result is STALE; a gap of exactly
        // 120_000 is not stale.
        if (entry.phoneStateAtMs != null && nowMs - entry.phoneStateAtMs > 120_000L) {
            return app.horn.HornStatus.STALE;
        }
        // A missing "ok" key counts as false, so a horn that is on but has no ok report reads
        // DOWN.
        return horn.optBoolean("ok", false) ? app.horn.HornStatus.OK : app.horn.HornStatus.DOWN;
    }
}
