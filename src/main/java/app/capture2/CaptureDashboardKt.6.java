package app.capture2;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.capture2.FrameProcessor;
import app.buoy.HudPreferenceAction;
import app.buoy.PermissionRequestAction;
import app.buoy.ScreenContentLambda;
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
import app.race2.BackgroundAction;
import app.race2.ComposeUtil;
import app.race2.FlagSetterLambda;
import app.race2.ModeSwitchAction;
import app.race2.PreferenceWriter;
import app.race2.PrefsStore;
import app.race2.RtkUiState;
import app.race2.ScreenLambda;
import app.race2.SharedComposables;
import app.race2.TextDefaults;
import app.race2.TextProvider;
import app.sheets.ItemKey;
import app.tips.TipsKt;
import app.ui2.AuthTokenStore;
import app.ui2.CaptureAction;
import app.ui2.CoachScreensKt;
import app.ui2.PermissionKind;
import app.ui2.RaceOfficerAction;
import app.work.ModeCallback;

import coach.tack.app.R;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lt.velroren.app.screens.BackgroundSyncTask;
import lt.velroren.app.screens.ScreenContentLambda5;
import lt.velroren.app.screens.ScreenContentLambdaF;
import lt.velroren.app.screens.ScreenLambda2;

import w1.g6_2;

public abstract class CaptureDashboardKt {
    public static final int defaultWeight;
    /**
     * This is the start/stop button color used while no recording is running.
     */
    public static final long calmColor;
    public static final long accentColor;

    /**
     * Draws the capture dashboard. The changed word carries three change bits per parameter for
     * the first ten parameters, captureUiState through raceOfficerAction, starting at bit 1. The
     * changed1 word does the same for the last seven, onOpenFiles through extraContent. When a
     * parameter's bits are zero, the caller gave no information, and the composer is asked
     * directly.
     */
    public static final void captureDashboard(CaptureUiState captureUiState, boolean embedded, Function0 onOpenMenu,
            Function0 onOpenHistory, Function0 onOpenSettings, Function0 onOpenReplay, Function0 onOpenHelp,
            Function0 onBack, Function0 onClose, RaceOfficerAction raceOfficerAction, Function0 onOpenFiles,
            Function0 onOpenSessions, Function0 onOpenMap, Function0 onOpenSync, Function0 onCalibrate,
            Function0 onOpenVision, Function2 extraContent, Composer composer, int changed, int changed1) {
        // This one boxed zero seeds tileCount and overlayLevel and is passed as the content flag
        // word.
        Integer zero = 0;
        composer.startRestartGroup(-1417554254);
        // Change-tracking bits for the first group of parameters
        int dirtyA;
        if ((changed & 0xe) == 0) {
            dirtyA = (composer.changed(captureUiState) ? 4 : 2) | changed;
        } else {
            dirtyA = changed;
        }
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
        // raceOfficerAction takes the last slot of the first word, bits 28–30.
        int dirty = (changed & 0x70000000) == 0 ? dirtyA | (composer.changedInstance(raceOfficerAction) ? 536870912 : 268435456) : dirtyA;
        // Change-tracking bits for the second group of parameters
        int dirtyB;
        if ((changed1 & 0xe) == 0) {
            dirtyB = changed1 | (composer.changedInstance(onOpenFiles) ? 4 : 2);
        } else {
            dirtyB = changed1;
        }
        if ((changed1 & 0x70) == 0) {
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
        // The body is skipped only when every parameter's three bits hold the "unchanged" code
        // (the 2/16/128… branch above) and the composer allows skipping. Any parameter reported as
        // changed forces the whole dashboard to run again.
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
            // A slot equal to this sentinel has never been written. Each block below computes its
            // value once, stores it, and reads the stored value on every later pass.
            z1.m0_2 emptySlot = z1.k_2.a;
            if (prefsSlot == emptySlot) {
                prefsSlot = PrefsStore.capturePrefs(context);
                composer.updateRememberedValue(prefsSlot);
            }
            SharedPreferences preferences = (SharedPreferences) prefsSlot;
            Object testTagSlot = ComposeUtil.nextRemembered(-1964778187, composer);
            String emptyText = "";
            if (testTagSlot == emptySlot) {
                String string = preferences.getString("test_tag", "");
                testTagSlot = z1.o_2.M(string == null ? "" : string);
                composer.updateRememberedValue(testTagSlot);
            }
            MutableState testTag = (MutableState) testTagSlot;
            Object sailSlot = ComposeUtil.nextRemembered(-1964775453, composer);
            if (sailSlot == emptySlot) {
                // The preference is read once and kept as a plain Boolean, not as state. Later
                // edits to "dash_sail" take effect only after this call leaves composition and
                // returns.
                sailSlot = preferences.getBoolean("dash_sail", true);
                composer.updateRememberedValue(sailSlot);
            }
            boolean showSail = (Boolean) sailSlot;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1964773310);
            Object envSlot = composer.rememberedValue();
            if (envSlot == emptySlot) {
                // This is read once, like dash_sail, so changes to "dash_env" are not seen while
                // this composition lives.
                envSlot = preferences.getBoolean("dash_env", true);
                composer.updateRememberedValue(envSlot);
            }
            boolean showEnv = (Boolean) envSlot;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1964770954);
            Object hiddenSlot = composer.rememberedValue();
            if (hiddenSlot == emptySlot) {
                String string = preferences.getString("dash_hidden", "");
                // A missing value is replaced with the empty text before being processed.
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
                    // Entries of zero length are dropped, so stray commas add nothing to the
                    // hidden set.
                    if (((String) item).length() > 0) {
                        nonEmpty.add(item);
                    }
                }
                // The hidden set is fixed for the lifetime of this composition, in the same way as
                // the two flags above.
                hiddenSlot = oa.m_2.Q0(nonEmpty);
                composer.updateRememberedValue(hiddenSlot);
            }
            Set hidden = (Set) hiddenSlot;
            composer.endReplaceableGroup();
            Record record = captureUiState.latestRecord();
            VisionUiState vision = captureUiState.vision;
            List sensorIds = captureUiState.sensorIds;
            // This is the key for the readings memo below. A null record gives a null key, so
            // going from a record to none also triggers a rebuild.
            Long timestamp = record != null ? Long.valueOf(record.timestamp()) : null;
            composer.startReplaceableGroup(-1964765349);
            boolean timestampChanged = composer.changed(timestamp);
            Object readingsSlot = composer.rememberedValue();
            Map emptyMap = oa.w_2.H;
            // The readings map is rebuilt only on the first pass or when the record timestamp
            // differs. A new record with the same timestamp keeps the previous map.
            if (timestampChanged || readingsSlot == emptySlot) {
                Map raw;
                // A missing record, or one without a readings map, yields an empty result. The
                // dashboard then takes the no-readings branch.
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
                    // Only raw keys that WaterQualities.lookup recognizes are kept. Unknown keys
                    // are dropped before canonicalization.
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
                    Pair pair = ad.b_2.q0(WaterQualities.canonicalKey((String) entry.getKey()), entry.getValue());
                    // Raw keys are replaced by their canonical form. If two raw keys share a
                    // canonical key, the one iterated later overwrites the earlier value.
                    normalized.put(pair.getFirst(), pair.getSecond());
                }
                composer.updateRememberedValue(normalized);
                readingsSlot = normalized;
            }
            Map readings = (Map) readingsSlot;
            composer.endReplaceableGroup();
            boolean noReadings = readings.isEmpty();
            boolean hasReadings = !noReadings;
            AlertLevel alertLevel = WaterQualities.assess(readings);
            composer.startReplaceableGroup(-1964749039);
            Object locationSlot = composer.rememberedValue();
            if (locationSlot == emptySlot) {
                // The initial grant flag is computed once, when the slot is first filled, from
                // whether the check returns 0.
                locationSlot = z1.o_2.M(i4.g_2.a(context, "android.permission.ACCESS_FINE_LOCATION") == 0);
                composer.updateRememberedValue(locationSlot);
            }
            MutableState locationGranted = (MutableState) locationSlot;
            composer.endReplaceableGroup();
            e.j launcher = android.support.v4.media.session.b_2.T(new h.a_2(0), new ComposeEffectLambda(context, locationGranted, 7), composer, 8);
            PermissionCheckCoroutine permissionCheck = new PermissionCheckCoroutine(locationGranted, context, launcher, null);
            Unit unit = Unit.INSTANCE;
            // Unit.INSTANCE is a single constant, so the key passed with the permission check
            // never differs between passes.
            z1.o_2.e(permissionCheck, unit, composer);
            // These requesters are shared by the start/stop handler and the other-session dialog.
            Function0 requestNotifications = AuthTokenStore.permissionRequest(PermissionKind.NOTIFICATIONS, null, composer, 6, 2);
            Function0 requestNearby = AuthTokenStore.permissionRequest(PermissionKind.NEARBY, null, composer, 6, 2);
            Boolean granted = hasAllowed(locationGranted);
            // The current grant value is passed as the key, so this key changes whenever the grant
            // flag flips.
            z1.o_2.e(new BackgroundSyncTask(context, locationGranted, null, 1), granted, composer);
            z1.o_2.c(unit, new AppEffectHandler(context, 8), composer);
            composer.startReplaceableGroup(-1964653868);
            Object snapshotSlot = composer.rememberedValue();
            if (snapshotSlot == emptySlot) {
                snapshotSlot = z1.o_2.M(emptyMap);
                composer.updateRememberedValue(snapshotSlot);
            }
            MutableState readingsSnapshot = (MutableState) snapshotSlot;
            Object tileCountSlot = ComposeUtil.nextRemembered(-1964650927, composer);
            if (tileCountSlot == emptySlot) {
                tileCountSlot = z1.o_2.M(zero);
                composer.updateRememberedValue(tileCountSlot);
            }
            MutableState tileCount = (MutableState) tileCountSlot;
            Object overlaySlot = ComposeUtil.nextRemembered(-1964649135, composer);
            if (overlaySlot == emptySlot) {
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
                // A null selection means no parameter dialog is shown.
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
            MutableState hudSheetOpen = (MutableState) hudSheetSlot;
            Object hudEditSlot = ComposeUtil.nextRemembered(-1964631211, composer);
            if (hudEditSlot == emptySlot) {
                hudEditSlot = z1.o_2.M(Boolean.FALSE);
                composer.updateRememberedValue(hudEditSlot);
            }
            MutableState hudEditRequested = (MutableState) hudEditSlot;
            Object hudPickerSlot = ComposeUtil.nextRemembered(-1964627787, composer);
            if (hudPickerSlot == emptySlot) {
                hudPickerSlot = z1.o_2.M(Boolean.FALSE);
                composer.updateRememberedValue(hudPickerSlot);
            }
            MutableState hudPickerOpen = (MutableState) hudPickerSlot;
            Object hudKeysSlot = ComposeUtil.nextRemembered(-1964625953, composer);
            if (hudKeysSlot == emptySlot) {
                String stored = hudPrefs.getString("hudKeys", null);
                // Only an absent preference falls back to the default list. Any stored value is
                // used as it is, even one that produces no keys.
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
                String string = hudPrefs.getString("units", "knots");
                // The null guard keeps the units value non-null. Both fallbacks use the same
                // "knots" text.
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
            SessionSyncTask sessionSync = new SessionSyncTask(captureUiState, syncing, tileCount, overlayLevel, trackTiles,
                    trackHidden, null);
            // The recording flag is passed as the key for the session sync task.
            z1.o_2.e(sessionSync, recordingKey, composer);
            Long recordKey = record != null ? Long.valueOf(record.timestamp()) : null;
            z1.o_2.e(new ProgressSyncTask(record, captureUiState, readings, tileCount, readingsSnapshot, trackTiles,
                    trackHidden, null), recordKey, composer);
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
            // Every layout node below follows the same sequence. It creates the node on insert and
            // reuses it otherwise. It applies the policy and locals. It rewrites the stored hash
            // only when inserting or when the remembered hash differs.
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
            // An embedded dashboard shows a close action built from onClose. A standalone one
            // shows a back button with the header actions in a row beside it.
            if (embedded) {
                composer.startReplaceableGroup(-2014939089);
                composer.startReplaceableGroup(-2014937093);
                // True only when onClose's bits hold the "changed" code. Only then is the
                // remembered close handler rebuilt; otherwise the one built for an earlier onClose
                // is kept.
                boolean closeChanged = (dirty & 0xe000000) == 67108864;
                Object closeSlot = composer.rememberedValue();
                if (closeChanged || closeSlot == emptySlot) {
                    closeSlot = new ModeCallback(onClose);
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
                // Shifts onBack's bits, 22–24 of dirty, down into bits 1–3, the first-parameter
                // slot of backButton.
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
                header.i(rowScope, composer, 54);
                // These ends close, in reverse order, the groups and nodes opened for the header
                // row and its actions row. On every path, each start must have exactly one
                // matching end.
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
                // Shifts extraContent's bits, 19–21 of dirty1, into the first-parameter slot.
                extraContent.invoke(composer, dirty1 >> 18 & 0xe);
            }
            composer.endReplaceableGroup();
            SharedComposables.statusStrip(0, composer);
            composer.startReplaceableGroup(-2014920603);
            // The permission card stays visible for as long as the grant flag is false.
            if (!hasAllowed(locationGranted)) {
                surfaceCard(new PermissionRequestAction(context, launcher, 3), composer, 0);
            }
            composer.endReplaceableGroup();
            showCapturePermissions(0, composer);
            composer.startReplaceableGroup(-2014911142);
            // The hero card needs either at least one known reading or at least one sensor id.
            // With neither, it is left out.
            if (!noReadings || !sensorIds.isEmpty()) {
                showHeroCard(alertLevel, hasReadings, sensorIds, composer, 512);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-2014907503);
            // The overlay appears only while the level is above zero and no recording is running.
            if (((Number) overlayLevel.getValue()).intValue() > 0 && !captureUiState.isRecording()) {
                showColorOverlay(((Number) overlayLevel.getValue()).intValue(), 0, composer);
            }
            composer.endReplaceableGroup();
            Integer locationStatus = ArmCoachScreen.locationStatus(hasAllowed(locationGranted), composer);
            Float accuracy;
            Double accuracyMeters;
            // The accuracy is widened to Double only when a record exists and reports one;
            // otherwise null is passed.
            if (record != null && (accuracy = record.accuracy()) != null) {
                accuracyMeters = (double) accuracy;
            } else {
                accuracyMeters = null;
            }
            ArmCoachScreen.locationCard(accuracyMeters, locationStatus, tileState2(tileCount), captureUiState.isRecording(), null, composer, 0);
            composer.startReplaceableGroup(-2014882508);
            // The record must be non-null and have both latitude and longitude. The first check
            // covers the null record, so the longitude read cannot fail on it.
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
            // The vision card is hidden only when the mode is exactly "off" and vision is
            // inactive.
            if (!cb.i_2.b(vision.mode, "off") || vision.active) {
                // Shifts onOpenVision's bits, 16–18 of dirty1, down into bits 4–6, the
                // second-parameter slot.
                CaptureStatusCard(vision, onOpenVision, composer, 8 | dirty1 >> 12 & 0x70);
            }
            composer.endReplaceableGroup();
            RudderScreens.statusPanel(0, composer);
            composer.startReplaceableGroup(-2014856100);
            // The sail flag controls both the speed tile and the GNSS details below.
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
                // The tinted background is drawn only while idle.
                if (!captureUiState.isRecording()) {
                    long tint = r2.q_2.b(0.16F, TextDefaults.primaryText());
                    p1.d_2 shape = TextDefaults.rounded(10);
                    w1.z4_2.a(androidx.compose.foundation.layout.d_2.f(modifier), shape, tint, 0L, 0.0F, 0.0F, null, CaptureDashboardLambdas.heroBackground, composer,
                            12582918, 120);
                }
                composer.endReplaceableGroup();
                // The factor is 1.0 while recording and 0.72 while idle.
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
                    // A tile is shown only when its key has a reading and is not in the hidden
                    // set. The order follows WaterQualities.visibleParams, not the readings map.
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
                        // The key is known to be present because of the filter above. The value
                        // must be a Number, or the cast throws.
                        double value = ((Number) oa.a0_2.S(param.key, readings)).doubleValue();
                        List history = (List) tileMap(readingsSnapshot).get(param.key);
                        // A parameter with no snapshot entry gets an empty history rather than
                        // null.
                        if (history == null) {
                            history = emptyList;
                        }
                        composer.startReplaceableGroup(103863898);
                        boolean paramChanged = composer.changed(param);
                        Object clickSlot = composer.rememberedValue();
                        // The click handler is rebuilt only when the parameter changes. It writes
                        // to selectedParam, which opens the detail dialog further down.
                        if (paramChanged || clickSlot == emptySlot) {
                            clickSlot = new BackgroundAction(param, 3, selectedParam);
                            composer.updateRememberedValue(clickSlot);
                        }
                        Function0 onTileClick = (Function0) clickSlot;
                        composer.endReplaceableGroup();
                        showSinkCard(param, value, history, onTileClick, composer, 512);
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                    }
                    composer.endReplaceableGroup();
                    composer.startReplaceableGroup(58937058);
                    // A row holding one tile gets one extra element, built with the same row
                    // weight as each cell. This keeps the lone tile the same width as tiles in
                    // full rows. For example, five tiles give rows of 2, 2 and 1, and the last row
                    // gets the extra element.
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
                // This note appears when a "ph2" sensor is present but no "ph2" reading has
                // arrived yet.
                if (sensorIds.contains("ph2") && !readings.containsKey("ph2")) {
                    g6_2.b(sc.l_2.P(R.string.cap_ph2_found, composer), null, TextDefaults.primaryText(), sc.d_2.I(12), null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                }
                composer.endReplaceableGroup();
                float noPadding = 0;
                float verticalPadding = 2;
                k1.r0_2 buttonPadding = new k1.r0_2(noPadding, verticalPadding, noPadding, verticalPadding);
                w1.l1_2.n(onCalibrate, h3.l0_2.t(modifier, "btn_calibrate_sensors"), false, null, null, buttonPadding, null, CaptureDashboardLambdas.calibrateLabel, composer,
                        dirty1 >> 12 & 0xe | 0x30c00030, 380);
                AuthTokenStore.modeHint(0, composer, captureUiState.isRecording());
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1966702806);
                // Passes captureUiState's bits unchanged in slot 1. onCalibrate's bits, 13–15 of
                // dirty1, shift down into bits 4–6 for the second slot.
                usbStatusBanner(captureUiState, onCalibrate, composer, 8 | dirty & 0xe | dirty1 >> 9 & 0x70);
                composer.endReplaceableGroup();
            }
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
                // When kb.j.w0 holds for the session name, the label is built from the session id
                // and "cap-" instead.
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
                // Moves each callback's bits into its slot in shortcutPanel. onOpenSessions moves
                // from bits 4–6 down to 1–3, and onOpenFiles moves from 1–3 up to 4–6. onOpenMap
                // stays at 7–9. onOpenReplay moves from bits 16–18 of dirty down to 10–12, and
                // onOpenSync moves from 10–12 up to 13–15.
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
                w1.m3_2.a(tagValue, new PreferenceWriter(preferences, testTag, 1), tagModifier, false, false, tagStyle, CaptureDashboardLambdas.testTagLabel,
                        CaptureDashboardLambdas.testTagPlaceholder, null, false, null, null, null, true, 0, 0, null, null, null, composer, 14352768,
                        12582912, 8257304);
                String currentTag = (String) testTag.getValue();
                // This remember sits inside the idle-only group, so its slot is present only while
                // not recording. The group keeps the slot positions after it the same on both
                // paths.
                composer.startReplaceableGroup(-2014690682);
                boolean tagChanged = composer.changed(currentTag);
                Object stepsSlot = composer.rememberedValue();
                // The step list is looked up again only when the tag text changes. An unknown tag
                // gives an empty list.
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
                if (!kb.j.w0(tagText)) {
                    String stepsText;
                    // An empty step list shows the "no step order" text in the muted color.
                    // Otherwise the known step count is shown in the success color.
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
                    // This is remembered with no key. It only captures state holders, which are
                    // themselves remembered and never replaced.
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
                w1.l1_2.k(new CaptureAction(26, captureUiState), androidx.compose.foundation.layout.d_2.f(modifier), false, null, null, null,
                        null, null, h2.g_2.b(composer, 1032233075, new CaptureLambda2(captureUiState, 0)), composer, 805306416, 508);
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
            // The start/stop handler is rebuilt on every pass, so it always sees the current state
            // and permission requesters.
            FrameProcessor onStartStop = new FrameProcessor(captureUiState, context, raceOfficerAction, showAnotherSession, requestNotifications,
                    requestNearby, 9);
            l2.o_2 startModifier = androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.f(modifier), 54,
                    0.0F, 2);
            k1.r0_2 startPadding = w1.f0_2.a;
            // The button uses the record color while recording and calmColor while idle.
            w1.l1_2.a(onStartStop, startModifier, false, null, w1.f0_2.a(captureUiState.isRecording() ? TextDefaults.recordColor() : CaptureDashboardKt.calmColor, 0L, composer, 14), null, null, null, null,
                    h2.g_2.b(composer, 116867926, new CaptureLambda2(captureUiState, 1)), composer, 805306416, 492);
            composer.startReplaceableGroup(-2014502269);
            if (!captureUiState.isRecording()) {
                int hintKey;
                int hintRes;
                // While idle, the hint reads "warming" during warm-up and "records everything"
                // otherwise.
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
            // These close the column and root node groups opened at the top of the body. Their
            // count must match the starts exactly, or the slot layout shifts for everything after
            // them.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1964059040);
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
                        new ScreenContent(captureUiState, hudKeys, units, hudEditRequested, hudPrefs, hudPickerOpen,
                        hudSheetOpen)), composer, 438, 0);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1964016630);
            // The picker writes the chosen keys through hudPrefs and closes by clearing
            // hudPickerOpen.
            if ((Boolean) hudPickerOpen.getValue()) {
                HudKt.hudKeyPicker(hudList(hudKeys), new HudPreferenceAction(hudPrefs, hudKeys, hudPickerOpen, 4), composer, 8);
            }
            composer.endReplaceableGroup();
            // Immersive mode depends on recording, the HUD sheet, and whether the picker, the
            // other-session dialog or a parameter dialog is open.
            MutableState immersive = CoachScreensKt.rememberImmersive(composer, captureUiState.isRecording(), (Boolean) hudSheetOpen.getValue(),
                    (Boolean) hudPickerOpen.getValue() || (Boolean) showAnotherSession.getValue() || (WaterParam) selectedParam.getValue() != null);
            Boolean immersiveValue = (Boolean) immersive.getValue();
            // This throws if the state holds null, before the value is used as a key.
            immersiveValue.getClass();
            composer.startReplaceableGroup(-1963998134);
            boolean immersiveChanged = composer.changed(immersive);
            Object immersiveSlot = composer.rememberedValue();
            // The updater is rebuilt only when a different immersive state holder is returned.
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
                if (otherSession == null) {
                    message = null;
                } else {
                    message = otherSession.resolve(8, composer);
                }
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(-1963994866);
                // This falls back to the string resource when there is no other-session provider
                // or when it resolves to null.
                if (message == null) {
                    message = sc.l_2.P(R.string.cap_another_session, composer);
                }
                composer.endReplaceableGroup();
                long dialogColor = TextDefaults.dialogColor();
                composer.startReplaceableGroup(-1963990325);
                Object dismissDialogSlot = composer.rememberedValue();
                if (dismissDialogSlot == emptySlot) {
                    // The dismiss handler is remembered once. It only captures showAnotherSession,
                    // which never changes.
                    dismissDialogSlot = new ClickCallback(showAnotherSession, 0);
                    composer.updateRememberedValue(dismissDialogSlot);
                }
                Function0 dismissDialog = (Function0) dismissDialogSlot;
                composer.endReplaceableGroup();
                w1.w_2.a(dismissDialog, h2.g_2.b(composer, -399700985, new ScreenContentLambda(context, raceOfficerAction, showAnotherSession, requestNotifications, requestNearby)), null,
                        h2.g_2.b(composer, 693084297, new ScreenLambda(showAnotherSession, 14)), null, CaptureDashboardLambdas.anotherSessionTitle,
                        h2.g_2.b(composer, -1962705076, new ScreenContentLambdaF(message, 10)), null, dialogColor, 0L, 0L, 0L, 0.0F,
                        null, composer, 1772598, 16020);
            }
            composer.endReplaceableGroup();
            // A non-null selection comes from a tile click. It opens the parameter dialog until
            // closeParam resets it.
            WaterParam selected = (WaterParam) selectedParam.getValue();
            if (selected != null) {
                long paramDialogColor = TextDefaults.dialogColor();
                composer.startReplaceableGroup(-429053021);
                Object closeParamSlot = composer.rememberedValue();
                if (closeParamSlot == emptySlot) {
                    closeParamSlot = new ClickCallback(selectedParam, 2);
                    composer.updateRememberedValue(closeParamSlot);
                }
                Function0 closeParam = (Function0) closeParamSlot;
                composer.endReplaceableGroup();
                w1.w_2.a(closeParam, h2.g_2.b(composer, -706140317, new ScreenLambda(selectedParam, 15)), null, null, null,
                        h2.g_2.b(composer, -883895073, new ScreenLambdaG(selected, 0)), h2.g_2.b(composer, -2002075586, new ScreenLambdaG(selected, 1)),
                        null, paramDialogColor, 0L, 0L, 0L, 0.0F, null, composer, 1769526, 16028);
            }
        }
        // The result is null when nothing in this call can trigger a restart. Otherwise the
        // restart lambda receives every argument plus both original flag words.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LayoutNodeCompanion(captureUiState, embedded, onOpenMenu, onOpenHistory, onOpenSettings, onOpenReplay,
                    onOpenHelp, onBack, onClose, raceOfficerAction, onOpenFiles, onOpenSessions, onOpenMap, onOpenSync, onCalibrate,
                    onOpenVision, extraContent, changed, changed1));
        }
    }
}
