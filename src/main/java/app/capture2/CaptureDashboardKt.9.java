package app.capture2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import coach.tack.app.R;

import oa.m_2;
import oa.m_2;

import app.race2.CalibrationTask;
import app.race2.ComposeUtil;
import common.HeroCardContent;
import app.race2.ScreenLambda;
import app.race2.TextDefaults;

import draw.ClipKt;

import app.join.IllegalModeException;

import t3.s_2;

import r2.q_2;
import app.graphics.Shapes;

import cb.i_2;

import labels.MathKt;

import h2.b_2;
import h2.g_2;

import k1.i_2;
import layout.BoxKt;
import k1.q_2;
import k1.z_2;
import k1.b0_2;
import k1.x0_2;
import k1.f_2;

import app.capture3.ButtonComposables;
import w1.z4_2;
import w1.g6_2;

import app.ui.layout.LayoutHelper;
import e3.i0_2;

import g3.i_2;
import g3.i_2;
import bb.e_2;
import bb.a_2;

import app.survey2.FilmUtils;
import app.survey2.SurveyUi;

import z1.n_2;
import z1.k_2;
import runtime.ComposerKt;
import z1.b1_2;
import z1.r0_2;
import runtime.NeverEqualPolicy;
import z1.f1_2;
import z1.n1_2;
import z1.y0_2;

import app.screens.compose.DispatchLambda;

import app.ui2.RosterContent;
import app.ui2.SettingsContentLambda;

import p1.d_2;
import p1.e_2;

import app.dispatch.AppUtils;

import kb.j;

import app.remote.CoroutineLambda;

import na.i_2;
import na.o_2;

import l2.b_2;
import l2.o_2;
import l2.l_2;
import l2.f_2;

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

    public static final void DashboardSensorToggles(SharedPreferences prefs, n_2 composer, int changed) {
        composer.X(-1267234152);
        composer.W(-1654032446);
        Object hidden = composer.M();
        // The hidden set is built only when the slot still holds ComposerEmpty.a. Later changes to
        // "dash_hidden" made elsewhere are not re-read here.
        if (hidden == k_2.a) {
            // Hidden dashboard keys are stored comma-separated under "dash_hidden".
            String string = prefs.getString("dash_hidden", "");
            // A missing preference is read as an empty string, so the hidden set starts empty and
            // every parameter is shown.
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
                // Only non-empty entries become keys, so a stray separator never hides anything.
                if (((String) key).length() > 0) {
                    keys.add(key);
                }
            }
            // The hidden keys are kept as a Set in mutable state; each toggle's CoroutineLambda
            // receives this state along with prefs.
            hidden = ComposerKt.L(m_2.Q0(keys), NeverEqualPolicy.T);
            composer.i0(hidden);
        }
        r0_2 hiddenKeys = (y0_2) hidden;
        composer.s(false);
        for (WaterParam waterParam : (List<WaterParam>) WaterQualities.PARAMS) {
            // A row is on when its key is absent from the hidden set.
            SettingsToggleRow(MathKt.displayName(waterParam, composer, 1),
                    !((Set) hiddenKeys.getValue()).contains(waterParam.key),
                    new CoroutineLambda(hiddenKeys, prefs, waterParam, 29), composer, 0);
        }
        f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new SettingsContentLambda(changed, 6, prefs);
        }
    }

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
            f_2 columnSpacing = i_2.g(spacing);
            composer.W(-483455358);
            i0_2 columnPolicy = q_2.a(columnSpacing, b_2.a0, composer);
            composer.W(-1323940314);
            int columnHash = composer.P;
            b1_2 columnLocals = composer.o();
            i_2.I.getClass();
            a_2 nodeFactory = i_2.b;
            l_2 modifier = l_2.a;
            b_2 columnContent = LayoutHelper.h(modifier);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            e_2 setMeasurePolicy = i_2.e;
            ComposerKt.T(setMeasurePolicy, columnPolicy, composer);
            e_2 setLocals = i_2.d;
            ComposerKt.T(setLocals, columnLocals, composer);
            e_2 setKeyHash = i_2.f;
            if (composer.O || !i_2.b(composer.M(), columnHash)) {
                android.support.v4.media.session.a_2.y(columnHash, composer, columnHash, setKeyHash);
            }
            ComposeUtil.startContent(composer, columnContent, composer, zero, 2058660585);
            g6_2.b(SurveyUi.P(R.string.cap_gnss_precision, composer), null, TextDefaults.captionColor(), FilmUtils.I(11),
                    s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            f_2 horizontalSpacing = i_2.g(spacing);
            f_2 verticalSpacing = i_2.g(spacing);
            composer.W(1098475987);
            b0_2 flowPolicy = z_2.b(horizontalSpacing, verticalSpacing, composer);
            composer.W(-1323940314);
            int flowHash = composer.P;
            b1_2 flowLocals = composer.o();
            b_2 flowContent = LayoutHelper.h(modifier);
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
        f1_2 scope = composer.w();
        if (scope != null) {
            // On recomposition the card is re-run with the same record and change flags.
            scope.d = new GnssDetailsAction(record, changed);
        }
    }

    public static final void HealthRow(String label, WaterBase health, n_2 composer, int changed) {
        composer.X(1268984518);
        int dirty = changed | (composer.g(label) ? 4 : 2) | (composer.g(health) ? 32 : 16);
        if ((dirty & 0x5b) == 18 && composer.E()) {
            composer.R();
        } else {
            i_2 status;
            // Each health state maps to a colour and a text. Degraded shows its own reason string
            // instead of a resource string. Any other WaterBase subtype throws
            // IllegalModeException, so a new subtype must get a branch here.
            if (health instanceof ReadyState) {
                composer.W(1355543175);
                q_2 color = new q_2(calmColor);
                String text = SurveyUi.P(R.string.cap_health_ok, composer);
                status = new i_2(color, text);
                composer.s(false);
            } else if (health instanceof Degraded) {
                composer.W(1355545610);
                composer.s(false);
                long captionColor = TextDefaults.captionColor();
                q_2 color = new q_2(captionColor);
                String reason = ((Degraded) health).reason;
                status = new i_2(color, reason);
            } else {
                if (!(health instanceof ClearedState)) {
                    composer.W(1352437337);
                    composer.s(false);
                    throw new IllegalModeException();
                }
                composer.W(1355547015);
                q_2 color = new q_2(accentColor);
                String text = SurveyUi.P(R.string.cap_health_off, composer);
                status = new i_2(color, text);
                composer.s(false);
            }
            long statusColor = ((q_2) status.H).a;
            String statusText = (String) status.L;
            l_2 modifier = l_2.a;
            float weight = 1.0F;
            o_2 rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.e(modifier, 1.0F),
                    0.0F, 3, 1);
            f_2 centerVertically = b_2.Y;
            composer.W(693286680);
            i0_2 rowPolicy = x0_2.a(i_2.a, centerVertically, composer);
            composer.W(-1323940314);
            int rowHash = composer.P;
            b1_2 rowLocals = composer.o();
            i_2.I.getClass();
            a_2 nodeFactory = i_2.b;
            b_2 rowContent = LayoutHelper.h(rowModifier);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            ComposerKt.T(i_2.e, rowPolicy, composer);
            ComposerKt.T(i_2.d, rowLocals, composer);
            e_2 setKeyHash = i_2.f;
            if (composer.O || !i_2.b(composer.M(), rowHash)) {
                android.support.v4.media.session.a_2.y(rowHash, composer, rowHash, setKeyHash);
            }
            org.maplibre.geojson.a_2.z(0, rowContent, new n1_2(composer), composer, 2058660585);
            // Status dot
            BoxKt.a(androidx.compose.foundation.a_2.b(ClipKt.l(androidx.compose.foundation.layout.d_2.m(modifier, 9),
                    e_2.a), statusColor, app.graphics.Shapes.a), composer, 0);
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
            g6_2.b(label, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), textColor, textSize,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0xc00, 0, 131056);
            g6_2.b(statusText, null, TextDefaults.subtleColor(), FilmUtils.I(12), null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 3072, 0, 131058);
            composer.s(false);
            composer.s(true);
            composer.s(false);
            composer.s(false);
            // Every row ends with a divider, including the last one.
            ButtonComposables.e(null, 1, TextDefaults.dividerColor(), composer, 48, 1);
        }
        f1_2 scope = composer.w();
        if (scope != null) {
            // On recomposition the row is re-run with the same label, health and change flags.
            scope.d = new ScreenLambda(label, health, changed, 4);
        }
    }

    public static final void HeroCard(AlertLevel alertLevel, boolean reading, List keys, n_2 composer, int changed) {
        i_2 pair;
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
            pair = new i_2(SurveyUi.P(R.string.cap_hero_healthy, composer), SurveyUi.P(R.string.cap_hero_healthy_sub, composer));
            composer.s(false);
        } else if (reading && alertLevel == AlertLevel.WATCH) {
            composer.W(1301661966);
            pair = new i_2(SurveyUi.P(R.string.cap_hero_okay, composer), SurveyUi.P(R.string.cap_hero_okay_sub, composer));
            composer.s(false);
        } else if (reading && alertLevel == AlertLevel.ALERT) {
            composer.W(1301666254);
            pair = new i_2(SurveyUi.P(R.string.cap_hero_look, composer), SurveyUi.P(R.string.cap_hero_look_sub, composer));
            composer.s(false);
        } else if (reading) {
            composer.W(1301669652);
            pair = new i_2(SurveyUi.P(R.string.cap_hero_reading, composer), SurveyUi.P(R.string.cap_hero_reading_sub, composer));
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
                i_2.e("getString(...)", sensors);
            } else {
                sensors = m_2.u0(names, ", ", null, null, null, 62);
            }
            pair = new i_2(title, SurveyUi.Q(R.string.cap_hero_found, new Object[]{sensors}, composer));
            composer.s(false);
        } else {
            composer.W(1301677582);
            pair = new i_2(SurveyUi.P(R.string.cap_hero_plug, composer), SurveyUi.P(R.string.cap_hero_plug_sub, composer));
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
        d_2 shape = TextDefaults.roundedShape(24);
        z4_2.a(androidx.compose.foundation.layout.d_2.e(l_2.a, 1.0F), shape, 0L, 0L, 0.0F, 0.0F, null,
                g_2.b(composer, -1599865281, new HeroCardContent(color, emoji, title, subtitle)), composer,
                12582918, 124);
        f1_2 scope = composer.w();
        if (scope != null) {
            // On recomposition the card is re-run with the same level, reading flag, keys and
            // change flags.
            scope.d = new DispatchLambda(alertLevel, reading, keys, changed, 7);
        }
    }

    public static final void TrackMapCard(double phoneX, double phoneY, List averaged, List raw, List quality,
            n_2 composer, int changed) {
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
            if (inputsChanged || json == k_2.a) {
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
                    for (i_2 point : (List<i_2>) m_2.J0(raw, 300)) {
                        array.put(new JSONArray().put(((Number) point.H).doubleValue()).put(((Number) point.L).doubleValue()));
                    }
                    tracks.put("raw", array);
                }
                if (averaged.size() >= 2) {
                    JSONArray array = new JSONArray();
                    for (i_2 point : (List<i_2>) m_2.J0(averaged, 300)) {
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
                    for (o_2 point : (List<o_2>) quality) {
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
            d_2 shape = TextDefaults.roundedShape(18);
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
}
