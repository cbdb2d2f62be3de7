/*
 * Jetpack Compose screens for a capture dashboard. CaptureScreen picks which page fills the
 * screen: an overlay, a detail page, the settings page, a secondary page or the main dashboard,
 * each chosen by a remembered boolean flag. captureDashboard draws the main page from a
 * CaptureUiState. It reads a few SharedPreferences once into remembered slots, rebuilds a
 * normalized readings map when the latest record's timestamp changes, and stacks sink, permission,
 * hero, location, vision, phone-sensor, parameter-tile, session and start/stop cards in one
 * column. The settings composables read and write the preference keys the dashboard reads, such as
 * vision_enabled, vision_source, dash_sail, dash_env and dash_hidden. Most composables share one
 * shape: build change bits from their arguments, either call composer.R() or draw, then store a
 * lambda holding their own arguments into the d field of the scope that composer.w() returns.
 */
package app.capture2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.join2.ComposeScreenLambda;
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

import w1.g6_2;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import app.app.buoy.StatusCardRestart;
import app.camera.PermissionRequest;
import app.race2.PrefsStore;
import app.survey2.SurveyUi;
import app.ui2.StateSetterLambda;
import app.work.SyncTask;
import lt.velroren.app.screens.ScreenActions;
import androidx.compose.foundation.layout.VerticalAlignElement;
import app.effects.CountdownTicker;
import app.join2.AppActionHandler;
import app.launch.LaunchCheck;
import app.prefs.ToggleComposable;
import app.ui2.CoachScreensKt;
import lt.velroren.app.screens.OnboardingScreenKt;
import app.race2.BackgroundAction;
import common.CameraRegistry;
import app.race2.ComposeWrapper;
import common.DeviceCameras;
import app.mesh.FilterRenderer;
import app.buoy.SensorEventHandler;
import java.util.List;
import app.join2.PreferenceActions;
import app.ui2.LocationPermissionRequester;
import app.ui2.RecordingTextContent;
import app.ui2.SettingsContentLambda;
import java.util.Iterator;
import java.util.NoSuchElementException;
import app.dispatch.AppUtils;
import a4.b_2;
import androidx.compose.foundation.layout.d_2;
import h2.g_2;
import h3.g1_2;
import app.sync.l0_2;
import l2.l_2;
import l2.o_2;
import lt.velroren.app.screens.RaceBannerLambda;
import lt.velroren.app.screens.UnitAction;
import p1.e_2;
import r2.q_2;
import w1.z4_2;
import z1.f1_2;
import z1.k_2;
import z1.n_2;
import z1.r0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import app.capture2.FrameProcessor;
import app.buoy.HudPreferenceAction;
import app.buoy.PermissionRequestAction;
import app.camera.ComposeEffectLambda;
import app.camera.RudderScreens;
import app.join2.HudKt;
import app.join2.PermissionCheckCoroutine;
import app.join2.ProgressSyncTask;
import app.join2.SailStateUpdater;
import app.join2.ScreenContent;
import app.join2.SessionSyncTask;
import app.push.AppEffectHandler;
import app.race2.ArmCoachScreen;
import app.race2.FlagSetterLambda;
import app.race2.ModeSwitchAction;
import app.race2.PreferenceWriter;
import app.race2.RtkUiState;
import app.race2.TextProvider;
import app.sheets.ItemKey;
import app.tips.TipsKt;
import app.ui2.AuthTokenStore;
import prompts.PermissionKind;
import app.ui2.RaceOfficerAction;
import app.work.HeaderCloseCallback;
import java.util.ArrayList;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lt.velroren.app.screens.BackgroundSyncTask;
import lt.velroren.app.screens.ScreenContentLambda5;
import lt.velroren.app.screens.ScreenLambda2;
import actions.SelectAction;
import ui.SecondaryScreenKt;
import app.race2.CredentialStore;
import app.screens.compose.DispatchLambda;
import java.util.TreeMap;
import oa.m_2;
import app.race2.CalibrationTask;
import app.race2.CoachCard;
import draw.ClipKt;
import app.join.IllegalModeException;
import t3.s_2;
import cb.i_2;
import labels.MathKt;
import layout.BoxKt;
import k1.z_2;
import k1.b0_2;
import k1.x0_2;
import k1.f_2;
import app.capture3.ButtonComposables;
import app.ui.layout.LayoutHelper;
import e3.i0_2;
import bb.a_2;
import app.survey2.FilmUtils;
import runtime.ComposerKt;
import z1.b1_2;
import runtime.NeverEqualPolicy;
import z1.n1_2;
import z1.y0_2;
import app.ui2.RosterContent;
import kb.j;
import app.remote.CoroutineLambda;
import java.util.AbstractCollection;
import java.util.LinkedHashSet;
import org.json.JSONArray;
import org.json.JSONObject;
import app.capture2.PanelLambda;
import app.join2.JoinDrillContent;
import app.ui2.DelegatingJob;
import app.ui2.DialogActionLambda;
import app.buoy.FleetScreenContent;
import app.ui2.LabeledCardLambda;
import lt.velroren.app.screens.RtkStatusState;
import app.buoy.StatusBannerLambda;
import app.labels.StatusBannerLambda2;
import app.race2.ContentLambda2;
import app.units.SpeedFormat;
import java.util.Arrays;
import java.util.ListIterator;

/**
 * Every member is static: the two colours and the constants are shared by all the composables
 * below, and the abstract modifier keeps the holder from being instantiated.
 */
public abstract class CaptureDashboardKt {
    /**
     * Assigned 0 in the static initializer; being final, it keeps that value.
     */
    public static final int defaultWeight;
    /** Read (and unused) by the capture state effect before each check; 0. */
    public static final int FILE_COUNT_PATTERN = 0;
    /** Version of the dashboard's settings layout (read by the units toggle). */
    public static final int version = 1;
    /**
     * Positive or healthy colour. stateColor returns it for CALM, and the code uses it for sent
     * vision photos, ReadyState health rows, the fixed RTK label, switch tracks and the idle start
     * button.
     */
    public static final long calmColor;
    /**
     * Neutral colour. stateColor returns it for UNKNOWN, ClearedState health rows use it, and the
     * hero card uses it when there are neither readings nor sensors.
     */
    public static final long accentColor;

    static {
        defaultWeight = 0;
        // Both colours are built once when the class loads, so every card that refers to calmColor
        // or accentColor reads the same two values.
        calmColor = r2.b0_2.c(4283750048L);
        accentColor = r2.b0_2.c(4284249730L);
    }

    /**
     * The capture host's dashboard: the capture screen (CaptureScreen) embedded under the host's header, the host's
     * actions in CaptureScreen's places after its back (done, session, join, join code, the recordings picker, course,
     * settings). mode is DashboardMode.DEFAULT, its only form.
     */
    public static void Dashboard(boolean showSessions, app.race2.DashboardMode mode, Object onDone, Object toSession, Object toJoin,
            Object toJoinCode, bb.c_2 onSessionChange, Object onCourse, Object toSettings, Object header, z1.n_2 composer, int changed,
            int defaults) {
        // The Object arguments are cast to the callback types CaptureScreen expects, so a caller
        // passing any other type fails here with ClassCastException. mode, changed and defaults
        // are not forwarded; both flag words go down as 0, so CaptureScreen computes its change
        // bits itself and no default replaces a passed callback. The callbacks are passed in
        // order: onDone as onOpen, toSession as onStart, toJoin as onStop, toJoinCode as
        // onStopLong, onSessionChange as onSelect, onCourse as onExtra, toSettings as onMore and
        // header as content.
        CaptureScreen(showSessions, null, (bb.a_2) onDone, (bb.a_2) toSession, (bb.a_2) toJoin, (bb.a_2) toJoinCode, onSessionChange,
                (bb.a_2) onCourse, (bb.a_2) toSettings, (bb.e_2) header, composer, 0, 0);
    }

    /** readCount under the name the capture state effect uses. */
    public static int pendingCount(z1.r0_2 state) {
        return readCount(state);
    }

    /** The count a state holds (an Integer; 0 while it holds none). */
    public static int readCount(z1.r0_2 state) {
        // Only Number values are read, through intValue. A held Integer 3 gives 3, a Double 2.9
        // gives 2 because intValue truncates, and a held null or String gives 0 instead of
        // throwing.
        Object value = state.getValue();
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    /**
     * One small status tile: a title, a detail text and an active flag. GnssPrecisionCard and
     * sensorTiles build their grids from repeated calls to it. Unlike most composables here, the
     * changed word comes first in the parameter list and the composer comes second to last.
     */
    public static final void showBanner(int changed, String title, String detail, z1.n_2 composer, boolean active) {
        composer.X(1439596175);
        // The left side gets one code per argument on top of the caller's bits: 4 or 2 for title,
        // 32 or 16 for detail, 256 or 128 for active. Masking with 0x2db and comparing with 146
        // holds only when each slot has its lower code and changed adds nothing inside the mask,
        // as in 2|16|128 = 146. Only then, and only when composer.E() is true, is composer.R()
        // called instead of drawing the tile.
        if ((((composer.g(title) ? 4 : 2) | changed | (composer.g(detail) ? 32 : 16) | (composer.h(active) ? 256 : 128)) & 0x2db) == 146 && composer.E()) {
            composer.R();
        } else {
            long color = TextDefaults.tertiaryColor();
            // The content lambda gets active first and then title and detail. The trailing 1 picks
            // the StatusRowContent form used for drawing; the four-argument form below is a
            // different constructor.
            w1.z4_2.a(null, TextDefaults.spacing(12), color, 0L, 0.0F, 0.0F, TextDefaults.accentBrush(),
                    h2.g_2.b(composer, -1941047318, new StatusRowContent(active, title, detail, 1)), composer, 12582912, 57);
        }
        // When composer.w() returns a scope, a StatusRowContent holding this call's title, detail,
        // active and original changed word is stored in its d field. The bits computed above are
        // not passed on, so a later call starts again from the caller's word.
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new StatusRowContent(title, detail, active, changed);
        }
    }

    /**
     * Sink health card shown by captureDashboard while recording. It filters out the local sink,
     * counts remote sinks that are saving or failed, and picks one status text and one dot colour
     * from those counts, the queue size and the connecting flag. Tapping the row flips a
     * remembered flag that opens a dialog listing the remote sinks. savingCount is the number the
     * dashboard passes in; it is shown in the status text only, not counted here.
     */
    public static final void showSinkCard(SinkState state, int savingCount, z1.n_2 composer, int changed) {
        composer.X(-1176721848);
        int dirty;
        // The state's bits (4 or 2) are computed only when the caller left the low slot (0xe)
        // empty, and savingCount's bits (32 or 16) only when the 0x70 slot is empty. Bits the
        // caller already set are kept as given.
        if ((changed & 0xe) == 0) {
            dirty = changed | (composer.g(state) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // 0x5b keeps the low two bits of both slots plus bit 0, and 18 is 2|16. So composer.R() is
        // reached only when both arguments carry their lower code and bit 0 is clear, and
        // composer.E() is true.
        if ((((changed & 0x70) == 0 ? dirty | (composer.e(savingCount) ? 32 : 16) : dirty) & 0x5b) == 18 && composer.E()) {
            composer.R();
        } else {
            // queued comes from the dashboard's captureUiState.queued; connecting is true when the
            // dashboard saw no sink entries at all.
            Map sinks = state.sinks;
            int queued = state.queued;
            // Every sink except the local one
            LinkedHashMap remoteSinks = new LinkedHashMap<>();
            // The LinkedHashMap keeps the sinks in the source map's iteration order, and that
            // order reaches the details dialog through ScreenLambda. The key test uses cb.i_2.b
            // against "local", so only that one key is dropped.
            for (Map.Entry entry : (Set<Map.Entry>) sinks.entrySet()) {
                if (!cb.i_2.b((String) entry.getKey(), "local")) {
                    remoteSinks.put(entry.getKey(), entry.getValue());
                }
            }
            int savingSinks;
            // Both branches start the tally at 0; the empty check only avoids setting up a loop
            // over no entries.
            if (remoteSinks.isEmpty()) {
                savingSinks = 0;
            } else {
                savingSinks = 0;
                for (Map.Entry entry : (Set<Map.Entry>) remoteSinks.entrySet()) {
                    // This counts remote sinks whose value is Sent or Idle and skips every
                    // other state. With only Failed sinks, savingSinks stays zero.
                    if (!(entry.getValue() instanceof Sent) && !(entry.getValue() instanceof Idle)) {
                        continue;
                    }
                    savingSinks++;
                }
            }
            int failedSinks;
            // Only values of type Failed count here. A sink whose value is none of Sent, Idle or
            // Failed adds to neither tally, so it cannot make the card read "saving" or "holding".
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
            // detailsOpen is created only when the slot read back equals z1.k_2.a, and it is then
            // stored with i0. Later passes get the same state object back, so the open or closed
            // choice survives until this card leaves the screen.
            if (remembered == empty) {
                remembered = z1.o_2.L(Boolean.FALSE, z1.m0_2.T);
                composer.i0(remembered);
            }
            z1.r0_2 detailsOpen = (z1.r0_2) remembered;
            composer.s(false);
            // Saving wins over holding, holding over connecting/ready
            String status;
            // Status text in order: saving with a number when both savingSinks and savingCount are
            // positive, plain saving when only savingSinks is, holding when any remote sink failed
            // or the queue is non-empty, then connecting or ready. Example: remote sinks {a: Sent,
            // b: Failed} with savingCount 2 give savingSinks 1 and failedSinks 1, so the text is
            // the saving form with 2 and the holding case is never reached.
            if (savingSinks > 0 && savingCount > 0) {
                composer.W(1326258306);
                status = sc.l_2.Q(R.string.cap_sink_saving_n, new Object[]{savingCount}, composer);
                composer.s(false);
            } else {
                status = savingSinks > 0 ? org.maplibre.geojson.a_2.s(composer, 1326260726, R.string.cap_sink_saving, composer, false)
                        : failedSinks <= 0 && queued <= 0
                        ? state.connecting ? org.maplibre.geojson.a_2.s(composer, 1326265690, R.string.cap_sink_connecting, composer, false)
                        : org.maplibre.geojson.a_2.s(composer, 1326267637, R.string.cap_sink_ready, composer, false)
                        : org.maplibre.geojson.a_2.s(composer, 1326263543, R.string.cap_sink_holding, composer, false);
            }
            // Dot colour: calmColor when any remote sink counts as saving,
            // TextDefaults.errorColor() when nothing failed and nothing is queued, otherwise
            // TextDefaults.onSurfaceColor(). Example: no saving sinks, one failure and an empty
            // queue give onSurfaceColor.
            long dotColor = savingSinks > 0 ? calmColor : failedSinks <= 0 && queued <= 0 ? TextDefaults.errorColor() : TextDefaults.onSurfaceColor();
            l2.l_2 modifierBase = l2.l_2.a;
            l2.o_2 fillWidth = androidx.compose.foundation.layout.d_2.e(modifierBase, 1.0F);
            composer.W(1326275647);
            Object rememberedHandler = composer.M();
            if (rememberedHandler == empty) {
                // The handler is built once from detailsOpen and then read back from the slot, so
                // it keeps pointing at the same state object. It is passed to b3.f0_2.a with
                // fillWidth to make the row's modifier.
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
            // The steps from the measure policy to the z1.n1_2 call recur for every row, column
            // and box in this file. A policy, the current locals and the compound key are written
            // to the node, and the key is written again only when composer.O is true or the value
            // read back differs from it.
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            z1.o_2.T(g3.i_2.e, measurePolicy, composer);
            z1.o_2.T(g3.i_2.d, locals, composer);
            g3.h_2 setCompoundKey = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), compoundKey)) {
                android.support.v4.media.session.a_2.y(compoundKey, composer, compoundKey, setCompoundKey);
            }
            org.maplibre.geojson.a_2.z(0, content, new z1.n1_2(composer), composer, 2058660585);
            // The dot and the spacer after it are both 8 wide. The dot is clipped to p1.e_2.a and
            // filled with dotColor.
            float dotSize = 8;
            k1.n_2.a(androidx.compose.foundation.a_2.b(w8.b_2.l(androidx.compose.foundation.layout.d_2.m(modifierBase, dotSize),
                    p1.e_2.a), dotColor, r2.b0_2.a), composer, 0);
            t6.f_2.d(androidx.compose.foundation.layout.d_2.p(modifierBase, dotSize), composer);
            // The status text chosen above is inserted into cap_sink_details, so the row shows one
            // formatted line rather than a label and a value.
            g6_2.b(sc.l_2.Q(R.string.cap_sink_details, new Object[]{status}, composer), null, TextDefaults.errorColor(), sc.d_2.I(12), null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
            // The dialog exists only while detailsOpen holds true. Its dismiss action,
            // StateSetAction kind 20 on that state, is built once and reused. The list content,
            // ScreenLambda kind 6, receives remoteSinks with the local sink already removed,
            // together with the whole state.
            if ((Boolean) detailsOpen.getValue()) {
                long dialogColor = TextDefaults.dividerColor();
                composer.W(1326290400);
                Object rememberedDismiss = composer.M();
                z1.r0_2 openState;
                // openState is just detailsOpen under a second name. Both branches assign it, so
                // the dialog title lambda gets the same state whether the dismiss action was just
                // created or reused.
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateSetAction(openState = detailsOpen, 20);
                    composer.i0(rememberedDismiss);
                } else {
                    openState = detailsOpen;
                }
                bb.a_2 onDismiss = (bb.a_2) rememberedDismiss;
                composer.s(false);
                w1.w_2.a(onDismiss, h2.g_2.b(composer, -1075872037, new ScreenContentLambda(openState, 16)), null, null, null, ComposableLambdas.composableLambda5,
                        h2.g_2.b(composer, 38202102, new ScreenLambda(remoteSinks, 6, state)), null, dialogColor, 0L, 0L, 0L, 0.0F, null, composer, 1769526,
                        16028);
            }
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            // The restart object holds state, savingCount and the caller's original changed word,
            // tagged 3 to pick the DeferredContent form.
            scope.d = new DeferredContent(state, savingCount, changed, 3);
        }
    }

    /**
     * A switch row bound to one boolean preference. The value is read from preferences only when
     * the slot is first filled; later passes keep the remembered state, so a changed key or
     * defaultValue at the same call site does not reread the file. Changes come back through the
     * PreferenceWriter given to the row.
     */
    public static final void showBooleanPref(SharedPreferences preferences, String key, String title, String summary, boolean defaultValue, z1.n_2 composer,
            int changed) {
        composer.X(511073212);
        composer.W(-351763273);
        Object remembered = composer.M();
        if (remembered == z1.k_2.a) {
            // getBoolean returns defaultValue when the key is absent, so a fresh install shows
            // defaultValue (true for every call in SettingsPage) until the user flips the switch.
            remembered = z1.o_2.L(preferences.getBoolean(key, defaultValue), z1.m0_2.T);
            composer.i0(remembered);
        }
        z1.r0_2 checkedState = (z1.r0_2) remembered;
        composer.s(false);
        // The writer receives the preferences, the key and the remembered state, so one object can
        // update both the on-screen value and the stored one. Passing 0 as changed makes
        // showLabeledSwitchRow compute every change bit itself.
        showLabeledSwitchRow(title, summary, (Boolean) checkedState.getValue(), new app.capture2.PreferenceWriter(preferences, key, checkedState), composer, 0);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new MetricsPanelContent(preferences, key, title, summary, defaultValue, changed);
        }
    }

    /**
     * A text field bound to one string preference. Its text state is built once from the stored
     * value; PreferenceSaver gets the key, preferences, context and that state for each edit. The
     * label is drawn by a ScreenContentLambda of kind 11.
     */
    public static final void showTextPref(SharedPreferences preferences, String key, String label, String defaultText, z1.n_2 composer, int changed) {
        composer.X(-1005203247);
        composer.W(-67157174);
        Object remembered = composer.M();
        if (remembered == z1.k_2.a) {
            String string = preferences.getString(key, defaultText);
            // getString can still return null, for example when defaultText itself is null, so
            // this check keeps the state from holding null unless defaultText is null too.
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
        // The first q1.n0_2 argument is 5 when kb.j.a0(key, "url") holds and 1 otherwise;
        // SettingsPage's ingest_url field is the caller whose key takes the first value.
        q1.n0_2 keyboardOptions = new q1.n0_2(kb.j.a0(key, "url") ? 5 : 1, 27);
        l2.o_2 fillWidth = androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F);
        w1.m3_2.b(value, new PreferenceSaver(key, preferences, context, textState), fillWidth, false, null,
                h2.g_2.b(composer, -887073801, new lt.velroren.app.screens.ScreenContentLambda(label, 11)), null, keyboardOptions, null, true, 0, 0, null, null,
                null, composer, 1573248, 12582912, 0, 8224696);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new app.push.ScreenLambda(preferences, key, label, defaultText, changed, 20);
        }
    }

    /**
     * A full-width card showing one overlay level. captureDashboard calls it only when its
     * overlayLevel state is above 0 and no recording runs.
     */
    public static final void showColorOverlay(int value, int changed, z1.n_2 composer) {
        composer.X(1570513115);
        // Single-slot check: value gives 4 or 2, and the mask 0xb (bits 0, 1 and 3) compared with
        // 2 holds only for the lower code with bit 0 and bit 3 clear.
        if ((((composer.e(value) ? 4 : 2) | changed) & 0xb) == 2 && composer.E()) {
            composer.R();
        } else {
            // The background is calmColor passed through r2.q_2.b with 0.14F. The other cards use
            // the same call with their own colour (0.14F or 0.1F).
            long background = r2.q_2.b(0.14F, calmColor);
            p1.d_2 shape = TextDefaults.spacing(16);
            w1.z4_2.a(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F), shape, background, 0L, 0.0F, 0.0F, null,
                    h2.g_2.b(composer, 2005112246, new ComposeScreenLambda(value, 14, (byte) 0)), composer, 12583302, 120);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            // The restart uses the two-argument ComposeScreenLambda, while the content above used
            // the three-argument form tagged 14.
            scope.d = new ComposeScreenLambda(value, changed);
        }
    }

    /** showLabeledSwitchRow for a switch whose handler is a plain Function1 (the vision page's main switch). */
    public static final void showToggleRow(String title, String summary, Boolean checked, Function1 onCheckedChange, z1.n_2 composer, int changed) {
        // A handler that is already both bb.c_2 and a Kotlin Lambda is passed through as is. Any
        // other Function1 gets a new CheckedHandler on every call, so the row sees a different
        // handler object each pass. A null checked is shown as unchecked.
        bb.c_2 handler = onCheckedChange instanceof bb.c_2 && onCheckedChange instanceof kotlin.jvm.internal.Lambda
                ? (bb.c_2) onCheckedChange : new CheckedHandler(onCheckedChange);
        showLabeledSwitchRow(title, summary, checked != null && checked, handler, composer, changed);
    }

    /** A plain Function1 as the Lambda-based Function1 the switch row's ToggleAction takes. */
    public static final class CheckedHandler extends cb.j implements bb.c_2 {
        final Function1 target;

        public CheckedHandler(Function1 target) {
            super(1);
            this.target = target;
        }

        @Override
        public Object l(Object value) {
            // Forwards the switch's value to the wrapped Function1 and returns whatever it
            // returns.
            return this.target.invoke(value);
        }
    }

    /**
     * A clickable row: a weighted column with title and summary, then a switch. Clicking anywhere
     * on the row runs a ToggleAction built from onCheckedChange and checked, and the switch itself
     * also gets onCheckedChange. summary may be null, as in the 1 Hz sail-shape row.
     */
    public static final void showLabeledSwitchRow(String title, String summary, boolean checked, bb.c_2 onCheckedChange, z1.n_2 composer, int changed) {
        Integer zero = 0;
        composer.X(-415326880);
        int dirty;
        // Four argument slots, each filled only when the caller left it empty: title 4/2, summary
        // 32/16, checked 256/128, onCheckedChange 2048/1024.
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
        // 0x16db keeps the low two bits of all four slots plus bit 0; 1170 is 2|16|128|1024, so
        // composer.R() is reached only when all four carry their lower code and composer.E() is
        // true.
        if ((dirty & 0x16db) == 1170 && composer.E()) {
            composer.R();
        } else {
            l2.o_2 fillWidth = androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F);
            composer.W(-1673601033);
            // The ToggleAction is rebuilt when the handler's slot holds 2048 or checked's slot
            // holds 256. Example: a row going from unchecked to checked has 256 in the 0x380 slot,
            // so the click action is rebuilt with the new value instead of toggling from the old
            // one.
            int invalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object remembered = composer.M();
            if (invalid != 0 || remembered == z1.k_2.a) {
                remembered = new ToggleAction(2, onCheckedChange, checked);
                composer.i0(remembered);
            }
            bb.a_2 onClick = (bb.a_2) remembered;
            composer.s(false);
            // The click goes on the whole fill-width row, so a tap on the text works like a tap on
            // the switch.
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
            // The column takes the weight-1 element, so it fills the width left after the switch;
            // long titles wrap instead of pushing the switch off the row.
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
            // Each Text call needs its own string's bits in the first slot. The title's bits are
            // already there (dirty & 0xe), while the summary's move down one slot with >> 3.
            // Example: summary slot 0x70 holding 32 becomes 4 after the shift.
            g6_2.b(title, null, TextDefaults.titleColor(), sc.d_2.I(15), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty & 0xe | 0xc00, 0, 131058);
            g6_2.b(summary, null, TextDefaults.errorColor(), sc.d_2.I(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty >> 3 & 0xe | 0xc00, 0, 131058);
            composer.s(false);
            composer.s(true);
            composer.s(false);
            composer.s(false);
            // dirty >> 6 & 0x7e moves the checked slot (0x380) and the handler slot (0x1c00) into
            // the switch's first two slots (0xe and 0x70), in the order the switch takes them.
            app.capture3.g5_2.a(checked, onCheckedChange, null, false, w1.l1_2.u(TextDefaults.backgroundColor(), calmColor, composer, 65532), null, composer,
                    dirty >> 6 & 0x7e, 92);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            // The restart holds the five arguments; the bits computed above are not kept in it.
            scope.d = new BoatTaskLambda(title, summary, checked, onCheckedChange, changed);
        }
    }

    /*
     * Composables of the capture dashboard: the prompts that ask for camera and
     * USB access, and the vision status card.
     */
    public static final void showCapturePermissions(int changed, z1.n_2 composer) {
        z1.m0_2 policy = z1.m0_2.T;
        composer.X(-1274455885);
        if (changed == 0 && composer.E()) {
            composer.R();
        } else {
            // Every state below is built only when its slot reads back as z1.k_2.a, so after the
            // first pass the states come from the composer and preferences are not read again.
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            composer.W(2007311564);
            Object prefsValue = composer.M();
            z1.m0_2 empty = z1.k_2.a;
            if (prefsValue == empty) {
                // PrefsStore.getPreferences is called once and the result is kept in the slot, so
                // later passes do not look the preferences up again.
                prefsValue = PrefsStore.getPreferences(context);
                composer.i0(prefsValue);
            }
            SharedPreferences preferences = (SharedPreferences) prefsValue;
            Object enabledValue = android.support.v4.media.session.a_2.g(2007313220, composer, false);
            boolean allowed = true;
            if (enabledValue == empty) {
                cb.i_2.f("p", preferences);
                boolean enabled;
                // Older settings only stored the source; derive the switch from it once.
                if (!preferences.contains("vision_enabled")) {
                    // The source's default here is "off", so with nothing stored the switch is
                    // off; the source read just below defaults to "phone", so turning the switch
                    // on later starts on the phone camera. The value written to vision_enabled
                    // makes later reads take the stored key instead.
                    String string = preferences.getString("vision_source", "off");
                    enabled = !(string == null ? "off" : string).equals("off");
                    org.maplibre.geojson.a_2.A(preferences, "vision_enabled", enabled);
                } else {
                    enabled = preferences.getBoolean("vision_enabled", false);
                }
                enabledValue = ComposeUtil.rememberMeasurePolicy(enabled, policy, composer);
            }
            z1.z1_2 enabledState = (z1.r0_2) enabledValue;
            Object sourceValue = android.support.v4.media.session.a_2.g(2007315587, composer, false);
            if (sourceValue == empty) {
                cb.i_2.f("p", preferences);
                String string = preferences.getString("vision_source", "phone");
                // Anything but "usb" is shown as "phone", including a stored "off". Example: "off"
                // gives enabled false here and source "phone".
                sourceValue = z1.o_2.L((string == null ? "phone" : string).equals("usb") ? "usb" : "phone", policy);
                composer.i0(sourceValue);
            }
            z1.r0_2 sourceState = (z1.r0_2) sourceValue;
            Object cameraValue = android.support.v4.media.session.a_2.g(2007318141, composer, false);
            // A result of 0 from i4.g_2.a for the camera permission makes the state true through
            // allowed; any other result makes it false. The value is read once and later changes
            // arrive through the launcher's result callback below.
            z1.r0_2 cameraGranted = (z1.r0_2) (cameraValue == empty
                    ? ComposeUtil.rememberMeasurePolicy(i4.g_2.a(context, "android.permission.CAMERA") != 0 ? false : allowed, policy, composer)
                    : cameraValue);
            Object attachedValue = android.support.v4.media.session.a_2.g(2007323375, composer, false);
            if (attachedValue == empty) {
                // Both USB flags start false. No code in this method sets them; only the SyncTask
                // effect below receives them.
                attachedValue = z1.o_2.L(Boolean.FALSE, policy);
                composer.i0(attachedValue);
            }
            z1.z1_2 usbAttached = (z1.r0_2) attachedValue;
            Object permittedValue = android.support.v4.media.session.a_2.g(2007325199, composer, false);
            if (permittedValue == empty) {
                permittedValue = z1.o_2.L(Boolean.FALSE, policy);
                composer.i0(permittedValue);
            }
            z1.r0_2 usbPermitted = (z1.r0_2) permittedValue;
            composer.s(false);
            // The launcher's result goes to StateSetterLambda kind 29 on cameraGranted. The
            // callback is built once, so it always writes to the same state. The camera request
            // card starts this launcher through PermissionRequest kind 11.
            contracts.PermissionContract contract = new contracts.PermissionContract(1, false);
            composer.W(2007329376);
            Object callbackValue = composer.M();
            if (callbackValue == empty) {
                callbackValue = new StateSetterLambda(cameraGranted, 29);
                composer.i0(callbackValue);
            }
            bb.c_2 onResult = (bb.c_2) callbackValue;
            composer.s(false);
            e.j launcher = android.support.v4.media.session.b_2.T(contract, onResult, composer, 56);
            // SyncTask receives the preferences, context and all five states, and runs as an
            // effect keyed on na.q_2.a.
            z1.o_2.e(new SyncTask(preferences, context, enabledState, sourceState, cameraGranted, usbAttached, usbPermitted, null, 14), na.q_2.a, composer);
            // With vision off nothing is drawn: the restart, tagged 18, is set up and the method
            // returns before any card is built.
            if (!(Boolean) enabledState.getValue()) {
                z1.f1_2 scope = composer.w();
                if (scope != null) {
                    scope.d = new SailCaptureContent(changed, 18, false);
                    return;
                }
                return;
            }
            composer.W(2007346556);
            // The camera card comes first and does not depend on the source, so a USB user without
            // camera permission also sees it.
            if (!(Boolean) cameraGranted.getValue()) {
                detailCard(SurveyUi.getStringRes(R.string.cap_req_cam_title, composer), SurveyUi.getStringRes(R.string.cap_req_cam_body, composer),
                        SurveyUi.getStringRes(R.string.cap_allow_camera, composer), new PermissionRequest(launcher, 11), composer, 0);
            }
            // The USB permission card needs three things together: source "usb", a device
            // attached, and USB permission not yet given. Its button runs ScreenActions kind 24
            // with the context.
            if (cb.i_2.b((String) ComposeUtil.readState(composer, false, 2007354382, sourceState), "usb") && (Boolean) usbAttached.getValue()
                    && !(Boolean) usbPermitted.getValue()) {
                detailCard(SurveyUi.getStringRes(R.string.cap_req_usb_title, composer), SurveyUi.getStringRes(R.string.cap_req_usb_body, composer),
                        SurveyUi.getStringRes(R.string.cap_req_usb_action, composer), new ScreenActions(context, 24), composer, 0);
            }
            composer.s(false);
            // Source "usb" with nothing attached gives the plug-in card. Its detail is null and
            // its action is CaptureAction.unitNoop3, so the card has no working button.
            if (cb.i_2.b((String) sourceState.getValue(), "usb") && !(Boolean) usbAttached.getValue()) {
                detailCard(SurveyUi.getStringRes(R.string.cap_req_plug_title, composer), SurveyUi.getStringRes(R.string.cap_req_plug_body, composer), null, app.capture2.CaptureAction.unitNoop3,
                        composer, 3456);
            }
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new SailCaptureContent(changed, 19, false);
        }
    }

    /**
     * Vision status card for the dashboard. It works out whether the camera is denied, picks an
     * accent colour, title, body, trigger text and waiting-photos text from the VisionUiState, and
     * draws them through PhotoCard. A remembered previewOpen flag can add a dialog showing the
     * decoded preview JPEG.
     */
    public static final void CaptureStatusCard(VisionUiState state, bb.a_2 onAction, z1.n_2 composer, int changed) {
        z1.m0_2 policy = z1.m0_2.T;
        composer.X(1639289657);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = changed | (composer.g(state) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((((changed & 0x70) == 0 ? dirty | (composer.i(onAction) ? 32 : 16) : dirty) & 0x5b) == 18 && composer.E()) {
            composer.R();
        } else {
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            composer.W(2102108125);
            Object cameraValue = composer.M();
            z1.m0_2 empty = z1.k_2.a;
            // Camera permission is read once into a state; afterwards only PermissionResultSetter
            // kind 0 changes it, when the launcher returns.
            z1.r0_2 cameraGranted = (z1.r0_2) (cameraValue == empty
                    ? ComposeUtil.rememberMeasurePolicy(i4.g_2.a(context, "android.permission.CAMERA") == 0, policy, composer) : cameraValue);
            composer.s(false);
            contracts.PermissionContract contract = new contracts.PermissionContract(1, false);
            composer.W(2102115712);
            Object callbackValue = composer.M();
            if (callbackValue == empty) {
                callbackValue = new PermissionResultSetter(cameraGranted, 0);
                composer.i0(callbackValue);
            }
            bb.c_2 onResult = (bb.c_2) callbackValue;
            composer.s(false);
            e.j launcher = android.support.v4.media.session.b_2.T(contract, onResult, composer, 56);
            composer.W(2102116879);
            Object previewValue = composer.M();
            if (previewValue == empty) {
                previewValue = z1.o_2.L(Boolean.FALSE, policy);
                composer.i0(previewValue);
            }
            z1.r0_2 previewOpen = (z1.r0_2) previewValue;
            composer.s(false);
            boolean needsCamera = state.needsCamera;
            byte[] preview = state.previewJpeg;
            String trigger = state.trigger;
            boolean aiming = state.aiming;
            int sentCount = state.sentCount;
            String message = state.error;
            boolean denied;
            // Denied means the state needs the camera and the remembered permission is false; a
            // source that needs no camera is never denied.
            if (needsCamera && !(Boolean) cameraGranted.getValue()) {
                denied = true;
            } else {
                denied = false;
            }
            // Accent in order: alert when denied, warn for an error message or while aiming,
            // calmColor once at least one photo was sent, idle otherwise. Example: sentCount 4
            // with no error gives calmColor.
            long accent = denied ? TextDefaults.alertColor()
                    : message != null ? TextDefaults.warnColor()
                    : aiming ? TextDefaults.warnColor()
                    : sentCount > 0 ? CaptureDashboardKt.calmColor : TextDefaults.idleColor();
            String source = state.source;
            // Only "phone" and "usb" have their own labels; any other source gets the generic
            // camera label. source is dereferenced here, so a null source throws
            // NullPointerException.
            String sourceLabel = SurveyUi.getStringRes(source.equals("phone") ? R.string.cap_src_phone
                    : source.equals("usb") ? R.string.cap_src_usb : R.string.cap_src_camera, composer);
            String title;
            // Titles are tried in this order: denied, aiming, sent, error, starting. Example:
            // sentCount 3 with an error message gives the sent title with 3, while the body below
            // shows the error, because the body tries the error before the sent count.
            if (denied) {
                composer.W(2102130530);
                title = SurveyUi.formatStringRes(R.string.cap_vr_denied_title, new Object[]{sourceLabel}, composer);
                composer.s(false);
            } else if (aiming) {
                title = org.maplibre.geojson.a_2.s(composer, 2102132889, R.string.cap_vr_aiming_title, composer, false);
            } else if (sentCount > 0) {
                composer.W(2102135048);
                title = SurveyUi.formatStringRes(R.string.cap_vr_sent_title, new Object[]{sourceLabel, sentCount}, composer);
                composer.s(false);
            } else if (message != null) {
                composer.W(2102137827);
                title = SurveyUi.formatStringRes(R.string.cap_vr_trouble_title, new Object[]{sourceLabel}, composer);
                composer.s(false);
            } else {
                composer.W(2102140100);
                title = SurveyUi.formatStringRes(R.string.cap_vr_starting_title, new Object[]{sourceLabel}, composer);
                composer.s(false);
            }
            // An error message, when present, is shown as the body text itself.
            if (denied) {
                message = org.maplibre.geojson.a_2.s(composer, 2102143352, R.string.cap_vr_denied_body, composer, false);
            } else if (aiming) {
                message = org.maplibre.geojson.a_2.s(composer, 2102145400, R.string.cap_vr_aiming_body, composer, false);
            } else if (message != null) {
                composer.W(2102147698);
                composer.s(false);
            } else if (sentCount > 0) {
                composer.W(2102148660);
                int interval = state.sendInterval;
                // The interval is never shown below 1: sendInterval 0 or -5 becomes 1, and 30
                // stays 30.
                message = SurveyUi.formatStringRes(R.string.cap_vr_sent_body, new Object[]{interval < 1 ? 1 : interval}, composer);
                composer.s(false);
            } else {
                message = org.maplibre.geojson.a_2.s(composer, 2102151449, R.string.cap_vr_warming_body, composer, false);
            }
            String triggerText;
            if (trigger != null) {
                // "manual" maps to the coach text; "safety" and "scene" both map to the safety
                // text. "interval" and a null trigger give no trigger text, and any other value is
                // inserted raw into cap_trig_other.
                switch (trigger) {
                    case "manual":
                        triggerText = org.maplibre.geojson.a_2.s(composer, 2102162356, R.string.cap_trig_coach, composer, false);
                        break;
                    case "safety":
                        triggerText = org.maplibre.geojson.a_2.s(composer, 2102164565, R.string.cap_trig_safety, composer, false);
                        break;
                    case "scene":
                        triggerText = org.maplibre.geojson.a_2.s(composer, 2102164565, R.string.cap_trig_safety, composer, false);
                        break;
                    case "interval":
                        composer.W(742497712);
                        composer.s(false);
                        triggerText = null;
                        break;
                    default:
                        composer.W(2102166403);
                        triggerText = SurveyUi.formatStringRes(R.string.cap_trig_other, new Object[]{trigger}, composer);
                        composer.s(false);
                        break;
                }
            } else {
                composer.W(742497712);
                composer.s(false);
                triggerText = null;
            }
            composer.W(2102169083);
            int waiting = state.pendingPhotos;
            // The plural form is chosen by the same count it prints; 0 or fewer pending photos
            // give no text.
            String waitingText = waiting > 0
                    ? SurveyUi.pluralStringRes(R.plurals.cap_photos_waiting, waiting, new Object[]{Integer.valueOf(waiting)}, composer)
                    : null;
            composer.s(false);
            // A denied camera tints the card with the alert colour through r2.q_2.b at 0.14F;
            // every other case uses TextDefaults.cardColor().
            long background = denied ? r2.q_2.b(0.14F, TextDefaults.alertColor()) : TextDefaults.cardColor();
            p1.d_2 shape = TextDefaults.rounded(14);
            // PhotoCard receives the state, accent, onAction, denied, previewOpen, the texts and
            // the launcher, so its permission button and preview toggle work on the states built
            // here.
            w1.z4_2.a(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F), shape, background, 0L, 0.0F, 0.0F, null,
                    h2.g_2.b(composer, -947523052, new PhotoCard(state, accent, onAction, denied, previewOpen, title, message, waitingText, triggerText, launcher)),
                    composer, 12582918, 120);
            // The preview dialog needs both previewOpen true and preview bytes present; with no
            // bytes the flag alone shows nothing.
            if ((Boolean) previewOpen.getValue() && preview != null) {
                composer.W(2102225787);
                boolean previewChanged = composer.g(preview);
                Object bitmapValue = composer.M();
                // The decoded bitmap is cached in the slot and decoded again only when
                // composer.g(preview) is true, so redraws while the dialog is open do not decode
                // the JPEG again.
                if (previewChanged || bitmapValue == empty) {
                    Object decoded;
                    try {
                        // BitmapFactory.decodeByteArray returns null for bytes it cannot decode. A
                        // thrown error is wrapped by a.a_2.o, and the next line maps a wrapped
                        // na.k_2 value to null, so both kinds of failure leave a null bitmap
                        // rather than crashing.
                        decoded = BitmapFactory.decodeByteArray(preview, 0, preview.length);
                    } catch (Throwable error) {
                        decoded = a.a_2.o(error);
                    }
                    bitmapValue = (Bitmap) (!(decoded instanceof na.k_2) ? decoded : null);
                    composer.i0(bitmapValue);
                }
                Bitmap bitmap = (Bitmap) bitmapValue;
                Object dismissValue = android.support.v4.media.session.a_2.g(2102232189, composer, false);
                if (dismissValue == empty) {
                    // The dismiss action, StateSetAction kind 23, is built once on previewOpen.
                    dismissValue = new StateSetAction(previewOpen, 23);
                    composer.i0(dismissValue);
                }
                bb.a_2 onDismiss = (bb.a_2) dismissValue;
                composer.s(false);
                // PhotoPreview receives the bitmap even when it is null, together with the state
                // and previewOpen.
                d0.k_2.b(onDismiss, null, h2.g_2.b(composer, 1860179435, new PhotoPreview(bitmap, state, previewOpen, 1)), composer, 390, 2);
            }
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            // The restart holds state, onAction and the caller's changed word, tagged 14 for
            // StatusCardRestart.
            scope.d = new StatusCardRestart(state, onAction, changed, 14);
        }
    }

    /**
     * Camera settings page. It shows the vision source settings, an aiming preview with a
     * countdown window and a button to open or close it, a status block, phone photo and film
     * options, the rudder camera and the camera choices remembered so far. The countdown uses two
     * states: deadline, read from CooldownKt, and now, a local clock that CountdownTicker moves
     * forward.
     */
    public static final void showCaptureSettings(bb.a_2 onBack, z1.n_2 composer, int changed) {
        z1.m0_2 policy = z1.m0_2.T;
        Integer zero = 0;
        composer.X(1420337858);
        // Single-slot check on onBack's slot; the bits come only from changed, because no composer
        // test adds them here.
        if ((changed & 0xb) == 2 && composer.E()) {
            composer.R();
        } else {
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            composer.W(858276443);
            Object prefsValue = composer.M();
            z1.m0_2 empty = z1.k_2.a;
            if (prefsValue == empty) {
                prefsValue = PrefsStore.getPreferences(context);
                composer.i0(prefsValue);
            }
            SharedPreferences preferences = (SharedPreferences) prefsValue;
            composer.s(false);
            // Both states are read through z1.o_2.x from shared fields: the whole CaptureUiState,
            // whose vision part drives the preview and status, and the cooldown deadline in
            // milliseconds.
            z1.z1_2 uiState = z1.o_2.x(SessionStateKt.state, composer);
            VisionUiState vision = ((CaptureUiState) uiState.getValue()).vision;
            int sent = vision.sent;
            byte[] thumb = vision.thumb;
            z1.r0_2 deadline = z1.o_2.x(CooldownKt.deadline, composer);
            composer.W(858282387);
            Object nowValue = composer.M();
            if (nowValue == empty) {
                // now starts at the wall-clock time of the first pass. After that only the ticker
                // changes it, so without the ticker the countdown would not move.
                nowValue = z1.o_2.L(System.currentTimeMillis(), policy);
                composer.i0(nowValue);
            }
            z1.r0_2 now = (z1.r0_2) nowValue;
            composer.s(false);
            // The deadline's value is the effect key, so a new deadline restarts the ticker. The
            // ticker object itself is rebuilt only when composer.g(deadline) is true, that is, for
            // a different state object.
            Long deadlineKey = ((Number) deadline.getValue()).longValue();
            composer.W(858285203);
            boolean deadlineChanged = composer.g(deadline);
            Object tickerValue = composer.M();
            if (deadlineChanged || tickerValue == empty) {
                tickerValue = new CountdownTicker(deadline, now, null, 1);
                composer.i0(tickerValue);
            }
            bb.e_2 ticker = (bb.e_2) tickerValue;
            composer.s(false);
            // Restarts the clock updates whenever the deadline changes
            z1.o_2.e(ticker, deadlineKey, composer);
            // The window counts as open while the deadline lies after now. Example: deadline 1,000
            // ms after now gives true; once now reaches the deadline it is false.
            boolean counting = ((Number) deadline.getValue()).longValue() > ((Number) now.getValue()).longValue();
            composer.W(858297822);
            Object busyValue = composer.M();
            if (busyValue == empty) {
                busyValue = z1.o_2.L(Boolean.FALSE, policy);
                composer.i0(busyValue);
            }
            z1.r0_2 busy = (z1.r0_2) busyValue;
            composer.s(false);
            // busy starts false and is shared by LaunchCheck, which runs as an effect keyed on
            // na.q_2.a, and by the open/close button's AppActionHandler.
            LaunchCheck launchCheck = new LaunchCheck(context, busy, 8);
            z1.o_2.c(na.q_2.a, launchCheck, composer);
            l2.l_2 base = l2.l_2.a;
            l2.o_2 columnModifier = androidx.compose.foundation.layout.a_2.i(t6.f_2.J(androidx.compose.foundation.layout.d_2.e(base,
                    1.0F), t6.f_2.H(composer)), 20);
            k1.f_2 columnSpacing = k1.i_2.g(12);
            composer.W(-483455358);
            e3.i0_2 columnPolicy = k1.q_2.a(columnSpacing, l2.b_2.a0, composer);
            composer.W(-1323940314);
            int columnKey = composer.P;
            z1.b1_2 columnLocals = composer.o();
            g3.n_2 columnFactory = g3.i_2.b;
            h2.b_2 columnContent = e3.a1_2.h(columnModifier);
            composer.Z();
            if (composer.O) {
                composer.n(columnFactory);
            } else {
                composer.l0();
            }
            z1.o_2.T(g3.i_2.e, columnPolicy, composer);
            z1.o_2.T(g3.i_2.d, columnLocals, composer);
            g3.h_2 columnSetKey = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), columnKey)) {
                android.support.v4.media.session.a_2.y(columnKey, composer, columnKey, columnSetKey);
            }
            ComposeUtil.invokeContent(composer, columnContent, composer, zero, 2058660585);
            CoachScreensKt.backButton(onBack, null, composer, 6);
            String title = sc.l_2.P(R.string.cap_set_cam_title, composer);
            long titleColor = TextDefaults.textPrimary();
            long titleSize = sc.d_2.I(22);
            t3.s_2 titleWeight = t3.s_2.W;
            g6_2.b(title, null, titleColor, titleSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199680, 0, 131026);
            // The intro text depends on the stored mode: "interval" shows the every-N text with
            // the interval, "events" the event text, and every other value the "both" text with
            // the interval.
            int interval = ToggleComposable.getInterval(preferences);
            String mode = ToggleComposable.getMode(preferences);
            String intro;
            if (mode.equals("interval")) {
                composer.W(-1425575606);
                intro = sc.l_2.Q(R.string.cap_vs_intro_every, new Object[]{interval}, composer);
                composer.s(false);
            } else if (mode.equals("events")) {
                intro = org.maplibre.geojson.a_2.s(composer, -1425573305, R.string.cap_vs_intro_events, composer, false);
            } else {
                composer.W(-1425571223);
                intro = sc.l_2.Q(R.string.cap_vs_intro_both, new Object[]{interval}, composer);
                composer.s(false);
            }
            // The mode-specific intro and cap_vs_intro_rest are joined into one text, with a space
            // between them.
            g6_2.b(android.support.v4.media.session.a_2.l(intro, " ", sc.l_2.P(R.string.cap_vs_intro_rest, composer)), null,
                    TextDefaults.textSecondary(), sc.d_2.I(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3072, 0, 131058);
            CoachScreensKt.sectionHeader(48, 0, sc.l_2.P(R.string.cap_vs_camera, composer), composer, true);
            showVisionSettings(preferences, composer, 8);
            CoachScreensKt.sectionHeader(48, 0, sc.l_2.P(R.string.cap_vs_aim, composer), composer, true);
            g6_2.b(sc.l_2.P(R.string.cap_vs_aim_body, composer), null, TextDefaults.textSecondary(), sc.d_2.I(13), null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            boolean denied = vision.denied;
            composer.W(-1425557520);
            // The thumbnail is decoded again only when composer.g(thumb) reports a change;
            // otherwise the cached bitmap, which may be null, is reused.
            boolean thumbChanged = composer.g(thumb);
            Object bitmapValue = composer.M();
            if (thumbChanged || bitmapValue == empty) {
                // Decode the latest thumbnail; a failed decode shows no preview
                Bitmap decoded;
                if (thumb != null) {
                    Object result;
                    try {
                        result = BitmapFactory.decodeByteArray(thumb, 0, thumb.length);
                    } catch (Throwable error) {
                        result = a.a_2.o(error);
                    }
                    decoded = (Bitmap) (result instanceof na.k_2 ? null : result);
                } else {
                    decoded = null;
                }
                composer.i0(decoded);
                bitmapValue = decoded;
            }
            Bitmap bitmap = (Bitmap) bitmapValue;
            composer.s(false);
            // A boxed 0 for the countdown text below, so a negative remainder shows as 0 seconds.
            long zeroSeconds = 0L;
            // Three cases: a decoded thumbnail shows the preview box (with a countdown while the
            // window is open), no thumbnail with an open window shows a card with the waiting
            // content, and neither shows nothing.
            if (bitmap != null) {
                composer.W(-1242410952);
                l2.o_2 previewModifier = androidx.compose.foundation.a_2.b(w8.b_2.l(androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.e(base,
                        1.0F), 1.3333334F, false), TextDefaults.roundedShape(12)), TextDefaults.surfaceColor(), r2.b0_2.a);
                l2.g_2 boxAlignment = l2.b_2.T;
                composer.W(733328855);
                e3.i0_2 boxPolicy = k1.n_2.c(boxAlignment, false, composer);
                composer.W(-1323940314);
                int boxKey = composer.P;
                z1.b1_2 boxLocals = composer.o();
                g3.n_2 boxFactory = g3.i_2.b;
                h2.b_2 boxContent = e3.a1_2.h(previewModifier);
                composer.Z();
                if (composer.O) {
                    composer.n(boxFactory);
                } else {
                    composer.l0();
                }
                z1.o_2.T(g3.i_2.e, boxPolicy, composer);
                z1.o_2.T(g3.i_2.d, boxLocals, composer);
                g3.h_2 boxSetKey = g3.i_2.f;
                if (composer.O || !cb.i_2.b(composer.M(), boxKey)) {
                    android.support.v4.media.session.a_2.y(boxKey, composer, boxKey, boxSetKey);
                }
                ComposeUtil.invokeContent(composer, boxContent, composer, zero, 2058660585);
                sc.l_2.b(new r2.d_2(bitmap), sc.l_2.P(R.string.cap_cd_cam_preview, composer),
                        androidx.compose.foundation.layout.d_2.c, e3.i_2.b, composer, 24968, 232);
                composer.W(-1032878274);
                // The countdown is drawn inside the same box as the preview, aligned by l2.b_2.M,
                // so it overlays the image rather than taking its own row.
                if (counting) {
                    // Integer division truncates to whole seconds. Example: 12,900 ms left gives
                    // "12 s" and 999 ms gives "0 s". The clamp to 0 guards against now passing the
                    // deadline between reads.
                    long remaining = (((Number) deadline.getValue()).longValue() - ((Number) now.getValue()).longValue()) / 1000;
                    String countdown = (remaining < 0L ? 0L : remaining) + " s";
                    long countdownColor = TextDefaults.warningColor();
                    long countdownSize = sc.d_2.I(13);
                    t3.s_2 countdownWeight = t3.s_2.W;
                    l2.g_2 countdownAlignment = l2.b_2.M;
                    g6_2.b(countdown,
                            androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.b_2.a.a(base, countdownAlignment),
                            8), countdownColor, countdownSize, countdownWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 199680, 0, 131024);
                }
                android.support.v4.media.session.a_2.C(composer, false, false, true, false);
                composer.s(false);
                // The caption under the preview says not sent while the window is open and newest
                // otherwise.
                g6_2.b(sc.l_2.P(counting ? R.string.cap_vs_aim_not_sent : R.string.cap_vs_newest, composer), null,
                        TextDefaults.textSecondary(), sc.d_2.I(11), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3072, 0, 131058);
                composer.s(false);
            } else if (counting) {
                composer.W(-1241447875);
                long surfaceColor = TextDefaults.surfaceColor();
                p1.d_2 surfaceShape = TextDefaults.roundedShape(12);
                h1.o_2 surfaceBorder = TextDefaults.cardBorder();
                w1.z4_2.a(androidx.compose.foundation.layout.d_2.e(base, 1.0F), surfaceShape, surfaceColor, 0L, 0.0F, 0.0F,
                        surfaceBorder, ComposableLambdas.waitingPreview, composer, 12582918, 56);
                composer.s(false);
            } else {
                composer.W(-1241192249);
                composer.s(false);
            }
            // Whether vision is on, as ToggleComposable reads it from the preferences. It enables
            // the open/close button below and decides whether the pick-a-source hint is shown.
            boolean enabled = ToggleComposable.isEnabled(preferences);
            l2.o_2 rowModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0F);
            k1.f_2 rowSpacing = k1.i_2.g(10);
            composer.W(693286680);
            e3.i0_2 rowPolicy = k1.x0_2.a(rowSpacing, l2.b_2.X, composer);
            composer.W(-1323940314);
            int rowKey = composer.P;
            z1.b1_2 rowLocals = composer.o();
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
            g3.h_2 rowSetKey = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), rowKey)) {
                android.support.v4.media.session.a_2.y(rowKey, composer, rowKey, rowSetKey);
            }
            ComposeUtil.invokeContent(composer, rowContent, composer, zero, 2058660585);
            if (!(1.0F > 0.0)) {
                String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ",
                        "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            LayoutWeightElement weight = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE,
                    true);
            k1.r0_2 contentPadding = w1.f0_2.a;
            // The button is alert-coloured while the window is open and calmColor otherwise. Its
            // handler gets counting, the context and busy; its label, SessionActionButtons kind 9,
            // also gets counting.
            w1.e0_2 buttonColors = w1.f0_2.a(counting ? TextDefaults.alertColor() : calmColor, 0L, composer, 14);
            w1.l1_2.a(new AppActionHandler(counting, context, busy, 6), weight, enabled, null, buttonColors, null, null,
                    null, null, h2.g_2.b(composer, 1892886840, new app.join2.SessionActionButtons(9, counting)), composer, 805306368, 488);
            composer.W(-1032817913);
            if (counting) {
                // Same whole-second remainder as on the preview, shown beside the button with
                // cap_vs_closes_in; a negative remainder becomes the boxed 0 above.
                long remaining = (((Number) deadline.getValue()).longValue() - ((Number) now.getValue()).longValue()) / 1000;
                String closesIn = sc.l_2.Q(R.string.cap_vs_closes_in, new Object[]{remaining >= 0L ? remaining : zeroSeconds},
                        composer);
                long closesInColor = TextDefaults.textSecondary();
                long closesInSize = sc.d_2.I(12);
                g6_2.b(closesIn, new VerticalAlignElement(), closesInColor, closesInSize, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 3072, 0, 131056);
            }
            android.support.v4.media.session.a_2.C(composer, false, false, true, false);
            composer.s(false);
            composer.W(-1425466092);
            // The hint to pick a source is shown only while vision is off, which is also when the
            // button above is disabled.
            if (!enabled) {
                g6_2.b(sc.l_2.P(R.string.cap_vs_pick, composer), null, TextDefaults.textSecondary(), sc.d_2.I(12), null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
            composer.s(false);
            CoachScreensKt.sectionHeader(48, 0, sc.l_2.P(R.string.cap_vs_status, composer), composer, true);
            String statusMode = ToggleComposable.getMode(preferences);
            String status;
            // Status text in order: denied, vision off, sent (photo count and interval, for each
            // mode), running, ready. The mode is read again from the preferences, and any mode
            // other than "interval" or "events" uses the "both" texts.
            if (denied) {
                status = org.maplibre.geojson.a_2.s(composer, -1425457791, R.string.cap_vs_denied, composer, false);
            } else if (!ToggleComposable.isEnabled(preferences)) {
                status = org.maplibre.geojson.a_2.s(composer, -1425455170, R.string.cap_vs_off, composer, false);
            } else if (sent > 0) {
                composer.W(-1425452996);
                int sentRes = statusMode.equals("interval") ? R.string.cap_vs_sent_interval
                        : statusMode.equals("events") ? R.string.cap_vs_sent_events : R.string.cap_vs_sent_both;
                Integer sentCount = sent;
                int everySeconds = vision.intervalS;
                // The interval is clamped to at least 1 second. Example: sent 5 with intervalS 0
                // under "events" gives the events text with 5 and 1.
                status = sc.l_2.Q(sentRes, new Object[]{sentCount, everySeconds < 1 ? 1 : everySeconds}, composer);
                composer.s(false);
            } else if (((CaptureUiState) uiState.getValue()).running) {
                composer.W(-1425444881);
                status = sc.l_2.P(statusMode.equals("interval") ? R.string.cap_vs_running_interval
                        : statusMode.equals("events") ? R.string.cap_vs_running_events : R.string.cap_vs_running_both,
                        composer);
                composer.s(false);
            } else {
                composer.W(-1425438455);
                status = sc.l_2.P(statusMode.equals("interval") ? R.string.cap_vs_ready_interval
                        : statusMode.equals("events") ? R.string.cap_vs_ready_events : R.string.cap_vs_ready_both,
                        composer);
                composer.s(false);
            }
            g6_2.b(status, null, denied ? TextDefaults.alertColor() : TextDefaults.textPrimary(), sc.d_2.I(13), null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            composer.W(-1425429856);
            int queued = vision.pendingPhotos;
            // The waiting line (the photos kept to send, the photo card's count) appears only for a positive
            // queue. Its plural form is chosen by the same count it prints.
            if (queued > 0) {
                g6_2.b(sc.l_2.K(R.plurals.cap_photos_waiting_dot, queued, new Object[]{queued}, composer), null,
                        TextDefaults.warningColor(), sc.d_2.I(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3072, 0, 131058);
            }
            composer.s(false);
            // The vision error, when present, is shown as its own line in the warning colour,
            // after the waiting-photos line.
            String error = vision.error;
            composer.W(-1425424117);
            if (error != null) {
                g6_2.b(error, null, TextDefaults.warningColor(), sc.d_2.I(12), null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 3072, 0, 131058);
            }
            composer.s(false);
            CoachScreensKt.sectionHeader(48, 0, sc.l_2.P(R.string.cap_vs_photos_phone, composer), composer, true);
            OnboardingScreenKt.phonePhotos(0, composer);
            CoachScreensKt.sectionHeader(48, 0, sc.l_2.P(R.string.cap_vs_where, composer), composer, true);
            g6_2.b(sc.l_2.P(R.string.cap_vs_where_body, composer), null, TextDefaults.textSecondary(), sc.d_2.I(13), null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            // The clips this phone films (FilmSurveyContent 2): their length and quality, kept for the film and the coach's asks.
            composer.W(858300001);
            Object filmValue = composer.M();
            if (filmValue == empty) {
                // Clip length and quality are read from the preferences once into two states, kept
                // together in one array slot. A missing quality key passes null to
                // FilmQualityLookup.fromKey.
                filmValue = new z1.r0_2[]{z1.o_2.L(app.film.FilmClipDurations.readClipSeconds(preferences), policy),
                        z1.o_2.L(app.film.FilmQualityLookup.fromKey(preferences.getString(app.film.FilmQuality.PREF, null)), policy)};
                composer.i0(filmValue);
            }
            composer.s(false);
            z1.r0_2[] film = (z1.r0_2[]) filmValue;
            // FilmSurveyContent is built and invoked again on each pass, with the remembered
            // states, so edits survive although the object does not.
            new app.buoy.FilmSurveyContent(preferences, film[0], film[1]).invoke(composer, 0);
            // The rudder camera (the page's "Photos, video and rudder camera"): its switch, camera card and zero.
            app.camera.RudderScreens.RudderScreen(0, composer);
            // The camera choices kept with "Remember for …": each a chip whose tap forgets it (PrefsUpdateLambda 2), then
            // "Forget all choices" (PreferenceActions 7).
            composer.W(858300002);
            Object rememberedValue = composer.M();
            if (rememberedValue == empty) {
                // The remembered camera choices are read into one state once. The chips and the
                // forget-all button update that state, so removed entries disappear without
                // reading the preferences again.
                rememberedValue = z1.o_2.L(CameraPrefs.readRemembered(preferences), policy);
                composer.i0(rememberedValue);
            }
            z1.r0_2 remembered = (z1.r0_2) rememberedValue;
            java.util.Map choices = (java.util.Map) remembered.getValue();
            // With no remembered choices neither the chips nor the forget-all button are drawn.
            if (!choices.isEmpty()) {
                // One chip per key, in the map's own iteration order. Each chip shows the map
                // value as its label and its tap handler, PrefsUpdateLambda kind 2, gets the
                // preferences, the key and the shared state.
                for (Object key : choices.keySet()) {
                    app.capture3.ChipKt.a(new app.survey.PrefsUpdateLambda(preferences, (String) key, remembered), h2.g_2.b(composer,
                            858300003, new app.buoy.PanelContent((String) choices.get(key), 3)), null, true, null, null, null, null, null,
                            composer, 48);
                }
                w1.l1_2.n(new app.join2.PreferenceActions(preferences, remembered, 7), h3.l0_2.t(base, "cam_forget_all"), true, null,
                        null, null, null, app.ui2.ComposableLambdas5.lambda6, composer, 805306416, 508);
            }
            composer.s(false);
            t6.f_2.d(androidx.compose.foundation.layout.d_2.g(base, 8), composer);
            composer.s(false);
            composer.s(true);
            composer.s(false);
            composer.s(false);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            // The restart holds onBack and changed, tagged 15 for ComposeLambda.
            scope.d = new app.push.ComposeLambda(onBack, changed, 15);
        }
    }

    // ── Sub-page: Vision Pipeline ────────────────────────────────────────

    public static final void showVisionSettings(SharedPreferences prefs, z1.n_2 composer, int $dirty) {
        z1.m0_2 policy = z1.m0_2.T;
        composer.X(-1206873221);
        Context ctx = (Context) composer.l(AndroidCompositionLocals_androidKt.b);

        composer.W(924679213);
        Object remembered = composer.M();
        z1.m0_2 empty = z1.k_2.a;
        // Same migration as on the dashboard: with no vision_enabled key the switch follows
        // vision_source, whose default here is "off", and the result is stored so later reads skip
        // the migration.
        if (remembered == empty) {
            boolean enabled;
            if (!prefs.contains("vision_enabled")) {
                String s2 = prefs.getString("vision_source", "off");
                enabled = !(s2 == null ? "off" : s2).equals("off"); // was not "off" → enabled = true
                org.maplibre.geojson.a_2.A(prefs, "vision_enabled", enabled);
            } else {
                enabled = prefs.getBoolean("vision_enabled", false);
            }
            remembered = ComposeUtil.rememberMeasurePolicy(enabled, policy, composer);
        }
        z1.z1_2 visionEnabled = (z1.r0_2) remembered;
        remembered = android.support.v4.media.session.a_2.g(924681580, composer, false);
        if (remembered == empty) {
            String str = prefs.getString("vision_source", "phone");
            // Any stored source other than "usb", including "off", is shown as "phone".
            remembered = z1.o_2.L((str == null ? "phone" : str).equals("usb") ? "usb" : "phone", policy);
            composer.i0(remembered);
        }
        z1.r0_2 visionSource = (z1.r0_2) remembered;
        remembered = android.support.v4.media.session.a_2.g(924683850, composer, false);
        if (remembered == empty) {
            String str2 = prefs.getString("vision_mode", "both");
            String pMode = "both";
            if (str2 != null) {
                int hashCode = str2.hashCode();
                // The hashCode test only narrows the choice and the equals call decides, so an
                // unknown string that happens to share a hash still falls back to "both". Example:
                // "Interval" with a capital letter fails equals and is shown as "both".
                if (hashCode != -1291329255) {
                    if (hashCode == 570418373 && str2.equals("interval")) {
                        pMode = "interval";
                    }
                } else if (str2.equals("events")) {
                    pMode = "events";
                }
            }
            remembered = z1.o_2.L(pMode, policy);
            composer.i0(remembered);
        }
        z1.r0_2 visionMode = (z1.r0_2) remembered;
        remembered = android.support.v4.media.session.a_2.g(924686157, composer, false);
        if (remembered == empty) {
            String str3 = prefs.getString("vision_quality", "low");
            String qVal = "low";
            if (str3 != null) {
                int hashCode2 = str3.hashCode();
                // Same pattern for quality: "max", "720p" and "1080p" are kept, and anything else,
                // such as "4k" or an empty string, is shown as "low".
                if (hashCode2 != 107876) {
                    if (hashCode2 != 1688155) {
                        if (hashCode2 == 46737913 && str3.equals("1080p")) {
                            qVal = "1080p";
                        }
                    } else if (str3.equals("720p")) {
                        qVal = "720p";
                    }
                } else if (str3.equals("max")) {
                    qVal = "max";
                }
            }
            remembered = z1.o_2.L(qVal, policy);
            composer.i0(remembered);
        }
        z1.r0_2 visionQuality = (z1.r0_2) remembered;
        remembered = android.support.v4.media.session.a_2.g(924691910, composer, false);
        if (remembered == empty) {
            // Camera permission is read once; the launcher's SetBooleanLambda kind 1 updates it
            // when a request returns.
            boolean cameraGranted = i4.g_2.a(ctx, "android.permission.CAMERA") == 0;
            remembered = ComposeUtil.rememberMeasurePolicy(cameraGranted, policy, composer);
        }
        z1.r0_2 hasCameraPerm = (z1.r0_2) remembered;
        composer.s(false);

        contracts.PermissionContract launchContract = new contracts.PermissionContract(1, false);
        composer.W(924699497);
        Object permissionCallback = composer.M();
        if (permissionCallback == empty) {
            permissionCallback = new SetBooleanLambda(hasCameraPerm, 1);
            composer.i0(permissionCallback);
        }
        bb.c_2 onPermissionResult = (bb.c_2) permissionCallback;
        composer.s(false);
        e.j camLauncher = android.support.v4.media.session.b_2.T(launchContract, onPermissionResult, composer, 56);

        String header1 = sc.l_2.P(R.string.cap_vp_use, composer);
        String subtitle1 = sc.l_2.P(R.string.cap_vp_use_sub, composer);
        Boolean globalEnabled = (Boolean) visionEnabled.getValue();
        // SensorEventHandler gets the context, preferences, launcher and three states, so turning
        // vision on can ask for the camera and update the source state in one place. showToggleRow
        // wraps it when it is not already a Lambda.
        SensorEventHandler onGlobalVision = new SensorEventHandler(ctx, prefs, camLauncher, visionEnabled, visionSource, hasCameraPerm, 3);
        showToggleRow(header1, subtitle1, globalEnabled, onGlobalVision, composer, 0);
        // Vision off: only the main switch is drawn. The restart tag is 8 here and 7 on the full
        // path, so the two exits restart with different SettingsContentLambda kinds.
        if (!((Boolean) visionEnabled.getValue()).booleanValue()) {
            z1.f1_2 endRestartGroup = composer.w();
            if (endRestartGroup != null) {
                endRestartGroup.d = new SettingsContentLambda($dirty, 8, prefs);
                return;
            }
            return;
        }
        String source = (String) visionSource.getValue();
        int phoneGroupKey = 924725729;
        int phoneLabelRes = R.string.cap_vp_phone_needs;
        // The phone label reads "needs" only when phone is the chosen source and the camera
        // permission is missing. Choosing USB or granting the permission shows the plain phone
        // label.
        if (!cb.i_2.b(source, "phone") || ((Boolean) hasCameraPerm.getValue()).booleanValue()) {
            phoneGroupKey = 924727292;
            phoneLabelRes = R.string.cap_src_phone;
        }
        String s1 = org.maplibre.geojson.a_2.s(composer, phoneGroupKey, phoneLabelRes, composer, false);
        boolean isPhone = cb.i_2.b((String) visionSource.getValue(), "phone");
        SourceSelectTask onSelect = new SourceSelectTask(prefs, camLauncher, visionSource, hasCameraPerm, 0);
        showRadioOption(s1, isPhone, onSelect, composer, 0);
        String source2 = (String) visionSource.getValue();
        int usbGroupKey = 924731647;
        int usbLabelRes = R.string.cap_vp_usb_needs;
        // Same rule for the USB label: the "needs" wording only when "usb" is chosen and the
        // camera permission is missing.
        if (!cb.i_2.b(source2, "usb") || ((Boolean) hasCameraPerm.getValue()).booleanValue()) {
            usbGroupKey = 924733145;
            usbLabelRes = R.string.cap_vp_usb;
        }
        String s2 = org.maplibre.geojson.a_2.s(composer, usbGroupKey, usbLabelRes, composer, false);
        boolean isUsb = cb.i_2.b((String) visionSource.getValue(), "usb");
        // Both source rows use SourceSelectTask and differ only in the last argument, 0 for phone
        // and 1 for USB. Each gets the launcher and the permission state, so selecting a source
        // can start a permission request.
        SourceSelectTask onSelect2 = new SourceSelectTask(prefs, camLauncher, visionSource, hasCameraPerm, 1);
        showRadioOption(s2, isUsb, onSelect2, composer, 0);

        composer.W(924737564);
        // Front-camera and 1 Hz sail-shape options exist only for the phone source.
        // DeviceCameras.load(ctx) runs on each pass that draws them.
        if (cb.i_2.b((String) visionSource.getValue(), "phone")) {
            Object registry = CameraRegistry.instance;
            DeviceCameras.load(ctx);
            String front = sc.l_2.P(R.string.cap_vp_front, composer);
            String frontSub = sc.l_2.P(R.string.cap_vp_front_sub, composer);
            // The flags 24632 are the ones every showBooleanPref call in this file passes; the
            // front camera defaults to off.
            showPrefSwitch(prefs, "vision_front", front, frontSub, false, composer, 24632);
            // The sail shape found at most once a second (SettingsSaver 7; the camera's analyzer, CameraSourceTask, keeps to it).
            Object held = composer.M();
            if (held == z1.k_2.a) {
                // Unlike the other states, this one is made with z1.o_2.M and no policy argument.
                // It is read once from vision_sail_1hz, default false.
                held = z1.o_2.M(prefs.getBoolean("vision_sail_1hz", false));
                composer.i0(held);
            }
            z1.r0_2 sail1Hz = (z1.r0_2) held;
            // The summary is null, so the row shows only its title under the switch. SettingsSaver
            // kind 7 gets the preferences and the state.
            showLabeledSwitchRow(sc.l_2.P(R.string.cap_vp_sail_1hz, composer), null, (Boolean) sail1Hz.getValue(),
                    new app.join2.SettingsSaver(prefs, sail1Hz, 7), composer, 0);
        }
        composer.s(false);

        String picSize = sc.l_2.P(R.string.cap_vp_picture_size, composer);
        long errorColor = TextDefaults.errorColor();
        long intToTextHeight = sc.d_2.I(12);
        l2.l_2 modifierCompanion = l2.l_2.a;
        float topPadding = 6;
        // Section captions all use TextDefaults.errorColor() at 12 sp with 6 of top padding; the
        // same caption shape repeats for the encoder and mode sections.
        g6_2.b(picSize, androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, topPadding, 0.0F, 0.0F, 13), errorColor, intToTextHeight, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
        // Four quality choices. low, max and 1080p are written through PreferenceActions kinds 27
        // to 29; 720p uses SettingsResetTask kind 0 on the same state.
        showRadioOption(sc.l_2.P(R.string.cap_vp_low, composer), cb.i_2.b((String) visionQuality.getValue(), "low"), new PreferenceActions(prefs, visionQuality, 27), composer, 0);
        showRadioOption(sc.l_2.P(R.string.cap_vp_max, composer), cb.i_2.b((String) visionQuality.getValue(), "max"), new PreferenceActions(prefs, visionQuality, 28), composer, 0);
        // "1080p" is a fixed label rather than a string resource, and the changed word 6 is passed
        // for it instead of 0.
        showRadioOption("1080p", cb.i_2.b((String) visionQuality.getValue(), "1080p"), new PreferenceActions(prefs, visionQuality, 29), composer, 6);
        showRadioOption(sc.l_2.P(R.string.cap_vp_720, composer), cb.i_2.b((String) visionQuality.getValue(), "720p"), new SettingsResetTask(prefs, visionQuality, 0), composer, 0);

        composer.W(924775916);
        remembered = composer.M();
        if (remembered == empty) {
            // Only the exact string "jpeg" selects JPEG; a missing key or any other value is shown
            // as webp.
            String str4 = prefs.getString("vision_format", "webp");
            String fVal = "webp";
            if (cb.i_2.b(str4, "jpeg")) {
                fVal = "jpeg";
            }
            remembered = z1.o_2.L(fVal, policy);
            composer.i0(remembered);
        }
        z1.r0_2 imageFormat = (z1.r0_2) remembered;
        composer.s(false);

        String enc = sc.l_2.P(R.string.cap_vp_encoder, composer);
        long errorColor2 = TextDefaults.errorColor();
        long intToTextHeight2 = sc.d_2.I(12);
        g6_2.b(enc, androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, topPadding, 0.0F, 0.0F, 13), errorColor2, intToTextHeight2, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
        // WebP is written through SettingsResetTask kind 1 and JPEG through PreferenceActions kind
        // 23, both on imageFormat.
        showRadioOption(sc.l_2.P(R.string.cap_vp_webp, composer), cb.i_2.b((String) imageFormat.getValue(), "webp"), new SettingsResetTask(prefs, imageFormat, 1), composer, 0);
        showRadioOption(sc.l_2.P(R.string.cap_vp_jpeg, composer), cb.i_2.b((String) imageFormat.getValue(), "jpeg"), new PreferenceActions(prefs, imageFormat, 23), composer, 0);

        String jpegHint = sc.l_2.P(R.string.cap_vp_jpeg_hint, composer);
        long errorColor3 = TextDefaults.errorColor();
        long intToTextHeight3 = sc.d_2.I(11);
        g6_2.b(jpegHint, androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, 2, 0.0F, 4, 5), errorColor3, intToTextHeight3, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);

        String whatLabel = sc.l_2.P(R.string.cap_vp_what, composer);
        long errorColor4 = TextDefaults.errorColor();
        long intToTextHeight4 = sc.d_2.I(12);
        g6_2.b(whatLabel, androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, topPadding, 0.0F, 0.0F, 13), errorColor4, intToTextHeight4, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);

        // Mode choices write "interval", "events" or "both" through PreferenceActions kinds 24 to
        // 26.
        showRadioOption(sc.l_2.P(R.string.cap_vp_every_n, composer), cb.i_2.b((String) visionMode.getValue(), "interval"), new PreferenceActions(prefs, visionMode, 24), composer, 0);
        showRadioOption(sc.l_2.P(R.string.cap_vp_events, composer), cb.i_2.b((String) visionMode.getValue(), "events"), new PreferenceActions(prefs, visionMode, 25), composer, 0);
        showRadioOption(sc.l_2.P(R.string.cap_vp_both, composer), cb.i_2.b((String) visionMode.getValue(), "both"), new PreferenceActions(prefs, visionMode, 26), composer, 0);
        // The interval is a text field over vision_interval_s with default "60". It is stored as
        // text, so parsing it is left to whoever reads the key.
        showPrefField(prefs, "vision_interval_s", sc.l_2.P(R.string.cap_vp_interval, composer), "60", composer, 3128);

        z1.f1_2 endRestartGroup2 = composer.w();
        if (endRestartGroup2 != null) {
            endRestartGroup2.d = new SettingsContentLambda($dirty, 7, prefs);
        }
    }

    // ── Parameter card ───────────────────────────────────────────────────

    public static final void showTrackList(final WaterParam param, final double value, final List history, final bb.a_2 onTap, z1.n_2 composer, final int $dirty) {
        composer.X(-687437817);

        List sensorTypes = WaterQualities.sensorTypes;
        // The level comes from WaterQualities.levelOf with the parameter's key and value, and
        // stateColor turns it into the colour passed to TrackCardContent.
        AlertLevel state = WaterQualities.levelOf(param.key, value);
        final long stateCol = stateColor(state);
        long outlineVariantColor = TextDefaults.tertiaryColor();
        p1.d_2 shape = TextDefaults.spacing(16);
        l2.o_2 fullWidth = androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F);

        composer.W(-1161616465);
        boolean tapChanged = composer.g(onTap);
        Object tapHandler = composer.M();
        // DelegatingAction kind 2 is rebuilt only when composer.g(onTap) is true, so a new onTap
        // reaches the click handler while an unchanged one reuses the old wrapper.
        if (tapChanged || tapHandler == z1.k_2.a) {
            tapHandler = new DelegatingAction(2, onTap);
            composer.i0(tapHandler);
        }
        bb.a_2 function0 = (bb.a_2) tapHandler;
        composer.s(false);

        // TrackCardContent gets the colour, the history, the parameter, the value and the level to
        // draw the tile's inside.
        w1.z4_2.a(androidx.compose.foundation.a_2.e(fullWidth, false, null, null, function0, 7), shape, outlineVariantColor, 0L, 0.0F, 0.0F, null,
                h2.g_2.b(composer, 1083067298, new TrackCardContent(stateCol, history, param, value, state)), composer, 12582912, 120);
        z1.f1_2 endRestartGroup = composer.w();
        if (endRestartGroup != null) {
            // The restart holds param, value, history, onTap and $dirty.
            endRestartGroup.d = new PanelLambda(param, value, history, onTap, $dirty);
        }
    }

    // ── Colored canvas ───────────────────────────────────────────────────

    public static final void showColoredCard(final int $dirty, final long c, final l2.o_2 modifier, z1.n_2 composer) {
        composer.X(-869176183);
        int _dirty = $dirty;
        // Modifier bits (4/2) go in the first slot and colour bits (32/16) in the second, each
        // only when the caller left that slot empty.
        if (($dirty & 14) == 0) {
            _dirty |= composer.g(modifier) ? 4 : 2;
        }
        if (($dirty & 112) == 0) {
            _dirty |= composer.f(c) ? 32 : 16;
        }
        if ((_dirty & 91) == 18 && composer.E()) {
            composer.R();
        } else {
            composer.T();
            if (($dirty & 1) != 0 && !composer.C()) {
                composer.R();
            }
            composer.t();
            composer.W(-1768299199);
            // & binds tighter than ^, so the test reads ((_dirty & 112) ^ 48) > 32. The colour
            // slot's three bits go through it. 48 gives 0: kept. 32 gives 16, but the second test
            // (32 & 48) == 32 marks a change. 16 gives 32, not above 32: kept. 0 gives 48, above
            // 32, so composer.f(c) decides.
            boolean colorChanged = (_dirty & 112 ^ 48) > 32 && composer.f(c) || (_dirty & 48) == 32;
            Object rememberedValue = composer.M();
            if (colorChanged || rememberedValue == z1.k_2.a) {
                rememberedValue = new FilterRenderer(c, 11);
                composer.i0(rememberedValue);
            }
            bb.c_2 onDraw = (bb.c_2) rememberedValue;
            composer.s(false);
            // Only the modifier's slot (_dirty & 14) is passed down; the colour travels inside the
            // draw lambda.
            eb.a_2.b(modifier, onDraw, composer, _dirty & 14);
        }
        z1.f1_2 endRestartGroup = composer.w();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DualActionLambda(modifier, c, $dirty, 0);
        }
    }

    // ── Location permission ──────────────────────────────────────────────

    public static final void requestLocationPermissions(Context ctx, e.j launcher) {
        pa.b_2 list = eb.a_2.s();
        // Fine location is added first and coarse second, and the list passed on keeps that order.
        list.add("android.permission.ACCESS_FINE_LOCATION");
        list.add("android.permission.ACCESS_COARSE_LOCATION");
        pa.b_2 perms = eb.a_2.j(list);
        LocationPermissionRequester.requestLocation(ctx, new BackgroundAction(launcher, 4, perms));
    }

    // ── Label with color dot ─────────────────────────────────────────────

    public static final void showColoredLabel(final long c, final String label, z1.n_2 composer, final int $dirty) {
        composer.X(-1004516783);
        int _dirty = $dirty;
        if (($dirty & 14) == 0) {
            _dirty |= composer.f(c) ? 4 : 2;
        }
        if (($dirty & 112) == 0) {
            _dirty |= composer.g(label) ? 32 : 16;
        }
        if ((_dirty & 91) == 18 && composer.E()) {
            composer.R();
        } else {
            l2.f_2 centerVertically = l2.b_2.Y;
            k1.f_2 spacedBy = k1.i_2.g(5);
            composer.W(693286680);
            e3.i0_2 measurePolicy = k1.x0_2.a(spacedBy, centerVertically, composer);
            composer.W(-1323940314);
            int compoundKeyHash = composer.P;
            z1.b1_2 currentCompositionLocalMap = composer.o();
            g3.j.I.getClass();
            g3.n_2 node = g3.i_2.b;
            l2.l_2 modifierCompanion = l2.l_2.a;
            h2.b_2 content = e3.a1_2.h(modifierCompanion);
            composer.Z();
            if (composer.O) {
                composer.n(node);
            } else {
                composer.l0();
            }
            z1.o_2.T(g3.i_2.e, measurePolicy, composer);
            z1.o_2.T(g3.i_2.d, currentCompositionLocalMap, composer);
            g3.h_2 setCompositeKeyHash = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), compoundKeyHash)) {
                android.support.v4.media.session.a_2.y(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            org.maplibre.geojson.a_2.z(0, content, new z1.n1_2(composer), composer, 2058660585);
            l2.o_2 dotSize = androidx.compose.foundation.layout.d_2.m(modifierCompanion, 9);
            k1.n_2.a(androidx.compose.foundation.a_2.b(w8.b_2.l(dotSize, TextDefaults.spacing(2)), c, r2.b0_2.a), composer, 0);
            // The label's slot moves to the first position with _dirty >> 3 & 14, because the text
            // call takes the string first.
            g6_2.b(label, null, TextDefaults.errorColor(), sc.d_2.I(11), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (_dirty >> 3 & 14) | 3072, 0, 131058);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        }
        z1.f1_2 endRestartGroup = composer.w();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RecordingTextContent($dirty, c, label);
        }
    }

    // ── Title + subtitle ─────────────────────────────────────────────────

    public static final void showTitleWithSubtitle(final String title, final String subtitle, z1.n_2 composer, final int $dirty) {
        composer.X(-1696590781);
        int _dirty = $dirty;
        if (($dirty & 14) == 0) {
            _dirty |= composer.g(title) ? 4 : 2;
        }
        if (($dirty & 112) == 0) {
            _dirty |= composer.g(subtitle) ? 32 : 16;
        }
        if ((_dirty & 91) == 18 && composer.E()) {
            composer.R();
        } else {
            composer.W(-483455358);
            e3.i0_2 columnMeasurePolicy = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer);
            composer.W(-1323940314);
            int compoundKeyHash = composer.P;
            z1.b1_2 currentCompositionLocalMap = composer.o();
            g3.j.I.getClass();
            g3.n_2 node = g3.i_2.b;
            h2.b_2 content = e3.a1_2.h(l2.l_2.a);
            composer.Z();
            if (composer.O) {
                composer.n(node);
            } else {
                composer.l0();
            }
            z1.o_2.T(g3.i_2.e, columnMeasurePolicy, composer);
            z1.o_2.T(g3.i_2.d, currentCompositionLocalMap, composer);
            g3.h_2 setCompositeKeyHash = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), compoundKeyHash)) {
                android.support.v4.media.session.a_2.y(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            content.i(new z1.n1_2(composer), composer, 0);
            composer.W(2058660585);
            long errorColor = TextDefaults.errorColor();
            long intToTextHeight = sc.d_2.I(10);
            g6_2.b(title, null, errorColor, intToTextHeight, t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (_dirty & 14) | 199680, 0, 131026);
            // The subtitle's bits come from the second slot shifted down by 3, as in the other
            // two-text composables.
            g6_2.b(subtitle, null, TextDefaults.outlineColor(), sc.d_2.I(18), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (_dirty >> 3 & 14) | 3072, 0, 131058);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        }
        z1.f1_2 endRestartGroup = composer.w();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposeWrapper($dirty, 1, title, subtitle);
        }
    }

    /**
     * A fixed-size 84 by 32 button surface with a title. The highlighted state changes the
     * container colour and passes !highlighted to the click modifier, so the highlighted button
     * gets false there. The test tag is applied through l0_2.t.
     */
    public static final void showActionButton(
            int changed,
            bb.a_2 onClick,
            String title,
            String tag,
            n_2 composer,
            boolean highlighted
    ) {
        composer.X(-7924758);
        // Flags telling which arguments changed, used to skip recomposition
        int mask = changed;
        if ((changed & 14) == 0) {
            mask |= composer.g(title) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            mask |= composer.h(highlighted) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            mask |= composer.g(tag) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            mask |= composer.i(onClick) ? 2048 : 1024;
        }
        // 5851 is 0x16db and 1170 is 2|16|128|1024: every one of the four slots must hold its
        // lower code for composer.R() to be reached.
        if ((mask & 5851) == 1170 && composer.E()) {
            composer.R();
        } else {
            // The text colour comes from the composition local g1_2.e through its u(12) member,
            // read on each pass.
            long content = ((b_2) composer.l(g1_2.e)).u(12);
            // Highlighted buttons use TextDefaults.highlightColor(); the others use the fixed
            // q_2.f.
            long container = highlighted ? TextDefaults.highlightColor() : q_2.f;
            o_2 sizeModifier = d_2.n(l_2.a, 84, 32);
            composer.W(1463497437);
            // Reuse the remembered click action unless onClick changed
            Object remembered = composer.M();
            // The wrapper is rebuilt only when onClick's slot holds 2048. Otherwise the remembered
            // UnitAction kind 29 keeps the first onClick it was given.
            if ((mask & 7168) == 2048 || remembered == k_2.a) {
                remembered = new UnitAction(29, onClick);
                composer.i0(remembered);
            }
            bb.a_2 clickAction = (bb.a_2) remembered;
            composer.s(false);
            o_2 button = l0_2.t(
                    androidx.compose.foundation.a_2.e(sizeModifier, !highlighted, null, null, clickAction, 6), tag);

            z4_2.a(button, e_2.a, container, 0L, 0.0f, 0.0f, null,
                    g_2.b(composer, -70100817, new RaceBannerLambda(highlighted, title, content, 2)),
                    composer, 12582912, 120);
        }

        f1_2 scope = composer.w();
        if (scope != null) {
            // The restart's BoatTaskLambda uses a different argument order (changed, onClick,
            // title, tag, highlighted) from the one showLabeledSwitchRow passes to it.
            scope.d = new BoatTaskLambda(changed, onClick, title, tag, highlighted);
        }
    }

    /**
     * A small line chart of a numeric series, 18 high. Fewer than two values draw only an 18-high
     * placeholder. Otherwise the minimum and range are computed and passed with the series to
     * TiltGraphContent. Every element must be a Number, or the casts below throw
     * ClassCastException.
     */
    public static final void showTrendChart(
            List list,
            long accent,
            n_2 composer,
            int changed
    ) {
        composer.X(665972683);
        composer.W(-789339157);
        // Both branches close the group and register a restart; the restart tag, 0 for the
        // placeholder and 1 for the chart, is the only difference between them.
        if (list.size() < 2) {
            // Fewer than two points: no chart is drawn
            o_2 modifier = d_2.g(l_2.a, 18);
            AppUtils.columnContent(modifier, composer);
            composer.s(false);
            f1_2 scope = composer.w();
            if (scope != null) {
                scope.d = new ItemListContent(list, accent, changed, 0);
            }
        } else {
            composer.s(false);
            Iterator iterator = list.iterator();
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            // Two passes over the list, one for the minimum and one for the maximum. Example: [2,
            // 5, 4] gives min 2 and max 5.
            float min = ((Number) iterator.next()).floatValue();
            while (iterator.hasNext()) {
                min = Math.min(min, ((Number) iterator.next()).floatValue());
            }
            Iterator iterator2 = list.iterator();
            if (!iterator2.hasNext()) {
                throw new NoSuchElementException();
            }
            float max = ((Number) iterator2.next()).floatValue();
            while (iterator2.hasNext()) {
                max = Math.max(max, ((Number) iterator2.next()).floatValue());
            }

            // A flat series falls back to a range of 1 to avoid dividing by zero
            float range = max - min;
            // Example: [2, 5, 4] gives range 3. A flat [3, 3, 3] gives 0, which becomes null and
            // then the fallback 1, so TiltGraphContent never divides by 0.
            Float rangeValue = range > 0.0f ? range : null;
            float chartRange = rangeValue != null ? rangeValue : 1.0f;

            // Full width and 18 high; TiltGraphContent receives the raw list, the minimum, the
            // safe range and the accent colour.
            eb.a_2.b(
                    d_2.g(d_2.e(l_2.a, 1.0f), 18),
                    new TiltGraphContent(list, min, chartRange, accent),
                    composer,
                    6
            );

            f1_2 scope = composer.w();
            if (scope != null) {
                scope.d = new ItemListContent(list, accent, changed, 1);
            }
        }
    }

    /**
     * Same as showColoredCard, but with FilterRenderer kind 12 and restart kind 1; the argument
     * order (changed, color, modifier, composer) is the same.
     */
    public static final void showBox(int changed, long color, o_2 modifier, n_2 composer) {
        composer.X(-1777600940);
        int mask = changed;
        if ((changed & 14) == 0) {
            mask |= composer.g(modifier) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            mask |= composer.f(color) ? 32 : 16;
        }
        if ((mask & 91) == 18 && composer.E()) {
            composer.R();
        } else {
            composer.T();
            if ((changed & 1) != 0 && !composer.C()) {
                composer.R();
            }
            composer.t();

            composer.W(-1125593651);
            // Same colour test as showColoredCard: a slot of 32 counts as changed, 16 or 48 as
            // unchanged, and 0 leaves it to composer.f(color).
            boolean colorChanged = ((mask & 112 ^ 48) > 32 && composer.f(color)) || (mask & 48) == 32;
            Object block = composer.M();
            if (colorChanged || block == k_2.a) {
                block = new FilterRenderer(color, 12);
                composer.i0(block);
            }
            bb.c_2 drawBlock = (bb.c_2) block;
            composer.s(false);

            eb.a_2.b(modifier, drawBlock, composer, mask & 14);
        }

        f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new DualActionLambda(modifier, color, changed, 1);
        }
    }

    /**
     * Updates the on-screen state first and then stores the quality. apply() writes in the
     * background, so a reader in the same moment may still see the old preference value.
     */
    public static final void saveVisionQuality(
        SharedPreferences prefs,
        String quality,
        r0_2 qualityState
    ) {
        qualityState.setValue(quality);
        prefs.edit().putString("vision_quality", quality).apply();
    }

    /**
     * Maps each AlertLevel to a colour: calmColor, the watch colour, the alert colour, or
     * accentColor for UNKNOWN. A null level throws NullPointerException at the switch, as Java
     * does for a null enum.
     */
    public static final long stateColor(AlertLevel alertLevel) {
        switch (alertLevel) {
            case CALM:
                return calmColor;
            case WATCH:
                return TextDefaults.watchColor();
            case ALERT:
                return TextDefaults.alertColor();
            case UNKNOWN:
                return accentColor;
            // Reached only by an AlertLevel constant not listed above; it throws ad.c_2 rather
            // than returning a colour.
            default:
                throw new ad.c_2();
        }
    }


    /**
     * The main capture dashboard. It reads display preferences once, normalizes the latest
     * record's readings into a canonical-key map, starts the permission and sync effects, then
     * draws a header and a long column of cards, the parameter tiles two per row, and the
     * start/stop button. After the column it adds the HUD sheet, HUD key picker, another-session
     * dialog and parameter dialog, each driven by a remembered flag. The closing scope gets a
     * FrameProcessor holding every argument, so this function can be called again alone.
     */
    public static final void captureDashboard(CaptureUiState captureUiState, boolean embedded, bb.a_2 onOpenMenu,
            bb.a_2 onOpenHistory, bb.a_2 onOpenSettings, bb.a_2 onOpenReplay, bb.a_2 onOpenHelp,
            bb.a_2 onBack, bb.a_2 onClose, bb.a_2 raceOfficerAction, bb.a_2 onOpenFiles,
            bb.a_2 onOpenSessions, bb.a_2 onOpenMap, bb.a_2 onOpenSync, bb.a_2 onCalibrate,
            bb.a_2 onOpenVision, bb.e_2 extraContent, n_2 composer, int changed, int changed1) {
        Integer zero = 0;
        composer.startRestartGroup(-1417554254);
        // Change-tracking bits for the first group of parameters
        int dirtyA;
        // The first word holds ten three-bit slots, one per argument from captureUiState (0xe) to
        // raceOfficerAction (0x70000000). Each slot gets its higher or lower code only when the
        // caller left it empty, from composer.changed for the state and flag and
        // composer.changedInstance for the callbacks.
        if ((changed & 0xe) == 0) {
            dirtyA = (composer.changed(captureUiState) ? 4 : 2) | changed;
        } else {
            dirtyA = changed;
        }
        // The lower codes kept in these locals are reused for the second word, whose slots start
        // again at bit 1.
        int flag32 = 32;
        if ((changed & 0x70) == 0) {
            dirtyA |= composer.changed(embedded) ? 32 : 16;
        }
        int flag128 = 128;
        if ((changed & 0x380) == 0) {
            dirtyA |= composer.changedInstance(onOpenMenu) ? 256 : 128;
        }
        int flag1024 = 1024;
        if ((changed & 0x1c00) == 0) {
            dirtyA |= composer.changedInstance(onOpenHistory) ? 2048 : 1024;
        }
        int flag8192 = 8192;
        if ((changed & 0xe000) == 0) {
            dirtyA |= composer.changedInstance(onOpenSettings) ? 16384 : 8192;
        }
        int flag65536 = 65536;
        if ((changed & 0x70000) == 0) {
            dirtyA |= composer.changedInstance(onOpenReplay) ? 131072 : 65536;
        }
        int flag524288 = 524288;
        if ((changed & 0x380000) == 0) {
            dirtyA |= composer.changedInstance(onOpenHelp) ? 1048576 : 524288;
        }
        if ((changed & 0x1c00000) == 0) {
            dirtyA |= composer.changedInstance(onBack) ? 8388608 : 4194304;
        }
        if ((changed & 0xe000000) == 0) {
            dirtyA |= composer.changedInstance(onClose) ? 67108864 : 33554432;
        }
        int dirty = (changed & 0x70000000) == 0 ? dirtyA | (composer.changedInstance(raceOfficerAction) ? 536870912 : 268435456) : dirtyA;
        // Change-tracking bits for the second group of parameters
        int dirtyB;
        if ((changed1 & 0xe) == 0) {
            dirtyB = changed1 | (composer.changedInstance(onOpenFiles) ? 4 : 2);
        } else {
            dirtyB = changed1;
        }
        if ((changed1 & 0x70) == 0) {
            // The condition is written inverted, but the result is the same: 32 when
            // onOpenSessions changed, 16 when not.
            dirtyB |= !composer.changedInstance(onOpenSessions) ? 16 : flag32;
        }
        if ((changed1 & 0x380) == 0) {
            dirtyB |= composer.changedInstance(onOpenMap) ? 256 : flag128;
        }
        if ((changed1 & 0x1c00) == 0) {
            dirtyB |= composer.changedInstance(onOpenSync) ? 2048 : flag1024;
        }
        if ((changed1 & 0xe000) == 0) {
            dirtyB |= composer.changedInstance(onCalibrate) ? 16384 : flag8192;
        }
        if ((changed1 & 0x70000) == 0) {
            dirtyB |= composer.changedInstance(onOpenVision) ? 131072 : flag65536;
        }
        int dirty1 = (changed1 & 0x380000) == 0 ? dirtyB | (composer.changedInstance(extraContent) ? 1048576 : flag524288) : dirtyB;
        // 0x5b6db6db keeps the low two bits of all ten slots plus bit 0; 306783378 is the lower
        // code repeated in each slot. The second word does the same for its seven slots with
        // 0x2db6db and 599186. The whole body is skipped only when every argument of both words
        // carries its lower code and composer.getSkipping() is true.
        if ((dirty & 0x5b6db6db) == 306783378 && (0x2db6db & dirty1) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceableGroup(-1964796142);
            Object prefsSlot = composer.rememberedValue();
            z1.m0_2 emptySlot = z1.k_2.a;
            // Preferences from PrefsStore.capturePrefs are looked up once and kept, so later
            // passes reuse the same object.
            if (prefsSlot == emptySlot) {
                prefsSlot = PrefsStore.capturePrefs(context);
                composer.updateRememberedValue(prefsSlot);
            }
            SharedPreferences preferences = (SharedPreferences) prefsSlot;
            Object testTagSlot = ComposeUtil.nextRemembered(-1964778187, composer);
            String emptyText = "";
            // The test tag starts from "test_tag" (empty when missing or null) and lives in a
            // state that the tag field below updates and writes back.
            if (testTagSlot == emptySlot) {
                String string = preferences.getString("test_tag", "");
                testTagSlot = z1.o_2.M(string == null ? "" : string);
                composer.updateRememberedValue(testTagSlot);
            }
            z1.r0_2 testTag = (z1.r0_2) testTagSlot;
            Object sailSlot = ComposeUtil.nextRemembered(-1964775453, composer);
            if (sailSlot == emptySlot) {
                // dash_sail and dash_env are stored as plain booleans in their slots, not as
                // states. The dashboard reads them once, so a change made on the settings page
                // shows only once these slots are filled again.
                sailSlot = preferences.getBoolean("dash_sail", true);
                composer.updateRememberedValue(sailSlot);
            }
            boolean showSail = (Boolean) sailSlot;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1964773310);
            Object envSlot = composer.rememberedValue();
            if (envSlot == emptySlot) {
                envSlot = preferences.getBoolean("dash_env", true);
                composer.updateRememberedValue(envSlot);
            }
            boolean showEnv = (Boolean) envSlot;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1964770954);
            Object hiddenSlot = composer.rememberedValue();
            // dash_hidden is split on commas, each piece passed through kb.j.S0, and empty pieces
            // dropped; oa.m_2.Q0 turns the kept list into the Set read as hidden. Like dash_sail,
            // it is read once, while DashboardSensorToggles edits the stored string.
            if (hiddenSlot == emptySlot) {
                String string = preferences.getString("dash_hidden", "");
                Iterable parts = kb.j.I0(string != null ? string : emptyText, new String[]{","}, 6);
                ArrayList trimmed = new ArrayList<>(oa.m_2.b0(parts, 10));
                for (String part : (Iterable<String>) parts) {
                    trimmed.add(kb.j.S0(part).toString());
                }
                ArrayList nonEmpty = new ArrayList<>();
                int trimmedSize = trimmed.size();
                int trimmedIndex = 0;
                while (trimmedIndex < trimmedSize) {
                    Object item = trimmed.get(trimmedIndex);
                    trimmedIndex++;
                    if (((String) item).length() > 0) {
                        nonEmpty.add(item);
                    }
                }
                hiddenSlot = oa.m_2.Q0(nonEmpty);
                composer.updateRememberedValue(hiddenSlot);
            }
            Set hidden = (Set) hiddenSlot;
            composer.endReplaceableGroup();
            Record record = captureUiState.latestRecord();
            VisionUiState vision = captureUiState.vision;
            List sensorIds = captureUiState.sensorIds;
            Long timestamp = record != null ? Long.valueOf(record.timestamp()) : null;
            composer.startReplaceableGroup(-1964765349);
            boolean timestampChanged = composer.changed(timestamp);
            Object readingsSlot = composer.rememberedValue();
            Map emptyMap = oa.w_2.H;
            // The map is rebuilt only when the record's timestamp changes (or on first use).
            // Redraws with the same record reuse it, and a null record or null readings give the
            // empty map.
            if (timestampChanged || readingsSlot == emptySlot) {
                Map raw;
                if (record == null || (raw = record.readings) == null) {
                    raw = emptyMap;
                }
                Iterable entries = (Iterable) raw.entrySet();
                ArrayList known = new ArrayList<>();
                for (Object item : entries) {
                    Map.Entry entry = (Map.Entry) item;
                    List keys = WaterQualities.keys;
                    String key = (String) entry.getKey();
                    cb.i_2.f("rawKey", key);
                    // Only keys WaterQualities.lookup recognises are kept; unknown keys are
                    // dropped before the map is built.
                    if (WaterQualities.lookup(key) != null) {
                        known.add(item);
                    }
                }
                int capacity = z.c_2.i(oa.a0_2.T(oa.m_2.b0(known, 10)), 16);
                Map normalized = new LinkedHashMap<>(capacity);
                int knownSize = known.size();
                int knownIndex = 0;
                while (knownIndex < knownSize) {
                    Object item = known.get(knownIndex);
                    knownIndex++;
                    Map.Entry entry = (Map.Entry) item;
                    List keys = WaterQualities.keys;
                    // Each kept key is replaced by its canonical form. If two raw keys share one
                    // canonical key, the later entry in iteration order overwrites the earlier one
                    // in the LinkedHashMap.
                    Pair pair = ad.b_2.q0(WaterQualities.canonicalKey((String) entry.getKey()), entry.getValue());
                    normalized.put(pair.getFirst(), pair.getSecond());
                }
                composer.updateRememberedValue(normalized);
                readingsSlot = normalized;
            }
            Map readings = (Map) readingsSlot;
            composer.endReplaceableGroup();
            // noReadings decides between the tile grid and the USB banner; alertLevel, from
            // WaterQualities.assess over the same map, feeds the hero card.
            boolean noReadings = readings.isEmpty();
            boolean hasReadings = !noReadings;
            AlertLevel alertLevel = WaterQualities.assess(readings);
            composer.startReplaceableGroup(-1964749039);
            Object locationSlot = composer.rememberedValue();
            if (locationSlot == emptySlot) {
                // Fine location is read once; afterwards ComposeEffectLambda kind 7, the
                // launcher's result handler, updates the state.
                locationSlot = z1.o_2.M(i4.g_2.a(context, "android.permission.ACCESS_FINE_LOCATION") == 0);
                composer.updateRememberedValue(locationSlot);
            }
            z1.r0_2 locationGranted = (z1.r0_2) locationSlot;
            composer.endReplaceableGroup();
            e.j launcher = android.support.v4.media.session.b_2.T(new contracts.PermissionContract(0), new ComposeEffectLambda(context, locationGranted, 7), composer, 8);
            PermissionCheckCoroutine permissionCheck = new PermissionCheckCoroutine(locationGranted, context, launcher, null);
            Unit unit = Unit.INSTANCE;
            // PermissionCheckCoroutine is keyed on Unit.INSTANCE, a key that never changes, and
            // receives the state, context and launcher.
            z1.o_2.e(permissionCheck, unit, composer);
            // Notification and nearby permission requests are created here and passed to the
            // start/stop handler and to the another-session dialog, which both need them.
            Function0 requestNotifications = AuthTokenStore.permissionRequest(PermissionKind.NOTIFICATIONS, null, composer, 6, 2);
            Function0 requestNearby = AuthTokenStore.permissionRequest(PermissionKind.NEARBY, null, composer, 6, 2);
            Boolean granted = hasAllowed(locationGranted);
            // BackgroundSyncTask is keyed on the granted value, so it starts again whenever the
            // location permission flips.
            z1.o_2.e(new BackgroundSyncTask(context, locationGranted, null, 1), granted, composer);
            // AppEffectHandler kind 8 is registered with Unit as its key through z1.o_2.c.
            z1.o_2.c(unit, new AppEffectHandler(context, 8), composer);
            composer.startReplaceableGroup(-1964653868);
            Object snapshotSlot = composer.rememberedValue();
            if (snapshotSlot == emptySlot) {
                // readingsSnapshot starts empty and is only filled by ProgressSyncTask; the tiles
                // read their history from it by parameter key.
                snapshotSlot = z1.o_2.M(emptyMap);
                composer.updateRememberedValue(snapshotSlot);
            }
            MutableState readingsSnapshot = (MutableState) snapshotSlot;
            Object tileCountSlot = ComposeUtil.nextRemembered(-1964650927, composer);
            if (tileCountSlot == emptySlot) {
                // tileCount starts at 0. It feeds the location card and, as readCount, the session
                // card.
                tileCountSlot = z1.o_2.M(zero);
                composer.updateRememberedValue(tileCountSlot);
            }
            MutableState tileCount = (MutableState) tileCountSlot;
            Object overlaySlot = ComposeUtil.nextRemembered(-1964649135, composer);
            if (overlaySlot == emptySlot) {
                // The overlay level starts at 0, so the overlay card stays hidden until
                // SessionSyncTask sets a positive value.
                overlaySlot = z1.o_2.M(zero);
                composer.updateRememberedValue(overlaySlot);
            }
            MutableState overlayLevel = (MutableState) overlaySlot;
            Object syncingSlot = ComposeUtil.nextRemembered(-1964647403, composer);
            if (syncingSlot == emptySlot) {
                syncingSlot = z1.o_2.M(Boolean.FALSE);
                composer.updateRememberedValue(syncingSlot);
            }
            MutableState syncing = (MutableState) syncingSlot;
            Object selectedSlot = ComposeUtil.nextRemembered(-1964645695, composer);
            if (selectedSlot == emptySlot) {
                // The selected parameter starts null. A tile's click handler sets it, and while it
                // is non-null the parameter dialog is shown and immersive mode is held off.
                selectedSlot = z1.o_2.M(null);
                composer.updateRememberedValue(selectedSlot);
            }
            MutableState selectedParam = (MutableState) selectedSlot;
            Object anotherSessionSlot = ComposeUtil.nextRemembered(-1964643435, composer);
            if (anotherSessionSlot == emptySlot) {
                anotherSessionSlot = z1.o_2.M(Boolean.FALSE);
                composer.updateRememberedValue(anotherSessionSlot);
            }
            MutableState showAnotherSession = (MutableState) anotherSessionSlot;
            Object hudPrefsSlot = ComposeUtil.nextRemembered(-1964634417, composer);
            if (hudPrefsSlot == emptySlot) {
                hudPrefsSlot = PrefsStore.hudPrefs(context);
                composer.updateRememberedValue(hudPrefsSlot);
            }
            SharedPreferences hudPrefs = (SharedPreferences) hudPrefsSlot;
            Object hudSheetSlot = ComposeUtil.nextRemembered(-1964632939, composer);
            if (hudSheetSlot == emptySlot) {
                hudSheetSlot = z1.o_2.M(Boolean.FALSE);
                composer.updateRememberedValue(hudSheetSlot);
            }
            z1.r0_2 hudSheetOpen = (z1.r0_2) hudSheetSlot;
            Object hudEditSlot = ComposeUtil.nextRemembered(-1964631211, composer);
            if (hudEditSlot == emptySlot) {
                hudEditSlot = z1.o_2.M(Boolean.FALSE);
                composer.updateRememberedValue(hudEditSlot);
            }
            z1.r0_2 hudEditRequested = (z1.r0_2) hudEditSlot;
            Object hudPickerSlot = ComposeUtil.nextRemembered(-1964627787, composer);
            if (hudPickerSlot == emptySlot) {
                hudPickerSlot = z1.o_2.M(Boolean.FALSE);
                composer.updateRememberedValue(hudPickerSlot);
            }
            MutableState hudPickerOpen = (MutableState) hudPickerSlot;
            Object hudKeysSlot = ComposeUtil.nextRemembered(-1964625953, composer);
            if (hudKeysSlot == emptySlot) {
                // HUD keys default to "speed,heading,heel" when the key is absent. Only parts for
                // which kb.j.w0 is false are kept, and the list is read once; the HUD picker's
                // HudPreferenceAction changes the state afterwards.
                String stored = hudPrefs.getString("hudKeys", null);
                String keysText = stored == null ? "speed,heading,heel" : stored;
                Iterable keyParts = kb.j.I0(keysText, new String[]{","}, 6);
                ArrayList nonBlank = new ArrayList<>();
                for (Object part : keyParts) {
                    if (!kb.j.w0((String) part)) {
                        nonBlank.add(part);
                    }
                }
                hudKeysSlot = z1.o_2.M(nonBlank);
                composer.updateRememberedValue(hudKeysSlot);
            }
            MutableState hudKeys = (MutableState) hudKeysSlot;
            Object unitsSlot = ComposeUtil.nextRemembered(-1964621057, composer);
            if (unitsSlot == emptySlot) {
                // Units default to "knots" when missing or null; the speed and sensor tiles both
                // read this one state.
                String string = hudPrefs.getString("units", "knots");
                unitsSlot = z1.o_2.M(string != null ? string : "knots");
                composer.updateRememberedValue(unitsSlot);
            }
            MutableState units = (MutableState) unitsSlot;
            Object trackTilesSlot = ComposeUtil.nextRemembered(-1964617929, composer);
            oa.v_2 emptyList = oa.v_2.H;
            if (trackTilesSlot == emptySlot) {
                trackTilesSlot = z1.o_2.M(emptyList);
                composer.updateRememberedValue(trackTilesSlot);
            }
            MutableState trackTiles = (MutableState) trackTilesSlot;
            Object trackHiddenSlot = ComposeUtil.nextRemembered(-1964614025, composer);
            if (trackHiddenSlot == emptySlot) {
                trackHiddenSlot = z1.o_2.M(emptyList);
                composer.updateRememberedValue(trackHiddenSlot);
            }
            MutableState trackHidden = (MutableState) trackHiddenSlot;
            composer.endReplaceableGroup();
            Boolean recordingKey = captureUiState.isRecording();
            // SessionSyncTask is keyed on the recording flag, so starting or stopping a recording
            // restarts it. It receives the syncing, tile count, overlay level and both track
            // states.
            SessionSyncTask sessionSync = new SessionSyncTask(captureUiState, (z1.r0_2) syncing, (z1.r0_2) tileCount,
                    (z1.r0_2) overlayLevel, (z1.r0_2) trackTiles, (z1.r0_2) trackHidden, null);
            z1.o_2.e(sessionSync, recordingKey, composer);
            Long recordKey = record != null ? Long.valueOf(record.timestamp()) : null;
            // ProgressSyncTask is keyed on the record's timestamp (null without a record) and
            // fills tile count, readings snapshot and track states for each new record.
            z1.o_2.e(new ProgressSyncTask(record, captureUiState, readings, (z1.r0_2) tileCount,
                    (z1.r0_2) readingsSnapshot, (z1.r0_2) trackTiles, (z1.r0_2) trackHidden, null), recordKey, composer);
            l2.o_2 rootModifier = androidx.compose.foundation.layout.d_2.d();
            composer.startReplaceableGroup(-483455358);
            k1.b_2 top = k1.i_2.c;
            l2.e_2 start = l2.b_2.a0;
            e3.i0_2 rootPolicy = k1.q_2.a(top, start, composer);
            composer.startReplaceableGroup(-1323940314);
            int rootHash = z1.o_2.E(composer);
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            g3.j.I.getClass();
            g3.n_2 rootFactory = g3.i_2.a();
            h2.b_2 rootContent = e3.a1_2.h(rootModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rootFactory);
            } else {
                composer.useNode();
            }
            g3.h_2 rootSetter = org.maplibre.geojson.a_2.h(composer, rootPolicy, composer, rootLocals);
            if (composer.getInserting() || !cb.i_2.b(composer.rememberedValue(), rootHash)) {
                android.support.v4.media.session.a_2.y(rootHash, composer, rootHash, rootSetter);
            }
            ComposeUtil.emitContent(composer, rootContent, composer, zero, 2058660585);
            float edge = 20;
            l2.l_2 modifier = l2.l_2.a;
            float gap = 8;
            AuthTokenStore.topSpacer(0, 1, androidx.compose.foundation.layout.a_2.m(modifier, edge, gap, edge, 0.0F, 8), composer, false);
            l2.o_2 columnModifier = CoachScreensKt.screenPadding(androidx.compose.foundation.layout.a_2.i(t6.f_2.J(androidx.compose.foundation.layout.d_2.f(k1.r_2.a(modifier)),
                    t6.f_2.H(composer)), edge));
            e3.i0_2 columnPolicy = ComposeUtil.columnPolicy(14, composer, -483455358, start, composer);
            composer.startReplaceableGroup(-1323940314);
            int columnHash = z1.o_2.E(composer);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            g3.n_2 columnFactory = g3.i_2.a();
            h2.b_2 columnContent = e3.a1_2.h(columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            g3.h_2 columnSetter = org.maplibre.geojson.a_2.h(composer, columnPolicy, composer, columnLocals);
            if (composer.getInserting() || !cb.i_2.b(composer.rememberedValue(), columnHash)) {
                android.support.v4.media.session.a_2.y(columnHash, composer, columnHash, columnSetter);
            }
            columnContent.i(z1.n1_2.a(composer), composer, zero);
            composer.startReplaceableGroup(2058660585);
            h2.b_2 header = h2.g_2.b(composer, -206153284, new ScreenContentLambda5(onOpenHelp, onOpenHistory, onOpenSettings, onOpenMenu, 6));
            k1.y0_2 rowScope = k1.y0_2.a;
            // Embedded, the header is drawn by z.c_2.b with a close handler. Standalone, it is a
            // row with a back button on one side and the header lambda in an inner row on the
            // other.
            if (embedded) {
                composer.startReplaceableGroup(-2014939089);
                composer.startReplaceableGroup(-2014937093);
                // HeaderCloseCallback is rebuilt only when onClose's slot holds 67108864, so the
                // close button follows the latest onClose.
                boolean closeChanged = (dirty & 0xe000000) == 67108864;
                Object closeSlot = composer.rememberedValue();
                if (closeChanged || closeSlot == emptySlot) {
                    closeSlot = new HeaderCloseCallback(onClose);
                    composer.updateRememberedValue(closeSlot);
                }
                Function1 onCloseClick = (Function1) closeSlot;
                composer.endReplaceableGroup();
                z.c_2.b(false, edge, onCloseClick, header, composer, 3126, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-2014934472);
                l2.o_2 headerModifier = androidx.compose.foundation.layout.d_2.f(modifier);
                k1.c_2 spaceBetween = k1.i_2.e;
                l2.f_2 centerVertically = l2.b_2.Y;
                composer.startReplaceableGroup(693286680);
                e3.i0_2 headerPolicy = k1.x0_2.a(spaceBetween, centerVertically, composer);
                composer.startReplaceableGroup(-1323940314);
                int headerHash = z1.o_2.E(composer);
                CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                g3.n_2 headerFactory = g3.i_2.a();
                h2.b_2 headerContent = e3.a1_2.h(headerModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(headerFactory);
                } else {
                    composer.useNode();
                }
                g3.h_2 headerSetter = org.maplibre.geojson.a_2.h(composer, headerPolicy, composer, headerLocals);
                if (composer.getInserting() || !cb.i_2.b(composer.rememberedValue(), headerHash)) {
                    android.support.v4.media.session.a_2.y(headerHash, composer, headerHash, headerSetter);
                }
                ComposeUtil.emitContent(composer, headerContent, composer, zero, 2058660585);
                // dirty >> 21 & 0xe moves onBack's slot (0x1c00000) into the back button's first
                // slot.
                CoachScreensKt.backButton(onBack, null, composer, dirty >> 21 & 0xe);
                composer.startReplaceableGroup(693286680);
                e3.i0_2 actionsPolicy = k1.x0_2.a(k1.i_2.a, centerVertically, composer);
                composer.startReplaceableGroup(-1323940314);
                int actionsHash = z1.o_2.E(composer);
                CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
                g3.n_2 actionsFactory = g3.i_2.a();
                h2.b_2 actionsContent = e3.a1_2.h(modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(actionsFactory);
                } else {
                    composer.useNode();
                }
                g3.h_2 actionsSetter = org.maplibre.geojson.a_2.h(composer, actionsPolicy, composer, actionsLocals);
                if (composer.getInserting() || !cb.i_2.b(composer.rememberedValue(), actionsHash)) {
                    android.support.v4.media.session.a_2.y(actionsHash, composer, actionsHash, actionsSetter);
                }
                ComposeUtil.emitContent(composer, actionsContent, composer, zero, 2058660585);
                // The header lambda is ScreenContentLambda5 with help, history, settings and menu
                // callbacks, drawn with the row scope; the embedded path passes the same lambda to
                // z.c_2.b.
                header.i(rowScope, composer, 54);
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
            AuthTokenStore.banner(null, 0, composer, 0, 3);
            composer.startReplaceableGroup(-2014924792);
            if (embedded) {
                // Extra content is drawn only when embedded; its slot (0x380000 of the second
                // word) is shifted down to the first position.
                extraContent.invoke(composer, dirty1 >> 18 & 0xe);
            }
            composer.endReplaceableGroup();
            // While recording: where the records go (each sink's last answer, their number) and what waits in the offline queue.
            composer.startReplaceableGroup(-2014922571);
            if (captureUiState.isRecording()) {
                // The sink card is built from sinkHealth and queued. An empty sink map sets the
                // connecting flag, and the count of sinks becomes savingCount. Example: three sink
                // entries give savingCount 3.
                showSinkCard(new SinkState(captureUiState.sinkHealth, captureUiState.queued, captureUiState.sinkHealth.isEmpty()),
                        captureUiState.sinkHealth.size(), composer, 0);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-2014920603);
            if (!hasAllowed(locationGranted)) {
                // The location request card appears while fine location is not granted; its action
                // gets the context and the launcher.
                surfaceCard(new PermissionRequestAction(context, launcher, 3), composer, 0);
            }
            composer.endReplaceableGroup();
            // The camera and USB prompt cards sit after the location card and decide for
            // themselves whether to draw.
            showCapturePermissions(0, composer);
            composer.startReplaceableGroup(-2014911142);
            // The hero card needs readings or at least one sensor id; with neither it is left out.
            if (!noReadings || !sensorIds.isEmpty()) {
                HeroCard(alertLevel, hasReadings, sensorIds, composer, 512);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-2014907503);
            if (((Number) overlayLevel.getValue()).intValue() > 0 && !captureUiState.isRecording()) {
                showColorOverlay(((Number) overlayLevel.getValue()).intValue(), 0, composer);
            }
            composer.endReplaceableGroup();
            Integer locationStatus = ArmCoachScreen.locationStatus(hasAllowed(locationGranted), composer);
            Float accuracy;
            Double accuracyMeters;
            // The record's float accuracy is widened to a Double for the location card; without a
            // record or an accuracy it stays null.
            if (record != null && (accuracy = record.accuracy()) != null) {
                accuracyMeters = (double) accuracy;
            } else {
                accuracyMeters = null;
            }
            ArmCoachScreen.locationCard(accuracyMeters, locationStatus, tileState2(tileCount), captureUiState.isRecording(), null, composer, 0);
            composer.startReplaceableGroup(-2014882508);
            // The first test already rules out a null record, so record.longitude is safe to read;
            // the map needs both coordinates.
            if ((record != null ? record.latitude : null) != null && record.longitude != null) {
                renderTrackMap(record.latitude, record.longitude, tilesList(trackTiles), hiddenList(trackHidden), captureUiState.track(), composer, 37376);
            }
            composer.endReplaceableGroup();
            RtkUiState rtkState = captureUiState.rtkState();
            composer.startReplaceableGroup(-2014872121);
            if (rtkState != null) {
                showRtkStatus(rtkState, composer, 0);
            }
            composer.endReplaceableGroup();
            AuthTokenStore.networkWarning(composer);
            composer.startReplaceableGroup(-2014862069);
            // The vision card shows unless the mode is "off", and even then while vision is
            // active. The flags move onOpenVision's slot (0x70000) into its second slot with >> 12
            // & 0x70 and add 8.
            if (!cb.i_2.b(vision.mode, "off") || vision.active) {
                CaptureStatusCard(vision, onOpenVision, composer, 8 | dirty1 >> 12 & 0x70);
            }
            composer.endReplaceableGroup();
            RudderScreens.statusPanel(0, composer);
            composer.startReplaceableGroup(-2014856100);
            // dash_sail controls the speed tile, the GNSS details and the record-time surface;
            // dash_env controls only the phone sensor tiles.
            if (showSail) {
                MountUi mount = captureUiState.mount();
                String unitsValue = (String) units.getValue();
                cb.i_2.e("CaptureDashboard$lambda$73(...)", unitsValue);
                speedTile(record, mount, unitsValue, composer, 8);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-2014854451);
            if (showSail) {
                showGnssDetails(record, composer, 8);
            }
            if (showSail && record != null) {
                // When the tiles' record was taken (OverlayContent 1: its time).
                w1.z4_2.a(h3.l0_2.t(l2.l_2.a, "cap_record_time"), null, 0L, 0L, 0.0F, 0.0F, null,
                        h2.g_2.b(composer, -2014854452, new OverlayContent(record)), composer, 0, 0);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-2014853265);
            if (showEnv) {
                String unitsValue = (String) units.getValue();
                cb.i_2.e("CaptureDashboard$lambda$73(...)", unitsValue);
                sensorTiles(record, unitsValue, composer, 8);
            }
            composer.endReplaceableGroup();
            if (!noReadings) {
                composer.startReplaceableGroup(1964303096);
                composer.startReplaceableGroup(-2014840813);
                // While not recording, a tinted notice (composableLambda1) comes before the tiles,
                // and the tiles are drawn with 0.72F through t6.f_2.h instead of 1.0F.
                if (!captureUiState.isRecording()) {
                    long tint = r2.q_2.b(0.16F, TextDefaults.primaryText());
                    p1.d_2 shape = TextDefaults.rounded(10);
                    w1.z4_2.a(androidx.compose.foundation.layout.d_2.f(modifier), shape, tint, 0L, 0.0F, 0.0F, null, ComposableLambdas.composableLambda1, composer,
                            12582918, 120);
                }
                composer.endReplaceableGroup();
                l2.o_2 tilesModifier = t6.f_2.h(androidx.compose.foundation.layout.d_2.f(modifier), captureUiState.isRecording() ? 1.0F : 0.72F);
                float spacing = 10;
                e3.i0_2 tilesPolicy = ComposeUtil.columnPolicy(spacing, composer, -483455358, start, composer);
                composer.startReplaceableGroup(-1323940314);
                int tilesHash = z1.o_2.E(composer);
                CompositionLocalMap tilesLocals = composer.getCurrentCompositionLocalMap();
                g3.n_2 tilesFactory = g3.i_2.a();
                h2.b_2 tilesContent = e3.a1_2.h(tilesModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(tilesFactory);
                } else {
                    composer.useNode();
                }
                g3.h_2 tilesSetter = org.maplibre.geojson.a_2.h(composer, tilesPolicy, composer, tilesLocals);
                if (composer.getInserting() || !cb.i_2.b(composer.rememberedValue(), tilesHash)) {
                    android.support.v4.media.session.a_2.y(tilesHash, composer, tilesHash, tilesSetter);
                }
                tilesContent.i(z1.n1_2.a(composer), composer, zero);
                composer.startReplaceableGroup(2058660585);
                Iterable params = WaterQualities.visibleParams();
                ArrayList visible = new ArrayList<>();
                for (Object item : params) {
                    WaterParam param = (WaterParam) item;
                    // A tile appears only when the readings hold its key and dash_hidden does not
                    // list it. The order follows WaterQualities.visibleParams, not the readings
                    // map.
                    if (readings.containsKey(param.key) && !hidden.contains(param.key)) {
                        visible.add(item);
                    }
                }
                composer.startReplaceableGroup(2057596437);
                // Tiles are laid out two per row
                ArrayList rows = oa.m_2.i0(visible, 2);
                int rowCount = rows.size();
                int rowIndex = 0;
                while (rowIndex < rowCount) {
                    Object rowItem = rows.get(rowIndex);
                    rowIndex++;
                    List rowParams = (List) rowItem;
                    l2.o_2 rowModifier = androidx.compose.foundation.layout.d_2.f(modifier);
                    k1.f_2 rowArrangement = k1.i_2.g(spacing);
                    composer.startReplaceableGroup(693286680);
                    e3.i0_2 rowPolicy = k1.x0_2.a(rowArrangement, l2.b_2.X, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int rowHash = z1.o_2.E(composer);
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    g3.j.I.getClass();
                    g3.n_2 rowFactory = g3.i_2.a();
                    h2.b_2 rowContent = e3.a1_2.h(rowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    g3.h_2 rowSetter = org.maplibre.geojson.a_2.h(composer, rowPolicy, composer, rowLocals);
                    if (composer.getInserting() || !cb.i_2.b(composer.rememberedValue(), rowHash)) {
                        android.support.v4.media.session.a_2.y(rowHash, composer, rowHash, rowSetter);
                    }
                    ComposeUtil.emitContent(composer, rowContent, composer, zero, 2058660585);
                    composer.startReplaceableGroup(58928797);
                    for (WaterParam param : (List<WaterParam>) rowParams) {
                        l2.o_2 cellModifier = k1.y0_2.b(rowScope, 1.0F);
                        composer.startReplaceableGroup(733328855);
                        e3.i0_2 cellPolicy = k1.n_2.c(l2.b_2.H, false, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int cellHash = z1.o_2.E(composer);
                        CompositionLocalMap cellLocals = composer.getCurrentCompositionLocalMap();
                        g3.j.I.getClass();
                        g3.n_2 cellFactory = g3.i_2.a();
                        h2.b_2 cellContent = e3.a1_2.h(cellModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(cellFactory);
                        } else {
                            composer.useNode();
                        }
                        g3.h_2 cellSetter = org.maplibre.geojson.a_2.h(composer, cellPolicy, composer, cellLocals);
                        if (composer.getInserting() || !cb.i_2.b(composer.rememberedValue(), cellHash)) {
                            android.support.v4.media.session.a_2.y(cellHash, composer, cellHash, cellSetter);
                        }
                        ComposeUtil.emitContent(composer, cellContent, composer, zero, 2058660585);
                        // The key is present because of the filter above, so reading the value by
                        // key cannot miss; the value must be a Number.
                        double value = ((Number) oa.a0_2.S(param.key, readings)).doubleValue();
                        // The history comes from the snapshot state, not from the record; a
                        // parameter with no history yet gets the empty list.
                        List history = (List) tileMap(readingsSnapshot).get(param.key);
                        if (history == null) {
                            history = emptyList;
                        }
                        composer.startReplaceableGroup(103863898);
                        boolean paramChanged = composer.changed(param);
                        Object clickSlot = composer.rememberedValue();
                        // BackgroundAction kind 3 is rebuilt when composer.changed(param) is true;
                        // it gets the parameter and the selected-parameter state.
                        if (paramChanged || clickSlot == emptySlot) {
                            clickSlot = new BackgroundAction(param, 3, selectedParam);
                            composer.updateRememberedValue(clickSlot);
                        }
                        Function0 onTileClick = (Function0) clickSlot;
                        composer.endReplaceableGroup();
                        showTrackList(param, value, history, (bb.a_2) onTileClick, composer, 512);
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                    }
                    composer.endReplaceableGroup();
                    composer.startReplaceableGroup(58937058);
                    if (rowParams.size() == 1) {
                        t6.f_2.d(k1.y0_2.b(rowScope, 1.0F), composer);
                    }
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                }
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(-2014792703);
                // A note appears when a "ph2" sensor is listed but its reading is not in the
                // normalized map yet.
                if (sensorIds.contains("ph2") && !readings.containsKey("ph2")) {
                    g6_2.b(sc.l_2.P(R.string.cap_ph2_found, composer), null, TextDefaults.primaryText(), sc.d_2.I(12), null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                }
                composer.endReplaceableGroup();
                float noPadding = 0;
                float verticalPadding = 2;
                k1.r0_2 buttonPadding = new k1.r0_2(noPadding, verticalPadding, noPadding, verticalPadding);
                // The calibrate button's flags take onCalibrate's slot (0xe000 of the second word)
                // to the first position with >> 12 & 0xe.
                w1.l1_2.n(onCalibrate, h3.l0_2.t(modifier, "btn_calibrate_sensors"), false, null, null, buttonPadding, null, CaptureDashboardLambdas.calibrateLabel, composer,
                        dirty1 >> 12 & 0xe | 0x30c00030, 380);
                AuthTokenStore.modeHint(0, composer, captureUiState.isRecording());
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1966702806);
                // With no readings the USB banner takes the grid's place. The state slot comes
                // from dirty & 0xe, and onCalibrate's slot moves to the second position with >> 9
                // & 0x70.
                usbStatusBanner(captureUiState, onCalibrate, composer, 8 | dirty & 0xe | dirty1 >> 9 & 0x70);
                composer.endReplaceableGroup();
            }
            // The session card receives the tile count as its read count.
            sessionStatusCard(captureUiState, tileState2(tileCount), composer, 8 | dirty & 0xe);
            if (!captureUiState.isRecording()) {
                composer.startReplaceableGroup(1967050099);
                PrefsStore.idleHint(0, composer);
                t6.f_2.d(androidx.compose.foundation.layout.d_2.g(modifier, 4), composer);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1967134884);
                PrefsStore.recordingHint(0, composer);
                String sessionName = captureUiState.sessionName;
                // A blank session name is replaced by ComposeUtil.concat of the session id and
                // "cap-".
                PrefsStore.sessionLabel(kb.j.w0(sessionName) ? ComposeUtil.concat(captureUiState.sessionId(), "cap-") : sessionName, composer, 6);
                composer.endReplaceableGroup();
            }
            composer.startReplaceableGroup(-2014733246);
            if (!captureUiState.isRecording()) {
                CoachScreensKt.idleTips(0, composer);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-2014721145);
            if (embedded && !captureUiState.isRecording()) {
                int shifted = dirty1 << 3;
                // The flags move each callback's slot to match the panel's order: sessions from
                // 0x70 down to 0xe, files from 0xe up to 0x70, map stays at 0x380, replay from the
                // first word's 0x70000 to 0x1c00, and sync from 0x1c00 up to 0xe000.
                AuthTokenStore.shortcutPanel(onOpenSessions, onOpenFiles, onOpenMap, onOpenReplay, onOpenSync, composer,
                        dirty1 & 0x380 | (dirty1 >> 3 & 0xe | shifted & 0x70) | dirty >> 6 & 0x1c00 | shifted & 0xe000);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-2014709262);
            if (!captureUiState.isRecording()) {
                String tagValue = (String) testTag.getValue();
                o3.a0_2 tagStyle = new o3.a0_2(0L, sc.d_2.I(13), null, null, 0L, 0L, 0L, 16777213);
                l2.o_2 tagModifier = androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.f(modifier), 52,
                        0.0F, 2);
                cb.i_2.c(tagValue);
                // Edits go through PreferenceWriter kind 1, which gets the preferences and the
                // testTag state. The field is 52 high and full width.
                w1.m3_2.a(tagValue, new PreferenceWriter(preferences, testTag, 1), tagModifier, false, false, tagStyle, CaptureDashboardLambdas.testTagLabel,
                        ComposableLambdas.composableLambda2, null, false, null, null, null, true, 0, 0, null, null, null, composer, 14352768,
                        12582912, 8257304);
                String currentTag = (String) testTag.getValue();
                composer.startReplaceableGroup(-2014690682);
                boolean tagChanged = composer.changed(currentTag);
                Object stepsSlot = composer.rememberedValue();
                // The step list is looked up again only when the tag text changes: the tag,
                // through b_2.L, picks a protocol from CalibrationSession.protocols, and an
                // unknown tag gives the empty list.
                if (tagChanged || stepsSlot == emptySlot) {
                    Object protocols = CalibrationSession.protocols;
                    String tag = (String) testTag.getValue();
                    cb.i_2.e("CaptureDashboard$lambda$26(...)", tag);
                    Protocol protocol = (Protocol) ((Map) CalibrationSession.protocols).get(android.support.v4.media.session.b_2.L(tag));
                    List knownSteps;
                    if (protocol != null) {
                        knownSteps = protocol.steps;
                    } else {
                        knownSteps = emptyList;
                    }
                    composer.updateRememberedValue(knownSteps);
                    stepsSlot = knownSteps;
                }
                List steps = (List) stepsSlot;
                composer.endReplaceableGroup();
                String tagText = (String) testTag.getValue();
                cb.i_2.e("CaptureDashboard$lambda$26(...)", tagText);
                // The steps line appears only for a tag for which kb.j.w0 is false. Example: a tag
                // with a known protocol of 4 steps shows cap_steps_known with 4 in the success
                // colour, and an unknown tag shows the muted no-order text.
                if (!kb.j.w0(tagText)) {
                    String stepsText;
                    if (steps.isEmpty()) {
                        stepsText = ComposeUtil.groupString(composer, -2014686373, R.string.cap_no_step_order, composer);
                    } else {
                        composer.startReplaceableGroup(-2014684315);
                        stepsText = sc.l_2.Q(R.string.cap_steps_known, new Object[]{steps.size()}, composer);
                        composer.endReplaceableGroup();
                    }
                    g6_2.b(stepsText, null, steps.isEmpty() ? TextDefaults.mutedText() : TextDefaults.successColor(), sc.d_2.I(11), null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                }
            }
            composer.endReplaceableGroup();
            StepUi step = captureUiState.currentStep();
            composer.startReplaceableGroup(-2014670350);
            // The current step, when there is one, gets a success-tinted card drawn by
            // ScreenLambda2 kind 14.
            if (step != null) {
                long stepTint = r2.q_2.b(0.12F, TextDefaults.successColor());
                p1.d_2 stepShape = TextDefaults.rounded(12);
                w1.z4_2.a(androidx.compose.foundation.layout.d_2.f(modifier), stepShape, stepTint, 0L, 0.0F, 0.0F, null,
                        h2.g_2.b(composer, -773325255, new ScreenLambda2(14, step)), composer, 12582918, 120);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-2014598944);
            if (captureUiState.isRecording()) {
                t6.f_2.d(androidx.compose.foundation.layout.d_2.g(modifier, gap), composer);
                CoachScreensKt.liveHeader(0, composer);
                CoachScreensKt.liveMetrics(0, composer);
                AuthTokenStore.liveTiles(0, composer);
                CoachScreensKt.sessionInfo(captureUiState.startedAt, captureUiState.elapsed(), captureUiState.frames, captureUiState.sessionName,
                        captureUiState.notes, composer, 0);
                composer.startReplaceableGroup(-2014578350);
                Object hudSlot = composer.rememberedValue();
                if (hudSlot == emptySlot) {
                    // ModeSwitchAction kind 4 is built once on the sheet and edit-request states;
                    // the HUD button uses it to open the sheet.
                    hudSlot = new ModeSwitchAction(hudSheetOpen, hudEditRequested, 4);
                    composer.updateRememberedValue(hudSlot);
                }
                Function0 openHud = (Function0) hudSlot;
                composer.endReplaceableGroup();
                l2.o_2 hudButtonModifier = androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.f(modifier), 48,
                        0.0F, 2);
                k1.r0_2 defaultPadding = w1.f0_2.a;
                w1.l1_2.a(openHud, hudButtonModifier, false, null, w1.f0_2.a(TextDefaults.primaryText(), 0L, composer, 14), null, null, null, null,
                        CaptureDashboardLambdas.hudButtonLabel, composer, 805306422, 492);
                float small = 6;
                t6.f_2.d(androidx.compose.foundation.layout.d_2.g(modifier, small), composer);
                // DispatchLambda kind 26 gets the whole state; its label, RecordButtonContent kind
                // 0, is chosen from the same state.
                w1.l1_2.k(new app.ui2.DispatchLambda(26, captureUiState), androidx.compose.foundation.layout.d_2.f(modifier), false, null, null, null,
                        null, null, h2.g_2.b(composer, 1032233075, new RecordButtonContent(captureUiState, 0)), composer, 805306416, 508);
                composer.startReplaceableGroup(-2014551086);
                if (captureUiState.isPaused()) {
                    g6_2.b(sc.l_2.P(R.string.cap_paused_note, composer), null, TextDefaults.primaryText(), sc.d_2.I(12), null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                }
                composer.endReplaceableGroup();
                String note = captureUiState.statusNote();
                composer.startReplaceableGroup(-2014539552);
                if (note != null) {
                    g6_2.b(note, null, TextDefaults.mutedText(), sc.d_2.I(11), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 3072, 0, 131058);
                }
                composer.endReplaceableGroup();
                t6.f_2.d(androidx.compose.foundation.layout.d_2.g(modifier, small), composer);
                TipsKt.tips(null, composer, 0);
            }
            composer.endReplaceableGroup();
            t6.f_2.d(androidx.compose.foundation.layout.d_2.g(modifier, 2), composer);
            // The start/stop handler (app.ui.UiUpdateLambda's default) is rebuilt on every pass, so it always sees the
            // current state and permission requesters; the nearby ask is the fleet mesh's.
            app.ui.UiUpdateLambda onStartStop = new app.ui.UiUpdateLambda(captureUiState, context, raceOfficerAction, showAnotherSession,
                    requestNotifications, requestNearby, 9);
            l2.o_2 startModifier = h3.l0_2.t(androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.f(modifier), 54,
                    0.0F, 2), "btn_capture_record");
            k1.r0_2 startPadding = w1.f0_2.a;
            // The start/stop button is tagged btn_capture_record. It uses the record colour while
            // recording and calmColor otherwise, and its label is RecordButtonContent kind 1.
            w1.l1_2.a(onStartStop, startModifier, false, null, w1.f0_2.a(captureUiState.isRecording() ? TextDefaults.recordColor() : CaptureDashboardKt.calmColor, 0L, composer, 14), null, null, null, null,
                    h2.g_2.b(composer, 116867926, new RecordButtonContent(captureUiState, 1)), composer, 805306416, 492);
            composer.startReplaceableGroup(-2014502269);
            if (!captureUiState.isRecording()) {
                int hintKey;
                int hintRes;
                // The idle hint says the preview is warming up while isWarmingUp() is true, and
                // that everything is recorded otherwise.
                if (captureUiState.isWarmingUp()) {
                    hintKey = -2014500611;
                    hintRes = R.string.cap_preview_warming;
                } else {
                    hintKey = -2014498624;
                    hintRes = R.string.cap_records_everything;
                }
                g6_2.b(ComposeUtil.groupString(composer, hintKey, hintRes, composer), null, TextDefaults.mutedText(), sc.d_2.I(12), null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 3072, 0, 131058);
            }
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1964059040);
            // The HUD sheet is drawn outside the scrolling column. Its dismiss action,
            // FlagSetterLambda kind 27, is built once, and ScreenContent receives the HUD keys,
            // units, edit request, HUD preferences, picker flag and the sheet flag.
            if ((Boolean) hudSheetOpen.getValue()) {
                composer.startReplaceableGroup(-1964058332);
                Object dismissSheetSlot = composer.rememberedValue();
                if (dismissSheetSlot == emptySlot) {
                    dismissSheetSlot = new FlagSetterLambda(hudSheetOpen, 27);
                    composer.updateRememberedValue(dismissSheetSlot);
                }
                Function0 dismissSheet = (Function0) dismissSheetSlot;
                composer.endReplaceableGroup();
                d0.k_2.b(dismissSheet, new ItemKey(23),
                        h2.g_2.b(composer, 1149178432,
                        new ScreenContent(captureUiState, (z1.r0_2) hudKeys, (z1.r0_2) units, hudEditRequested, hudPrefs,
                        (z1.r0_2) hudPickerOpen, hudSheetOpen)), composer, 438, 0);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1964016630);
            if ((Boolean) hudPickerOpen.getValue()) {
                // The picker lists the current HUD keys; HudPreferenceAction kind 4 writes the
                // choice to the HUD preferences and closes the picker through its flag.
                HudKt.hudKeyPicker(hudList(hudKeys), new HudPreferenceAction(hudPrefs, hudKeys, hudPickerOpen, 4), composer, 8);
            }
            composer.endReplaceableGroup();
            // Immersive mode depends on recording and the sheet flag, and is blocked while the
            // picker, the another-session dialog or a parameter dialog is open.
            z1.r0_2 immersive = (z1.r0_2) CoachScreensKt.rememberImmersive(composer, captureUiState.isRecording(), (Boolean) hudSheetOpen.getValue(),
                    (Boolean) hudPickerOpen.getValue() || (Boolean) showAnotherSession.getValue() || (WaterParam) selectedParam.getValue() != null);
            Boolean immersiveValue = (Boolean) immersive.getValue();
            // getClass() on the unboxed value throws NullPointerException if the immersive state
            // holds null.
            immersiveValue.getClass();
            composer.startReplaceableGroup(-1963998134);
            boolean immersiveChanged = composer.changed(immersive);
            Object immersiveSlot = composer.rememberedValue();
            // SailStateUpdater kind 13 is rebuilt when the immersive state object changes and runs
            // as an effect keyed on its value.
            if (immersiveChanged || immersiveSlot == emptySlot) {
                immersiveSlot = new SailStateUpdater(immersive, hudSheetOpen, hudEditRequested, null, 13);
                composer.updateRememberedValue(immersiveSlot);
            }
            Function2 immersiveEffect = (Function2) immersiveSlot;
            composer.endReplaceableGroup();
            z1.o_2.e(immersiveEffect, immersiveValue, composer);
            composer.startReplaceableGroup(-1963995399);
            if ((Boolean) showAnotherSession.getValue()) {
                TextProvider otherSession = PrefsStore.otherSession();
                composer.startReplaceableGroup(-1963993767);
                String message;
                // Another session's own text is preferred; with no such session, or a null
                // resolved text, the default cap_another_session string is shown.
                if (otherSession == null) {
                    message = null;
                } else {
                    message = otherSession.resolve(8, composer);
                }
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(-1963994866);
                if (message == null) {
                    message = sc.l_2.P(R.string.cap_another_session, composer);
                }
                composer.endReplaceableGroup();
                long dialogColor = TextDefaults.dialogColor();
                composer.startReplaceableGroup(-1963990325);
                Object dismissDialogSlot = composer.rememberedValue();
                if (dismissDialogSlot == emptySlot) {
                    // StateSetAction kind 0 on showAnotherSession is the dismiss action; the
                    // confirm content gets the context, raceOfficerAction and both permission
                    // requests so it can start the capture.
                    dismissDialogSlot = new StateSetAction((z1.r0_2) showAnotherSession, 0);
                    composer.updateRememberedValue(dismissDialogSlot);
                }
                Function0 dismissDialog = (Function0) dismissDialogSlot;
                composer.endReplaceableGroup();
                w1.w_2.a(dismissDialog, h2.g_2.b(composer, -399700985, new app.buoy.ScreenContentLambda(context, raceOfficerAction, showAnotherSession, requestNotifications, requestNearby)), null,
                        h2.g_2.b(composer, 693084297, new ScreenLambda(showAnotherSession, 14)), null, ComposableLambdas.composableLambda3,
                        h2.g_2.b(composer, -1962705076, new lt.velroren.app.screens.ScreenContentLambda(message, 10)), null, dialogColor, 0L, 0L, 0L, 0.0F,
                        null, composer, 1772598, 16020);
            }
            composer.endReplaceableGroup();
            WaterParam selected = (WaterParam) selectedParam.getValue();
            // A non-null selected parameter shows a dialog. Its close action is StateSetAction
            // kind 2 on the same state, and both content lambdas get the parameter.
            if (selected != null) {
                long paramDialogColor = TextDefaults.dialogColor();
                composer.startReplaceableGroup(-429053021);
                Object closeParamSlot = composer.rememberedValue();
                if (closeParamSlot == emptySlot) {
                    closeParamSlot = new StateSetAction((z1.r0_2) selectedParam, 2);
                    composer.updateRememberedValue(closeParamSlot);
                }
                Function0 closeParam = (Function0) closeParamSlot;
                composer.endReplaceableGroup();
                w1.w_2.a(closeParam, h2.g_2.b(composer, -706140317, new ScreenLambda(selectedParam, 15)), null, null, null,
                        h2.g_2.b(composer, -883895073, new ContentLambda(selected, 0)), h2.g_2.b(composer, -2002075586, new ContentLambda(selected, 1)),
                        null, paramDialogColor, 0L, 0L, 0L, 0.0F, null, composer, 1769526, 16028);
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // raceOfficerAction is cast to RaceOfficerAction here, so a caller that passes any
            // other bb.a_2 type gets ClassCastException when the scope is set. CaptureScreen
            // passes a RaceOfficerAction.
            scope.updateScope((kotlin.jvm.functions.Function2) new FrameProcessor(captureUiState, embedded, onOpenMenu, onOpenHistory, onOpenSettings, onOpenReplay,
                    onOpenHelp, onBack, onClose, (RaceOfficerAction) raceOfficerAction, onOpenFiles, onOpenSessions, onOpenMap, onOpenSync,
                    onCalibrate, onOpenVision, extraContent, changed, changed1));
        }
    }

    public static final int INT_CONSTANT = 0;
    public static final long LONG_CONSTANT = 0L;

    public static final boolean readBoolean(z1.r0_2 state) {
        // Unboxes directly: a state holding null throws NullPointerException.
        return (Boolean) state.getValue();
    }

    public static final Map readMap(z1.r0_2 state) {
        return (Map) state.getValue();
    }

    public static final int readInt(z1.r0_2 state) {
        // A state holding null throws NullPointerException at intValue, unlike readCount, which
        // returns 0.
        return ((Number) state.getValue()).intValue();
    }

    public static final List readList(z1.r0_2 state) {
        return (List) state.getValue();
    }

    public static final List readOrderList(z1.r0_2 state) {
        return (List) state.getValue();
    }

    public static final List readHeroList(z1.r0_2 state) {
        return (List) state.getValue();
    }

    /**
     * Capture screen host. While the overlay, detail, settings or secondary flag is set, that screen
     * replaces the main content and back closes it.
     */
    public static final void CaptureScreen(boolean enabled, bb.a_2 onBack, bb.a_2 onOpen, bb.a_2 onStart, bb.a_2 onStop,
            bb.a_2 onStopLong, bb.c_2 onSelect, bb.a_2 onExtra, bb.a_2 onMore, bb.e_2 content, z1.n_2 composer,
            int changed, int defaults) {
        z1.m0_2 policy = z1.m0_2.T;
        composer.X(-379729282);
        int dirty;
        // Only onOpen's slot (0x380) and the defaultable slots are filled here. enabled (0xe),
        // onBack (0x70) and onSelect (0x380000) come from changed alone, so with changed 0, as
        // from Dashboard, the skip test below cannot hold.
        if ((changed & 0x380) == 0) {
            dirty = (composer.i(onOpen) ? 256 : 128) | changed;
        } else {
            dirty = changed;
        }
        int defaultStart = defaults & 8;
        bb.a_2 startAction;
        // A defaulted argument gets a fixed code with both slot bits set, such as 0xc00 for
        // onStart, instead of a composer test.
        if (defaultStart != 0) {
            dirty |= 0xc00;
            startAction = onStart;
        } else if ((changed & 0x1c00) == 0) {
            startAction = onStart;
            dirty |= composer.i(onStart) ? 2048 : 1024;
        } else {
            startAction = onStart;
        }
        int defaultStop = defaults & 0x10;
        bb.a_2 stopAction;
        if (defaultStop != 0) {
            dirty |= 0x6000;
            stopAction = onStop;
        } else if ((0xe000 & changed) == 0) {
            stopAction = onStop;
            dirty |= composer.i(onStop) ? 16384 : 8192;
        } else {
            stopAction = onStop;
        }
        bb.a_2 stopLongAction;
        if ((0x70000 & changed) == 0) {
            int stopLongBits;
            // When bit 0x20 is set, the stop-long slot gets the lower code 65536; the stop action
            // replaces it further down.
            if ((defaults & 0x20) == 0) {
                stopLongAction = onStopLong;
                if (composer.i(onStopLong)) {
                    stopLongBits = 131072;
                } else {
                    stopLongBits = 65536;
                }
            } else {
                stopLongAction = onStopLong;
                stopLongBits = 65536;
            }
            dirty |= stopLongBits;
        } else {
            stopLongAction = onStopLong;
        }
        int defaultExtra = defaults & 0x80;
        bb.a_2 extraAction;
        if (defaultExtra != 0) {
            dirty |= 0xc00000;
            extraAction = onExtra;
        } else if ((0x1c00000 & changed) == 0) {
            extraAction = onExtra;
            dirty |= composer.i(onExtra) ? 8388608 : 4194304;
        } else {
            extraAction = onExtra;
        }
        int defaultMore = defaults & 0x100;
        bb.a_2 moreAction;
        if (defaultMore != 0) {
            dirty |= 0x6000000;
            moreAction = onMore;
        } else if ((changed & 0xe000000) == 0) {
            moreAction = onMore;
            dirty |= composer.i(onMore) ? 67108864 : 33554432;
        } else {
            moreAction = onMore;
        }
        int defaultContent = defaults & 0x200;
        if (defaultContent != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= composer.i(content) ? 536870912 : 268435456;
        }
        bb.e_2 slotContent;
        // 0x5b6db6db with 306783378 needs every slot to carry its lower code; a defaulted slot's
        // fixed code (for example 0xc00) has both bits set and fails the test.
        if ((dirty & 0x5b6db6db) == 306783378 && composer.E()) {
            composer.R();
            slotContent = content;
        } else {
            composer.T();
            if ((changed & 1) != 0 && !composer.C()) {
                composer.R();
                // On this path the passed values are kept, and only the stop-long slot is cleared
                // when its default flag is set.
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                slotContent = content;
            } else {
                // Defaults applied: no-op start and stop, stop-long reusing the (possibly
                // defaulted) stop action, null extra and more, and composableLambda4 as content.
                if (defaultStart != 0) {
                    startAction = CaptureDefaults.noopStart;
                }
                if (defaultStop != 0) {
                    stopAction = CaptureDefaults.noopStop;
                }
                // The long-press stop action falls back to the stop action.
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                    stopLongAction = stopAction;
                }
                if (defaultExtra != 0) {
                    extraAction = null;
                }
                if (defaultMore != 0) {
                    moreAction = null;
                }
                if (defaultContent != 0) {
                    slotContent = ComposableLambdas.composableLambda4;
                } else {
                    slotContent = content;
                }
            }
            composer.t();
            composer.W(-1904218811);
            Object overlayValue = composer.M();
            z1.m0_2 empty = z1.k_2.a;
            if (overlayValue == empty) {
                overlayValue = z1.o_2.L(Boolean.FALSE, policy);
                composer.i0(overlayValue);
            }
            // The overlay flag comes first. While it is true the overlay replaces everything, and
            // the method returns with restart tag 1.
            z1.r0_2 overlayState = (z1.r0_2) overlayValue;
            composer.s(false);
            boolean overlayVisible = (Boolean) overlayState.getValue();
            composer.W(-1904215688);
            Object overlayBackValue = composer.M();
            if (overlayBackValue == empty) {
                overlayBackValue = new StateSetAction(overlayState, 10);
                composer.i0(overlayBackValue);
            }
            bb.a_2 overlayBack = (bb.a_2) overlayBackValue;
            composer.s(false);
            // This back handler receives the overlay's visibility, so it matters only while the
            // overlay is shown, and StateSetAction kind 10 is the action it runs.
            c0.t_2.a(overlayVisible, overlayBack, composer, 48, 0);
            composer.W(-1904214811);
            if ((Boolean) overlayState.getValue()) {
                composer.W(-1904213736);
                Object overlayDismissValue = composer.M();
                if (overlayDismissValue == empty) {
                    overlayDismissValue = new StateSetAction(overlayState, 11);
                    composer.i0(overlayDismissValue);
                }
                bb.a_2 overlayDismiss = (bb.a_2) overlayDismissValue;
                composer.s(false);
                OverlayScreenKt.OverlayScreen(overlayDismiss, composer, 6);
                composer.s(false);
                z1.f1_2 scope = composer.w();
                if (scope != null) {
                    scope.d = new FrameTask(enabled, onBack, onOpen, startAction, stopAction, stopLongAction,
                            onSelect, extraAction, moreAction, slotContent, changed, defaults, 1);
                    return;
                }
                return;
            }
            // The detail flag is only checked when the overlay is closed, so when both are set the
            // overlay wins. The detail page returns with restart tag 2.
            Object detailValue = android.support.v4.media.session.a_2.g(-1904208827, composer, false);
            if (detailValue == empty) {
                detailValue = z1.o_2.L(Boolean.FALSE, policy);
                composer.i0(detailValue);
            }
            z1.r0_2 detailState = (z1.r0_2) detailValue;
            composer.s(false);
            boolean detailVisible = (Boolean) detailState.getValue();
            composer.W(-1904205803);
            Object detailBackValue = composer.M();
            if (detailBackValue == empty) {
                detailBackValue = new StateSetAction(detailState, 12);
                composer.i0(detailBackValue);
            }
            bb.a_2 detailBack = (bb.a_2) detailBackValue;
            composer.s(false);
            c0.t_2.a(detailVisible, detailBack, composer, 48, 0);
            composer.W(-1904205025);
            if ((Boolean) detailState.getValue()) {
                composer.W(-1904204043);
                Object detailDismissValue = composer.M();
                if (detailDismissValue == empty) {
                    detailDismissValue = new StateSetAction(detailState, 13);
                    composer.i0(detailDismissValue);
                }
                bb.a_2 detailDismiss = (bb.a_2) detailDismissValue;
                composer.s(false);
                DetailScreen(detailDismiss, composer, 6);
                composer.s(false);
                z1.f1_2 scope = composer.w();
                if (scope != null) {
                    scope.d = new FrameTask(enabled, onBack, onOpen, startAction, stopAction, stopLongAction,
                            onSelect, extraAction, moreAction, slotContent, changed, defaults, 2);
                    return;
                }
                return;
            }
            composer.s(false);
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            // The main path reads CaptureStore.uiState. The two page flags come from d0.k_2.F with
            // CaptureDefaults initializers, unlike the overlay and detail flags, which are plain
            // composer slots.
            z1.r0_2 uiState = z1.o_2.x(CaptureStore.uiState, composer);
            z1.r0_2 settingsOpen = (z1.r0_2) d0.k_2.F(new Object[0], null, CaptureDefaults.settingsOpenInit, composer, 6);
            z1.r0_2 secondaryOpen = (z1.r0_2) d0.k_2.F(new Object[0], null, CaptureDefaults.secondaryOpenInit, composer, 6);
            // One back handler covers both pages: it is active while either page is open, and
            // ModeSwitchAction kind 6 is rebuilt when either state object changes.
            boolean pageOpen = (Boolean) settingsOpen.getValue() || (Boolean) secondaryOpen.getValue();
            composer.W(-1904193618);
            boolean pageChanged = composer.g(settingsOpen) | composer.g(secondaryOpen);
            Object pageBackValue = composer.M();
            if (pageChanged || pageBackValue == empty) {
                pageBackValue = new ModeSwitchAction(settingsOpen, secondaryOpen, 6);
                composer.i0(pageBackValue);
            }
            bb.a_2 pageBack = (bb.a_2) pageBackValue;
            composer.s(false);
            c0.t_2.a(pageOpen, pageBack, composer, 0, 0);
            // Settings wins over the secondary page when both flags are set.
            if ((Boolean) settingsOpen.getValue()) {
                composer.W(-1904191080);
                CaptureUiState value = (CaptureUiState) uiState.getValue();
                composer.W(-1904190181);
                boolean settingsChanged = composer.g(settingsOpen);
                Object closeValue = composer.M();
                if (settingsChanged || closeValue == empty) {
                    closeValue = new StateSetAction(settingsOpen, 4);
                    composer.i0(closeValue);
                }
                bb.a_2 close = (bb.a_2) closeValue;
                composer.s(false);
                SettingsPage(value, close, composer, 8);
                composer.s(false);
            } else if ((Boolean) secondaryOpen.getValue()) {
                composer.W(-1904188316);
                composer.W(-1904187944);
                boolean secondaryChanged = composer.g(secondaryOpen);
                Object closeValue = composer.M();
                if (secondaryChanged || closeValue == empty) {
                    closeValue = new StateSetAction(secondaryOpen, 5);
                    composer.i0(closeValue);
                }
                bb.a_2 close = (bb.a_2) closeValue;
                composer.s(false);
                SecondaryScreenKt.SecondaryScreen(null, close, composer, 0, 1);
                composer.s(false);
            } else {
                composer.W(1099791181);
                CaptureUiState value = (CaptureUiState) uiState.getValue();
                composer.W(-1904183558);
                boolean settingsChanged = composer.g(settingsOpen);
                Object openSettingsValue = composer.M();
                if (settingsChanged || openSettingsValue == empty) {
                    openSettingsValue = new StateSetAction(settingsOpen, 6);
                    composer.i0(openSettingsValue);
                }
                bb.a_2 openSettings = (bb.a_2) openSettingsValue;
                // Both select actions wrap onSelect once (kinds 2 and 3); a new onSelect later is
                // not picked up, since these slots are rebuilt only when empty.
                Object selectFirstValue = android.support.v4.media.session.a_2.g(-1904180618, composer, false);
                if (selectFirstValue == empty) {
                    selectFirstValue = new SelectAction(2, onSelect);
                    composer.i0(selectFirstValue);
                }
                bb.a_2 selectFirst = (bb.a_2) selectFirstValue;
                Object selectSecondValue = android.support.v4.media.session.a_2.g(-1904179177, composer, false);
                if (selectSecondValue == empty) {
                    selectSecondValue = new SelectAction(3, onSelect);
                    composer.i0(selectSecondValue);
                }
                bb.a_2 selectSecond = (bb.a_2) selectSecondValue;
                composer.s(false);
                composer.W(-1904177769);
                boolean secondaryChanged = composer.g(secondaryOpen);
                Object openSecondaryValue = composer.M();
                if (secondaryChanged || openSecondaryValue == empty) {
                    openSecondaryValue = new StateSetAction(secondaryOpen, 7);
                    composer.i0(openSecondaryValue);
                }
                bb.a_2 openSecondary = (bb.a_2) openSecondaryValue;
                composer.s(false);
                // RaceOfficerAction kind 7 gets the context and the ui state, and is built on each
                // pass.
                RaceOfficerAction contextAction = new RaceOfficerAction(context, uiState, 7);
                composer.W(-1904150697);
                Object showOverlayValue = composer.M();
                if (showOverlayValue == empty) {
                    showOverlayValue = new StateSetAction(overlayState, 8);
                    composer.i0(showOverlayValue);
                }
                bb.a_2 showOverlay = (bb.a_2) showOverlayValue;
                Object showDetailValue = android.support.v4.media.session.a_2.g(-1904149260, composer, false);
                if (showDetailValue == empty) {
                    showDetailValue = new StateSetAction(detailState, 9);
                    composer.i0(showDetailValue);
                }
                bb.a_2 showDetail = (bb.a_2) showDetailValue;
                composer.s(false);
                int shifted = dirty >> 9;
                // The arguments are positional, so the names differ: openSettings arrives as
                // onOpenMenu, moreAction as onOpenHistory, the two select actions as settings and
                // replay, openSecondary as help, onOpen as onClose, start, stop and stop-long as
                // files, sessions and map, extra as sync, showOverlay as calibrate and showDetail
                // as vision.
                CaptureContent(value, enabled, openSettings, moreAction, selectFirst, selectSecond, openSecondary, onBack,
                        onOpen, contextAction, startAction, stopAction, stopLongAction, extraAction, showOverlay,
                        showDetail, slotContent, composer,
                        dirty >> 15 & 0x1c00 | 0xc00038 | dirty << 18 & 0xe000000,
                        shifted & 0xe | 0x36000 | shifted & 0x70 | shifted & 0x380 | dirty >> 12 & 0x1c00 | shifted & 0x380000);
                composer.s(false);
            }
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new FrameTask(enabled, onBack, onOpen, startAction, stopAction, stopLongAction, onSelect,
                    extraAction, moreAction, slotContent, changed, defaults, 0);
        }
    }

    /**
     * Capture settings page. Two remembered flags open the calibration screen or the camera
     * settings in place of this page, each with an early return and its own restart tag. Otherwise
     * it draws sections for databases, recorded categories, the first screen, equipment, advanced
     * options, identity and per-collector status.
     */
    public static final void SettingsPage(CaptureUiState captureUiState, bb.a_2 function0, z1.n_2 composer, int i) {
        l2.l_2 companion = l2.l_2.a;
        z1.m0_2 neverEqualPolicy = z1.m0_2.T;
        composer.X(-1905003647);
        // Only function0's slot is computed; the state's slot comes from i alone, so composer.R()
        // is reached only when the caller marks captureUiState with the lower code.
        int iChanged = (composer.i(function0) ? 32 : 16) | i;
        if ((iChanged & 91) == 18 && composer.E()) {
            composer.R();
        } else {
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            composer.W(-176956401);
            Object objRememberedValue = composer.M();
            z1.m0_2 composerEmpty = z1.k_2.a;
            if (objRememberedValue == composerEmpty) {
                objRememberedValue = PrefsStore.forContext(context);
                composer.i0(objRememberedValue);
            }
            SharedPreferences sharedPreferences = (SharedPreferences) objRememberedValue;
            Object objCachedValue = android.support.v4.media.session.a_2.g(-176954766, composer, false);
            if (objCachedValue == composerEmpty) {
                objCachedValue = z1.o_2.L(Boolean.FALSE, neverEqualPolicy);
                composer.i0(objCachedValue);
            }
            z1.r0_2 mutableState = (z1.r0_2) objCachedValue;
            composer.s(false);
            boolean zBooleanValue = ((Boolean) mutableState.getValue()).booleanValue();
            composer.W(-176951709);
            Object objRememberedValue2 = composer.M();
            if (objRememberedValue2 == composerEmpty) {
                objRememberedValue2 = new StateSetAction(mutableState, 14);
                composer.i0(objRememberedValue2);
            }
            composer.s(false);
            c0.t_2.a(zBooleanValue, (bb.a_2) objRememberedValue2, composer, 48, 0);
            composer.W(-176950898);
            // The calibration flag is checked first. The settings row below sets it through
            // StateSetAction kind 18, and the calibration screen clears it through kind 15.
            if (((Boolean) mutableState.getValue()).booleanValue()) {
                composer.W(-176949885);
                Object objRememberedValue3 = composer.M();
                if (objRememberedValue3 == composerEmpty) {
                    objRememberedValue3 = new StateSetAction(mutableState, 15);
                    composer.i0(objRememberedValue3);
                }
                bb.a_2 function02 = (bb.a_2) objRememberedValue3;
                composer.s(false);
                CalibrationScreenKt.calibrationScreen(function02, composer, 6);
                composer.s(false);
                z1.f1_2 recomposeScope = composer.w();
                if (recomposeScope != null) {
                    recomposeScope.d = new StateUpdateAction(captureUiState, function0, i, 0);
                    return;
                }
                return;
            }
            Object objCachedValue2 = android.support.v4.media.session.a_2.g(-176948334, composer, false);
            if (objCachedValue2 == composerEmpty) {
                objCachedValue2 = z1.o_2.L(Boolean.FALSE, neverEqualPolicy);
                composer.i0(objCachedValue2);
            }
            z1.r0_2 mutableState2 = (z1.r0_2) objCachedValue2;
            composer.s(false);
            boolean zBooleanValue2 = ((Boolean) mutableState2.getValue()).booleanValue();
            composer.W(-176945310);
            Object objRememberedValue4 = composer.M();
            if (objRememberedValue4 == composerEmpty) {
                objRememberedValue4 = new StateSetAction(mutableState2, 16);
                composer.i0(objRememberedValue4);
            }
            composer.s(false);
            c0.t_2.a(zBooleanValue2, (bb.a_2) objRememberedValue4, composer, 48, 0);
            composer.W(-176944532);
            // The camera settings flag is set by the camera row (kind 19) and cleared by
            // showCaptureSettings' back action (kind 17).
            if (((Boolean) mutableState2.getValue()).booleanValue()) {
                composer.W(-176943550);
                Object objRememberedValue5 = composer.M();
                if (objRememberedValue5 == composerEmpty) {
                    objRememberedValue5 = new StateSetAction(mutableState2, 17);
                    composer.i0(objRememberedValue5);
                }
                bb.a_2 function03 = (bb.a_2) objRememberedValue5;
                composer.s(false);
                showCaptureSettings(function03, composer, 6);
                composer.s(false);
                z1.f1_2 recomposeScope2 = composer.w();
                if (recomposeScope2 != null) {
                    recomposeScope2.d = new StateUpdateAction(captureUiState, function0, i, 1);
                    return;
                }
                return;
            }
            composer.s(false);
            l2.o_2 modifierPadding = androidx.compose.foundation.layout.a_2.i(t6.f_2.J(
                    androidx.compose.foundation.layout.d_2.e(companion, 1.0F), t6.f_2.H(composer)), 20);
            k1.f_2 columnSpacedBy = k1.i_2.g(12);
            composer.W(-483455358);
            e3.i0_2 measurePolicyColumnPolicy = k1.q_2.a(columnSpacedBy, l2.b_2.a0, composer);
            composer.W(-1323940314);
            int compoundKeyHash = composer.P;
            z1.b1_2 compositionLocalMap = composer.o();
            g3.j.I.getClass();
            g3.n_2 nodeConstructor = g3.i_2.b;
            h2.b_2 materialized = e3.a1_2.h(modifierPadding);
            composer.Z();
            if (composer.O) {
                composer.n(nodeConstructor);
            } else {
                composer.l0();
            }
            z1.o_2.T(g3.i_2.e, measurePolicyColumnPolicy, composer);
            z1.o_2.T(g3.i_2.d, compositionLocalMap, composer);
            g3.h_2 setCompoundKeyHash = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), compoundKeyHash)) {
                android.support.v4.media.session.a_2.y(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
            }
            org.maplibre.geojson.a_2.z(0, materialized, new z1.n1_2(composer), composer, 2058660585);
            CoachScreensKt.BackButton(function0, null, composer, (iChanged >> 3) & 14);
            g6_2.b(sc.l_2.P(R.string.cap_set_title, composer), null, TextDefaults.outlineColor(), sc.d_2.I(22), t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            CoachScreensKt.SectionHeader(48, 0, sc.l_2.P(R.string.cap_set_databases, composer), composer, true);
            // Every boolean row here passes 24632 and defaults to true, except rtkLive, whose
            // default depends on the stored role.
            showBooleanPref(sharedPreferences, "sink_timescale", sc.l_2.P(R.string.cap_set_server, composer), sc.l_2.P(R.string.cap_set_server_sub, composer), true, composer, 24632);
            CoachScreensKt.SectionHeader(48, 0, sc.l_2.P(R.string.cap_set_what_record, composer), composer, true);
            PhoneCategoriesSection(sharedPreferences, composer, 8);
            CoachScreensKt.SectionHeader(48, 0, sc.l_2.P(R.string.cap_set_first_screen, composer), composer, true);
            g6_2.b(sc.l_2.P(R.string.cap_set_choose_dash, composer), null, TextDefaults.errorColor(), sc.d_2.I(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            showBooleanPref(sharedPreferences, "dash_sail", sc.l_2.P(R.string.cap_set_speed_course, composer), sc.l_2.P(R.string.cap_set_speed_course_sub, composer), true, composer, 24632);
            showBooleanPref(sharedPreferences, "dash_env", sc.l_2.P(R.string.cap_set_weather_phone, composer), sc.l_2.P(R.string.cap_set_weather_phone_sub, composer), true, composer, 24632);
            g6_2.b(sc.l_2.P(R.string.cap_set_water_cards, composer), androidx.compose.foundation.layout.a_2.m(companion, 0.0F, 4, 0.0F, 0.0F, 13), TextDefaults.errorColor(), sc.d_2.I(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            loadHiddenTiles(sharedPreferences, composer, 8);
            CoachScreensKt.SectionHeader(48, 0, sc.l_2.P(R.string.cap_set_equipment, composer), composer, true);
            g6_2.b(sc.l_2.P(R.string.cap_set_sensor_box_settings, composer), null, TextDefaults.errorColor(), sc.d_2.I(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            String stringRes = sc.l_2.P(R.string.cap_set_sensors_cal, composer);
            String stringRes2 = sc.l_2.P(R.string.cap_set_sensors_cal_sub, composer);
            composer.W(-1129890047);
            Object objRememberedValue6 = composer.M();
            if (objRememberedValue6 == composerEmpty) {
                objRememberedValue6 = new StateSetAction(mutableState, 18);
                composer.i0(objRememberedValue6);
            }
            composer.s(false);
            settingsRow(stringRes, stringRes2, (bb.a_2) objRememberedValue6, composer, 384);
            composer.W(-1129888838);
            cb.i_2.f("p", sharedPreferences);
            // Derive vision_enabled from vision_source when it has never been stored.
            if (!sharedPreferences.contains("vision_enabled")) {
                String string2 = sharedPreferences.getString("vision_source", "off");
                if (string2 == null) {
                    string2 = "off";
                }
                boolean z = !string2.equals("off");
                org.maplibre.geojson.a_2.A(sharedPreferences, "vision_enabled", z);
                zBooleanValue = z;
            } else {
                zBooleanValue = sharedPreferences.getBoolean("vision_enabled", false);
            }
            String strResolveString;
            // The summary is off, usb or phone; any stored source other than "usb" reads as phone.
            if (!zBooleanValue) {
                strResolveString = org.maplibre.geojson.a_2.s(composer, 164593046, R.string.cap_set_cam_off, composer, false);
            } else {
                String string3 = sharedPreferences.getString("vision_source", "phone");
                if (string3 == null) {
                    string3 = "phone";
                }
                strResolveString = string3.equals("usb") ? "usb" : "phone";
                if (strResolveString.equals("usb")) {
                    strResolveString = org.maplibre.geojson.a_2.s(composer, 164596310, R.string.cap_set_cam_usb, composer, false);
                } else {
                    strResolveString = org.maplibre.geojson.a_2.s(composer, 164598296, R.string.cap_set_cam_phone, composer, false);
                }
            }
            String stringRes3 = sc.l_2.P(R.string.cap_set_cam_title, composer);
            composer.W(164601823);
            Object objRememberedValue7 = composer.M();
            if (objRememberedValue7 == composerEmpty) {
                objRememberedValue7 = new StateSetAction(mutableState2, 19);
                composer.i0(objRememberedValue7);
            }
            composer.s(false);
            settingsRow(stringRes3, strResolveString, (bb.a_2) objRememberedValue7, composer, 384);
            composer.s(false);
            CoachScreensKt.SectionHeader(48, 0, sc.l_2.P(R.string.cap_set_advanced, composer), composer, true);
            showBooleanPref(sharedPreferences, "raw_gnss", sc.l_2.P(R.string.cap_set_raw, composer), sc.l_2.P(R.string.cap_set_raw_sub, composer), true, composer, 24632);
            showBooleanPref(sharedPreferences, "raw_autodelete", sc.l_2.P(R.string.cap_set_raw_del, composer), sc.l_2.P(R.string.cap_set_raw_del_sub, composer), true, composer, 24632);
            // The live solve of the raw log (the upload manager's live job, read as BackgroundAction 2): on by default for a researcher.
            showBooleanPref(sharedPreferences, "rtkLive", sc.l_2.P(R.string.scr_spt_vrs_title, composer), sc.l_2.P(R.string.cap_set_rtk_live_sub, composer),
                    "researcher".equals(sharedPreferences.getString("userRole", "")), composer, 24632);
            ArmCoachScreen.DutyStatusCard(0, composer);
            CoachScreensKt.SectionHeader(48, 0, sc.l_2.P(R.string.cap_set_identity, composer), composer, true);
            showTextPref(sharedPreferences, "boat_id", sc.l_2.P(R.string.cap_set_sail_number, composer), "boat", composer, 3128);
            showTextPref(sharedPreferences, "ingest_url", sc.l_2.P(R.string.cap_set_ingest_url, composer), "https://api.telemetry.example/v1/telemetry/ingest", composer, 3128);
            // The token field writes to CredentialStore.overridePrefs when that is set and to the
            // normal preferences otherwise; the other identity fields always use the normal
            // preferences.
            List entries = CredentialStore.entries;
            SharedPreferences overridePrefs = CredentialStore.overridePrefs;
            showTextPref(overridePrefs == null ? sharedPreferences : overridePrefs, "ingest_token", sc.l_2.P(R.string.cap_set_ingest_token, composer), "", composer, 3128);
            showTextPref(sharedPreferences, "arduino_tcp", sc.l_2.P(R.string.cap_set_arduino_tcp, composer), "", composer, 3128);
            CoachScreensKt.SectionHeader(48, 0, sc.l_2.P(R.string.cap_set_sensor_status, composer), composer, true);
            // With no collector entries there is a hint to start reading; otherwise there is one
            // row per collector.
            if (captureUiState.collectorHealth.isEmpty()) {
                composer.W(-1129842110);
                g6_2.b(sc.l_2.P(R.string.cap_set_start_reading, composer), null, TextDefaults.errorColor(), sc.d_2.I(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                composer.s(false);
            } else {
                composer.W(-665236468);
                Map collectorHealth = captureUiState.collectorHealth;
                cb.i_2.f("<this>", collectorHealth);
                // Rows sorted by sensor name.
                Iterator it2 = new TreeMap<>(collectorHealth).entrySet().iterator();
                while (it2.hasNext()) {
                    Map.Entry entry = (Map.Entry) it2.next();
                    String str = (String) entry.getKey();
                    WaterBase waterBase = (WaterBase) entry.getValue();
                    cb.i_2.c(str);
                    cb.i_2.c(waterBase);
                    // The TreeMap above orders rows by key; a null key would throw
                    // NullPointerException there, since TreeMap's natural ordering does not accept
                    // null.
                    showHealthRow(str, waterBase, composer, 0);
                }
                composer.s(false);
            }
            t6.f_2.d(androidx.compose.foundation.layout.d_2.g(companion, 8), composer);
            composer.s(false);
            composer.s(true);
            composer.s(false);
            composer.s(false);
        }
        z1.f1_2 recomposeScope3 = composer.w();
        if (recomposeScope3 != null) {
            recomposeScope3.d = new StateUpdateAction(captureUiState, function0, i, 2);
        }
    }

    /**
     * The recorded-category switches. Five phone categories come from a fixed list, their on or
     * off state is a remembered set read from phone_categories, and a last switch for the sensor
     * box is read from arduino_categories.
     */
    public static final void PhoneCategoriesSection(SharedPreferences sharedPreferences, z1.n_2 composer, int i) {
        z1.m0_2 neverEqualPolicy = z1.m0_2.T;
        composer.X(-187253501);
        Iterable categoryList = oa.m_2.V(new na.i_2[]{new na.i_2("gps", sc.l_2.P(R.string.cap_cat_gps, composer)), new na.i_2("imu", sc.l_2.P(R.string.cap_cat_imu, composer)), new na.i_2("baro", sc.l_2.P(R.string.cap_cat_baro, composer)), new na.i_2("weather", sc.l_2.P(R.string.cap_cat_weather, composer)), new na.i_2("network", sc.l_2.P(R.string.cap_cat_network, composer))});
        composer.W(1445469312);
        Object objRememberedValue = composer.M();
        z1.m0_2 composerEmpty = z1.k_2.a;
        if (objRememberedValue == composerEmpty) {
            // The default includes "bat", which has no switch here. It stays in the set and is
            // written back by whatever PreferenceWriter stores.
            String string2 = sharedPreferences.getString("phone_categories", "gps,imu,baro,weather,network,bat");
            // A null read becomes "", which gives an empty set, so every switch shows off.
            if (string2 == null) {
                string2 = "";
            }
            Iterable splitParts = kb.j.I0(string2, new String[]{","}, 6);
            ArrayList arrayList = new ArrayList(oa.m_2.b0(splitParts, 10));
            Iterator it2 = splitParts.iterator();
            while (it2.hasNext()) {
                arrayList.add(kb.j.S0((String) it2.next()).toString());
            }
            ArrayList arrayList2 = new ArrayList();
            Iterator it3 = arrayList.iterator();
            while (it3.hasNext()) {
                Object next = it3.next();
                if (((String) next).length() > 0) {
                    arrayList2.add(next);
                }
            }
            objRememberedValue = z1.o_2.L(oa.m_2.Q0(arrayList2), neverEqualPolicy);
            composer.i0(objRememberedValue);
        }
        z1.r0_2 mutableState = (z1.r0_2) objRememberedValue;
        composer.s(false);
        composer.W(1445476401);
        Iterator it4 = categoryList.iterator();
        while (it4.hasNext()) {
            na.i_2 pair = (na.i_2) it4.next();
            String str = (String) pair.H;
            // Each switch is on when its key is in the set, and PreferenceWriter gets the shared
            // set state, the preferences and the key. The displayed label comes from the pair's
            // second field, read as L.
            SettingsToggleRow((String) pair.L, ((Set) mutableState.getValue()).contains(str), new app.capture2.PreferenceWriter(mutableState, sharedPreferences, str), composer, 0);
        }
        Object objCachedValue = android.support.v4.media.session.a_2.g(1445486168, composer, false);
        if (objCachedValue == composerEmpty) {
            String string3 = sharedPreferences.getString("arduino_categories", "");
            // The sensor box switch is on unless the stored value, after kb.j.S0, equals "off".
            // Example: "" or a missing key gives on.
            objCachedValue = ComposeUtil.rememberMeasurePolicy(!cb.i_2.b(kb.j.S0(string3 != null ? string3 : "").toString(), "off"), neverEqualPolicy, composer);
        }
        z1.r0_2 mutableState2 = (z1.r0_2) objCachedValue;
        composer.s(false);
        SettingsToggleRow(sc.l_2.P(R.string.cap_cat_sensor_box, composer), ((Boolean) mutableState2.getValue()).booleanValue(), new PreferenceWriter(sharedPreferences, mutableState2, 2), composer, 0);
        z1.f1_2 recomposeScope = composer.w();
        if (recomposeScope != null) {
            recomposeScope.d = new SettingsContentLambda(i, 5, sharedPreferences);
        }
    }

    /**
     * A full-width clickable row with a checkbox before its label. Clicking the row runs
     * ToggleAction kind 1 built from the handler and the current value, and the checkbox itself
     * gets the handler.
     */
    public static final void SettingsToggleRow(String str, boolean z, bb.c_2 function1, z1.n_2 composer, int i) {
        composer.X(-236591389);
        // All three slots are always computed, unlike most composables here, and 731 (0x2db) with
        // 146 needs each to carry its lower code.
        int iChanged = i | (composer.g(str) ? 4 : 2) | (composer.h(z) ? 32 : 16) | (composer.i(function1) ? 256 : 128);
        if ((iChanged & 731) == 146 && composer.E()) {
            composer.R();
        } else {
            l2.o_2 modifierFillMaxWidth = androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F);
            composer.W(1933592781);
            // The click action is rebuilt when the value's slot holds 32 or the handler's slot
            // holds 256.
            boolean checkedChanged = (iChanged & 112) == 32;
            boolean onChangeChanged = (iChanged & 896) == 256;
            boolean inputsChanged = onChangeChanged | checkedChanged;
            Object objRememberedValue = composer.M();
            if (inputsChanged || objRememberedValue == z1.k_2.a) {
                objRememberedValue = new ToggleAction(1, function1, z);
                composer.i0(objRememberedValue);
            }
            bb.a_2 onClick = (bb.a_2) objRememberedValue;
            composer.s(false);
            l2.o_2 modifierClickable = androidx.compose.foundation.a_2.e(modifierFillMaxWidth, false, null, null, onClick, 7);
            l2.f_2 vertical = l2.b_2.Y;
            composer.W(693286680);
            e3.i0_2 measurePolicyRowPolicy = k1.x0_2.a(k1.i_2.a, vertical, composer);
            composer.W(-1323940314);
            int compoundKeyHash = composer.P;
            z1.b1_2 compositionLocalMap = composer.o();
            g3.j.I.getClass();
            g3.n_2 nodeConstructor = g3.i_2.b;
            h2.b_2 materialized = e3.a1_2.h(modifierClickable);
            composer.Z();
            if (composer.O) {
                composer.n(nodeConstructor);
            } else {
                composer.l0();
            }
            z1.o_2.T(g3.i_2.e, measurePolicyRowPolicy, composer);
            z1.o_2.T(g3.i_2.d, compositionLocalMap, composer);
            g3.h_2 setCompoundKeyHash = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), compoundKeyHash)) {
                android.support.v4.media.session.a_2.y(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
            }
            org.maplibre.geojson.a_2.z(0, materialized, new z1.n1_2(composer), composer, 2058660585);
            // (iChanged >> 3) & 126 moves the value and handler slots (0x70, 0x380) into the
            // checkbox's first two slots; the checkbox colours are built from calmColor and the
            // error colour by w1.l1_2.t.
            w1.q0_2.a(z, function1, null, false, w1.l1_2.t(calmColor, TextDefaults.errorColor(), composer), null, composer, (iChanged >> 3) & 126, 44);
            g6_2.b(str, null, TextDefaults.outlineColor(), sc.d_2.I(15), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (iChanged & 14) | 3072, 0, 131058);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        }
        z1.f1_2 recomposeScope = composer.w();
        if (recomposeScope != null) {
            recomposeScope.d = new DispatchLambda(str, z, function1, i);
        }
    }

    /**
     * One switch per water parameter, saying whether its tile is shown on the dashboard. The
     * hidden set is read once from dash_hidden and updated by CoroutineLambda kind 29, which also
     * gets the preferences and the parameter.
     */
    public static final void DashboardSensorToggles(SharedPreferences prefs, n_2 composer, int changed) {
        composer.X(-1267234152);
        composer.W(-1654032446);
        Object hidden = composer.M();
        if (hidden == k_2.a) {
            // Hidden dashboard keys are stored comma-separated under "dash_hidden".
            String string = prefs.getString("dash_hidden", "");
            Iterable parts = j.I0(string != null ? string : "", new String[]{","}, 6);
            ArrayList trimmed = new ArrayList<>(m_2.b0(parts, 10));
            for (String part : (Iterable<String>) parts) {
                trimmed.add(j.S0(part).toString());
            }
            ArrayList keys = new ArrayList<>();
            int size = trimmed.size();
            int index = 0;
            while (index < size) {
                Object key = trimmed.get(index);
                index++;
                if (((String) key).length() > 0) {
                    keys.add(key);
                }
            }
            hidden = ComposerKt.L(m_2.Q0(keys), NeverEqualPolicy.T);
            composer.i0(hidden);
        }
        r0_2 hiddenKeys = (y0_2) hidden;
        composer.s(false);
        for (WaterParam waterParam : (List<WaterParam>) WaterQualities.PARAMS) {
            // A switch is on when the parameter is not hidden, so turning it off adds the key to
            // the hidden set.
            SettingsToggleRow(MathKt.displayName(waterParam, composer, 1),
                    !((Set) hiddenKeys.getValue()).contains(waterParam.key),
                    new CoroutineLambda(hiddenKeys, prefs, waterParam, 29), composer, 0);
        }
        f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new SettingsContentLambda(changed, 6, prefs);
        }
    }

    /**
     * GNSS precision card: a caption over four tiles for satellites, band, carrier and fix, each
     * active only when its value is known. A missing record gives dashes in every tile and the
     * GPS-only fix text.
     */
    public static final void GnssPrecisionCard(Record record, n_2 composer, int changed) {
        Integer zero = 0;
        composer.X(2071239971);
        if ((changed & 0xb) == 2 && composer.E()) {
            composer.R();
        } else {
            Integer none = null;
            Integer satellites;
            if (record != null) {
                satellites = record.satellites;
            } else {
                satellites = null;
            }
            composer.W(-1064472910);
            String band;
            // The band tile: an unknown L5 count gives no band, a positive count gives "L1+L5",
            // and 0 gives the L1-only text.
            if ((record != null ? record.l5Satellites : null) == null) {
                band = null;
            } else {
                band = record.l5Satellites.intValue() > 0 ? "L1+L5" : SurveyUi.P(R.string.cap_band_l1_only, composer);
            }
            composer.s(false);
            Number carrierCount;
            String carrier;
            if (record != null && (carrierCount = record.carrierSatellites) != null) {
                // Example: 7 carrier satellites of 12 show "7/12"; with an unknown satellite total
                // it is "7/0".
                carrier = carrierCount.intValue() + "/" + (satellites != null ? satellites.intValue() : 0);
            } else {
                carrier = null;
            }
            Integer fixQuality;
            if (record != null) {
                fixQuality = record.fixQuality;
            } else {
                fixQuality = null;
            }
            int groupKey;
            int fixRes;
            // Fix quality 1 gives the cm text, 2 the dm text, 3 the m text, and anything else,
            // including null, the GPS-only text.
            if (fixQuality == null || fixQuality.intValue() != 1) {
                if (fixQuality == null || fixQuality.intValue() != 2) {
                    if (fixQuality == null || fixQuality.intValue() != 3) {
                        groupKey = -1064461783;
                        fixRes = R.string.cap_fix_gps_only;
                    } else {
                        groupKey = -1064463198;
                        fixRes = R.string.cap_fix_m;
                    }
                } else {
                    groupKey = -1064464541;
                    fixRes = R.string.cap_fix_dm;
                }
            } else {
                groupKey = -1064465885;
                fixRes = R.string.cap_fix_cm;
            }
            String fix = org.maplibre.geojson.a_2.s(composer, groupKey, fixRes, composer, false);
            float spacing = 8;
            f_2 columnSpacing = k1.i_2.g(spacing);
            composer.W(-483455358);
            i0_2 columnPolicy = k1.q_2.a(columnSpacing, l2.b_2.a0, composer);
            composer.W(-1323940314);
            int columnHash = composer.P;
            b1_2 columnLocals = composer.o();
            g3.i_2.I.getClass();
            a_2 nodeFactory = g3.i_2.b;
            l_2 modifier = l_2.a;
            h2.b_2 columnContent = LayoutHelper.h(modifier);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            bb.e_2 setMeasurePolicy = g3.i_2.e;
            ComposerKt.T(setMeasurePolicy, columnPolicy, composer);
            bb.e_2 setLocals = g3.i_2.d;
            ComposerKt.T(setLocals, columnLocals, composer);
            bb.e_2 setKeyHash = g3.i_2.f;
            if (composer.O || !i_2.b(composer.M(), columnHash)) {
                android.support.v4.media.session.a_2.y(columnHash, composer, columnHash, setKeyHash);
            }
            ComposeUtil.startContent(composer, columnContent, composer, zero, 2058660585);
            g6_2.b(SurveyUi.P(R.string.cap_gnss_precision, composer), null, TextDefaults.captionColor(), FilmUtils.I(11),
                    s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            f_2 horizontalSpacing = k1.i_2.g(spacing);
            f_2 verticalSpacing = k1.i_2.g(spacing);
            composer.W(1098475987);
            b0_2 flowPolicy = z_2.b(horizontalSpacing, verticalSpacing, composer);
            composer.W(-1323940314);
            int flowHash = composer.P;
            b1_2 flowLocals = composer.o();
            h2.b_2 flowContent = LayoutHelper.h(modifier);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            ComposerKt.T(setMeasurePolicy, flowPolicy, composer);
            ComposerKt.T(setLocals, flowLocals, composer);
            if (composer.O || !i_2.b(composer.M(), flowHash)) {
                android.support.v4.media.session.a_2.y(flowHash, composer, flowHash, setKeyHash);
            }
            ComposeUtil.startContent(composer, flowContent, composer, zero, 2058660585);
            String satellitesLabel = SurveyUi.P(R.string.cap_tile_satellites, composer);
            String carrierText = "\u2014";
            String satellitesText;
            if (satellites == null || (satellitesText = satellites.toString()) == null) {
                satellitesText = "\u2014";
            }
            // The satellite tile is active only when the count is known; a count of 0 still shows
            // as active.
            showBanner(0, satellitesLabel, satellitesText, composer, satellites != null);
            showBanner(0, SurveyUi.P(R.string.cap_tile_band, composer), band == null ? "\u2014" : band, composer, band != null);
            String carrierLabel = SurveyUi.P(R.string.cap_tile_carrier, composer);
            if (carrier != null) {
                carrierText = carrier;
            }
            Integer carrierValue;
            int carrierInt;
            if (record != null && (carrierValue = record.carrierSatellites) != null) {
                carrierInt = carrierValue;
            } else {
                carrierInt = 0;
            }
            // The carrier tile is active only for a positive carrier count, so a record with 0
            // shows the value but inactive.
            showBanner(0, carrierLabel, carrierText, composer, carrierInt > 0);
            showBanner(0, SurveyUi.P(R.string.cap_tile_fix, composer), fix, composer,
                    (record != null ? record.fixQuality : none) != null);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        }
        f1_2 scope = composer.w();
        if (scope != null) {
            // On recomposition the card is re-run with the same record and the flags its one call site passes.
            scope.d = new OverlayContent(record, 0);
        }
    }

    /**
     * One collector status row: a coloured dot, the label filling the width, the status text and a
     * divider. ReadyState gives calmColor with the OK text, Degraded the caption colour with its
     * own reason, and ClearedState accentColor with the off text.
     */
    public static final void HealthRow(String label, WaterBase health, n_2 composer, int changed) {
        composer.X(1268984518);
        int dirty = changed | (composer.g(label) ? 4 : 2) | (composer.g(health) ? 32 : 16);
        if ((dirty & 0x5b) == 18 && composer.E()) {
            composer.R();
        } else {
            na.i_2 status;
            if (health instanceof ReadyState) {
                composer.W(1355543175);
                q_2 color = new q_2(calmColor);
                String text = SurveyUi.P(R.string.cap_health_ok, composer);
                status = new na.i_2(color, text);
                composer.s(false);
            } else if (health instanceof Degraded) {
                composer.W(1355545610);
                composer.s(false);
                long captionColor = TextDefaults.captionColor();
                q_2 color = new q_2(captionColor);
                String reason = ((Degraded) health).reason;
                status = new na.i_2(color, reason);
            } else {
                // Any other health type, null included, throws IllegalModeException, so every
                // collector must report one of the three kinds.
                if (!(health instanceof ClearedState)) {
                    composer.W(1352437337);
                    composer.s(false);
                    throw new IllegalModeException();
                }
                composer.W(1355547015);
                q_2 color = new q_2(accentColor);
                String text = SurveyUi.P(R.string.cap_health_off, composer);
                status = new na.i_2(color, text);
                composer.s(false);
            }
            // status holds the colour and the text together; they are read back from its H and L
            // fields.
            long statusColor = ((q_2) status.H).a;
            String statusText = (String) status.L;
            l_2 modifier = l_2.a;
            float weight = 1.0F;
            l2.o_2 rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.e(modifier, 1.0F),
                    0.0F, 3, 1);
            l2.f_2 centerVertically = l2.b_2.Y;
            composer.W(693286680);
            i0_2 rowPolicy = x0_2.a(k1.i_2.a, centerVertically, composer);
            composer.W(-1323940314);
            int rowHash = composer.P;
            b1_2 rowLocals = composer.o();
            g3.i_2.I.getClass();
            a_2 nodeFactory = g3.i_2.b;
            h2.b_2 rowContent = LayoutHelper.h(rowModifier);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            ComposerKt.T(g3.i_2.e, rowPolicy, composer);
            ComposerKt.T(g3.i_2.d, rowLocals, composer);
            bb.e_2 setKeyHash = g3.i_2.f;
            if (composer.O || !i_2.b(composer.M(), rowHash)) {
                android.support.v4.media.session.a_2.y(rowHash, composer, rowHash, setKeyHash);
            }
            org.maplibre.geojson.a_2.z(0, rowContent, new n1_2(composer), composer, 2058660585);
            // Status dot
            BoxKt.a(androidx.compose.foundation.a_2.b(ClipKt.l(androidx.compose.foundation.layout.d_2.m(modifier, 9),
                    p1.e_2.a), statusColor, app.graphics.Shapes.a), composer, 0);
            AppUtils.spacer(androidx.compose.foundation.layout.d_2.p(modifier, 8), composer);
            long textColor = TextDefaults.textColor();
            long textSize = FilmUtils.I(14);
            if (!(1.0F > 0.0)) {
                String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ",
                        "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            g6_2.b(label, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), textColor, textSize,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0xc00, 0, 131056);
            g6_2.b(statusText, null, TextDefaults.subtleColor(), FilmUtils.I(12), null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 3072, 0, 131058);
            composer.s(false);
            composer.s(true);
            composer.s(false);
            composer.s(false);
            ButtonComposables.e(null, 1, TextDefaults.dividerColor(), composer, 48, 1);
        }
        f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ScreenLambda(label, health, changed, 4);
        }
    }

    /**
     * The hero card: one title and subtitle chosen from whether readings exist, their alert level
     * and whether any sensor is listed, plus an emoji and a colour picked by the same cases.
     * CoachCard draws the result.
     */
    public static final void HeroCard(AlertLevel alertLevel, boolean reading, List keys, n_2 composer, int changed) {
        na.i_2 pair;
        String sensors;
        long color;
        composer.X(120867898);
        Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
        // Connected means sensors are listed but no reading has arrived yet; once readings exist,
        // the alert level decides.
        boolean connected = !reading && (keys.isEmpty() ^ true);
        // Order: calm, watch, alert, any other level while reading, connected, and finally plug-in
        // when there are neither readings nor sensors.
        if (reading && alertLevel == AlertLevel.CALM) {
            composer.W(1301657492);
            pair = new na.i_2(SurveyUi.P(R.string.cap_hero_healthy, composer), SurveyUi.P(R.string.cap_hero_healthy_sub, composer));
            composer.s(false);
        } else if (reading && alertLevel == AlertLevel.WATCH) {
            composer.W(1301661966);
            pair = new na.i_2(SurveyUi.P(R.string.cap_hero_okay, composer), SurveyUi.P(R.string.cap_hero_okay_sub, composer));
            composer.s(false);
        } else if (reading && alertLevel == AlertLevel.ALERT) {
            composer.W(1301666254);
            pair = new na.i_2(SurveyUi.P(R.string.cap_hero_look, composer), SurveyUi.P(R.string.cap_hero_look_sub, composer));
            composer.s(false);
        } else if (reading) {
            composer.W(1301669652);
            pair = new na.i_2(SurveyUi.P(R.string.cap_hero_reading, composer), SurveyUi.P(R.string.cap_hero_reading_sub, composer));
            composer.s(false);
        } else if (connected) {
            composer.W(1301673296);
            String title = SurveyUi.P(R.string.cap_hero_connected, composer);
            // The LinkedHashSet keeps names in first-seen order and drops repeats, so two keys
            // naming the same parameter give one name.
            AbstractCollection names = new LinkedHashSet<>();
            int waterTemps = 0;
            for (String key : (List<String>) keys) {
                String canonical = WaterQualities.canonicalKey(key);
                // Link and battery keys are not named; water temperatures are counted instead.
                switch (canonical) {
                    case "elrs_signal":
                        continue;
                    case "wt":
                        waterTemps++;
                        continue;
                    case "bat":
                        continue;
                    case "soc":
                        continue;
                    case "vbat":
                        continue;
                    default:
                        break;
                }
                WaterParam waterParam = WaterQualities.find(canonical);
                if (waterParam != null) {
                    names.add(context.getString(waterParam.nameRes));
                }
            }
            // Water temperatures are added last as one entry. Example: two keys whose canonical
            // form is "wt" give the cap_water_temps text with 2, and one gives the plain
            // water-temperature name.
            if (waterTemps > 0) {
                names.add(waterTemps == 1 ? context.getString(R.string.wq_name_wt)
                        : context.getString(R.string.cap_water_temps, Integer.valueOf(waterTemps)));
            }
            // If nothing could be named, for example when only link or battery keys are listed,
            // the generic "your sensors" text is used.
            if (names.isEmpty()) {
                sensors = context.getString(R.string.cap_your_sensors);
                i_2.e("getString(...)", sensors);
            } else {
                sensors = m_2.u0(names, ", ", null, null, null, 62);
            }
            pair = new na.i_2(title, SurveyUi.Q(R.string.cap_hero_found, new Object[]{sensors}, composer));
            composer.s(false);
        } else {
            composer.W(1301677582);
            pair = new na.i_2(SurveyUi.P(R.string.cap_hero_plug, composer), SurveyUi.P(R.string.cap_hero_plug_sub, composer));
            composer.s(false);
        }
        String title = (String) pair.H;
        String subtitle = (String) pair.L;
        // The emoji follows the same order as the colour: connected first, then no reading, then
        // the alert level.
        String emoji = connected ? "\u2705" : !reading ? "\ud83d\udd0c" : alertLevel == AlertLevel.CALM ? "\ud83c\udf0a"
                : alertLevel == AlertLevel.WATCH ? "\ud83d\udc40" : alertLevel == AlertLevel.ALERT ? "\u26a0\ufe0f" : "\ud83c\udf0a";
        // Connected uses calmColor, reading uses stateColor of the level, and the plug-in case
        // uses accentColor.
        if (connected) {
            color = calmColor;
        } else if (reading) {
            color = stateColor(alertLevel);
        } else {
            color = accentColor;
        }
        p1.d_2 shape = TextDefaults.roundedShape(24);
        z4_2.a(androidx.compose.foundation.layout.d_2.e(l_2.a, 1.0F), shape, 0L, 0L, 0.0F, 0.0F, null,
                g_2.b(composer, -1599865281, new CoachCard(color, emoji, title, subtitle)), composer,
                12582918, 124);
        f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new DispatchLambda(alertLevel, reading, keys, changed, 7);
        }
    }

    /**
     * Map card for the track. It builds a JSON payload with the phone's position, the raw and
     * averaged tracks and a quality track, caches the string, and hands it to RosterContent kind 6
     * with the quality list.
     */
    public static final void TrackMapCard(double phoneX, double phoneY, List averaged, List raw, List quality,
            n_2 composer, int changed) {
        try {
            composer.X(-743417379);
            int size = averaged.size();
            int size2 = raw.size();
            int size3 = quality.size();
            composer.W(-174344523);
            // The cache key is the three list sizes and the two coordinates, not the points
            // themselves, so a list whose points change without changing size keeps the cached
            // JSON.
            boolean inputsChanged = composer.e(size) | composer.e(size2) | composer.e(size3) | composer.c(phoneX)
                    | composer.c(phoneY);
            Object json = composer.M();
            if (inputsChanged || json == k_2.a) {
                // Map payload: phone point, raw and averaged tracks (last 300 points each) and the quality track.
                JSONObject root = new JSONObject();
                root.put("points", new JSONObject().put("phone", new JSONArray().put(phoneX).put(phoneY)));
                JSONObject tracks = new JSONObject();
                // A track needs at least two points to be included. Example: raw with 1 point and
                // averaged with 500 give only "avg", cut to 300 points by m_2.J0.
                if (raw.size() >= 2) {
                    JSONArray array = new JSONArray();
                    for (na.i_2 point : (List<na.i_2>) m_2.J0(raw, 300)) {
                        array.put(new JSONArray().put(((Number) point.H).doubleValue()).put(((Number) point.L).doubleValue()));
                    }
                    tracks.put("raw", array);
                }
                if (averaged.size() >= 2) {
                    JSONArray array = new JSONArray();
                    for (na.i_2 point : (List<na.i_2>) m_2.J0(averaged, 300)) {
                        array.put(new JSONArray().put(((Number) point.H).doubleValue()).put(((Number) point.L).doubleValue()));
                    }
                    tracks.put("avg", array);
                }
                // "tracks" is left out entirely when neither list qualified.
                if (tracks.length() > 0) {
                    root.put("tracks", tracks);
                }
                if (!quality.isEmpty()) {
                    JSONArray array = new JSONArray();
                    for (na.o_2 point : (List<na.o_2>) quality) {
                        // Each quality point is written as its two coordinates and an integer from
                        // its third field, M; any non-empty list is included.
                        array.put(new JSONArray().put(((Number) point.H).doubleValue()).put(((Number) point.L).doubleValue())
                                .put(((Number) point.M).intValue()));
                    }
                    root.put("qtrack", array);
                }
                json = root.toString();
                composer.i0(json);
            }
            String mapJson = (String) json;
            composer.s(false);
            i_2.c(mapJson);
            p1.d_2 shape = TextDefaults.roundedShape(18);
            z4_2.a(androidx.compose.foundation.layout.d_2.e(l_2.a, 1.0F), shape, 0L, 0L, 0.0F, 0.0F, null,
                    g_2.b(composer, 1624092088, new RosterContent(mapJson, quality, 6)), composer, 12582918, 124);
            f1_2 scope = composer.w();
            if (scope != null) {
                scope.d = new CalibrationTask(phoneX, phoneY, averaged, raw, quality, changed, 2);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * A bordered surface tagged face_switch whose content, FleetScreenContent kind 1, gets checked
     * and onChange.
     */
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
        if ((((changed & 0x70) == 0 ? dirty | (composer.i(onChange) ? 32 : 16) : dirty) & 0x5b) == 18 && composer.E()) {
            composer.R();
        } else {
            long surface = TextDefaults.surface();
            p1.d_2 shape = p1.e_2.a;
            h1.o_2 border = TextDefaults.border();
            w1.z4_2.a(h3.l0_2.t(l2.l_2.a, "face_switch"), shape, surface, 0L, 0.0F, 0.0F, border,
                    h2.g_2.b(composer, -789839434, new FleetScreenContent(checked, onChange, 1)), composer, 12582918, 56);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new JoinDrillContent(changed, onChange, checked);
        }
    }

    /**
     * A clickable settings row with title and subtitle in a weighted column and a chevron at the
     * end. The click wrapper, UnitAction kind 28, is built only when the slot is empty, so the
     * first onClick passed at a call site is the one it keeps.
     */
    public static final void settingsRow(String title, String subtitle, bb.a_2 onClick, z1.n_2 composer, int changed) {
        Integer zero = 0;
        composer.X(1475003088);
        int dirty = changed | (composer.g(title) ? 4 : 2) | (composer.g(subtitle) ? 32 : 16);
        // onClick's slot is not tested here. SettingsPage passes 384, which sets bit 7 (inside
        // 0x2db, as 146 needs) and bit 8 (outside the mask), so it marks onClick with its lower
        // code.
        if ((dirty & 0x2db) == 146 && composer.E()) {
            composer.R();
        } else {
            l2.l_2 modifier = l2.l_2.a;
            float weight = 1.0F;
            l2.o_2 fillWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F);
            composer.W(124646249);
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
            if (!(1.0F > 0.0)) {
                String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ",
                        "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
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
            g6_2.b(title, null, TextDefaults.textPrimary(), sc.d_2.I(15), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, dirty & 0xe | 0xc00, 0, 131058);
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

    public static final void surfaceCard(PermissionRequestAction panel, z1.n_2 composer, int changed) {
        composer.X(-1513936308);
        if ((((composer.i(panel) ? 4 : 2) | changed) & 0xb) == 2 && composer.E()) {
            composer.R();
        } else {
            long background = r2.q_2.b(0.14F, TextDefaults.accent());
            p1.d_2 shape = TextDefaults.roundedShape(14);
            w1.z4_2.a(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F), shape, background, 0L, 0.0F, 0.0F, null,
                    h2.g_2.b(composer, 709067751, new LocationPermissionContent(panel)), composer, 12582918, 120);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new LocationPermissionContent(panel, changed);
        }
    }

    /**
     * A radio-button row: the whole row and the radio button both run onToggle. The label's slot
     * is computed only when the caller left it empty, and the other two always.
     */
    public static final void toggleRow(String label, boolean checked, bb.a_2 onToggle, z1.n_2 composer, int changed) {
        composer.X(2071095345);
        int dirty = ((changed & 0xe) == 0 ? changed | (composer.g(label) ? 4 : 2) : changed) | (composer.h(checked) ? 32 : 16)
                | (composer.i(onToggle) ? 256 : 128);
        if ((dirty & 0x2db) == 146 && composer.E()) {
            composer.R();
        } else {
            l2.o_2 fillWidth = androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F);
            composer.W(-1845082703);
            // DelegatingJob kind 3 is rebuilt when onToggle's slot holds 256.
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
            // The default radio colours are stored in the colour scheme's S field on first use and
            // reused after that.
            if (defaults == null) {
                defaults = colorScheme.S = new w1.z3_2(w1.g1_2.b(colorScheme, y1.s_2.d), w1.g1_2.b(colorScheme, y1.s_2.f),
                        r2.q_2.b(0.38F, w1.g1_2.b(colorScheme, y1.s_2.a)), r2.q_2.b(0.38F, w1.g1_2.b(colorScheme, y1.s_2.b)));
            }
            long calm = CaptureDashboardKt.calmColor;
            // unspecified is compared with itself for both disabled colours, so those always come
            // from defaults.c and defaults.d. calmColor and the secondary text colour are used for
            // checked and unchecked unless they equal the unspecified value.
            long checkedColor = calm == unspecified ? defaults.a : calm;
            long uncheckedColor = secondary == unspecified ? defaults.b : secondary;
            long disabledCheckedColor = unspecified != unspecified ? unspecified : defaults.c;
            long disabledUncheckedColor = unspecified == unspecified ? defaults.d : unspecified;
            w1.z3_2 colors = new w1.z3_2(checkedColor, uncheckedColor, disabledCheckedColor, disabledUncheckedColor);
            composer.s(false);
            // dirty >> 3 & 0x7e moves checked and onToggle's slots into the radio button's first
            // two.
            w1.a4_2.a(checked, onToggle, null, false, colors, null, composer, dirty >> 3 & 0x7e, 44);
            g6_2.b(label, null, TextDefaults.textPrimary(), sc.d_2.I(15), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, dirty & 0xe | 0xc00, 0, 131058);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new app.buoy.ComposeStateLambda(label, checked, onToggle, changed);
        }
    }

    /**
     * A tinted card with title, subtitle and an optional button: detail null gives the plug-in
     * card, with a no-op action. The body comes from LabeledCardLambda's four-argument form, and
     * the restart uses its five-argument form.
     */
    public static final void detailCard(String title, String subtitle, String detail, bb.a_2 onClick, z1.n_2 composer,
            int changed) {
        composer.X(-1447597659);
        int dirty = (composer.g(title) ? 4 : 2) | changed | (composer.g(subtitle) ? 32 : 16);
        if ((changed & 0x380) == 0) {
            dirty |= composer.g(detail) ? 256 : 128;
        }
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
            scope.d = new LabeledCardLambda(detail, title, subtitle, onClick, changed);
        }
    }

    /**
     * Live precision row: a coloured dot, a caption, a status word and, with a fix, the accuracy.
     * Below it come an optional hint and, when there is a track, its summary.
     */
    public static final void showRtkStatus(RtkUiState state, z1.n_2 composer, int changed) {
        Integer zero = 0;
        composer.X(2130528307);
        if (((changed | (composer.g(state) ? 4 : 2)) & 0xb) == 2 && composer.E()) {
            composer.R();
        } else {
            boolean connected = state.connected;
            int fixType = state.fixType;
            boolean stale = state.stale;
            int trackCount = state.trackCount;
            // Status label paired with its color.
            na.i_2 status;
            // Waiting needs both no connection and no track points; a lost connection with a track
            // already recorded goes on to the next case.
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
            // Accuracy is shown only beside a live fix: fixType not 0 and not stale.
            if (fixType != 0 && !stale) {
                t6.f_2.d(androidx.compose.foundation.layout.d_2.p(modifier, spacing), composer);
                g6_2.b(formatAccuracy(state.accuracy), null, TextDefaults.textPrimary(), sc.d_2.I(13), null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
            android.support.v4.media.session.a_2.C(composer, false, false, true, false);
            composer.s(false);
            int hintRes = state.hintRes;
            Number hint = hintRes;
            // A hint resource id of 0 means no hint; any other value is looked up as a string
            // resource.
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
            if (trackCount > 0) {
                // The track line gets horizontal and vertical accuracy formatted like the live
                // value, then the track label and the point count.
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

    /**
     * Formats an accuracy in metres; null gives a dash.
     */
    public static final String formatAccuracy(Double accuracy) {
        if (accuracy == null) {
            return "\u2014";
        }
        // Below one metre the accuracy is shown in centimetres
        if (accuracy < 1.0) {
            // Example: 0.034 rounds to 3 and 0.996 to 100, still in centimetres, because the test
            // is on the raw value before rounding.
            return org.maplibre.geojson.a_2.k((int) Math.round(accuracy.doubleValue() * 100), "\u00b1", " cm");
        }
        // Example: 2.36 gives "2.4". String.format uses the default locale, so some devices show a
        // decimal comma.
        return android.support.v4.media.session.a_2.D("\u00b1",
                String.format("%.1f", Arrays.copyOf(new Object[]{accuracy}, 1)), " m");
    }

    /**
     * Speed tile: the record's speed converted to knots, the mount and the chosen unit, drawn by
     * MetricsPanelContent with boat mode.
     */
    public static final void speedTile(Record record, MountUi mount, String speedUnit, z1.n_2 $composer, int $changed) {
        $composer.X(-1503188599);
        // The record has no slot test, so its bits come only from $changed. captureDashboard
        // passes 8, which sets bit 3: inside 0x2db but absent from 146, so that call never takes
        // the composer.R() path.
        if (((($composer.g(mount) ? 32 : 16) | $changed | ($composer.g(speedUnit) ? 256 : 128)) & 0x2db) == 146
                && $composer.E()) {
            $composer.R();
        } else {
            Number speed;
            Double knots;
            if (record != null && (speed = record.speed) != null) {
                // m/s to knots
                knots = speed.floatValue() * 1.94384;
            } else {
                knots = null;
            }
            boolean boatMode = ArmCoachScreen.isBoatMode($composer);
            long backgroundColor = TextDefaults.getTertiaryColor();
            p1.d_2 shape = TextDefaults.getSpacing(16);
            h1.o_2 border = TextDefaults.getAccentBrush();
            w1.z4_2.a(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F), shape, backgroundColor, 0L, 0.0F, 0.0F,
                    border, h2.g_2.b($composer, -642410290, new MetricsPanelContent(boatMode, mount, record, knots, speedUnit)),
                    $composer, 12582918, 56);
        }
        z1.f1_2 recomposeScope = $composer.w();
        if (recomposeScope != null) {
            recomposeScope.d = new ContentLambda2(record, mount, speedUnit, $changed);
        }
    }

    /**
     * USB collector banner, shown in place of the tile grid when there are no readings. One cue
     * (colour, title, body) is chosen from the sensors found, the collector's health entry and the
     * last-seen value, and MountStatusContent draws it with the calibrate action.
     */
    public static final void usbStatusBanner(CaptureUiState captureUiState, bb.a_2 onCalibrateClick, z1.n_2 $composer,
            int $changed) {
        $composer.X(1416420015);
        int $dirty;
        if (($changed & 0xe) == 0) {
            $dirty = ($composer.g(captureUiState) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (((($changed & 0x70) == 0 ? $dirty | ($composer.i(onCalibrateClick) ? 32 : 16) : $dirty) & 0x5b) == 18
                && $composer.E()) {
            $composer.R();
        } else {
            Context context = (Context) $composer.l(AndroidCompositionLocals_androidKt.b);
            long colorValue = TextDefaults.getTextColor();
            WaterBase health = (WaterBase) captureUiState.collectorHealth.get("arduino");
            List arduinoSensors = captureUiState.arduinoSensors;
            z1.z1_2 lastSeenState = z1.o_2.x(SerialProtocolKt.lastSeenFlow, $composer);
            // Banner color, title and body for the current USB collector state
            na.o_2 cue;
            // Sensors already found win over every health state, and the title and body carry
            // their count and names.
            if (!arduinoSensors.isEmpty()) {
                $composer.W(-1833434466);
                r2.q_2 color = new r2.q_2(colorValue);
                String title = sc.l_2.Q(R.string.cap_sb_found_title, new Object[]{arduinoSensors.size()}, $composer);
                String body = sc.l_2.Q(R.string.cap_sb_found_body,
                        new Object[]{oa.m_2.u0(arduinoSensors, ", ", null, null, new StatusBannerLambda2(context, 9), 30)},
                        $composer);
                cue = new na.o_2(color, title, body);
                $composer.s(false);
            } else {
                boolean ready = health instanceof ReadyState;
                // A ready collector with last-seen 0 shows the silent text; with any other value
                // it shows the flowing text with that value.
                if (ready && ((Number) lastSeenState.getValue()).longValue() == 0L) {
                    $composer.W(-1833426587);
                    long onSurfaceColor = TextDefaults.getOnSurfaceColor();
                    r2.q_2 color = new r2.q_2(onSurfaceColor);
                    String title = sc.l_2.P(R.string.cap_sb_silent_title, $composer);
                    String body = sc.l_2.P(R.string.cap_sb_silent_body, $composer);
                    cue = new na.o_2(color, title, body);
                    $composer.s(false);
                } else if (ready) {
                    $composer.W(-1833422030);
                    r2.q_2 color = new r2.q_2(colorValue);
                    String title = sc.l_2.P(R.string.cap_sb_flowing_title, $composer);
                    String body = sc.l_2.Q(R.string.cap_sb_flowing_body,
                            new Object[]{((Number) lastSeenState.getValue()).longValue()}, $composer);
                    cue = new na.o_2(color, title, body);
                    $composer.s(false);
                } else {
                    boolean degraded = health instanceof Degraded;
                    // Degraded reasons are matched with kb.j.l0 against three fixed phrases in
                    // order; any other reason is shown as-is in the problem text.
                    if (degraded && kb.j.l0(((Degraded) health).reason, "awaiting usb permission", false)) {
                        $composer.W(-1833415357);
                        long onSurfaceColor = TextDefaults.getOnSurfaceColor();
                        r2.q_2 color = new r2.q_2(onSurfaceColor);
                        String title = sc.l_2.P(R.string.cap_sb_allow_title, $composer);
                        String body = sc.l_2.P(R.string.cap_sb_allow_body, $composer);
                        cue = new na.o_2(color, title, body);
                        $composer.s(false);
                    } else if (degraded && kb.j.l0(((Degraded) health).reason, "permission denied", false)) {
                        $composer.W(-1833409335);
                        long onSurfaceColor = TextDefaults.getOnSurfaceColor();
                        r2.q_2 color = new r2.q_2(onSurfaceColor);
                        String title = sc.l_2.P(R.string.cap_sb_declined_title, $composer);
                        String body = sc.l_2.P(R.string.cap_sb_declined_body, $composer);
                        cue = new na.o_2(color, title, body);
                        $composer.s(false);
                    } else if (degraded && kb.j.l0(((Degraded) health).reason, "no usb serial device", false)) {
                        $composer.W(-1833403034);
                        long errorColor = TextDefaults.getErrorColor();
                        r2.q_2 color = new r2.q_2(errorColor);
                        String title = sc.l_2.P(R.string.cap_sb_connect_title, $composer);
                        String body = sc.l_2.P(R.string.cap_sb_connect_body, $composer);
                        cue = new na.o_2(color, title, body);
                        $composer.s(false);
                    } else if (degraded) {
                        $composer.W(-1833398255);
                        long onSurfaceColor = TextDefaults.getOnSurfaceColor();
                        r2.q_2 color = new r2.q_2(onSurfaceColor);
                        String title = sc.l_2.P(R.string.cap_sb_problem_title, $composer);
                        String body = sc.l_2.Q(R.string.cap_sb_problem_body, new Object[]{((Degraded) health).reason},
                                $composer);
                        cue = new na.o_2(color, title, body);
                        $composer.s(false);
                    } else {
                        $composer.W(-1833393666);
                        long errorColor = TextDefaults.getErrorColor();
                        r2.q_2 color = new r2.q_2(errorColor);
                        String title = sc.l_2.P(R.string.cap_sb_off_title, $composer);
                        String body = sc.l_2.P(R.string.cap_sb_off_body, $composer);
                        cue = new na.o_2(color, title, body);
                        $composer.s(false);
                    }
                }
            }
            long color = ((r2.q_2) cue.H).a;
            String title = (String) cue.L;
            String body = (String) cue.M;
            // Background is a translucent tint of the status color
            long tint = r2.q_2.c(color, colorValue) ? r2.q_2.b(0.1F, colorValue)
                    : r2.q_2.c(color, TextDefaults.getOnSurfaceColor()) ? r2.q_2.b(0.14F, TextDefaults.getOnSurfaceColor())
                    : TextDefaults.getTertiaryColor();
            p1.d_2 shape = TextDefaults.getSpacing(14);
            w1.z4_2.a(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F), shape, tint, 0L, 0.0F, 0.0F, null,
                    h2.g_2.b($composer, -1464415990,
                            new MountStatusContent(color, title, body, onCalibrateClick, arduinoSensors, health, colorValue)),
                    $composer, 12582918, 120);
        }
        z1.f1_2 recomposeScope = $composer.w();
        if (recomposeScope != null) {
            recomposeScope.d = new StatusBannerLambda(captureUiState, onCalibrateClick, $changed, 13);
        }
    }

    /**
     * Phone sensor tiles, always in this order: GPS accuracy, motion, pressure, temperature, Wi-Fi
     * and cell, then wind and battery only when present. Each tile holds a label, a value (a dash
     * when unknown) and an active flag, and showBanner draws them in a flow.
     */
    public static final void sensorTiles(Record record, String speedUnit, z1.n_2 $composer, int $changed) {
        Integer zero = 0;
        $composer.X(-1217610477);
        // The skip test is written inverted: the tiles are drawn unless speedUnit's slot, with
        // $changed, gives 18 under 0x5b and composer.E() is true.
        if ((($changed | ($composer.g(speedUnit) ? 32 : 16)) & 0x5b) != 18 || !$composer.E()) {
            BatterySample battery = null;
            BatterySample batterySample;
            Number temperature;
            // Battery temperature first, forecast temperature otherwise
            if (record == null || (batterySample = record.battery) == null || (temperature = batterySample.tempC) == null) {
                if (record != null) {
                    WeatherSample weatherSample = record.weather;
                    if (weatherSample != null) {
                        temperature = weatherSample.wt;
                    } else {
                        temperature = null;
                    }
                } else {
                    temperature = null;
                }
            }
            String wifi;
            if (record != null) {
                NetworkSample networkSample = record.network;
                if (networkSample != null) {
                    Number dbmNum = networkSample.wifiDbm;
                    // A dBm reading is preferred; without it the level is shown out of 4, and with
                    // neither the value is null.
                    if (dbmNum == null || (wifi = org.maplibre.geojson.a_2.j(dbmNum.intValue(), " dBm")) == null) {
                        Number levelNum = networkSample.wifiLevel;
                        if (levelNum != null) {
                            wifi = org.maplibre.geojson.a_2.j(levelNum.intValue(), "/4");
                        } else {
                            wifi = null;
                        }
                    }
                } else {
                    wifi = null;
                }
            } else {
                wifi = null;
            }
            String cell;
            if (record != null) {
                NetworkSample networkSample = record.network;
                if (networkSample != null) {
                    Number dbmNum = networkSample.cellDbm;
                    if (dbmNum == null || (cell = org.maplibre.geojson.a_2.j(dbmNum.intValue(), " dBm")) == null) {
                        Number levelNum = networkSample.cellLevel;
                        if (levelNum != null) {
                            cell = org.maplibre.geojson.a_2.j(levelNum.intValue(), "/4");
                        } else {
                            cell = null;
                        }
                    }
                } else {
                    cell = null;
                }
            } else {
                cell = null;
            }
            $composer.W(-2075993067);
            pa.b_2 tiles = eb.a_2.s();
            String label1 = sc.l_2.P(R.string.cap_tile_gps, $composer);
            String missing = "\u2014";
            Number accuracy;
            String value1;
            if (record != null && (accuracy = record.accuracy) != null) {
                value1 = String.format("\u00b1%.0f m", Arrays.copyOf(new Object[]{Float.valueOf(accuracy.floatValue())}, 1));
            } else {
                value1 = "\u2014";
            }
            // The GPS tile is active whenever the record has a location, even if the accuracy is
            // missing and the value reads as a dash.
            Boolean available = (record != null ? record.location : null) != null;
            tiles.add(new na.o_2(label1, value1, available));
            boolean boatMode = ArmCoachScreen.isBoatMode($composer);
            String label2 = SensorLabels.motion($composer);
            String imuStr;
            if (record != null) {
                ImuSample imuSample = record.imu;
                if (imuSample != null) {
                    Number heading = imuSample.heading;
                    if (heading != null) {
                        // In boat mode the heading is dropped. An IMU sample then shows the live
                        // text, and no sample shows a dash.
                        if (boatMode) {
                            heading = null;
                        }
                        if (heading != null) {
                            imuStr = String.format("%.0f\u00b0",
                                    Arrays.copyOf(new Object[]{Float.valueOf(heading.floatValue())}, 1));
                        } else {
                            imuStr = null;
                        }
                    } else {
                        imuStr = null;
                    }
                } else {
                    imuStr = null;
                }
            } else {
                imuStr = null;
            }
            $composer.W(-2075984664);
            if (imuStr == null) {
                if ((record != null ? record.imu : null) != null) {
                    imuStr = sc.l_2.P(R.string.cap_tile_live, $composer);
                } else {
                    imuStr = "\u2014";
                }
            }
            $composer.s(false);
            Boolean availableImu = (record != null ? record.imu : null) != null;
            tiles.add(new na.o_2(label2, imuStr, availableImu));
            String label3 = sc.l_2.P(R.string.cap_tile_baro, $composer);
            Number pressure;
            String value3;
            if (record != null && (pressure = record.pressure) != null) {
                value3 = String.format("%.0f hPa", Arrays.copyOf(new Object[]{Float.valueOf(pressure.floatValue())}, 1));
            } else {
                value3 = "\u2014";
            }
            Boolean available3 = (record != null ? record.pressure : null) != null;
            tiles.add(new na.o_2(label3, value3, available3));
            String label4 = sc.l_2.P(R.string.cap_tile_temp, $composer);
            String value4 = temperature != null
                    ? String.format("%.0f\u00b0C", Arrays.copyOf(new Object[]{Float.valueOf(temperature.floatValue())}, 1))
                    : "\u2014";
            Boolean available4 = temperature != null;
            tiles.add(new na.o_2(label4, value4, available4));
            tiles.add(new na.o_2(sc.l_2.P(R.string.cap_tile_wifi, $composer), wifi == null ? "\u2014" : wifi,
                    Boolean.valueOf(wifi != null)));
            tiles.add(new na.o_2(sc.l_2.P(R.string.cap_tile_cell, $composer), cell != null ? cell : missing,
                    Boolean.valueOf(cell != null)));
            WeatherSample weatherSample;
            Number windMps;
            if (record != null && (weatherSample = record.weather) != null) {
                windMps = weatherSample.wind;
            } else {
                windMps = null;
            }
            $composer.W(-2075959231);
            if (windMps != null) {
                float windValue = windMps.floatValue();
                String label6 = sc.l_2.P(R.string.cap_tile_wind_forecast, $composer);
                // m/s to knots, then shown in the selected speed unit
                na.i_2 wind = SpeedFormat.formatSpeed(windValue / 0.514444, speedUnit, false);
                String value6 = android.support.v4.media.session.a_2.l((String) wind.H, " ", (String) wind.L);
                Boolean available6 = Boolean.TRUE;
                tiles.add(new na.o_2(label6, value6, available6));
            }
            $composer.s(false);
            if (record != null) {
                battery = record.battery;
            }
            $composer.W(-2075953641);
            if (battery != null) {
                // Battery percentage is shown whenever a battery sample exists, and the tile is
                // always active.
                tiles.add(new na.o_2(sc.l_2.P(R.string.cap_tile_battery, $composer),
                        org.maplibre.geojson.a_2.j(battery.pct, "%"), Boolean.TRUE));
            }
            $composer.s(false);
            pa.b_2 pairs = eb.a_2.j(tiles);
            $composer.s(false);
            float spacing = 8;
            k1.f_2 columnArrangement = k1.i_2.g(spacing);
            $composer.W(-483455358);
            e3.i0_2 measurePolicy = k1.q_2.a(columnArrangement, l2.b_2.a0, $composer);
            $composer.W(-1323940314);
            int cc = $composer.P;
            z1.b1_2 compositionLocalMap = $composer.o();
            g3.n_2 nodeFactory = g3.i_2.b;
            l2.l_2 modifier = l2.l_2.a;
            h2.b_2 columnContent = e3.a1_2.h(modifier);
            $composer.Z();
            if ($composer.O) {
                $composer.n(nodeFactory);
            } else {
                $composer.l0();
            }
            g3.h_2 setMeasurePolicy = g3.i_2.e;
            z1.o_2.T(setMeasurePolicy, measurePolicy, $composer);
            g3.h_2 setLocalMap = g3.i_2.d;
            z1.o_2.T(setLocalMap, compositionLocalMap, $composer);
            g3.h_2 setCompositeKeyHash = g3.i_2.f;
            if ($composer.O || !cb.i_2.b($composer.M(), cc)) {
                android.support.v4.media.session.a_2.y(cc, $composer, cc, setCompositeKeyHash);
            }
            ComposeUtil.applyContent($composer, columnContent, $composer, zero, 2058660585);
            g6_2.b(sc.l_2.P(R.string.cap_phone_sensors, $composer), null, TextDefaults.getOnSurfaceColor(), sc.d_2.I(11),
                    t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199680, 0, 131026);
            k1.f_2 rowHorizontal = k1.i_2.g(spacing);
            k1.f_2 rowVertical = k1.i_2.g(spacing);
            $composer.W(1098475987);
            k1.b0_2 rowMeasurePolicy = k1.z_2.b(rowHorizontal, rowVertical, $composer);
            $composer.W(-1323940314);
            int cc2 = $composer.P;
            z1.b1_2 compositionLocalMap2 = $composer.o();
            h2.b_2 rowContent = e3.a1_2.h(modifier);
            $composer.Z();
            if ($composer.O) {
                $composer.n(nodeFactory);
            } else {
                $composer.l0();
            }
            z1.o_2.T(setMeasurePolicy, rowMeasurePolicy, $composer);
            z1.o_2.T(setLocalMap, compositionLocalMap2, $composer);
            if ($composer.O || !cb.i_2.b($composer.M(), cc2)) {
                android.support.v4.media.session.a_2.y(cc2, $composer, cc2, setCompositeKeyHash);
            }
            ComposeUtil.applyContent($composer, rowContent, $composer, zero, 2058660585);
            $composer.W(829392805);
            ListIterator iterator = pairs.listIterator(0);
            while (true) {
                g3.q_2 tileIterator = (g3.q_2) iterator;
                if (!tileIterator.hasNext()) {
                    break;
                }
                na.o_2 tile = (na.o_2) tileIterator.next();
                // Each tile's third field, a Boolean, becomes showBanner's active flag; a null
                // there throws NullPointerException on unboxing.
                showBanner(0, (String) tile.H, (String) tile.L, $composer, (Boolean) tile.M);
            }
            android.support.v4.media.session.a_2.C($composer, false, false, true, false);
            android.support.v4.media.session.a_2.C($composer, false, false, true, false);
            $composer.s(false);
        } else {
            $composer.R();
        }
        z1.f1_2 recomposeScope = $composer.w();
        if (recomposeScope != null) {
            recomposeScope.d = new ScreenLambda(record, speedUnit, $changed, 5);
        }
    }

    // The names other callers (and the restart lambdas) use for the composables above.
    public static final void showHealthRow(String label, WaterBase health, n_2 composer, int changed) {
        HealthRow(label, health, composer, changed);
    }

    public static final void showGnssDetails(Record record, n_2 composer, int changed) {
        GnssPrecisionCard(record, composer, changed);
    }

    public static final void showPrefSwitch(SharedPreferences preferences, String key, String title, String summary, boolean defaultValue, z1.n_2 composer, int changed) {
        showBooleanPref(preferences, key, title, summary, defaultValue, composer, changed);
    }

    public static final void showPrefField(SharedPreferences preferences, String key, String label, String defaultText, z1.n_2 composer, int changed) {
        showTextPref(preferences, key, label, defaultText, composer, changed);
    }

    public static final void showOutlinedCard(int changed, long color, l2.o_2 modifier, z1.n_2 composer) {
        showColoredCard(changed, color, modifier, composer);
    }

    public static final void trendCard(double phoneX, double phoneY, List averaged, List raw, List quality, n_2 composer, int changed) {
        TrackMapCard(phoneX, phoneY, averaged, raw, quality, composer, changed);
    }

    // Typed reads of the dashboard's remembered states, as the dashboard calls them.
    public static final boolean hasAllowed(androidx.compose.runtime.MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final int tileState2(androidx.compose.runtime.MutableState state) {
        return ((Number) state.getValue()).intValue();
    }

    public static final List tilesList(androidx.compose.runtime.MutableState state) {
        return (List) state.getValue();
    }

    public static final List hiddenList(androidx.compose.runtime.MutableState state) {
        return (List) state.getValue();
    }

    public static final List hudList(androidx.compose.runtime.MutableState state) {
        return (List) state.getValue();
    }

    public static final Map tileMap(androidx.compose.runtime.MutableState state) {
        return (Map) state.getValue();
    }

    /** Throws thrown as it is, checked or not; declared to return so callers can write "throw rethrowUnchecked(..)". */
    @SuppressWarnings("unchecked")
    public static final <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Generic types are erased, so the cast to T does nothing at run time and the Throwable
        // leaves as it is, checked or not. The method never returns normally.
        throw (T) thrown;
    }

    /**
     * Where the boat is: the current position (five decimals) and, with a track, how many track
     * points there are. The map tiles and hidden tiles are not drawn by the stand-in.
     */
    public static final void renderTrackMap(Double lat, Double lon, List tiles, List hidden, List track, n_2 composer, int changed) {
        composer.X(-1417600002);
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(l_2.a, "capture_track_map"), k1.i_2.g(2));
        // Locale.US keeps a decimal point in the coordinates on every device. Example: 54.123456
        // becomes 54.12346.
        g6_2.b(String.format(java.util.Locale.US, "%.5f, %.5f", lat, lon), null, TextDefaults.textPrimary(), 0L, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        // The point count appears only for a non-empty track; tiles and hidden are taken but not
        // read here.
        if (track != null && !track.isEmpty()) {
            g6_2.b(String.valueOf(track.size()), h3.l0_2.t(l_2.a, "capture_track_points"), TextDefaults.textSecondary(), 0L, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        widgets.UploadUtils.closeColumn(composer);
        composer.s(false);
    }

    /**
     * The session the capture belongs to (ui2.StatusRowContent 0): its name ("Not in a session" without one), its join
     * code and the readings taken, in the accent colour while the readings go to a coach's session.
     */
    public static final void sessionStatusCard(CaptureUiState state, int readCount, n_2 composer, int changed) {
        composer.X(-1417600003);
        // A null name, or one for which kb.j.w0 is true, shows the no-session text.
        String name = state.sessionName == null || kb.j.w0(state.sessionName) ? sc.l_2.P(R.string.ui_science_no_session, composer) : state.sessionName;
        w1.z4_2.a(h3.l0_2.t(androidx.compose.foundation.layout.d_2.e(l_2.a, 1.0F), "capture_session_status"),
                TextDefaults.spacing(12), app.race2.TackColors.cardBackground(), 0L, 0.0F, 0.0F, null,
                h2.g_2.b(composer, -1417600005, new app.ui2.StatusRowContent(name, state.joinCode, "capture_session_readings",
                        sc.l_2.Q(R.string.scr_rec_sci_readings, new Object[]{readCount}, composer), state.inCoachSession)),
                composer, 12582912, 120);
        composer.s(false);
    }

    /** The capture detail page: the GNSS precision of the latest reading and a close button (onDismiss). */
    public static final void DetailScreen(bb.a_2 onDismiss, n_2 composer, int changed) {
        composer.X(-1417600004);
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(l_2.a, "capture_detail"), k1.i_2.g(4));
        CoachScreensKt.SmallTextButton(sc.l_2.P(R.string.cap_close, composer), h3.l0_2.t(l_2.a, "btn_capture_detail_close"), onDismiss,
                composer, 0, 0);
        // The record comes from SessionStateKt.sessionState's current CaptureUiState, not from the
        // CaptureStore.uiState that CaptureScreen passes to the main page.
        Record record = ((CaptureUiState) z1.o_2.x(SessionStateKt.sessionState, composer).getValue()).record;
        GnssPrecisionCard(record, composer, 0);
        widgets.UploadUtils.closeColumn(composer);
        composer.s(false);
    }

    /** captureDashboard under the name CaptureScreen calls it. */
    public static final void CaptureContent(CaptureUiState captureUiState, boolean embedded, bb.a_2 onOpenMenu,
            bb.a_2 onOpenHistory, bb.a_2 onOpenSettings, bb.a_2 onOpenReplay, bb.a_2 onOpenHelp, bb.a_2 onBack, bb.a_2 onClose,
            bb.a_2 startAction, bb.a_2 onOpenFiles, bb.a_2 onOpenSessions, bb.a_2 onOpenMap, bb.a_2 onOpenSync,
            bb.a_2 onCalibrate, bb.a_2 onOpenVision, bb.e_2 extraContent, n_2 composer, int changed, int changed1) {
        captureDashboard(captureUiState, embedded, onOpenMenu, onOpenHistory, onOpenSettings, onOpenReplay, onOpenHelp, onBack,
                onClose, startAction, onOpenFiles, onOpenSessions, onOpenMap, onOpenSync, onCalibrate, onOpenVision, extraContent,
                composer, changed, changed1);
    }

    /** CaptureScreen under the name the parent screen calls it with. */
    public static final void captureDashboard(boolean enabled, bb.a_2 onBack, bb.a_2 onOpen, bb.a_2 onStart, bb.a_2 onStop,
            bb.a_2 onStopLong, bb.c_2 onSelect, bb.a_2 onExtra, bb.a_2 onMore, bb.e_2 content, z1.n_2 composer,
            int changed, int defaults) {
        // Same parameters as CaptureScreen; this captureDashboard overload is told apart from the
        // CaptureUiState one by its first parameter, a boolean.
        CaptureScreen(enabled, onBack, onOpen, onStart, onStop, onStopLong, onSelect, onExtra, onMore, content, composer, changed, defaults);
    }

    /** CaptureScreen under the name its restart lambda (FrameTask) calls. */
    public static final void captureSection(boolean enabled, bb.a_2 onBack, bb.a_2 onOpen, bb.a_2 onStart, bb.a_2 onStop,
            bb.a_2 onStopLong, bb.c_2 onSelect, bb.a_2 onExtra, bb.a_2 onMore, bb.e_2 content, z1.n_2 composer,
            int changed, int defaults) {
        CaptureScreen(enabled, onBack, onOpen, onStart, onStop, onStopLong, onSelect, onExtra, onMore, content, composer, changed, defaults);
    }

    /** One choice of the vision settings: toggleRow (a radio button row) under the name these callers use. */
    public static final void showRadioOption(String label, boolean selected, bb.a_2 onSelect, z1.n_2 composer, int changed) {
        toggleRow(label, selected, onSelect, composer, changed);
    }

    /** One metric of the metrics panel: its label and value side by side. */
    public static void metricRow(String label, String value, z1.n_2 composer, int changed) {
        app.race2.LabeledRowKt.LabeledRow(label, value, composer, changed);
    }

    /** DashboardSensorToggles under the name its restart lambda (SettingsContentLambda kind 6) calls it. */
    public static final void loadHiddenTiles(SharedPreferences prefs, z1.n_2 composer, int changed) {
        DashboardSensorToggles(prefs, composer, changed);
    }
}
