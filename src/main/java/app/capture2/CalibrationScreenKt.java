/*
 * Renders the sensor-board calibration screen as one Compose column, along with the small helpers
 * it uses for pins, dates, buttons and board CONFIG parsing. Two inputs drive it. The latest
 * serial line is parsed by parseConfig into pin defaults. The session snapshots supply the newest
 * record, which becomes a readings map with canonical keys that the pH, oxygen, wind and bow
 * sections look up. Preferences hold calibration times, pin choices under "pin_<key>", the wind
 * offset and the compass bias; pinSelector and windPinSelector seed remembered state from them,
 * while savePin writes a pin back, reassigns SerialProtocolKt.pinAssignments and sends a MAP
 * command. Most state is remembered by position in the composition, so remember calls must keep
 * their order and group starts and ends must stay paired.
 */
package app.capture2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.audio.capture.Clamp;
import app.buoy.ButtonContent;
import app.buoy.ButtonUpdate;
import app.capture3.ButtonComposables;
import w1.f0_2;
import w1.z4_2;
import w1.g6_2;
import app.dispatch.AppUtils;
import app.join.CoachJoinScreen;
import app.join.OxygenZeroAction;
import app.ui2.SetValueAction;
import app.join2.PinToggleContent;
import app.join2.PrefSaverAction;
import app.push.ComposeLambda;
import app.push.MultiActionTask;
import app.push.ScreenLambda;
import app.push.UploadTask;
import app.race2.ComposeUtil;
import app.race2.EffectBlock;
import app.race2.PrefsStore;
import app.race2.RaceSignalLeadContent;
import app.race2.RecordingUploader;
import app.race2.TextDefaults;
import app.sequence.TransformingSequence;
import app.survey2.FilmUtils;
import app.survey2.SurveyUi;
import app.sync.UpdateCheckCoroutine;
import app.toggle.ToggleComposable;
import app.ui.layout.ComposeWrapper;
import app.ui.layout.LayoutHelper;
import e3.i0_2;
import na.i_2;
import na.q_2;
import t3.s_2;
import oa.k_2;
import oa.m_2;
import oa.w_2;
import oa.m_2;
import oa.a0_2;
import flow.StateCell;
import bb.a_2;
import bb.e_2;
import f2.c_2;
import lambdas.ComposableLambda;
import h2.g_2;
import k1.x0_2;
import k1.r0_2;
import k1.y0_2;
import k1.f_2;
import bb.a_2;
import bb.e_2;
import g3.ComposeUiNode;
import z1.n_2;
import z1.b1_2;
import runtime.Marker;
import z1.f1_2;
import runtime.RuntimeKt;
import z1.n1_2;
import z1.z1_2;
import p1.d_2;
import state.ValueHistory;
import kb.MatchResult;
import kb.j;
import kb.j;
import tuples.Tuples;
import l2.b_2;
import l2.l_2;
import l2.o_2;

import coach.tack.app.R;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds only static members; the constants below are fixed once in the static block and the
 * composables read textColor as their emphasis colour.
 */
public abstract class CalibrationScreenKt {
    public static final int DEFAULT_STATE;
    /** The first index of the screen's step and sensor lists (read by the calibration coroutines). */
    public static final int zeroIndex = 0;
    /**
     * Read from TextDefaults once, when the class initializes, and reused afterwards; it colours
     * the calibration date, the steady label, the bias line and the tint of the board card.
     */
    public static final long textColor;

    static {
        DEFAULT_STATE = 0;
        textColor = TextDefaults.textColor();
    }

    /**
     * Shows the last-calibration line for one sensor at size 12 and normal weight. A timestamp of
     * 0 or below gives the not-calibrated text, which covers the 0 that the screen reads when no
     * calibration time was saved. Any positive value is formatted with the pattern "d MMM yyyy"
     * into the last-calibrated string.
     */
    public static final void showCalibrationDate(long timestamp, n_2 composer, int changed) {
        composer.startRestartGroup(-831587602);
        // Worked case: with changed 0 and an unchanged timestamp, 0|2 = 2 and 2 & 0xb = 2, so the
        // body is skipped if the composer is skipping. A changed timestamp adds 4 instead, 4 & 0xb
        // = 0, and the text is built again.
        if (((changed | (composer.changed(timestamp) ? 4 : 2)) & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String label;
            if (timestamp <= 0L) {
                label = org.maplibre.geojson.a_2.s(composer, 1374169210, R.string.cap_ss_not_cal, composer, false);
            } else {
                composer.startReplaceGroup(1374170951);
                label = SurveyUi.stringResource(R.string.cap_ss_last_cal,
                        new Object[]{RecordingUploader.formatDate(4, timestamp, "d MMM yyyy")}, composer);
                composer.end(false);
            }
            long fontSize = FilmUtils.packInt(12);
            s_2 weight = s_2.NORMAL;
            g6_2.Text(label, null, textColor, fontSize, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 200064, 0, 131026);
        }
        // A non-null scope gets an update block built from the same timestamp and changed value,
        // so a later recomposition of just this part re-runs it with its original arguments.
        f1_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RaceSignalLeadContent(timestamp, changed);
        }
    }

    /**
     * Shows one pin chooser for a sensor key inside a rounded surface with a tertiary background.
     * The pin lives in a remembered state seeded from the preference "pin_<key>", for example
     * "pin_ph". The surface content (ScreenLambda) receives the label, that state, the preferences
     * and the key.
     */
    public static final void pinSelector(String label, String key, int defaultPin, SharedPreferences preferences,
            n_2 composer, int changed) {
        composer.startRestartGroup(735383335);
        composer.startReplaceGroup(1889399445);
        Object saved = composer.rememberedValue();
        Marker empty = z1.k_2.EMPTY;
        if (saved == empty) {
            // -1 marks "nothing saved". The preference is read when the selector first enters
            // composition, and again whenever the pin state is rebuilt.
            saved = preferences.getInt("pin_".concat(key), -1);
            composer.updateRememberedValue(saved);
        }
        // savedPin is the first read, kept for as long as the selector stays composed. It matters
        // only as the fallback of the second getInt below, which returns it when the preference
        // has since been removed; for example, a first read of 7 followed by a removed key still
        // yields 7.
        int savedPin = ((Number) saved).intValue();
        composer.end(false);
        composer.startReplaceGroup(1889401373);
        // Passing defaultPin to composer.changed records it, so the next pass compares against it.
        // In calibrationScreen, defaultPin comes from parsePinOrDefault applied to the board's
        // CONFIG map.
        boolean defaultChanged = composer.changed(defaultPin);
        Object pinValue = composer.rememberedValue();
        // The state is rebuilt when the board-reported default changes. An in-range saved pin, read
        // again from preferences, still wins over the new default.
        if (defaultChanged || pinValue == empty) {
            // Example with defaultPin 15: no preference (-1) or a stored 20 yields 15, while a
            // stored 9 yields 9 and keeps winning after the board's default changes.
            savedPin = preferences.getInt("pin_".concat(key), savedPin);
            // A stored pin outside 0..15 falls back to the board's default.
            pinValue = RuntimeKt.mutableStateOf(savedPin < 0 || savedPin >= 16 ? defaultPin : savedPin,
                    Marker.STRUCTURAL_EQUALITY);
            composer.updateRememberedValue(pinValue);
        }
        // The state uses structural equality, so writing a pin equal to the current one does not
        // invalidate its readers.
        z1.r0_2 pinState = (z1.r0_2) pinValue;
        composer.end(false);
        long background = TextDefaults.tertiaryColor();
        d_2 shape = p1.e_2.rounded(14);
        z4_2.Surface(androidx.compose.foundation.layout.d_2.e(l_2.INSTANCE, 1.0F), shape, background, 0L,
                0.0F, 0.0F, null,
                g_2.remember(composer, 1045138754, new ScreenLambda(label, pinState, preferences, key, 22)),
                composer, 12582918, 120);
        // The restart block captures label, key, defaultPin, preferences and changed, so a
        // standalone recomposition re-runs the selector for the same key and preferences.
        f1_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposeWrapper(label, key, defaultPin, preferences, changed);
        }
    }

    /**
     * Builds the whole calibration column in a fixed order: back header and title, board card,
     * compass, pH with probe choice, the pH buffer panel, oxygen, pin selectors, wind, bow offset,
     * phone compass, station estimate, compass bias, a reset button, the last board line and the
     * raw stream. Everything it keeps is stored by position in the composition, so sections and
     * their remember calls must keep their order, and conditional branches their own group keys.
     */
    public static final void calibrationScreen(a_2 onBack, n_2 composer, int changed) {
        l2.f_2 top = b_2.TOP;
        l_2 modifier = l_2.INSTANCE;
        q_2 unit = q_2.INSTANCE;
        Marker empty = z1.k_2.EMPTY;
        Integer one = 1;
        Integer zero = 0;
        cb.i_2.checkNotNullParameter("onBack", onBack);
        composer.startRestartGroup(525083799);
        // The body runs unless the caller's flags mark onBack unchanged and the composer is
        // skipping; in that case the else branch at the end jumps to the group end.
        if ((changed & 0xb) != 2 || !composer.getSkipping()) {
            // Two independent flows feed the screen: the latest serial line from the board, and
            // the session snapshots whose newest record supplies the live readings.
            z1_2 boardText = RuntimeKt.collectAsState(SerialProtocolKt.getLatestLineFlow(), composer);
            z1.r0_2 session = RuntimeKt.collectAsState(SessionStore.snapshots, composer);
            String boardLine = (String) boardText.getValue();
            // boardLine is used only as a change key; the parse below reads the line from
            // boardText again.
            composer.startReplaceGroup(2073054768);
            boolean lineChanged = composer.changed(boardLine);
            Object rememberedConfig = composer.rememberedValue();
            // Only the most recent board line is parsed. A line that is not a CONFIG line keeps the
            // last parsed map; before any CONFIG line the map is empty and the pin defaults below
            // use their constants.
            if (lineChanged || rememberedConfig == empty) {
                Map parsedConfig = parseConfig((String) boardText.getValue());
                // A CONFIG line with no key=value pairs still replaces the map, because
                // parseConfig then returns a new empty LinkedHashMap rather than the shared empty
                // instance compared here.
                if (rememberedConfig == empty || parsedConfig != w_2.INSTANCE) {
                    rememberedConfig = parsedConfig;
                    composer.updateRememberedValue(rememberedConfig);
                }
            }
            Map config = (Map) rememberedConfig;
            composer.endReplaceGroup();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.c());
            composer.startReplaceGroup(2073061033);
            Object rememberedPrefs = composer.rememberedValue();
            // The preferences handle is fetched once while the screen stays composed and then
            // shared by every read and write on this screen, including the pin selectors and the
            // action objects below.
            if (rememberedPrefs == empty) {
                rememberedPrefs = PrefsStore.sharedPreferences(context);
                composer.updateRememberedValue(rememberedPrefs);
            }
            SharedPreferences preferences = (SharedPreferences) rememberedPrefs;
            // Both calibration times start from the stored millisecond values, or 0 when none were
            // saved, which showCalibrationDate shows as not calibrated.
            Object rememberedPh = ComposeUtil.startRemember(2073062693, composer);
            if (rememberedPh == empty) {
                rememberedPh = RuntimeKt.mutableStateOf(preferences.getLong("cal_ph_ms", 0L));
                composer.updateRememberedValue(rememberedPh);
            }
            z1.r0_2 phCalibrated = (z1.r0_2) rememberedPh;
            Object rememberedDo = ComposeUtil.startRemember(2073065221, composer);
            if (rememberedDo == empty) {
                rememberedDo = RuntimeKt.mutableStateOf(preferences.getLong("cal_do_ms", 0L));
                composer.updateRememberedValue(rememberedDo);
            }
            z1.r0_2 doCalibrated = (z1.r0_2) rememberedDo;
            composer.endReplaceGroup();
            String currentLine = (String) boardText.getValue();
            // UploadTask receives the preferences, the line state and both calibration-time
            // states. The effect is keyed on the current board line, so each new line starts it
            // again.
            UploadTask uploadTask = new UploadTask(preferences, boardText, phCalibrated, doCalibrated, null, 25);
            RuntimeKt.launchedEffect(uploadTask, currentLine, composer);
            // This effect is keyed on the unit constant, so it starts once when the screen enters
            // composition and later recompositions do not restart it.
            RuntimeKt.launchedEffect(new UpdateCheckCoroutine(), unit, composer);
            Record latest = readSnapshot(session).latest();
            // The timestamp is boxed so that "no record" becomes null. It serves only as a change
            // key: the readings map is rebuilt when the newest record's time changes, not on every
            // pass.
            Long latestTime = latest != null ? Long.valueOf(latest.timestamp()) : null;
            composer.startReplaceGroup(2073095711);
            boolean timeChanged = composer.changed(latestTime);
            Object rememberedReadings = composer.rememberedValue();
            if (timeChanged || rememberedReadings == empty) {
                Record current = readSnapshot(session).latest();
                Map values;
                // With no record, or a record without values, the shared empty map is used, which
                // yields an empty readings map; every lookup below then returns null and each
                // section falls back to its placeholder.
                if (current == null || (values = current.values) == null) {
                    values = w_2.INSTANCE;
                }
                Iterable entries = (Iterable) values.entrySet();
                // The map capacity never drops below 16, however few entries the record has.
                int capacity = Clamp.coerceAtLeast(
                        a0_2.mapCapacity(m_2.collectionSizeOrDefault(entries, 10)), 16);
                Map computed = new LinkedHashMap<>(capacity);
                for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
                    List keys = WaterQualities.KEYS;
                    // Keys are rewritten by WaterQualities.canonicalKey before insertion. When two
                    // raw keys share a canonical key, the later entry in the record's iteration
                    // order overwrites the earlier one. The lookups below use these canonical
                    // keys: "ph", "ph2", "vph1", "vph2", "do", "wind_mps", "wind_dir_deg" and
                    // "wind_dir_raw_deg".
                    i_2 pair = Tuples.to(WaterQualities.canonicalKey((String) entry.getKey()), entry.getValue());
                    computed.put(pair.getFirst(), pair.getSecond());
                }
                composer.updateRememberedValue(computed);
                rememberedReadings = computed;
            }
            Map readings = (Map) rememberedReadings;
            composer.endReplaceGroup();
            // The board card shows only when the "arduino" source is the sensor box (ArduinoSerialDevice).
            // Any other value, or no entry at all, shows the warning card.
            boolean fromArduino = readSnapshot(session).sources().get("arduino") instanceof app.relay.ArduinoSerialDevice;
            // The outer column is padded by 20, spaces its children 12 apart and aligns them to
            // the start.
            o_2 columnModifier = androidx.compose.foundation.layout.a_2.i(
                    AppUtils.enabled(androidx.compose.foundation.layout.d_2.f(modifier),
                            AppUtils.rememberDefaultState(composer)), 20);
            f_2 columnSpacing = k1.i_2.spacedBy(12);
            composer.startReplaceGroup(-483455358);
            i0_2 columnPolicy = k1.q_2.columnPolicy(columnSpacing, b_2.START, composer);
            composer.startReplaceGroup(-1323940314);
            int columnKey = RuntimeKt.currentCompositeKeyHash(composer);
            b1_2 columnLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.COMPANION.getClass();
            a_2 columnFactory = g3.i_2.constructor();
            ComposableLambda columnContent = LayoutHelper.materializerOf(columnModifier);
            // Node emission: a layout node is created while inserting and the existing one is
            // reused otherwise. The measure policy and locals are then applied before the content
            // runs.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            e_2 columnKeySetter = org.maplibre.geojson.a_2.h(composer, columnPolicy, composer, columnLocals);
            // The compound key hash is written to the node only on insertion or when it differs
            // from the remembered one, so an unchanged key costs no write.
            if (composer.getInserting() || !cb.i_2.areEqual(composer.rememberedValue(), columnKey)) {
                android.support.v4.media.session.a_2.y(columnKey, composer, columnKey, columnKeySetter);
            }
            ComposeUtil.materialize(composer, columnContent, composer, zero, 2058660585);
            // The back header receives onBack directly, so leaving the screen is handled by the
            // caller's lambda.
            CoachJoinScreen.backHeader(onBack, null, composer, 6);
            String title = SurveyUi.stringResource(R.string.cap_ss_title, composer);
            long titleColor = TextDefaults.errorColor();
            long titleSize = FilmUtils.packInt(22);
            s_2 plainBold = s_2.BOLD;
            s_2 titleWeight = ToggleComposable.boldWeight();
            g6_2.Text(title, null, titleColor, titleSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 199680, 0, 131026);
            if (!fromArduino) {
                composer.startReplaceGroup(1135476585);
                // The warning card tints the warning colour at 14% alpha, while the board card
                // below uses textColor at 10%. Both bodies come from CalibrationScreenSingletons
                // and take no values from this screen.
                long cardColor = r2.q_2.withAlpha(0.14F, TextDefaults.warningColor());
                d_2 cardShape = p1.e_2.rounded(14);
                z4_2.Surface(androidx.compose.foundation.layout.d_2.f(modifier), cardShape, cardColor, 0L, 0.0F,
                        0.0F, null, CalibrationScreenSingletons.NO_BOARD_CARD, composer, 12582918, 120);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1135784012);
                long cardColor = r2.q_2.withAlpha(0.1F, textColor);
                d_2 cardShape = p1.e_2.rounded(14);
                z4_2.Surface(androidx.compose.foundation.layout.d_2.f(modifier), cardShape, cardColor, 0L, 0.0F,
                        0.0F, null, CalibrationScreenSingletons.BOARD_CARD, composer, 12583302, 120);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(175208580);
            Object rememberedSensor = composer.rememberedValue();
            // One SensorState lives for as long as the screen stays composed. The disposable
            // effect, the sensor coroutine, the compass line and the phone button all share this
            // instance.
            if (rememberedSensor == empty) {
                rememberedSensor = new SensorState();
                composer.updateRememberedValue(rememberedSensor);
            }
            SensorState sensor = (SensorState) rememberedSensor;
            composer.endReplaceGroup();
            EffectBlock sensorEffect = new EffectBlock(sensor, 5, context);
            // Keyed on the unit constant, so EffectBlock is set up once on entry and disposed when
            // the screen leaves composition.
            RuntimeKt.disposableEffect(unit, sensorEffect, composer);
            Record sensorReading = readSnapshot(session).latest();
            Long sensorTime = sensorReading != null ? Long.valueOf(sensorReading.timestamp()) : null;
            // The sensor coroutine restarts whenever the newest record's time changes. With no
            // record the key is null, and the coroutine runs once until a record arrives and
            // changes the key.
            RuntimeKt.launchedEffect(new TaskCoroutine(sensor, session, null, 3), sensorTime, composer);
            // Reading the accuracy state here makes the screen recompose when the sensor reports a
            // new accuracy.
            int accuracy = ((Number) sensor.accuracy.getValue()).intValue();
            int accuracyGroup;
            int accuracyText;
            // Accuracy 1 maps to the low text, 2 to medium and 3 to high. Any other value, such as
            // 0 or a negative, shows the bad text. Each case has its own group key for the string
            // lookup.
            if (accuracy != 1) {
                if (accuracy != 2) {
                    if (accuracy != 3) {
                        accuracyGroup = 175225616;
                        accuracyText = R.string.cap_ss_acc_bad;
                    } else {
                        accuracyGroup = 175221073;
                        accuracyText = R.string.cap_ss_acc_high;
                    }
                } else {
                    accuracyGroup = 175222576;
                    accuracyText = R.string.cap_ss_acc_med;
                }
            } else {
                accuracyGroup = 175224048;
                accuracyText = R.string.cap_ss_acc_low;
            }
            String accuracyLabel = ComposeUtil.groupedString(composer, accuracyGroup, accuracyText, composer);
            CoachJoinScreen.sectionHeader(48, 0, SurveyUi.stringResource(R.string.cap_ss_compass, composer), composer,
                    true);
            StringBuilder compassLine = new StringBuilder();
            // The compass line is built as: the points text, or its none variant when points is
            // null; a middle-dot separator; the accuracy text; and, only when declination is
            // non-zero, another separator and the declination.
            Number points = (Double) sensor.points.getValue();
            String pointsText;
            if (points == null || (pointsText = context.getString(R.string.cap_ss_points,
                    Double.valueOf(points.doubleValue()))) == null) {
                pointsText = context.getString(R.string.cap_ss_points_none);
            }
            compassLine.append(pointsText);
            compassLine.append("  \u00b7  ");
            compassLine.append(context.getString(R.string.cap_ss_compass_acc, accuracyLabel));
            double declination = sensor.declination;
            // noSpread is the 0.0 passed to the station line when the tracker reports no direction
            // spread.
            double noSpread = 0.0;
            // A declination of exactly 0.0 is left off the line; any other value, positive or
            // negative, is appended.
            if (declination != 0.0) {
                compassLine.append("  \u00b7  ");
                compassLine.append(context.getString(R.string.cap_ss_decl, Double.valueOf(sensor.declination)));
            }
            String compassText = compassLine.toString();
            cb.i_2.checkNotNullExpressionValue("toString(...)", compassText);
            long compassColor = TextDefaults.errorColor();
            long compassSize = FilmUtils.packInt(14);
            s_2 compassWeight = ToggleComposable.boldWeight();
            g6_2.Text(compassText, null, compassColor, compassSize, compassWeight, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 199680, 0, 131026);
            g6_2.Text(SurveyUi.stringResource(R.string.cap_ss_compass_hint, composer), null, TextDefaults.mutedColor(),
                    FilmUtils.packInt(11), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                    131058);
            CoachJoinScreen.sectionHeader(48, 0, SurveyUi.stringResource(R.string.cap_ss_ph_cal, composer), composer,
                    true);
            // Reads the remembered state rather than the preference, so only a write to
            // phCalibrated changes this line while the screen is shown.
            showCalibrationDate(readPhCalibrationMs(phCalibrated), composer, 0);
            composer.startReplaceGroup(175256167);
            Object rememberedProbe = composer.rememberedValue();
            if (rememberedProbe == empty) {
                // The selected probe starts at 1 each time the screen is freshly composed; the
                // selection is not stored in preferences.
                rememberedProbe = RuntimeKt.mutableStateOf(one);
                composer.updateRememberedValue(rememberedProbe);
            }
            z1.r0_2 probe = (z1.r0_2) rememberedProbe;
            composer.endReplaceGroup();
            o_2 probeRowModifier = androidx.compose.foundation.layout.d_2.f(modifier);
            float rowSpacing = 10;
            i0_2 probeRowPolicy = org.maplibre.geojson.a_2.g(rowSpacing, composer, 693286680, top, composer);
            composer.startReplaceGroup(-1323940314);
            int probeRowKey = RuntimeKt.currentCompositeKeyHash(composer);
            b1_2 probeRowLocals = composer.getCurrentCompositionLocalMap();
            a_2 probeRowFactory = g3.i_2.constructor();
            ComposableLambda probeRowContent = LayoutHelper.materializerOf(probeRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(probeRowFactory);
            } else {
                composer.useNode();
            }
            e_2 probeRowKeySetter = org.maplibre.geojson.a_2.h(composer, probeRowPolicy, composer, probeRowLocals);
            if (composer.getInserting() || !cb.i_2.areEqual(composer.rememberedValue(), probeRowKey)) {
                android.support.v4.media.session.a_2.y(probeRowKey, composer, probeRowKey, probeRowKeySetter);
            }
            ComposeUtil.materialize(composer, probeRowContent, composer, zero, 2058660585);
            composer.startReplaceGroup(574786957);
            // The two probe buttons come from a fixed list of (number, label) pairs. Each button
            // gets weight 1.0, so they split the row width between them.
            Iterator probes = k_2.asList(new i_2[]{
                    Tuples.to(one, SurveyUi.stringResource(R.string.cap_ss_ph1_label, composer)),
                    Tuples.to(2, SurveyUi.stringResource(R.string.cap_ss_ph2_label, composer))}).iterator();
            while (probes.hasNext()) {
                i_2 probeEntry = (i_2) probes.next();
                int probeNumber = ((Number) probeEntry.component1()).intValue();
                String probeLabel = (String) probeEntry.component2();
                composer.startReplaceGroup(177801907);
                boolean probeChanged = composer.changed(probeNumber);
                Object rememberedSelect = composer.rememberedValue();
                // The select action is rebuilt only when the probe number at this position
                // changes. The list is fixed, so each button keeps the SetValueAction built on its
                // first pass.
                if (probeChanged || rememberedSelect == empty) {
                    rememberedSelect = new SetValueAction(probeNumber, probe, 2);
                    composer.updateRememberedValue(rememberedSelect);
                }
                a_2 selectProbe = (a_2) rememberedSelect;
                composer.endReplaceGroup();
                // A non-positive weight would throw here; with the constant 1.0 this branch is not
                // taken, and the next line caps the weight at Float.MAX_VALUE.
                if (!(1.0F > 0.0)) {
                    String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ",
                            "; must be greater than zero");
                    throw new IllegalArgumentException(message.toString());
                }
                ButtonComposables.Button(selectProbe,
                        new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), false, null, null,
                        null, null, null,
                        g_2.remember(composer, 1150954038, new ActionLambda(probeNumber, probeLabel, probe)),
                        composer, 805306368, 508);
            }
            // These five closes pair, in reverse order, with the loop group, the content group,
            // the node and the two groups opened for the row. Dropping or adding one leaves the
            // composer's group stack unbalanced.
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            String phHowto = SurveyUi.stringResource(R.string.cap_ss_ph_howto, composer);
            long phHowtoColor = TextDefaults.mutedColor();
            long phHowtoSize = FilmUtils.packInt(13);
            g6_2.Text(phHowto, null, phHowtoColor, phHowtoSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 3072, 0, 131058);
            Object phValue;
            // Probe 2 reads "ph2" and "vph2"; any other selection, normally 1, reads "ph" and
            // "vph1". The key names are not symmetric, so probe 1's pH key has no digit.
            if (readIntValue(probe) == 2) {
                phValue = readings.get("ph2");
            } else {
                phValue = readings.get("ph");
            }
            Number ph = (Double) phValue;
            Double probeVolts = (Double) readings.get(readIntValue(probe) == 2 ? "vph2" : "vph1");
            int selectedProbe = readIntValue(probe);
            composer.startReplaceGroup(175287288);
            boolean selectedChanged = composer.changed(selectedProbe);
            Object rememberedVoltHistory = composer.rememberedValue();
            // A fresh ValueHistory replaces the old one when the selected probe changes, so
            // switching probes restarts the steady check from zero samples.
            if (selectedChanged || rememberedVoltHistory == empty) {
                rememberedVoltHistory = new ValueHistory();
                composer.updateRememberedValue(rememberedVoltHistory);
            }
            ValueHistory voltHistory = (ValueHistory) rememberedVoltHistory;
            composer.endReplaceGroup();
            Record voltReading = readSnapshot(session).latest();
            Long voltTime = voltReading != null ? Long.valueOf(voltReading.timestamp()) : null;
            Integer probeKey = readIntValue(probe);
            composer.startReplaceGroup(175290511);
            // The tracker coroutine object is rebuilt when the probe voltage or the history object
            // changes. It is launched again whenever the newest record time or the selected probe
            // changes.
            boolean voltsChanged = composer.changed(probeVolts) | composer.changed(voltHistory);
            Object rememberedTracker = composer.rememberedValue();
            if (voltsChanged || rememberedTracker == empty) {
                rememberedTracker = new TaskCoroutine(probeVolts, voltHistory, null, 4);
                composer.updateRememberedValue(rememberedTracker);
            }
            e_2 trackVolts = (e_2) rememberedTracker;
            composer.endReplaceGroup();
            RuntimeKt.launchedEffect(voltTime, probeKey, trackVolts, composer);
            // The probe counts as steady once eight samples stay within 0.01 of each other.
            boolean steady = voltHistory.size() >= 8
                    && m_2.maxOf(voltHistory) - m_2.minOf(voltHistory) <= 0.01;
            composer.startReplaceGroup(175297186);
            String liveText;
            // With a pH value the live line shows the probe number and reading. Without one, the
            // pending string names the selected probe instead; for example, probe 2 with no "ph2"
            // shows pending for 2.
            if (ph == null) {
                liveText = null;
            } else {
                Object[] args = new Object[2];
                double phReading = ph.doubleValue();
                args[0] = readIntValue(probe);
                args[1] = phReading;
                liveText = SurveyUi.stringResource(R.string.cap_ss_live_ph, args, composer);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(175296990);
            String phText = liveText == null
                    ? SurveyUi.stringResource(R.string.cap_ss_ph_pending,
                            new Object[]{Integer.valueOf(readIntValue(probe))}, composer)
                    : liveText;
            composer.endReplaceGroup();
            long phColor = TextDefaults.errorColor();
            long phSize = FilmUtils.packInt(15);
            s_2 phPlainBold = s_2.BOLD;
            s_2 phWeight = ToggleComposable.boldWeight();
            g6_2.Text(phText, null, phColor, phSize, phWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199680, 0, 131026);
            // The voltage row appears only when the selected probe reports volts. Example for its
            // steady label: eight samples between 1.502 and 1.509 differ by 0.007, so it reads
            // steady in textColor. Seven samples, or a spread of 0.02, keep the muted settling
            // text.
            if (probeVolts != null) {
                composer.startReplaceGroup(175304734);
                l2.f_2 centered = b_2.CENTER_VERTICALLY;
                composer.startReplaceGroup(693286680);
                i0_2 voltRowPolicy = x0_2.rowPolicy(k1.i_2.START, centered, composer);
                composer.startReplaceGroup(-1323940314);
                int voltRowKey = RuntimeKt.currentCompositeKeyHash(composer);
                b1_2 voltRowLocals = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.COMPANION.getClass();
                a_2 voltRowFactory = g3.i_2.constructor();
                ComposableLambda voltRowContent = LayoutHelper.materializerOf(modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(voltRowFactory);
                } else {
                    composer.useNode();
                }
                e_2 voltRowKeySetter = org.maplibre.geojson.a_2.h(composer, voltRowPolicy, composer, voltRowLocals);
                if (composer.getInserting() || !cb.i_2.areEqual(composer.rememberedValue(), voltRowKey)) {
                    android.support.v4.media.session.a_2.y(voltRowKey, composer, voltRowKey, voltRowKeySetter);
                }
                ComposeUtil.materialize(composer, voltRowContent, composer, zero, 2058660585);
                // The voltage string receives the Double itself, so the resource's format decides
                // the decimals shown.
                String voltText = SurveyUi.stringResource(R.string.cap_ss_probe_v, new Object[]{probeVolts}, composer);
                long voltColor = TextDefaults.mutedColor();
                long voltSize = FilmUtils.packInt(13);
                g6_2.Text(voltText, null, voltColor, voltSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3072, 0, 131058);
                g6_2.Text(SurveyUi.stringResource(steady ? R.string.cap_ss_steady : R.string.cap_ss_settling, composer),
                        null, steady ? textColor : TextDefaults.mutedColor(), FilmUtils.packInt(13),
                        ToggleComposable.mediumWeight(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        199680, 0, 131026);
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                // Without volts, only probe 2 with no pH gets the no-volts hint. Probe 1, or probe
                // 2 with a pH but no volts, shows nothing, yet an empty group is still opened and
                // closed so that both branches leave the same group structure.
                if (readIntValue(probe) == 2 && ph == null) {
                    composer.startReplaceGroup(175317782);
                    g6_2.Text(SurveyUi.stringResource(R.string.cap_ss_no_volts, composer), null,
                            TextDefaults.mutedColor(), FilmUtils.packInt(12), null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 3072, 0, 131058);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1139978839);
                    composer.endReplaceGroup();
                }
            }
            o_2 phButtonsModifier = androidx.compose.foundation.layout.d_2.f(modifier);
            i0_2 phButtonsPolicy = org.maplibre.geojson.a_2.g(rowSpacing, composer, 693286680, top, composer);
            composer.startReplaceGroup(-1323940314);
            int phButtonsKey = RuntimeKt.currentCompositeKeyHash(composer);
            b1_2 phButtonsLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.COMPANION.getClass();
            a_2 phButtonsFactory = g3.i_2.constructor();
            ComposableLambda phButtonsContent = LayoutHelper.materializerOf(phButtonsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(phButtonsFactory);
            } else {
                composer.useNode();
            }
            e_2 phButtonsKeySetter = org.maplibre.geojson.a_2.h(composer, phButtonsPolicy, composer,
                    phButtonsLocals);
            if (composer.getInserting() || !cb.i_2.areEqual(composer.rememberedValue(), phButtonsKey)) {
                android.support.v4.media.session.a_2.y(phButtonsKey, composer, phButtonsKey, phButtonsKeySetter);
            }
            ComposeUtil.materialize(composer, phButtonsContent, composer, zero, 2058660585);
            y0_2 rowScope = y0_2.INSTANCE;
            composer.startReplaceGroup(574848371);
            // Both pH button actions are remembered once, with 2 and 3 as their second argument.
            // They hold the probe state object itself, not the number selected at that moment.
            Object rememberedPhFirst = composer.rememberedValue();
            if (rememberedPhFirst == empty) {
                rememberedPhFirst = new PhButtonAction(probe, 2);
                composer.updateRememberedValue(rememberedPhFirst);
            }
            a_2 phFirstAction = (a_2) rememberedPhFirst;
            composer.endReplaceGroup();
            o_2 phFirstModifier = y0_2.weight(rowScope, 1.0F);
            ComposableLambda phFirstLabel = CalibrationScreenSingletons.PH_FIRST_BUTTON;
            ButtonComposables.Button(phFirstAction, phFirstModifier, false, null, null, null, null, null, phFirstLabel,
                    composer, 805306374, 508);
            composer.startReplaceGroup(574855506);
            Object rememberedPhSecond = composer.rememberedValue();
            if (rememberedPhSecond == empty) {
                rememberedPhSecond = new PhButtonAction(probe, 3);
                composer.updateRememberedValue(rememberedPhSecond);
            }
            a_2 phSecondAction = (a_2) rememberedPhSecond;
            composer.endReplaceGroup();
            ButtonComposables.Button(phSecondAction, y0_2.weight(rowScope, 1.0F), false, null, null, null, null,
                    null, CalibrationScreenSingletons.PH_SECOND_BUTTON, composer, 805306374, 508);
            // Closes the button row in the same reverse order as the probe row above.
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            // The buffer panel (SurveyScreen's third kind): the buffer a probe sits in is marked on
            // this phone's station readings while recording (PhProbeSampler), then the fit over the marks.
            boolean tracking = ((CaptureUiState) RuntimeKt.collectAsState(SessionStateKt.sessionState, composer).getValue()).running;
            // The nine remember calls below open no groups, so the composer matches them to slots
            // purely by call order. Reordering them, or adding a conditional remember among them,
            // would hand one call another's stored value. Each initial object is still built on
            // every pass and dropped after the first.
            j2.u_2 bufferLines = (j2.u_2) remember(composer, new j2.u_2());
            j2.u_2 bufferMarks = (j2.u_2) remember(composer, new j2.u_2());
            z1.r0_2 buffersOpen = (z1.r0_2) remember(composer, RuntimeKt.mutableStateOf(Boolean.FALSE));
            z1.r0_2 buffer = (z1.r0_2) remember(composer, RuntimeKt.mutableStateOf(null));
            z1.r0_2 bufferStart = (z1.r0_2) remember(composer, RuntimeKt.mutableStateOf(0L));
            z1.r0_2 bufferSecs = (z1.r0_2) remember(composer, RuntimeKt.mutableStateOf(0));
            z1.r0_2 bufferStatus = (z1.r0_2) remember(composer, RuntimeKt.mutableStateOf(null));
            z1.r0_2 fitting = (z1.r0_2) remember(composer, RuntimeKt.mutableStateOf(Boolean.FALSE));
            z1.r0_2 fitted = (z1.r0_2) remember(composer, RuntimeKt.mutableStateOf(Boolean.FALSE));
            String stationId = station.StationIds.stationId(context);
            // The sampler and the survey panel receive the same lines list, marks list, buffer
            // state, start-time state and seconds state, so they work on shared objects. The
            // buffer's current value is passed next to the block.
            z1.o_2.e((kotlin.jvm.functions.Function2) (scope, c) -> new app.ui2.PhProbeSampler(context, bufferLines, bufferMarks, buffer, bufferStart, bufferSecs,
                    app.race2.UploadQueue.serverUrl(context), stationId).run((kotlin.coroutines.Continuation) c), buffer.getValue(), composer);
            // The panel content is remembered under a fixed key. It receives "ph" as its kind,
            // along with the station id and the fitting and fitted states.
            w1.z4_2.a(h3.l0_2.t(modifier, "ph_buffers"), null, 0L, 0L, 0.0F, 0.0F, null, g_2.remember(composer, 2073100001,
                    new app.survey.SurveyScreen(tracking, bufferLines, bufferMarks, buffersOpen, buffer, bufferStart, bufferSecs, bufferStatus,
                            fitting, context, stationId, "ph", fitted)), composer, 0, 0);
            CoachJoinScreen.sectionHeader(48, 0, SurveyUi.stringResource(R.string.cap_ss_oxygen, composer), composer,
                    true);
            // As with pH, this reads the remembered oxygen state rather than the preference.
            showCalibrationDate(readDoCalibrationMs(doCalibrated), composer, 0);
            String doHowto = SurveyUi.stringResource(R.string.cap_ss_do_howto, composer);
            long doHowtoColor = TextDefaults.mutedColor();
            long doHowtoSize = FilmUtils.packInt(13);
            g6_2.Text(doHowto, null, doHowtoColor, doHowtoSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 3072, 0, 131058);
            // Oxygen is read from the canonical key "do". With no value the live line is skipped,
            // though its replace group still opens and closes.
            Number oxygen = (Double) readings.get("do");
            composer.startReplaceGroup(175345848);
            if (oxygen != null) {
                String oxygenText = SurveyUi.stringResource(R.string.cap_ss_live_reading,
                        new Object[]{oxygen.doubleValue()}, composer);
                long oxygenColor = TextDefaults.errorColor();
                long oxygenSize = FilmUtils.packInt(15);
                s_2 oxygenWeight = ToggleComposable.boldWeight();
                g6_2.Text(oxygenText, null, oxygenColor, oxygenSize, oxygenWeight, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 199680, 0, 131026);
            }
            composer.endReplaceGroup();
            o_2 doButtonsModifier = androidx.compose.foundation.layout.d_2.f(modifier);
            i0_2 doButtonsPolicy = org.maplibre.geojson.a_2.g(rowSpacing, composer, 693286680, top, composer);
            composer.startReplaceGroup(-1323940314);
            int doButtonsKey = RuntimeKt.currentCompositeKeyHash(composer);
            b1_2 doButtonsLocals = composer.getCurrentCompositionLocalMap();
            a_2 doButtonsFactory = g3.i_2.constructor();
            ComposableLambda doButtonsContent = LayoutHelper.materializerOf(doButtonsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(doButtonsFactory);
            } else {
                composer.useNode();
            }
            e_2 doButtonsKeySetter = org.maplibre.geojson.a_2.h(composer, doButtonsPolicy, composer,
                    doButtonsLocals);
            if (composer.getInserting() || !cb.i_2.areEqual(composer.rememberedValue(), doButtonsKey)) {
                android.support.v4.media.session.a_2.y(doButtonsKey, composer, doButtonsKey, doButtonsKeySetter);
            }
            ComposeUtil.materialize(composer, doButtonsContent, composer, zero, 2058660585);
            // The first oxygen action is a shared constant. OxygenZeroAction is created anew on
            // each pass with that pass's readings map.
            CalibrationActions doFirstAction = CalibrationActions.DO_FIRST_ACTION;
            o_2 doFirstModifier = y0_2.weight(rowScope, 1.0F);
            ComposableLambda doFirstLabel = CalibrationScreenSingletons.DO_FIRST_BUTTON;
            ButtonComposables.Button(doFirstAction, doFirstModifier, false, null, null, null, null, null, doFirstLabel,
                    composer, 805306374, 508);
            OxygenZeroAction doSecondAction = new OxygenZeroAction(28, readings);
            o_2 doSecondModifier = y0_2.weight(rowScope, 1.0F);
            ComposableLambda doSecondLabel = CalibrationScreenSingletons.DO_SECOND_BUTTON;
            ButtonComposables.Button(doSecondAction, doSecondModifier, false, null, null, null, null, null,
                    doSecondLabel, composer, 805306368, 508);
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            // The oxygen note is drawn after the button row closes, so it sits below both buttons.
            String doNote = SurveyUi.stringResource(R.string.cap_ss_do_note, composer);
            long doNoteColor = TextDefaults.mutedColor();
            long doNoteSize = FilmUtils.packInt(11);
            g6_2.Text(doNote, null, doNoteColor, doNoteSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3072, 0, 131058);
            CoachJoinScreen.sectionHeader(48, 0, SurveyUi.stringResource(R.string.cap_ss_pins, composer), composer, true);
            String pinsHowto = SurveyUi.stringResource(R.string.cap_ss_pins_howto, composer);
            long pinsHowtoColor = TextDefaults.mutedColor();
            long pinsHowtoSize = FilmUtils.packInt(13);
            g6_2.Text(pinsHowto, null, pinsHowtoColor, pinsHowtoSize, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 3072, 0, 131058);
            // Each selector's preference key matches its CONFIG key. The defaults when the board
            // reports nothing are ph 15, ph2 13, do 11, tds 12 and turb 0. Example: the line
            // "CONFIG: ph=A3" makes the ph default 3 and leaves the other four at their constants.
            String phPinLabel = SurveyUi.stringResource(R.string.cap_ss_pin_ph1, composer);
            int phPin = parsePinOrDefault(15, (String) config.get("ph"));
            pinSelector(phPinLabel, "ph", phPin, preferences, composer, 4144);
            pinSelector(SurveyUi.stringResource(R.string.cap_ss_pin_ph2, composer), "ph2",
                    parsePinOrDefault(13, (String) config.get("ph2")), preferences, composer, 4144);
            pinSelector(SurveyUi.stringResource(R.string.cap_ss_pin_oxygen, composer), "do",
                    parsePinOrDefault(11, (String) config.get("do")), preferences, composer, 4144);
            pinSelector(SurveyUi.stringResource(R.string.cap_ss_pin_tds, composer), "tds",
                    parsePinOrDefault(12, (String) config.get("tds")), preferences, composer, 4144);
            pinSelector(SurveyUi.stringResource(R.string.cap_ss_pin_turb, composer), "turb",
                    parsePinOrDefault(0, (String) config.get("turb")), preferences, composer, 4144);
            CoachJoinScreen.sectionHeader(48, 0, SurveyUi.stringResource(R.string.cap_ss_wind, composer), composer, true);
            composer.startReplaceGroup(175397677);
            // The wind-pin selector appears only once a CONFIG line has a "wde" key. Its value is
            // parsed as a plain integer without the A-prefix stripping of parsePinOrDefault, so
            // "43" gives 43 while "A43" falls back to the default 43.
            if (config.containsKey("wde")) {
                String wdeText = SurveyUi.stringResource(R.string.cap_ss_wde, composer);
                long wdeColor = TextDefaults.mutedColor();
                long wdeSize = FilmUtils.packInt(13);
                g6_2.Text(wdeText, null, wdeColor, wdeSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3072, 0, 131058);
                String wdePin = (String) config.get("wde");
                Integer parsedPin;
                int windPin;
                if (wdePin != null && (parsedPin = j.toIntOrNull(wdePin)) != null) {
                    windPin = parsedPin;
                } else {
                    windPin = 43;
                }
                windPinSelector(windPin, preferences, composer, 64);
            }
            composer.endReplaceGroup();
            Number windSpeed = (Double) readings.get("wind_mps");
            composer.startReplaceGroup(175407840);
            // windShown only signals whether a speed was shown: it is the unit value in that case
            // and null otherwise. The group below uses it to show the no-wind text only when
            // "wind_mps" is missing.
            q_2 windShown;
            if (windSpeed == null) {
                windShown = null;
            } else {
                double speed = windSpeed.doubleValue();
                Number windDirection = (Double) readings.get("wind_dir_deg");
                composer.startReplaceGroup(175409098);
                String directionText;
                // A direction without a speed is never shown. A speed alone uses the shorter wind
                // string; a speed with a direction uses the string that carries both.
                if (windDirection == null) {
                    directionText = null;
                } else {
                    Object[] args = new Object[2];
                    double direction = windDirection.doubleValue();
                    args[0] = speed;
                    args[1] = direction;
                    directionText = SurveyUi.stringResource(R.string.cap_ss_live_wind_dir, args, composer);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(175408465);
                String windText = directionText == null
                        ? SurveyUi.stringResource(R.string.cap_ss_live_wind, new Object[]{Double.valueOf(speed)},
                                composer)
                        : directionText;
                composer.endReplaceGroup();
                long windColor = TextDefaults.errorColor();
                long windSize = FilmUtils.packInt(15);
                s_2 windWeight = ToggleComposable.boldWeight();
                g6_2.Text(windText, null, windColor, windSize, windWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 199680, 0, 131026);
                windShown = unit;
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(175407362);
            if (windShown == null) {
                g6_2.Text(SurveyUi.stringResource(R.string.cap_ss_no_wind, composer), null, TextDefaults.mutedColor(),
                        FilmUtils.packInt(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072,
                        0, 131058);
            }
            composer.endReplaceGroup();
            CoachJoinScreen.sectionHeader(48, 0, SurveyUi.stringResource(R.string.cap_ss_bow_title, composer), composer,
                    true);
            g6_2.Text(SurveyUi.stringResource(R.string.cap_ss_bow_howto, composer), null, TextDefaults.mutedColor(),
                    FilmUtils.packInt(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                    131058);
            composer.startReplaceGroup(175427986);
            // The bow history is created once while the screen stays composed; unlike the pH
            // voltage history, it is not tied to the selected probe.
            Object rememberedBowHistory = composer.rememberedValue();
            if (rememberedBowHistory == empty) {
                rememberedBowHistory = new ValueHistory();
                composer.updateRememberedValue(rememberedBowHistory);
            }
            ValueHistory bowHistory = (ValueHistory) rememberedBowHistory;
            composer.endReplaceGroup();
            Record bowReading = readSnapshot(session).latest();
            Long bowTime = bowReading != null ? Long.valueOf(bowReading.timestamp()) : null;
            // Keyed on the newest record time, so the bow collector restarts with each new record
            // and receives the readings map of that pass.
            RuntimeKt.launchedEffect(new TaskCoroutine(readings, bowHistory, null, 2), bowTime, composer);
            composer.startReplaceGroup(175435667);
            Object rememberedOffset = composer.rememberedValue();
            if (rememberedOffset == empty) {
                // The offset is stored as a float under "wind_off_deg" and widened to double, with
                // 0.0 when unset. The bow set action, the reset task and the phone action all
                // receive this same state.
                rememberedOffset = RuntimeKt.mutableStateOf((double) preferences.getFloat("wind_off_deg", 0.0F));
                composer.updateRememberedValue(rememberedOffset);
            }
            z1.r0_2 windOffset = (z1.r0_2) rememberedOffset;
            composer.endReplaceGroup();
            // The vane line is built as: the raw direction text or its none variant, then the
            // offset, then, only when "wind_dir_deg" is present, the corrected direction, joined
            // by middle-dot separators.
            Number vaneRaw = (Double) readings.get("wind_dir_raw_deg");
            StringBuilder vaneLine = new StringBuilder();
            String vaneText;
            if (vaneRaw != null) {
                Object[] args = {vaneRaw.doubleValue()};
                vaneText = context.getString(R.string.cap_ss_vane_raw, args);
                if (vaneText == null) {
                    vaneText = context.getString(R.string.cap_ss_vane_raw_none);
                }
            } else {
                vaneText = context.getString(R.string.cap_ss_vane_raw_none);
            }
            vaneLine.append(vaneText);
            vaneLine.append("  \u00b7  ");
            vaneLine.append(context.getString(R.string.cap_ss_offset, Double.valueOf(readDoubleValue(windOffset))));
            Number corrected = (Double) readings.get("wind_dir_deg");
            if (corrected != null) {
                Object[] args = new Object[1];
                double correctedDegrees = corrected.doubleValue();
                vaneLine.append("  \u00b7  ");
                args[0] = correctedDegrees;
                vaneLine.append(context.getString(R.string.cap_ss_corrected, args));
            }
            String vaneSummary = vaneLine.toString();
            cb.i_2.checkNotNullExpressionValue("toString(...)", vaneSummary);
            long vaneColor = TextDefaults.errorColor();
            long vaneSize = FilmUtils.packInt(14);
            s_2 vaneWeight = ToggleComposable.boldWeight();
            g6_2.Text(vaneSummary, null, vaneColor, vaneSize, vaneWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 199680, 0, 131026);
            o_2 bowButtonsModifier = androidx.compose.foundation.layout.d_2.f(modifier);
            i0_2 bowButtonsPolicy = org.maplibre.geojson.a_2.g(rowSpacing, composer, 693286680, top, composer);
            composer.startReplaceGroup(-1323940314);
            int bowButtonsKey = RuntimeKt.currentCompositeKeyHash(composer);
            b1_2 bowButtonsLocals = composer.getCurrentCompositionLocalMap();
            a_2 bowButtonsFactory = g3.i_2.constructor();
            ComposableLambda bowButtonsContent = LayoutHelper.materializerOf(bowButtonsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(bowButtonsFactory);
            } else {
                composer.useNode();
            }
            e_2 bowButtonsKeySetter = org.maplibre.geojson.a_2.h(composer, bowButtonsPolicy, composer,
                    bowButtonsLocals);
            if (composer.getInserting() || !cb.i_2.areEqual(composer.rememberedValue(), bowButtonsKey)) {
                android.support.v4.media.session.a_2.y(bowButtonsKey, composer, bowButtonsKey, bowButtonsKeySetter);
            }
            ComposeUtil.materialize(composer, bowButtonsContent, composer, zero, 2058660585);
            // Setting the bow offset needs at least three bow samples; with two or fewer, the set
            // button receives false.
            boolean canSetBow = bowHistory.size() >= 3;
            o_2 bowSetModifier = y0_2.weight(rowScope, 1.0F);
            app.actions.ActionLambda bowSetAction = new app.actions.ActionLambda(bowHistory, preferences, windOffset, 10);
            ComposableLambda bowSetLabel = CalibrationScreenSingletons.BOW_SET_BUTTON;
            ButtonComposables.Button(bowSetAction, bowSetModifier, canSetBow, null, null, null, null, null, bowSetLabel,
                    composer, 805306368, 504);
            // The reset task receives the preferences and the same offset state that the set
            // action updates.
            ButtonComposables.Button(new SettingsResetTask(preferences, windOffset, 2), y0_2.weight(rowScope, 1.0F),
                    false, null, null, null, null, null, CalibrationScreenSingletons.BOW_RESET_BUTTON, composer,
                    805306368, 508);
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            String boatRelative = SurveyUi.stringResource(R.string.cap_ss_boat_rel, composer);
            long boatRelativeColor = TextDefaults.mutedColor();
            long boatRelativeSize = FilmUtils.packInt(11);
            g6_2.Text(boatRelative, null, boatRelativeColor, boatRelativeSize, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 3072, 0, 131058);
            CoachJoinScreen.sectionHeader(48, 0, SurveyUi.stringResource(R.string.cap_ss_phone_title, composer), composer,
                    true);
            g6_2.Text(SurveyUi.stringResource(R.string.cap_ss_phone_howto, composer), null, TextDefaults.mutedColor(),
                    FilmUtils.packInt(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                    131058);
            o_2 phoneRowModifier = androidx.compose.foundation.layout.d_2.f(modifier);
            i0_2 phoneRowPolicy = org.maplibre.geojson.a_2.g(rowSpacing, composer, 693286680, top, composer);
            composer.startReplaceGroup(-1323940314);
            int phoneRowKey = RuntimeKt.currentCompositeKeyHash(composer);
            b1_2 phoneRowLocals = composer.getCurrentCompositionLocalMap();
            a_2 phoneRowFactory = g3.i_2.constructor();
            ComposableLambda phoneRowContent = LayoutHelper.materializerOf(phoneRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(phoneRowFactory);
            } else {
                composer.useNode();
            }
            e_2 phoneRowKeySetter = org.maplibre.geojson.a_2.h(composer, phoneRowPolicy, composer, phoneRowLocals);
            if (composer.getInserting() || !cb.i_2.areEqual(composer.rememberedValue(), phoneRowKey)) {
                android.support.v4.media.session.a_2.y(phoneRowKey, composer, phoneRowKey, phoneRowKeySetter);
            }
            ComposeUtil.materialize(composer, phoneRowContent, composer, zero, 2058660585);
            int bowSamples = bowHistory.size();
            // The phone compass is only usable with bow samples, a point fix and at least medium accuracy.
            boolean canUsePhone = bowSamples >= 3 && (Double) sensor.points.getValue() != null
                    && ((Number) sensor.accuracy.getValue()).intValue() >= 2;
            o_2 phoneModifier = y0_2.weight(rowScope, 1.0F);
            // Example: five bow samples and a points value with accuracy 1 still leave the phone
            // button off, because accuracy must be 2 or more.
            MultiActionTask phoneAction = new MultiActionTask(sensor, bowHistory, preferences, windOffset, 24);
            ButtonComposables.Button(phoneAction, phoneModifier, canUsePhone, null, null, null, null, null,
                    CalibrationScreenSingletons.PHONE_BUTTON, composer, 805306368, 504);
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            String phoneNote = SurveyUi.stringResource(R.string.cap_ss_phone_note, composer);
            long phoneNoteColor = TextDefaults.mutedColor();
            long phoneNoteSize = FilmUtils.packInt(11);
            g6_2.Text(phoneNote, null, phoneNoteColor, phoneNoteSize, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 3072, 0, 131058);
            Record stationReading = readSnapshot(session).latest();
            Long stationTime = stationReading != null ? Long.valueOf(stationReading.timestamp()) : null;
            // The station estimate is recomputed only when the newest record time changes, using
            // the wall clock at that moment. Between records the remembered estimate is shown
            // unchanged, even as time passes.
            composer.startReplaceGroup(175566759);
            boolean stationChanged = composer.changed(stationTime);
            Object rememberedStation = composer.rememberedValue();
            if (stationChanged || rememberedStation == empty) {
                // With no current tracker the estimate is null, and the warm-up text is shown
                // instead of any numbers.
                StationTracker tracker = StationTracker.current;
                StationEstimate estimate;
                if (tracker != null) {
                    estimate = tracker.estimate(System.currentTimeMillis());
                } else {
                    estimate = null;
                }
                composer.updateRememberedValue(estimate);
                rememberedStation = estimate;
            }
            StationEstimate station = (StationEstimate) rememberedStation;
            composer.endReplaceGroup();
            CoachJoinScreen.sectionHeader(48, 0, SurveyUi.stringResource(R.string.cap_ss_station_title, composer),
                    composer, true);
            if (station == null) {
                composer.startReplaceGroup(175573706);
                g6_2.Text(SurveyUi.stringResource(R.string.cap_ss_station_warm, composer), null,
                        TextDefaults.mutedColor(), FilmUtils.packInt(12), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 3072, 0, 131058);
                composer.endReplaceGroup();
            } else if (station.direction == null) {
                composer.startReplaceGroup(175578065);
                g6_2.Text(SurveyUi.stringResource(R.string.cap_ss_station_nodir,
                        new Object[]{station.speed, station.samples}, composer), null, TextDefaults.errorColor(),
                        FilmUtils.packInt(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072,
                        0, 131058);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(175583248);
                // The arguments, in order, are: direction; spread, or noSpread when none is given;
                // speed; samples with a direction; all samples; and the offset as a whole-degree
                // string such as "13°" for 12.6, or an em dash when there is no offset.
                // String.format here uses the default locale.
                Double direction = station.direction;
                Double spread = station.directionSpread();
                Double spreadValue = spread != null ? spread.doubleValue() : noSpread;
                Double speed = station.speed;
                Integer directionSamples = station.directionSamples();
                Integer samples = station.samples;
                Number offset = station.offset();
                g6_2.Text(SurveyUi.stringResource(R.string.cap_ss_station_true,
                        new Object[]{direction, spreadValue, speed, directionSamples, samples,
                                offset != null
                                        ? String.format("%.0f\u00b0",
                                                Arrays.copyOf(new Object[]{Double.valueOf(offset.doubleValue())}, 1))
                                        : "\u2014"}, composer), null,
                        TextDefaults.errorColor(), FilmUtils.packInt(14), ToggleComposable.boldWeight(), null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                composer.endReplaceGroup();
            }
            g6_2.Text(SurveyUi.stringResource(R.string.cap_ss_station_note, composer), null, TextDefaults.mutedColor(),
                    FilmUtils.packInt(11), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                    131058);
            // The bias line appears only when "compass_bias_deg" exists; runs and drift fall back
            // to 0 when their own keys are missing.
            if (preferences.contains("compass_bias_deg")) {
                composer.startReplaceGroup(1148815761);
                g6_2.Text(SurveyUi.stringResource(R.string.cap_ss_bias,
                        new Object[]{preferences.getFloat("compass_bias_deg", 0.0F),
                                preferences.getInt("compass_bias_runs", 0),
                                preferences.getFloat("compass_bias_drift", 0.0F)}, composer), null, textColor,
                        FilmUtils.packInt(12), s_2.NORMAL, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 200064, 0, 131026);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1149109269);
                g6_2.Text(SurveyUi.stringResource(R.string.cap_ss_no_bias, composer), null, TextDefaults.mutedColor(),
                        FilmUtils.packInt(11), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072,
                        0, 131058);
                composer.endReplaceGroup();
            }
            AppUtils.columnContent(androidx.compose.foundation.layout.d_2.g(modifier, 4), composer);
            ButtonComposables.Button(CaptureAction.resetDevice, null, false, null, null, null, null, null,
                    CalibrationScreenSingletons.FOOTER_BUTTON, composer, 805306374, 510);
            CoachJoinScreen.sectionHeader(48, 0, SurveyUi.stringResource(R.string.cap_ss_board_says, composer), composer,
                    true);
            String lastLine = (String) boardText.getValue();
            // A blank or whitespace-only board line shows an em dash instead.
            String shownLine = j.isBlank(lastLine) ? "\u2014" : lastLine;
            long shownLineColor = TextDefaults.mutedColor();
            long shownLineSize = FilmUtils.packInt(12);
            g6_2.Text(shownLine, null, shownLineColor, shownLineSize, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 3072, 0, 131058);
            CoachJoinScreen.sectionHeader(48, 0, SurveyUi.stringResource(R.string.cap_ss_raw_stream, composer), composer,
                    true);
            // The raw text and the byte count come from separate flows, so one can change without
            // the other.
            z1.r0_2 rawStream = RuntimeKt.collectAsState(SerialProtocolKt.calibrationText, composer);
            g6_2.Text(SurveyUi.stringResource(R.string.cap_ss_raw_bytes,
                    new Object[]{readRawByteCount(RuntimeKt.collectAsState(SerialProtocolKt.lastSeen, composer))},
                    composer), null, TextDefaults.mutedColor(), FilmUtils.packInt(12), null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            long rawColor = TextDefaults.dividerColor();
            d_2 rawShape = p1.e_2.rounded(rowSpacing);
            // The raw-stream box reuses rowSpacing, 10, as its corner radius.
            z4_2.Surface(androidx.compose.foundation.layout.d_2.f(modifier), rawShape, rawColor, 0L, 0.0F, 0.0F,
                    null, g_2.remember(composer, -2040694106,
                            new lt.velroren.app.screens.ScreenLambda2(18, rawStream)),
                    composer, 12582918, 120);
            AppUtils.columnContent(androidx.compose.foundation.layout.d_2.g(modifier, 8), composer);
            // These closes end the outer column opened near the top of the body and must stay
            // last, after every section.
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        f1_2 scope = composer.endRestartGroup();
        if (scope != null) {
            // Unlike the helpers, this screen registers its restart lambda through updateScope,
            // passing onBack and the same changed value.
            scope.updateScope(new ComposeLambda(onBack, changed, 17));
        }
    }

    /** A value kept in the composition: the one stored at this place, or initial when there is none yet. */
    private static Object remember(n_2 composer, Object initial) {
        Object value = composer.rememberedValue();
        // The test is by identity with the EMPTY marker, so a stored null is kept and returned as
        // null rather than replaced by initial.
        if (value == z1.k_2.EMPTY) {
            value = initial;
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /**
     * The session state must hold a SessionSnapshot, or the cast throws. The screen calls this
     * several times per pass, and each call reads the current value.
     */
    public static final SessionSnapshot readSnapshot(z1.r0_2 state) {
        return (SessionSnapshot) state.getValue();
    }

    /**
     * Unboxes any Number by truncation, so a stored 2.9 would read as 2; a null value throws.
     */
    public static final int readIntValue(z1.r0_2 state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Same unboxing as readIntValue but as a double; the wind offset is read through it.
     */
    public static final double readDoubleValue(z1.r0_2 state) {
        return ((Number) state.getValue()).doubleValue();
    }

    /**
     * The byte count arrives as any Number and is widened to long for the format arguments.
     */
    public static final long readRawByteCount(z1.r0_2 state) {
        return ((Number) state.getValue()).longValue();
    }

    /**
     * Returns the milliseconds as stored; 0, the default when the preference is missing, makes
     * showCalibrationDate show not calibrated.
     */
    public static final long readPhCalibrationMs(z1.r0_2 state) {
        return ((Number) state.getValue()).longValue();
    }

    /**
     * Same as readPhCalibrationMs, for the oxygen calibration state.
     */
    public static final long readDoCalibrationMs(z1.r0_2 state) {
        return ((Number) state.getValue()).longValue();
    }

    /**
     * Like pinSelector, but for the "pin_wde" preference and a row of two fixed choices, 43 and
     * 51, each a weighted button backed by a PrefSaverAction. There is no 0..15 window here: any
     * stored value above 0 is kept, while 0 or the missing marker -1 falls back to defaultPin. For
     * example, a stored 51 stays 51 and a stored 0 becomes 43 when the default is 43.
     */
    public static final void windPinSelector(int defaultPin, SharedPreferences preferences, n_2 composer,
            int changed) {
        composer.startRestartGroup(201884407);
        composer.startReplaceGroup(861534388);
        Object saved = composer.rememberedValue();
        Marker empty = z1.k_2.EMPTY;
        if (saved == empty) {
            saved = preferences.getInt("pin_wde", -1);
            composer.updateRememberedValue(saved);
        }
        int savedPin = ((Number) saved).intValue();
        composer.end(false);
        composer.startReplaceGroup(861536218);
        boolean defaultChanged = composer.changed(defaultPin);
        Object pinValue = composer.rememberedValue();
        if (defaultChanged || pinValue == empty) {
            savedPin = preferences.getInt("pin_wde", savedPin);
            pinValue = RuntimeKt.mutableStateOf(savedPin <= 0 ? defaultPin : savedPin, Marker.STRUCTURAL_EQUALITY);
            composer.updateRememberedValue(pinValue);
        }
        z1.r0_2 pinState = (z1.r0_2) pinValue;
        composer.end(false);
        o_2 rowModifier = androidx.compose.foundation.layout.d_2.e(l_2.INSTANCE, 1.0F);
        f_2 rowSpacing = k1.i_2.spacedBy(10);
        composer.startReplaceGroup(693286680);
        i0_2 rowPolicy = x0_2.rowPolicy(rowSpacing, b_2.TOP, composer);
        composer.startReplaceGroup(-1323940314);
        // This row reads the composer's key hash, locals and inserting flag directly and sets the
        // measure policy and locals itself, in the same order as the screen's rows: create or
        // reuse the node, then policy, locals and key hash.
        int rowKey = composer.compoundKeyHash;
        b1_2 rowLocals = composer.currentCompositionLocalScope();
        ComposeUiNode.COMPANION.getClass();
        a_2 rowFactory = g3.i_2.CONSTRUCTOR;
        ComposableLambda rowContent = LayoutHelper.materializerOf(rowModifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(rowFactory);
        } else {
            composer.useNode();
        }
        RuntimeKt.set(g3.i_2.SET_MEASURE_POLICY, rowPolicy, composer);
        RuntimeKt.set(g3.i_2.SET_LOCALS, rowLocals, composer);
        e_2 keySetter = g3.i_2.SET_KEY_HASH;
        if (composer.inserting || !cb.i_2.areEqual(composer.rememberedValue(), rowKey)) {
            android.support.v4.media.session.a_2.y(rowKey, composer, rowKey, keySetter);
        }
        org.maplibre.geojson.a_2.z(0, rowContent, new n1_2(composer), composer, 2058660585);
        composer.startReplaceGroup(304506348);
        // The choices are fixed at 43 and 51, whatever defaultPin the board reported.
        Iterator pins = k_2.asList(new Integer[]{43, 51}).iterator();
        while (pins.hasNext()) {
            int pin = ((Number) pins.next()).intValue();
            // A new PrefSaverAction is built on every pass for each pin; each receives the
            // preferences and the shared pin state.
            PrefSaverAction choosePin = new PrefSaverAction(pin, preferences, pinState, 4);
            if (!(1.0F > 0.0)) {
                String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ",
                        "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            ButtonComposables.Button(choosePin,
                    new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), false, null,
                    null, null, null, null,
                    g_2.remember(composer, 1952114505, new PinToggleContent(pin, pinState, 1)), composer,
                    805306368, 508);
        }
        android.support.v4.media.session.a_2.C(composer, false, false, true, false);
        composer.end(false);
        f1_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new app.join2.ExperimentContent(defaultPin, changed, preferences);
        }
    }

    /**
     * Clamps to 0..15 before anything else, so the state, the "pin_<key>" preference, the shared
     * pin map and the board command all carry the clamped value. Example: key "do" with pin 20
     * stores 15 and sends "MAP do A15"; pin -3 sends "MAP do A0".
     */
    public static final void savePin(String key, SharedPreferences preferences, z1.r0_2 pinState, int pin) {
        pinState.setValue(Clamp.coerceIn(pin, 0, 15));
        // The value is read back from the state after setValue, so the clamped number is what gets
        // stored; apply() queues the write without waiting for it.
        preferences.edit().putInt("pin_".concat(key), ((Number) pinState.getValue()).intValue()).apply();
        StateCell lineState = SerialProtocolKt.latestLine;
        Map pinMap = a0_2.toMutableMap((Map) SerialProtocolKt.pinAssignments);
        pinMap.put(key, ((Number) pinState.getValue()).intValue());
        // SerialProtocolKt.pinAssignments is reassigned to the map built here, with this key's entry set to the
        // clamped pin.
        SerialProtocolKt.pinAssignments = pinMap;
        // The command is sent last, after the preference and the map are updated. It uses the "A"
        // prefix that parsePinOrDefault strips when reading CONFIG values.
        SerialProtocolKt.sendCommand("MAP " + key + " A" + ((Number) pinState.getValue()).intValue());
    }

    /**
     * An outlined button with the label as its content, zero padding on all four sides and
     * divider-coloured button colours; onClick runs on press.
     */
    public static final void actionButton(String label, a_2 onClick, n_2 composer, int changed) {
        composer.startRestartGroup(2067057254);
        int dirty;
        // The composer is asked about label only when the caller's bits for it are zero; otherwise
        // the caller's bits are used as they are. onClick follows the same rule with its own bits.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int flags = (changed & 0x70) == 0 ? dirty | (composer.changedInstance(onClick) ? 32 : 16) : dirty;
        // Example: an unchanged label adds 2 and an unchanged onClick adds 16, and 18 & 0x5b is
        // 18, so the button is skipped when the composer is skipping. A changed label adds 4
        // instead and forces the body to run.
        if ((flags & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float height = 36;
            o_2 buttonModifier = androidx.compose.foundation.layout.d_2.p(
                    androidx.compose.foundation.layout.d_2.g(l_2.INSTANCE, height), 44);
            float none = 0;
            r0_2 padding = new r0_2(none, none, none, none);
            r0_2 defaultPadding = f0_2.ContentPadding;
            // The zero padding object replaces the button's default content padding; the call
            // receives the onClick bits shifted down from flags.
            ButtonComposables.OutlinedButton(onClick, buttonModifier, false, null,
                    f0_2.buttonColors(TextDefaults.dividerColor(), 0L, composer, 14), null, null, padding, null,
                    g_2.remember(composer, -820150698, new ButtonContent(label, 10)), composer,
                    flags >> 3 & 0xe | 0x30c00030, 364);
        }
        f1_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ButtonUpdate(label, onClick, changed);
        }
    }

    /** Parses a "CONFIG:" line from the board into lower-cased key/value pairs. */
    public static final Map parseConfig(String line) {
        // The prefix check ignores case and surrounding whitespace. Any other line, blank ones
        // included, gives an empty map.
        if (!j.startsWith(j.trim(line).toString(), "CONFIG:", true)) {
            return w_2.INSTANCE;
        }
        // The pattern runs over the whole untrimmed line. Names start with a letter; values use
        // letters, digits, dots and hyphens. Example: "CONFIG: PH=A15 do=A11 x" gives {ph=A15,
        // do=A11}, because "CONFIG" is followed by ':' rather than '=' and "x" has no '='.
        jb.g_2 matches = kb.g_2.findAll(new kb.g_2("([a-zA-Z][a-zA-Z0-9]*)=([A-Za-z0-9.\\-]+)"), line);
        Map settings = new LinkedHashMap<>();
        c_2 iterator = new c_2(matches);
        while (iterator.hasNext()) {
            MatchResult match = (MatchResult) iterator.next();
            String name = ((String) ((kb.d_2) match.getGroupValues()).get(1)).toLowerCase(Locale.ROOT);
            cb.i_2.checkNotNullExpressionValue("toLowerCase(...)", name);
            // Names are lower-cased with the root locale and values kept as written. A repeated
            // name keeps its last value, and the map keeps the order of first appearance on the
            // line.
            settings.put(name, ((kb.d_2) match.getGroupValues()).get(2));
        }
        return settings;
    }

    /** Reads a pin such as "A15" or "15", clamped to 0..15; returns the fallback if it can't be parsed. */
    public static final int parsePinOrDefault(int fallback, String value) {
        if (value != null) {
            // Strips a leading "A" and then a leading "a" before parsing. Examples: "A15" gives
            // 15, "a7" gives 7, "A20" gives 15 after clamping, "-3" gives 0, and "B2" keeps the
            // fallback.
            Integer parsed = j.toIntOrNull(j.removePrefix(j.removePrefix(value, "A"), "a"));
            if (parsed != null) {
                fallback = Clamp.coerceIn(parsed, 0, 15);
            }
        }
        return fallback;
    }

    /** Small icon button that shows the symbol as its text and runs onClick when pressed. */
    public static final void iconButton(String symbol, bb.a_2 onClick, z1.n_2 composer, int changed) {
        // The caller's changed value is not forwarded, and zeros are passed instead; the content
        // is a new IconSymbol built on each call.
        w1.l1_2.f(onClick, l2.l_2.a, true, null, null, new IconSymbol(symbol), composer, 0, 0);
    }

    /** The symbol text drawn inside iconButton. */
    static final class IconSymbol extends cb.j implements bb.e_2 {
        final String symbol;

        IconSymbol(String symbol) {
            super(2);
            this.symbol = symbol;
        }

        /**
         * Called with the composer and the changed flags; it passes only the stored symbol to the
         * text call, ignores changed, and returns the unit value.
         */
        @Override
        public final Object j(Object composer, Object changed) {
            w1.g6_2.b(this.symbol, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    (z1.n_2) composer, 0, 0, 131070);
            return na.q_2.a;
        }
    }

    /** windPinSelector under the name its restart lambda (ExperimentContent 4) calls it. */
    public static void declinationPicker(int defaultPin, SharedPreferences preferences, z1.n_2 composer, int changed) {
        windPinSelector(defaultPin, preferences, composer, changed);
    }
}
