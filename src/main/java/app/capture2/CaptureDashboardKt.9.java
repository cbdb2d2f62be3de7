package app.capture2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import coach.tack.app.R;

import collections.CollectionSizes;
import collections.ListUtils;

import app.race2.CalibrationTask;
import app.race2.ComposeUtil;
import common.HeroCardContent;
import app.race2.ScreenLambda;
import app.race2.TextDefaults;

import draw.ClipKt;

import app.join.IllegalModeException;

import collect.core.FontWeight;

import graphics.ColorValue;
import graphics.RectangleShapes;

import internal.Intrinsics;

import labels.MathKt;

import lambda.ComposableLambda;
import lambda.ComposableLambdaKt;

import layout.Arrangement2;
import layout.BoxKt;
import layout.ColumnKt;
import layout.FlowLayoutKt;
import layout.FlowMeasurePolicy;
import layout.RowKt;
import layout.SpacedArrangement;

import app.capture3.ButtonComposables;
import app.capture3.SinkSurface;
import app.capture3.TextKt;

import app.ui.layout.LayoutHelper;
import app.ui.layout.MeasurePolicy;

import node.ComposeNode;
import node.ComposeNodeCompanion;
import node.ComposeNodeSetter;
import node.NodeFactory;

import app.survey2.FilmUtils;
import app.survey2.SurveyUi;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.NeverEqualPolicy;
import runtime.RecomposeScope;
import runtime.SkippableUpdater;
import runtime.SnapshotMutableStateImpl;

import app.screens.compose.DispatchLambda;

import app.ui2.RosterContent;
import app.ui2.SettingsContentLambda;

import shape.RoundedShape;
import shape.Shapes;

import app.dispatch.AppUtils;

import strings.StringUtils;

import app.remote.CoroutineLambda;

import tuples.Pair;
import tuples.Triple;

import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Composables for the capture dashboard. calmColor marks a good or connected state and accentColor
 * marks a switched-off or unplugged state; both are shared by HealthRow and HeroCard.
 */
public abstract class CaptureDashboardKt {
    public static final long calmColor;
    public static final long accentColor;

    public static final void DashboardSensorToggles(SharedPreferences prefs, Composer composer, int changed) {
        composer.X(-1267234152);
        composer.W(-1654032446);
        Object hidden = composer.M();
        // The hidden set is built only when the slot still holds ComposerEmpty.a. Later changes to
        // "dash_hidden" made elsewhere are not re-read here.
        if (hidden == ComposerEmpty.a) {
            // Hidden dashboard keys are stored comma-separated under "dash_hidden".
            String string = prefs.getString("dash_hidden", "");
            // A missing preference is read as an empty string, so the hidden set starts empty and
            // every parameter is shown.
            Iterable parts = StringUtils.I0(string != null ? string : "", new String[]{","}, 6);
            ArrayList trimmed = new ArrayList<>(CollectionSizes.b0(parts, 10));
            for (String part : (Iterable<String>) parts) {
                trimmed.add(StringUtils.S0(part).toString());
            }
            ArrayList keys = new ArrayList<>();
            int size = trimmed.size();
            int index = 0;
            while (index < size) {
                Object key = trimmed.get(index);
                index++;
                // Only non-empty entries become keys, so a stray separator never hides anything.
                if (((String) key).length() > 0) {
                    keys.add(key);
                }
            }
            // The hidden keys are kept as a Set in mutable state; each toggle's CoroutineLambda
            // receives this state along with prefs.
            hidden = ComposerKt.L(ListUtils.Q0(keys), NeverEqualPolicy.T);
            composer.i0(hidden);
        }
        MutableState hiddenKeys = (SnapshotMutableStateImpl) hidden;
        composer.s(false);
        for (WaterParam waterParam : (List<WaterParam>) WaterQualities.PARAMS) {
            // A row is on when its key is absent from the hidden set.
            SettingsToggleRow(MathKt.displayName(waterParam, composer, 1),
                    !((Set) hiddenKeys.getValue()).contains(waterParam.key),
                    new CoroutineLambda(hiddenKeys, prefs, waterParam, 29), composer, 0);
        }
        RecomposeScope scope = composer.w();
        if (scope != null) {
            scope.d = new SettingsContentLambda(changed, 6, prefs);
        }
    }

    public static final void GnssPrecisionCard(Record record, Composer composer, int changed) {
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
            // The band is unknown (null) when the record or its L5 count is missing. Any positive
            // L5 count shows "L1+L5"; zero shows the L1-only string.
            if ((record != null ? record.l5Satellites : null) == null) {
                band = null;
            } else {
                band = record.l5Satellites.intValue() > 0 ? "L1+L5" : SurveyUi.P(R.string.cap_band_l1_only, composer);
            }
            composer.s(false);
            Number carrierCount;
            String carrier;
            // The carrier text is "carrier/total", for example 7 and 12 give "7/12". A missing
            // satellite count gives "7/0".
            if (record != null && (carrierCount = record.carrierSatellites) != null) {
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
            // Fix quality 1 maps to cm, 2 to dm and 3 to m. Any other value, including null, shows
            // the GPS-only text.
            if (fixQuality == null || fixQuality.intValue() != 1) {
                if (fixQuality == null || fixQuality.intValue() != 2) {
                    if (fixQuality == null || fixQuality.intValue() != 3) {
                        // Each branch uses its own group key so switching the fix level swaps
                        // groups rather than reusing one.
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
            SpacedArrangement columnSpacing = Arrangement2.g(spacing);
            composer.W(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.a(columnSpacing, Alignment.a0, composer);
            composer.W(-1323940314);
            int columnHash = composer.P;
            CompositionLocalMap columnLocals = composer.o();
            ComposeNodeCompanion.I.getClass();
            NodeFactory nodeFactory = ComposeNode.b;
            ModifierCompanion modifier = ModifierCompanion.a;
            ComposableLambda columnContent = LayoutHelper.h(modifier);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeNode.e;
            ComposerKt.T(setMeasurePolicy, columnPolicy, composer);
            ComposeNodeSetter setLocals = ComposeNode.d;
            ComposerKt.T(setLocals, columnLocals, composer);
            ComposeNodeSetter setKeyHash = ComposeNode.f;
            if (composer.O || !Intrinsics.b(composer.M(), columnHash)) {
                android.support.v4.media.session.a_2.y(columnHash, composer, columnHash, setKeyHash);
            }
            ComposeUtil.startContent(composer, columnContent, composer, zero, 2058660585);
            TextKt.b(SurveyUi.P(R.string.cap_gnss_precision, composer), null, TextDefaults.captionColor(), FilmUtils.I(11),
                    FontWeight.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            SpacedArrangement horizontalSpacing = Arrangement2.g(spacing);
            SpacedArrangement verticalSpacing = Arrangement2.g(spacing);
            composer.W(1098475987);
            FlowMeasurePolicy flowPolicy = FlowLayoutKt.b(horizontalSpacing, verticalSpacing, composer);
            composer.W(-1323940314);
            int flowHash = composer.P;
            CompositionLocalMap flowLocals = composer.o();
            ComposableLambda flowContent = LayoutHelper.h(modifier);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            ComposerKt.T(setMeasurePolicy, flowPolicy, composer);
            ComposerKt.T(setLocals, flowLocals, composer);
            if (composer.O || !Intrinsics.b(composer.M(), flowHash)) {
                android.support.v4.media.session.a_2.y(flowHash, composer, flowHash, setKeyHash);
            }
            ComposeUtil.startContent(composer, flowContent, composer, zero, 2058660585);
            String satellitesLabel = SurveyUi.P(R.string.cap_tile_satellites, composer);
            // An em dash stands in for any value that is missing.
            String carrierText = "\u2014";
            String satellitesText;
            if (satellites == null || (satellitesText = satellites.toString()) == null) {
                satellitesText = "\u2014";
            }
            // The last argument marks a tile active only when its value is known.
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
            // Carrier is active only for a positive count, so "0/12" is still shown but as
            // inactive.
            showBanner(0, carrierLabel, carrierText, composer, carrierInt > 0);
            // The fix tile is active only when fixQuality is present. A null fix still shows the
            // GPS-only text, but as inactive.
            showBanner(0, SurveyUi.P(R.string.cap_tile_fix, composer), fix, composer,
                    (record != null ? record.fixQuality : none) != null);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        }
        RecomposeScope scope = composer.w();
        if (scope != null) {
            // On recomposition the card is re-run with the same record and change flags.
            scope.d = new GnssDetailsAction(record, changed);
        }
    }

    public static final void HealthRow(String label, WaterBase health, Composer composer, int changed) {
        composer.X(1268984518);
        int dirty = changed | (composer.g(label) ? 4 : 2) | (composer.g(health) ? 32 : 16);
        if ((dirty & 0x5b) == 18 && composer.E()) {
            composer.R();
        } else {
            Pair status;
            // Each health state maps to a colour and a text. Degraded shows its own reason string
            // instead of a resource string. Any other WaterBase subtype throws
            // IllegalModeException, so a new subtype must get a branch here.
            if (health instanceof ReadyState) {
                composer.W(1355543175);
                ColorValue color = new ColorValue(calmColor);
                String text = SurveyUi.P(R.string.cap_health_ok, composer);
                status = new Pair(color, text);
                composer.s(false);
            } else if (health instanceof Degraded) {
                composer.W(1355545610);
                composer.s(false);
                long captionColor = TextDefaults.captionColor();
                ColorValue color = new ColorValue(captionColor);
                String reason = ((Degraded) health).reason;
                status = new Pair(color, reason);
            } else {
                if (!(health instanceof ClearedState)) {
                    composer.W(1352437337);
                    composer.s(false);
                    throw new IllegalModeException();
                }
                composer.W(1355547015);
                ColorValue color = new ColorValue(accentColor);
                String text = SurveyUi.P(R.string.cap_health_off, composer);
                status = new Pair(color, text);
                composer.s(false);
            }
            long statusColor = ((ColorValue) status.H).a;
            String statusText = (String) status.L;
            ModifierCompanion modifier = ModifierCompanion.a;
            float weight = 1.0F;
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.e(modifier, 1.0F),
                    0.0F, 3, 1);
            VerticalAlignment centerVertically = Alignment.Y;
            composer.W(693286680);
            MeasurePolicy rowPolicy = RowKt.a(Arrangement2.a, centerVertically, composer);
            composer.W(-1323940314);
            int rowHash = composer.P;
            CompositionLocalMap rowLocals = composer.o();
            ComposeNodeCompanion.I.getClass();
            NodeFactory nodeFactory = ComposeNode.b;
            ComposableLambda rowContent = LayoutHelper.h(rowModifier);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            ComposerKt.T(ComposeNode.e, rowPolicy, composer);
            ComposerKt.T(ComposeNode.d, rowLocals, composer);
            ComposeNodeSetter setKeyHash = ComposeNode.f;
            if (composer.O || !Intrinsics.b(composer.M(), rowHash)) {
                android.support.v4.media.session.a_2.y(rowHash, composer, rowHash, setKeyHash);
            }
            org.maplibre.geojson.a_2.z(0, rowContent, new SkippableUpdater(composer), composer, 2058660585);
            // Status dot
            BoxKt.a(androidx.compose.foundation.a_2.b(ClipKt.l(androidx.compose.foundation.layout.d_2.m(modifier, 9),
                    Shapes.a), statusColor, RectangleShapes.a), composer, 0);
            AppUtils.spacer(androidx.compose.foundation.layout.d_2.p(modifier, 8), composer);
            long textColor = TextDefaults.textColor();
            long textSize = FilmUtils.I(14);
            if (!(1.0F > 0.0)) {
                String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ",
                        "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // The label takes the leftover row width (weight 1, fill true), which pushes the
            // status text to the row's end.
            TextKt.b(label, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), textColor, textSize,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0xc00, 0, 131056);
            TextKt.b(statusText, null, TextDefaults.subtleColor(), FilmUtils.I(12), null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 3072, 0, 131058);
            composer.s(false);
            composer.s(true);
            composer.s(false);
            composer.s(false);
            // Every row ends with a divider, including the last one.
            ButtonComposables.e(null, 1, TextDefaults.dividerColor(), composer, 48, 1);
        }
        RecomposeScope scope = composer.w();
        if (scope != null) {
            // On recomposition the row is re-run with the same label, health and change flags.
            scope.d = new ScreenLambda(label, health, changed, 4);
        }
    }

    public static final void HeroCard(AlertLevel alertLevel, boolean reading, List keys, Composer composer, int changed) {
        Pair pair;
        String sensors;
        long color;
        composer.X(120867898);
        Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
        // Connected requires not reading and at least one key. An empty key list while not reading
        // falls through to the plug prompt.
        boolean connected = !reading && (keys.isEmpty() ^ true);
        // Order matters. Reading with a known alert level comes first, then reading with any other
        // level, then connected, then the plug prompt.
        if (reading && alertLevel == AlertLevel.CALM) {
            composer.W(1301657492);
            pair = new Pair(SurveyUi.P(R.string.cap_hero_healthy, composer), SurveyUi.P(R.string.cap_hero_healthy_sub, composer));
            composer.s(false);
        } else if (reading && alertLevel == AlertLevel.WATCH) {
            composer.W(1301661966);
            pair = new Pair(SurveyUi.P(R.string.cap_hero_okay, composer), SurveyUi.P(R.string.cap_hero_okay_sub, composer));
            composer.s(false);
        } else if (reading && alertLevel == AlertLevel.ALERT) {
            composer.W(1301666254);
            pair = new Pair(SurveyUi.P(R.string.cap_hero_look, composer), SurveyUi.P(R.string.cap_hero_look_sub, composer));
            composer.s(false);
        } else if (reading) {
            composer.W(1301669652);
            pair = new Pair(SurveyUi.P(R.string.cap_hero_reading, composer), SurveyUi.P(R.string.cap_hero_reading_sub, composer));
            composer.s(false);
        } else if (connected) {
            composer.W(1301673296);
            String title = SurveyUi.P(R.string.cap_hero_connected, composer);
            // A LinkedHashSet keeps names in first-seen order and drops duplicates when several
            // keys resolve to the same parameter name.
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
                // Keys with no matching WaterParam are skipped without any text.
                WaterParam waterParam = WaterQualities.find(canonical);
                if (waterParam != null) {
                    names.add(context.getString(waterParam.nameRes));
                }
            }
            if (waterTemps > 0) {
                names.add(waterTemps == 1 ? context.getString(R.string.wq_name_wt)
                        : context.getString(R.string.cap_water_temps, Integer.valueOf(waterTemps)));
            }
            // If only link or battery keys were present, the sentence uses the generic "your
            // sensors" string.
            if (names.isEmpty()) {
                sensors = context.getString(R.string.cap_your_sensors);
                Intrinsics.e("getString(...)", sensors);
            } else {
                sensors = ListUtils.u0(names, ", ", null, null, null, 62);
            }
            pair = new Pair(title, SurveyUi.Q(R.string.cap_hero_found, new Object[]{sensors}, composer));
            composer.s(false);
        } else {
            composer.W(1301677582);
            pair = new Pair(SurveyUi.P(R.string.cap_hero_plug, composer), SurveyUi.P(R.string.cap_hero_plug_sub, composer));
            composer.s(false);
        }
        String title = (String) pair.H;
        String subtitle = (String) pair.L;
        // Connected takes precedence, then not reading. While reading, an unrecognized alert level
        // gets the same symbol as CALM.
        String emoji = connected ? "\u2705" : !reading ? "\ud83d\udd0c" : alertLevel == AlertLevel.CALM ? "\ud83c\udf0a"
                : alertLevel == AlertLevel.WATCH ? "\ud83d\udc40" : alertLevel == AlertLevel.ALERT ? "\u26a0\ufe0f" : "\ud83c\udf0a";
        // Connected uses calmColor, reading uses the alert level's colour, and the unplugged
        // prompt uses accentColor.
        if (connected) {
            color = calmColor;
        } else if (reading) {
            color = stateColor(alertLevel);
        } else {
            color = accentColor;
        }
        RoundedShape shape = TextDefaults.roundedShape(24);
        SinkSurface.a(androidx.compose.foundation.layout.d_2.e(ModifierCompanion.a, 1.0F), shape, 0L, 0L, 0.0F, 0.0F, null,
                ComposableLambdaKt.b(composer, -1599865281, new HeroCardContent(color, emoji, title, subtitle)), composer,
                12582918, 124);
        RecomposeScope scope = composer.w();
        if (scope != null) {
            // On recomposition the card is re-run with the same level, reading flag, keys and
            // change flags.
            scope.d = new DispatchLambda(alertLevel, reading, keys, changed, 7);
        }
    }

    public static final void TrackMapCard(double phoneX, double phoneY, List averaged, List raw, List quality,
            Composer composer, int changed) {
        try {
            composer.X(-743417379);
            int size = averaged.size();
            int size2 = raw.size();
            int size3 = quality.size();
            composer.W(-174344523);
            // The non-short-circuit | makes every comparison call run on each composition, so the
            // call sequence never changes. The JSON is rebuilt only when a list size or a phone
            // coordinate changes. A list whose contents change but whose size stays the same keeps
            // the old JSON.
            boolean inputsChanged = composer.e(size) | composer.e(size2) | composer.e(size3) | composer.c(phoneX)
                    | composer.c(phoneY);
            Object json = composer.M();
            if (inputsChanged || json == ComposerEmpty.a) {
                // Map payload: phone point, raw and averaged tracks (last 300 points each) and the quality track.
                JSONObject root = new JSONObject();
                // The phone point is always present as a two-element [x, y] array, even when every
                // track is empty.
                root.put("points", new JSONObject().put("phone", new JSONArray().put(phoneX).put(phoneY)));
                JSONObject tracks = new JSONObject();
                // A track with fewer than two points is left out, since it cannot form a line. For
                // example, 450 raw points send only the last 300.
                if (raw.size() >= 2) {
                    JSONArray array = new JSONArray();
                    for (Pair point : (List<Pair>) ListUtils.J0(raw, 300)) {
                        array.put(new JSONArray().put(((Number) point.H).doubleValue()).put(((Number) point.L).doubleValue()));
                    }
                    tracks.put("raw", array);
                }
                if (averaged.size() >= 2) {
                    JSONArray array = new JSONArray();
                    for (Pair point : (List<Pair>) ListUtils.J0(averaged, 300)) {
                        array.put(new JSONArray().put(((Number) point.H).doubleValue()).put(((Number) point.L).doubleValue()));
                    }
                    tracks.put("avg", array);
                }
                // The "tracks" key is omitted entirely when neither track has at least two points.
                if (tracks.length() > 0) {
                    root.put("tracks", tracks);
                }
                // The quality track is not capped and is sent even with a single point. Each entry
                // is [x, y, quality as int].
                if (!quality.isEmpty()) {
                    JSONArray array = new JSONArray();
                    for (Triple point : (List<Triple>) quality) {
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
            Intrinsics.c(mapJson);
            RoundedShape shape = TextDefaults.roundedShape(18);
            SinkSurface.a(androidx.compose.foundation.layout.d_2.e(ModifierCompanion.a, 1.0F), shape, 0L, 0L, 0.0F, 0.0F, null,
                    ComposableLambdaKt.b(composer, 1624092088, new RosterContent(mapJson, quality, 6)), composer, 12582918, 124);
            RecomposeScope scope = composer.w();
            if (scope != null) {
                scope.d = new CalibrationTask(phoneX, phoneY, averaged, raw, quality, changed, 2);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
}
