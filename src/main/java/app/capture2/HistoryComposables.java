/*
 * Builds the screens for looking back at one recorded capture session. sessionDetail loads the
 * session's readings into a state holder through CaptureSessionCoroutine, keyed on the session id.
 * From those readings it derives a RunStats summary, fused and raw fix lists and a precise track,
 * then draws summary, track replay, sensor, conditions, download, list and delete controls. When
 * the show-all flag is set and readings exist, the whole screen is replaced by allReadingsList;
 * tapping a reading there stores it in a selection state, which opens showReadingDetails.
 * sensorCard, conditionCell and readingRow draw single pieces, and formatSensorValue formats one
 * sensor value. Every composable ends by storing a restart object built from its own arguments in
 * the scope's d field.
 */
package app.capture2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import coach.tack.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.race2.ArmCoachScreen;
import app.race2.LocalFix;
import app.race2.PrefsStore;
import app.race2.CaptureSessionCoroutine;
import app.race2.BackgroundAction;
import app.race2.SailingHelpersKt;
import app.race2.SpeedEstimator;
import app.race2.TextDefaults;

import w1.g6_2;

public abstract class HistoryComposables {

    public static final int zeroValue = 0;
    /**
     * Tint used by sensorCard for the CALM status; the ALERT and WATCH tints come from
     * TextDefaults instead.
     */
    public static final long calmColor = r2.b0_2.c(4283750048L);
    /**
     * Tint used by sensorCard for the UNKNOWN status.
     */
    public static final long unknownColor = r2.b0_2.c(4284249730L);

    /** Dialog listing every value recorded in a single reading. */
    public static final void showReadingDetails(CaptureReading reading, bb.a_2 onDismiss, z1.n_2 $composer, int $dirty) {
        $composer.X(626811064);
        // The body is passed over only when the parameter bits masked with 0x5b equal 18 and
        // composer.E() is true. allReadingsList calls this with 56: 56 & 0x5b is 24, which is
        // never 18, so from that call site the body always runs.
        if (($dirty & 0x5b) == 18 && $composer.E()) {
            $composer.R();
        } else {
            $composer.W(-1860235958);
            // Rows are appended in the order of the blocks below. Each optional field adds a row
            // only when it is present, so the dialog's order follows this code and an absent field
            // leaves no gap.
            pa.b_2 rows = eb.a_2.s();
            String timeLabel = sc.l_2.P(R.string.cap_rf_time, $composer);
            long timestamp = reading.timestampMs;
            WeatherSnapshot weather = reading.weather;
            // Read early because it is needed twice: for its own row and as the denominator of the
            // carrier-satellite row further down.
            Integer satellites = reading.satellites;
            // The time row is the only row added unconditionally, so the dialog is never empty
            // even for a reading with no optional fields.
            app.race2.ComposeUtil.addRow(timeLabel, app.race2.TimeFormat.formatTime(12, timestamp, true), rows);
            Number fusedLat = reading.fusedLat;
            // Every optional block is bracketed by a W call with its own integer and a matching
            // s(false) after the if. The pair runs whether or not the field is present, so a new
            // field needs both calls with a fresh integer.
            $composer.W(-1860226342);
            if (fusedLat != null) {
                Object[] args = new Object[1];
                double value = fusedLat.doubleValue();
                String label = sc.l_2.P(R.string.cap_rf_fused_lat, $composer);
                args[0] = value;
                // Six decimals are kept for coordinates, e.g. 54.123456789 becomes "54.123457".
                // String.format without a Locale uses the device's default format locale, so the
                // decimal separator can be a comma.
                app.race2.ComposeUtil.addRow(label, String.format("%.6f", Arrays.copyOf(args, 1)), rows);
            }
            $composer.s(false);
            Number fusedLon = reading.fusedLon;
            // Same six-decimal formatting as the fused latitude, so the fused and raw pairs line
            // up digit for digit in the dialog.
            $composer.W(-1860223430);
            if (fusedLon != null) {
                Object[] args = new Object[1];
                double value = fusedLon.doubleValue();
                String label = sc.l_2.P(R.string.cap_rf_fused_lon, $composer);
                args[0] = value;
                app.race2.ComposeUtil.addRow(label, String.format("%.6f", Arrays.copyOf(args, 1)), rows);
            }
            $composer.s(false);
            Number rawLat = reading.rawLat;
            $composer.W(-1860220424);
            // The raw pair is shown beside the fused pair, so each reading shows both position
            // sources when both are stored.
            if (rawLat != null) {
                Object[] args = new Object[1];
                double value = rawLat.doubleValue();
                String label = sc.l_2.P(R.string.cap_rf_raw_lat, $composer);
                args[0] = value;
                app.race2.ComposeUtil.addRow(label, String.format("%.6f", Arrays.copyOf(args, 1)), rows);
            }
            $composer.s(false);
            Number rawLon = reading.rawLon;
            $composer.W(-1860217480);
            if (rawLon != null) {
                Object[] args = new Object[1];
                double value = rawLon.doubleValue();
                String label = sc.l_2.P(R.string.cap_rf_raw_lon, $composer);
                args[0] = value;
                app.race2.ComposeUtil.addRow(label, String.format("%.6f", Arrays.copyOf(args, 1)), rows);
            }
            $composer.s(false);
            Number accuracy = reading.accuracyM;
            $composer.W(-1860214597);
            if (accuracy != null) {
                Object[] args = new Object[1];
                float value = accuracy.floatValue();
                String label = sc.l_2.P(R.string.cap_rf_accuracy, $composer);
                args[0] = value;
                // Accuracy is shown with one decimal and a metre suffix, e.g. 3.46 becomes "3.5
                // m".
                app.race2.ComposeUtil.addRow(label, String.format("%.1f m", Arrays.copyOf(args, 1)), rows);
            }
            $composer.s(false);
            $composer.W(-1860208873);
            if (satellites != null) {
                int count = satellites.intValue();
                // The satellite count is shown as a bare integer with no unit.
                app.race2.ComposeUtil.addRow(sc.l_2.P(R.string.cap_rf_satellites, $composer), String.valueOf(count), rows);
            }
            $composer.s(false);
            Number dualBand = reading.dualBand;
            $composer.W(-1860205850);
            if (dualBand != null) {
                // Any positive value shows "L1+L5"; zero or a negative value shows the single-band
                // string. The string lookup runs only on that branch, which is why it has its own
                // inner W/s pair.
                int bandValue = dualBand.intValue();
                String label = sc.l_2.P(R.string.cap_rf_band, $composer);
                $composer.W(94202992);
                String text = bandValue > 0 ? "L1+L5" : sc.l_2.P(R.string.cap_band_l1_only, $composer);
                $composer.s(false);
                // This row is added with rows.add directly, not through addRow, with the label and
                // text as the two constructor arguments.
                rows.add(new na.i_2(label, text));
            }
            $composer.s(false);
            Number carrierSats = reading.carrierSats;
            $composer.W(-1860201406);
            if (carrierSats != null) {
                int carrierCount = carrierSats.intValue();
                // Shown as "carrier / total", e.g. 7 carrier and 12 satellites gives "7 / 12".
                // With no satellite count the denominator falls back to 0, giving "7 / 0".
                app.race2.ComposeUtil.addRow(sc.l_2.P(R.string.cap_rf_carrier_sats, $composer),
                        carrierCount + " / " + (satellites != null ? satellites.intValue() : 0), rows);
            }
            $composer.s(false);
            Number fixTier = reading.fixTier;
            $composer.W(-1860198033);
            if (fixTier != null) {
                int tier = fixTier.intValue();
                String label = sc.l_2.P(R.string.cap_rf_fix_tier, $composer);
                int groupKey;
                int tierLabelRes;
                // Tier 1 maps to the cm label, 2 to dm and 3 to m. Every other value, including 0
                // and negatives, falls through to the GPS-only label. Each branch pairs its label
                // resource with its own group integer, and both are passed on together.
                if (tier != 1) {
                    if (tier != 2) {
                        if (tier != 3) {
                            groupKey = 677329781;
                            tierLabelRes = R.string.cap_rf_gps_only;
                        } else {
                            groupKey = 677328243;
                            tierLabelRes = R.string.cap_rf_tier_m;
                        }
                    } else {
                        groupKey = 677326772;
                        tierLabelRes = R.string.cap_rf_tier_dm;
                    }
                } else {
                    groupKey = 677325300;
                    tierLabelRes = R.string.cap_rf_tier_cm;
                }
                app.race2.ComposeUtil.addRow(label,
                        org.maplibre.geojson.a_2.s($composer, groupKey, tierLabelRes, $composer, false), rows);
            }
            $composer.s(false);
            Number speed = reading.speedMs;
            $composer.W(-1860189500);
            if (speed != null) {
                Object[] args = new Object[1];
                float value = speed.floatValue();
                String label = sc.l_2.P(R.string.cap_rf_speed, $composer);
                // m/s to knots
                args[0] = value * 1.94384F;
                // For example, 5 m/s times 1.94384 is 9.7192, printed as "9.72 kn".
                app.race2.ComposeUtil.addRow(label, String.format("%.2f kn", Arrays.copyOf(args, 1)), rows);
            }
            $composer.s(false);
            Number course = reading.courseDeg;
            $composer.W(-1860186280);
            if (course != null) {
                Object[] args = new Object[1];
                float value = course.floatValue();
                String label = sc.l_2.P(R.string.cap_rf_course, $composer);
                args[0] = value;
                // Course is printed with no decimals and a degree sign, e.g. 187.6 becomes "188°".
                app.race2.ComposeUtil.addRow(label, String.format("%.0f\u00b0", Arrays.copyOf(args, 1)), rows);
            }
            $composer.s(false);
            Number heel = reading.heelDeg;
            $composer.W(-1860183377);
            if (heel != null) {
                float value = heel.floatValue();
                String label = sc.l_2.P(R.string.cap_rf_heel, $composer);
                double heelValue = value;
                String text;
                // A NaN heel shows an em dash instead of a number, so a missing sensor value does
                // not print as "NaN°".
                if (Double.isNaN(heelValue)) {
                    text = "\u2014";
                } else {
                    // A magnitude under 1 prints "0°" with no side letter. Otherwise the magnitude
                    // is followed by S for a positive heel or P for a negative one, so -12 prints
                    // "12° P".
                    int rounded = eb.a_2.K(Math.abs(heelValue));
                    // positive heel is to starboard, negative to port
                    text = rounded < 1 ? "0\u00b0" : rounded + "\u00b0 " + (heelValue > 0.0 ? "S" : "P");
                }
                app.race2.ComposeUtil.addRow(label, text, rows);
            }
            $composer.s(false);
            Number pitch = reading.pitchDeg;
            $composer.W(-1860178665);
            if (pitch != null) {
                Object[] args = new Object[1];
                float value = pitch.floatValue();
                String label = sc.l_2.P(R.string.cap_rf_pitch, $composer);
                args[0] = value;
                // Pitch uses the same no-decimal degree format as course, but has no side letter.
                app.race2.ComposeUtil.addRow(label, String.format("%.0f\u00b0", Arrays.copyOf(args, 1)), rows);
            }
            $composer.s(false);
            Number pressure = reading.pressureHpa;
            $composer.W(-1860175715);
            if (pressure != null) {
                Object[] args = new Object[1];
                float value = pressure.floatValue();
                String label = sc.l_2.P(R.string.cap_rf_pressure, $composer);
                args[0] = value;
                // Pressure is printed to whole hectopascals, e.g. 1013.4 becomes "1013 hPa".
                app.race2.ComposeUtil.addRow(label, String.format("%.0f hPa", Arrays.copyOf(args, 1)), rows);
            }
            $composer.s(false);
            // Starts as null and is set only when a wifi object exists, so the wifi row below is
            // skipped both when wifi is absent and when its level is null.
            Number wifiLevel = null;
            Number airTemp;
            // A reading without weather yields no air-temperature row here and no wind row below.
            if (weather != null) {
                airTemp = weather.airTempC;
            } else {
                airTemp = null;
            }
            $composer.W(-1860172452);
            if (airTemp != null) {
                Object[] args = new Object[1];
                float value = airTemp.floatValue();
                String label = sc.l_2.P(R.string.cap_rf_air_temp, $composer);
                args[0] = value;
                app.race2.ComposeUtil.addRow(label, String.format("%.0f \u00b0C", Arrays.copyOf(args, 1)), rows);
            }
            $composer.s(false);
            Number wind;
            if (weather != null) {
                wind = weather.windMs;
            } else {
                wind = null;
            }
            $composer.W(-1860169159);
            if (wind != null) {
                Object[] args = new Object[1];
                float value = wind.floatValue();
                String label = sc.l_2.P(R.string.cap_rf_wind, $composer);
                args[0] = value;
                // Wind stays in metres per second with one decimal; unlike boat speed it is not
                // converted to knots.
                app.race2.ComposeUtil.addRow(label, String.format("%.1f m/s", Arrays.copyOf(args, 1)), rows);
            }
            $composer.s(false);
            WifiSignal wifi = reading.wifi;
            if (wifi != null) {
                wifiLevel = wifi.level;
            }
            $composer.W(-1860165877);
            if (wifiLevel != null) {
                int level = wifiLevel.intValue();
                // The level is joined with "/4" to give the displayed text.
                app.race2.ComposeUtil.addRow(sc.l_2.P(R.string.cap_rf_wifi, $composer),
                        org.maplibre.geojson.a_2.j(level, "/4"), rows);
            }
            $composer.s(false);
            BatteryState battery = reading.battery;
            $composer.W(-1860163309);
            if (battery != null) {
                // Battery text is the percent value joined with "%".
                app.race2.ComposeUtil.addRow(sc.l_2.P(R.string.cap_rf_battery, $composer),
                        org.maplibre.geojson.a_2.j(battery.percent, "%"), rows);
            }
            $composer.s(false);
            Map sensors = reading.sensors;
            $composer.W(-1860160355);
            if (sensors != null) {
                // Sensor rows follow the map's own iteration order, after all the fixed rows.
                // Known keys get a localised label from their WaterParam; unknown keys are shown
                // under the raw key.
                for (Map.Entry entry : (Set<Map.Entry>) sensors.entrySet()) {
                    String key = (String) entry.getKey();
                    // Every map value must be a Number, because a non-numeric value fails this
                    // cast.
                    double value = ((Number) entry.getValue()).doubleValue();
                    WaterParam spec = WaterQualities.findByKey(key);
                    $composer.W(94249309);
                    if (spec != null) {
                        key = sc.l_2.P(spec.labelRes, $composer);
                    }
                    $composer.s(false);
                    String text;
                    // A known sensor shows its spec-formatted value, a space and its unit, passed
                    // through kb.j.S0. An unknown key, or a null result, falls back to
                    // String.valueOf of the double, e.g. "7.25".
                    if (spec == null || (text = kb.j.S0(spec.format(value) + " " + spec.unit).toString()) == null) {
                        text = String.valueOf(value);
                    }
                    app.race2.ComposeUtil.addRow(key, text, rows);
                }
            }
            $composer.s(false);
            // The finished row list is what RowLambdas renders as the dialog body, so rows must
            // all be added before this call.
            pa.b_2 builtRows = eb.a_2.j(rows);
            $composer.s(false);
            long containerColor = TextDefaults.background();
            // onDismiss serves twice: as the dialog's dismiss callback and inside ButtonLambdas
            // for the button. The title comes from ReadingDialogTitle built on the same reading.
            w1.w_2.a(onDismiss, h2.g_2.b($composer, 1381404016, new app.dialogs.ButtonLambdas(16, onDismiss)), null, null,
                    null, h2.g_2.b($composer, 881430252, new ReadingDialogTitle(reading)),
                    h2.g_2.b($composer, -317305013, new app.rows.RowLambdas(builtRows, 10)), null, containerColor,
                    0L, 0L, 0L, 0.0F, null, $composer, 1769526, 16028);
        }
        z1.f1_2 scope = $composer.w();
        if (scope != null) {
            // Stores a ReadingLambdas with the same reading, onDismiss and $dirty, tagged 7, in
            // the scope's d field.
            scope.d = new app.race2.ReadingLambdas(reading, onDismiss, $dirty, 7);
        }
    }

    /** Full list of a session's readings; tapping one opens its details. */
    public static final void allReadingsList(List readings, bb.a_2 onBack, z1.n_2 composer, int changed) {
        composer.X(756669208);
        composer.W(374591508);
        // The selection holder is created only when the stored slot holds the empty marker, so one
        // holder survives for the life of this call site. It starts at null, which means no
        // reading is selected and no dialog is shown.
        Object cached = composer.M();
        z1.m0_2 empty = z1.k_2.a;
        if (cached == empty) {
            cached = z1.o_2.L(null, z1.m0_2.T);
            composer.i0(cached);
        }
        z1.r0_2 selectedState = (z1.r0_2) cached;
        composer.s(false);
        // The same fill-size modifier is used for the outer column (with 20 padding) and for the
        // list below.
        FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
        l2.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(fillMaxSize, 20);
        composer.W(-483455358);
        e3.i0_2 measurePolicy = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer);
        composer.W(-1323940314);
        int compositeKey = composer.P;
        z1.b1_2 localMap = composer.o();
        g3.n_2 nodeFactory = g3.i_2.b;
        h2.b_2 skippable = e3.a1_2.h(paddedModifier);
        composer.Z();
        // Depending on composer.O, the column node is either created through nodeFactory or
        // composer.l0() is called. The measure policy and local map are then set on it in either
        // case.
        if (composer.O) {
            composer.n(nodeFactory);
        } else {
            composer.l0();
        }
        z1.o_2.T(g3.i_2.e, measurePolicy, composer);
        z1.o_2.T(g3.i_2.d, localMap, composer);
        g3.h_2 setCompositeKey = g3.i_2.f;
        // The composite key is written only when composer.O is true or the stored slot differs
        // from compositeKey.
        if (composer.O || !cb.i_2.b(composer.M(), compositeKey)) {
            android.support.v4.media.session.a_2.y(compositeKey, composer, compositeKey, setCompositeKey);
        }
        org.maplibre.geojson.a_2.z(0, skippable, new z1.n1_2(composer), composer, 2058660585);
        // The back bar is the first child, so it stays above the title and list.
        app.widgets.NavBars.backBar(onBack, null, composer, 0);
        float spacing = 6;
        l2.l_2 base = l2.l_2.a;
        t6.f_2.d(androidx.compose.foundation.layout.d_2.g(base, spacing), composer);
        // The title string takes the reading count as its only format argument.
        String title = sc.l_2.Q(R.string.cap_hist_all_readings, new Object[]{readings.size()}, composer);
        long titleColor = TextDefaults.textPrimary();
        t3.l_2 fontFamily = TextDefaults.FONT;
        t3.s_2 bold = t3.s_2.V;
        g6_2.b(title, null, titleColor, sc.d_2.I(22), bold, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 199680, 0, 130962);
        g6_2.b(sc.l_2.P(R.string.cap_hist_tap_reading, composer), null, TextDefaults.textSecondary(), sc.d_2.I(12), null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        t6.f_2.d(androidx.compose.foundation.layout.d_2.g(base, 10), composer);
        k1.f_2 arrangement = k1.i_2.g(spacing);
        // ReadingListItems receives selectedState along with the readings, which is how tapping a
        // list item fills the selection. Items are spaced by the same 6 used for the gap under the
        // back bar.
        d0.k_2.d(24582, 238, new app.widgets.ReadingListItems(readings, selectedState, 1), null, arrangement, null,
                null, null, fillMaxSize, composer, false);
        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        // The dialog is drawn after the column is closed and only while a reading is selected.
        CaptureReading selected = (CaptureReading) selectedState.getValue();
        if (selected != null) {
            composer.W(1772918423);
            Object cachedDismiss = composer.M();
            if (cachedDismiss == empty) {
                // The dismiss action is built once from selectedState with tag 25 and reused on
                // every pass.
                cachedDismiss = new StateSetAction(selectedState, 25);
                composer.i0(cachedDismiss);
            }
            bb.a_2 dismiss = (bb.a_2) cachedDismiss;
            composer.s(false);
            // 56 is passed as the changed bits; with the 0x5b mask in showReadingDetails this
            // never allows the body to be passed over.
            showReadingDetails(selected, dismiss, composer, 56);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            // Tag 9 selects the list variant of ReadingLambdas, carrying readings, onBack and
            // changed.
            scope.d = new app.race2.ReadingLambdas(readings, onBack, changed, 9);
        }
    }

    /** Detail screen of one recorded session. */
    public static final void sessionDetail(app.sessions.Session session, boolean canDelete, bb.e_2 headerContent,
            bb.a_2 onBack, z1.n_2 composer, int changed) {
        // One policy object is shared by all the state holders created below.
        z1.m0_2 policy = z1.m0_2.T;
        String sessionId = session.id;
        // The boxed zero is passed to ComposeRows.startContent for both the outer column and the
        // conditions row.
        Integer zero = 0;
        composer.X(1429275486);
        int dirty;
        // Each parameter has three bits: 4 means changed and 2 means same, unless the caller
        // already filled them. With changed 0 and nothing different, the sum is 2+16+128+1024 =
        // 1170, exactly the value tested below.
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(session) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.h(canDelete) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.i(headerContent) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.i(onBack) ? 2048 : 1024;
        }
        // Only when all four parameters report "same" (1170 under mask 0x16db) and composer.E()
        // holds is the body passed over.
        if ((dirty & 0x16db) == 1170 && composer.E()) {
            composer.R();
        } else {
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            composer.W(-1129446402);
            // The readings holder is rebuilt whenever the session id differs from the stored one.
            // Opening another session therefore resets readings to null and shows the loading text
            // until the new list arrives.
            boolean idChanged = composer.g(sessionId);
            Object cached = composer.M();
            z1.m0_2 empty = z1.k_2.a;
            if (idChanged || cached == empty) {
                cached = z1.o_2.L(null, policy);
                composer.i0(cached);
            }
            z1.r0_2 readingsState = (z1.r0_2) cached;
            composer.s(false);
            composer.W(-1129443824);
            boolean idChanged2 = composer.g(sessionId);
            Object cachedShowAll = composer.M();
            // The show-all flag also resets to false on a new session id, so a new session never
            // opens straight into the full list.
            if (idChanged2 || cachedShowAll == empty) {
                cachedShowAll = z1.o_2.L(Boolean.FALSE, policy);
                composer.i0(cachedShowAll);
            }
            z1.r0_2 showAllState = (z1.r0_2) cachedShowAll;
            composer.s(false);
            composer.W(-1129441648);
            boolean idChanged3 = composer.g(sessionId);
            Object cachedDialog = composer.M();
            // The delete-dialog flag resets with the session id in the same way.
            if (idChanged3 || cachedDialog == empty) {
                cachedDialog = z1.o_2.L(Boolean.FALSE, policy);
                composer.i0(cachedDialog);
            }
            z1.r0_2 deleteDialogState = (z1.r0_2) cachedDialog;
            composer.s(false);
            // CaptureSessionCoroutine receives the context, the session and readingsState, and is
            // handed to z1.o_2.e with sessionId as key. The readings shown below come only through
            // readingsState.
            z1.o_2.e(new CaptureSessionCoroutine(context, session, readingsState, null), sessionId, composer);
            List readings = (List) readingsState.getValue();
            boolean showAll = (Boolean) showAllState.getValue();
            composer.W(-1129434754);
            boolean showAllChanged = composer.g(showAllState);
            Object cachedBack = composer.M();
            if (showAllChanged || cachedBack == empty) {
                cachedBack = new StateSetAction(showAllState, 26);
                composer.i0(cachedBack);
            }
            // closeAll is rebuilt only when the showAllState object itself changes. It is built
            // from that state with tag 26 and passed to c0.t_2.a together with the current flag.
            bb.a_2 closeAll = (bb.a_2) cachedBack;
            composer.s(false);
            c0.t_2.a(showAll, closeAll, composer, 0, 0);
            composer.W(-1129433761);
            // The full list replaces this screen only when the flag is set and readings have
            // loaded. A set flag while readings are still null leaves the normal screen in place.
            if ((Boolean) showAllState.getValue() && readings != null) {
                composer.W(-1129432066);
                boolean stateChanged = composer.g(showAllState);
                Object cachedClose = composer.M();
                if (stateChanged || cachedClose == empty) {
                    cachedClose = new StateSetAction(showAllState, 27);
                    composer.i0(cachedClose);
                }
                bb.a_2 closeList = (bb.a_2) cachedClose;
                composer.s(false);
                allReadingsList(readings, closeList, composer, 8);
                // Closes the group opened before the if, so the early return leaves the groups
                // balanced.
                composer.s(false);
                z1.f1_2 scope = composer.w();
                if (scope != null) {
                    // Tag 0 marks this early-return path. Both return statements leave after the
                    // restart object is stored, when a scope exists.
                    scope.d = new SessionDetailRestart(session, canDelete, headerContent, onBack, changed, 0);
                    return;
                }
                return;
            }
            // Closes the same group on the path that draws the normal screen.
            composer.s(false);
            // The content scrolls vertically with 20 padding, and its children are spaced 14
            // apart.
            l2.o_2 scrollModifier = t6.f_2.J(androidx.compose.foundation.layout.d_2.c, t6.f_2.H(composer));
            float gap = 20;
            l2.o_2 contentModifier = androidx.compose.foundation.layout.a_2.i(scrollModifier, gap);
            k1.f_2 columnArrangement = k1.i_2.g(14);
            composer.W(-483455358);
            e3.i0_2 measurePolicy = k1.q_2.a(columnArrangement, l2.b_2.a0, composer);
            composer.W(-1323940314);
            int compositeKey = composer.P;
            z1.b1_2 localMap = composer.o();
            g3.n_2 nodeFactory = g3.i_2.b;
            h2.b_2 skippable = e3.a1_2.h(contentModifier);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            z1.o_2.T(g3.i_2.e, measurePolicy, composer);
            z1.o_2.T(g3.i_2.d, localMap, composer);
            g3.h_2 setCompositeKey = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), compositeKey)) {
                android.support.v4.media.session.a_2.y(compositeKey, composer, compositeKey, setCompositeKey);
            }
            app.race2.ComposeUtil.startContent(composer, skippable, composer, zero, 2058660585);
            composer.W(-1327759629);
            // onBack's bits sit in 0x1c00; shifting right by 9 and masking 0xe moves them into the
            // callee's first slot. For example, "same" 1024 becomes 2.
            app.widgets.NavBars.backBar(onBack, null, composer, dirty >> 9 & 0xe);
            // The header is the session start formatted as abbreviated weekday, day number and
            // abbreviated month, followed by a middle dot.
            String dateTitle = app.race2.TimeFormat.formatDate(28, session.startMs, "EEE d MMM \u00b7");
            long titleColor = TextDefaults.textPrimary();
            t3.l_2 fontFamily = TextDefaults.FONT;
            t3.s_2 bold = t3.s_2.V;
            g6_2.b(dateTitle, null, titleColor, sc.d_2.I(24), bold, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 199680, 0, 130962);
            // Passes headerContent's bits (0x380) shifted right by 6 into the first slot, just as
            // onBack is forwarded above.
            headerContent.j(composer, dirty >> 6 & 0xe);
            composer.W(-181378330);
            // While readings are null only the loading text is drawn. Both s(false) calls run here
            // because this branch also closes the outer group opened before the back bar; the
            // other branch closes it at its end.
            if (readings == null) {
                g6_2.b(sc.l_2.P(R.string.cap_hist_loading, composer), null, TextDefaults.textSecondary(), 0L, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                composer.s(false);
                composer.s(false);
            } else {
                composer.s(false);
                composer.W(-181374713);
                boolean readingsChanged = composer.g(readings);
                Object cachedSummary = composer.M();
                oa.v_2 emptyList = oa.v_2.H;
                // The summary is recomputed only when the readings object changes, not on every
                // pass, so the loops below run once per loaded list.
                if (readingsChanged || cachedSummary == empty) {
                    // An empty list gives a zero summary: no duration, distance or speeds, no
                    // sensor summaries, UNKNOWN status and null weather averages.
                    if (readings.isEmpty()) {
                        AlertLevel unknown = AlertLevel.UNKNOWN;
                        cachedSummary = new RunStats(0, 0L, 0.0, 0.0, 0.0, emptyList, unknown, null, null, null);
                    } else {
                        // Readings are ordered with ReadingComparator(1) before any totals.
                        // durationMs subtracts the timestamp of oa.m_2.o0(sorted) from that of
                        // oa.m_2.v0(sorted).
                        List sorted = oa.m_2.H0(readings, new ReadingComparator(1));
                        long durationMs = ((CaptureReading) oa.m_2.v0(sorted)).timestampMs
                                - ((CaptureReading) oa.m_2.o0(sorted)).timestampMs;
                        // Only readings with both fused coordinates feed the estimator, in sorted
                        // order. Accuracy is widened to a Double, or passed as null when absent.
                        // distanceM is read only after every add.
                        SpeedEstimator estimator = new SpeedEstimator();
                        for (CaptureReading item : (List<CaptureReading>) sorted) {
                            Double lat = item.fusedLat;
                            Double lon = item.fusedLon;
                            if (lat != null && lon != null) {
                                long time = item.timestampMs;
                                double latValue = lat;
                                double lonValue = lon;
                                Float accuracy = item.accuracyM;
                                estimator.addSample(time, latValue, lonValue,
                                        accuracy != null ? Double.valueOf(accuracy.floatValue()) : null);
                            }
                        }
                        double distance = estimator.distance;
                        // Readings without a speed are skipped rather than counted as zero, so
                        // they do not pull the average down.
                        ArrayList speedsMs = new ArrayList<>();
                        Iterator iterator = sorted.iterator();
                        while (iterator.hasNext()) {
                            Float speed = ((CaptureReading) iterator.next()).speedMs;
                            Double speedValue;
                            if (speed != null) {
                                speedValue = (double) speed;
                            } else {
                                speedValue = null;
                            }
                            if (speedValue != null) {
                                speedsMs.add(speedValue);
                            }
                        }
                        int capacity = oa.m_2.b0(speedsMs, 10);
                        ArrayList speedsKn = new ArrayList<>(capacity);
                        int speedCount = speedsMs.size();
                        int speedIndex = 0;
                        while (speedIndex < speedCount) {
                            Object speedItem = speedsMs.get(speedIndex);
                            speedIndex++;
                            // Each m/s value is multiplied by 1.94384, e.g. 3 m/s becomes 5.83152
                            // kn.
                            speedsKn.add(Double.valueOf(((Number) speedItem).doubleValue() * 1.94384));
                        }
                        Double maxSpeedOrNull = oa.m_2.y0(speedsKn);
                        // With no speed readings the maximum is 0.0 instead of null.
                        double maxSpeed = maxSpeedOrNull != null ? maxSpeedOrNull.doubleValue() : 0.0;
                        // The average is computed only for a non-empty list and is 0.0 otherwise.
                        double avgSpeed = !speedsKn.isEmpty() ? oa.m_2.h0(speedsKn) : 0.0;
                        // values of each known sensor, grouped under its canonical key
                        LinkedHashMap sensorValues = new LinkedHashMap<>();
                        for (CaptureReading item : (List<CaptureReading>) sorted) {
                            Map sensors = item.sensors;
                            if (sensors != null) {
                                for (Map.Entry entry : (Set<Map.Entry>) sensors.entrySet()) {
                                    String key = (String) entry.getKey();
                                    double value = ((Number) entry.getValue()).doubleValue();
                                    // Values are kept only for keys the catalog knows, and only
                                    // when finite; NaN and infinities are dropped. Raw keys with
                                    // the same canonicalKey share one list.
                                    if (WaterQualities.findByKey(key) != null && !Double.isInfinite(value)
                                            && !Double.isNaN(value)) {
                                        String canonicalKey = WaterQualities.canonicalKey(key);
                                        Object values = sensorValues.get(canonicalKey);
                                        if (values == null) {
                                            values = new ArrayList<>();
                                            sensorValues.put(canonicalKey, values);
                                        }
                                        ((List) values).add(Double.valueOf(value));
                                    }
                                }
                            }
                        }
                        // Summaries follow the order of WaterQualities.sensorTypes, not the order keys
                        // appeared in readings. A spec is kept only if its key equals a canonical
                        // key collected above, so canonicalKey must return spec keys for a sensor
                        // to show up.
                        Iterable specs = WaterQualities.sensorTypes;
                        ArrayList presentSpecs = new ArrayList<>();
                        for (Object spec : specs) {
                            if (sensorValues.containsKey(((WaterParam) spec).key)) {
                                presentSpecs.add(spec);
                            }
                        }
                        int summaryCapacity = oa.m_2.b0(presentSpecs, 10);
                        ArrayList sensorSummaries = new ArrayList<>(summaryCapacity);
                        int specCount = presentSpecs.size();
                        int specIndex = 0;
                        while (specIndex < specCount) {
                            Object specItem = presentSpecs.get(specIndex);
                            specIndex++;
                            WaterParam spec = (WaterParam) specItem;
                            // Every spec kept here has at least one collected value, so each
                            // statistic below works on a non-empty list.
                            List values = (List) oa.a0_2.S(spec.key, sensorValues);
                            String key = spec.key;
                            double first = oa.m_2.B0(values);
                            double average = oa.m_2.h0(values);
                            double second = oa.m_2.z0(values);
                            // The last element of the collected list is stored as the fifth
                            // WaterStat argument.
                            double last = ((Number) oa.m_2.v0(values)).doubleValue();
                            sensorSummaries.add(new WaterStat(key, first, average, second, last));
                        }
                        int mapCapacity = oa.a0_2.T(oa.m_2.b0(sensorSummaries, 10));
                        // The map capacity never goes below 16, whatever the number of summaries.
                        int initialCapacity = mapCapacity < 16 ? 16 : mapCapacity;
                        Map means = new LinkedHashMap<>(initialCapacity);
                        int summaryCount = sensorSummaries.size();
                        int summaryIndex = 0;
                        while (summaryIndex < summaryCount) {
                            Object summaryItem = sensorSummaries.get(summaryIndex);
                            summaryIndex++;
                            WaterStat summary = (WaterStat) summaryItem;
                            // means maps each sensor key to its summary.avg, the only input
                            // overallStatus receives.
                            means.put(summary.key, summary.avg);
                        }
                        AlertLevel status = WaterQualities.worstLevel(means);
                        // count is the total number of readings, including ones without position
                        // or speed.
                        int count = sorted.size();
                        ArrayList airTemps = new ArrayList<>();
                        for (CaptureReading item : (List<CaptureReading>) sorted) {
                            WeatherSnapshot weather = item.weather;
                            Float air;
                            Double airValue;
                            if (weather != null && (air = weather.airTempC) != null) {
                                airValue = (double) air;
                            } else {
                                airValue = null;
                            }
                            if (airValue != null) {
                                airTemps.add(airValue);
                            }
                        }
                        // A null average, not 0, marks that no reading had an air temperature, so
                        // the conditions row can skip it later.
                        Double avgAir = airTemps.isEmpty() ? null : Double.valueOf(oa.m_2.h0(airTemps));
                        ArrayList winds = new ArrayList<>();
                        for (CaptureReading item : (List<CaptureReading>) sorted) {
                            WeatherSnapshot weather = item.weather;
                            Float wind;
                            Double windValue;
                            if (weather != null && (wind = weather.windMs) != null) {
                                windValue = (double) wind;
                            } else {
                                windValue = null;
                            }
                            if (windValue != null) {
                                winds.add(windValue);
                            }
                        }
                        // Wind is averaged the same way, staying null when no reading had weather
                        // with wind.
                        Double avgWind = winds.isEmpty() ? null : Double.valueOf(oa.m_2.h0(winds));
                        ArrayList pressures = new ArrayList<>();
                        for (CaptureReading item : (List<CaptureReading>) sorted) {
                            Float pressure = item.pressureHpa;
                            Double pressureValue;
                            if (pressure != null) {
                                pressureValue = (double) pressure;
                            } else {
                                pressureValue = null;
                            }
                            if (pressureValue != null) {
                                pressures.add(pressureValue);
                            }
                        }
                        // Pressure is averaged only over readings that carry it, and is null when
                        // none do.
                        Double avgPressure = pressures.isEmpty() ? null : Double.valueOf(oa.m_2.h0(pressures));
                        cachedSummary = new RunStats(count, durationMs, distance, maxSpeed, avgSpeed,
                                sensorSummaries, status, avgAir, avgWind, avgPressure);
                    }
                    composer.i0(cachedSummary);
                }
                RunStats summary = (RunStats) cachedSummary;
                composer.s(false);
                long cardColor = TextDefaults.background();
                p1.d_2 cardShape = p1.e_2.b(18);
                l2.l_2 base = l2.l_2.a;
                // The summary card spans the full width with radius-18 corners, and its content
                // comes from ReadingLambdas (tag 16) with the summary.
                w1.z4_2.a(androidx.compose.foundation.layout.d_2.e(base, 1.0F), cardShape, cardColor, 0L, 0.0F, 0.0F, null,
                        h2.g_2.b(composer, -1009478739, new app.race2.ReadingLambdas(16, summary)), composer,
                        12582918, 120);
                String shareLabel = sc.l_2.P(R.string.cap_hist_share_csv, composer);
                long linkColor = TextDefaults.link();
                long shareSize = sc.d_2.I(13);
                t3.s_2 medium = t3.s_2.U;
                // The share text is clickable. Its ActionLambda gets the context, the session and
                // the loaded readings' records.
                g6_2.b(shareLabel,
                        androidx.compose.foundation.a_2.e(base, false, null, null,
                                new app.actions.ActionLambda(context, session, CaptureSessionCoroutine.records(readings), 9), 7),
                        linkColor, shareSize, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        199680, 0, 131024);
                composer.W(-181327237);
                Iterable readingItems = readings;
                boolean fusedChanged = composer.g(readingItems);
                Object cachedFused = composer.M();
                // Fused fixes are rebuilt only when the readings object changes. They follow the
                // original readings order, not the sorted order used for the summary, and readings
                // lacking either coordinate are skipped.
                if (fusedChanged || cachedFused == empty) {
                    ArrayList fixes = new ArrayList<>();
                    cachedFused = fixes;
                    for (CaptureReading item : (Iterable<CaptureReading>) readingItems) {
                        Double lat = item.fusedLat;
                        Double lon = item.fusedLon;
                        LocalFix fix;
                        if (lat != null && lon != null) {
                            long time = item.timestampMs;
                            double latValue = lat;
                            double lonValue = lon;
                            fix = new LocalFix(latValue, lonValue, time);
                        } else {
                            fix = null;
                        }
                        if (fix != null) {
                            fixes.add(fix);
                        }
                    }
                    composer.i0(cachedFused);
                }
                List fusedFixes = (List) cachedFused;
                composer.s(false);
                composer.W(-181320703);
                boolean rawChanged = composer.g(readingItems);
                Object cachedRaw = composer.M();
                // Raw fixes are built the same way from the raw coordinates, so the two lists can
                // differ in length.
                if (rawChanged || cachedRaw == empty) {
                    ArrayList fixes = new ArrayList<>();
                    cachedRaw = fixes;
                    for (CaptureReading item : (Iterable<CaptureReading>) readingItems) {
                        Double lat = item.rawLat;
                        Double lon = item.rawLon;
                        LocalFix fix;
                        if (lat != null && lon != null) {
                            long time = item.timestampMs;
                            double latValue = lat;
                            double lonValue = lon;
                            fix = new LocalFix(latValue, lonValue, time);
                        } else {
                            fix = null;
                        }
                        if (fix != null) {
                            fixes.add(fix);
                        }
                    }
                    composer.i0(cachedRaw);
                }
                List rawFixes = (List) cachedRaw;
                Object cachedUrl = android.support.v4.media.session.a_2.g(-181313970, composer, false);
                if (cachedUrl == empty) {
                    // The server address is read from the "serverUrl" preference only when the
                    // slot is empty. The same default string is used when getString returns null or blank.
                    cachedUrl = PrefsStore.get(context).getString("serverUrl", "https://api.sailing.example");
                    if (cachedUrl == null || ((String) cachedUrl).trim().isEmpty()) {
                        cachedUrl = "https://api.sailing.example";
                    }
                    composer.i0(cachedUrl);
                }
                String serverUrl = (String) cachedUrl;
                composer.s(false);
                composer.W(-181309903);
                boolean idChanged4 = composer.g(sessionId);
                Object cachedPrecise = composer.M();
                if (idChanged4 || cachedPrecise == empty) {
                    // The precise track starts as an empty list for each session id and is filled
                    // through preciseState by the loader.
                    cachedPrecise = z1.o_2.L(emptyList, policy);
                    composer.i0(cachedPrecise);
                }
                z1.r0_2 preciseState = (z1.r0_2) cachedPrecise;
                composer.s(false);
                Integer fusedCount = fusedFixes.size();
                app.precise.PreciseTrackLoader loader = new app.precise.PreciseTrackLoader(fusedFixes, session, serverUrl,
                        preciseState, null);
                z1.z1_2 preciseTrack = preciseState;
                // The loader, holding the fused fixes, session, server address and preciseState,
                // is handed to z1.o_2.f with sessionId and the fused fix count.
                z1.o_2.f(sessionId, fusedCount, loader, composer);
                composer.W(-181291679);
                // The track section needs at least two fused fixes; with zero or one it is not
                // drawn at all.
                if (fusedFixes.size() >= 2) {
                    // The precise badge shows only once the precise track has two or more points;
                    // otherwise the phone-GPS badge is shown.
                    if (((List) preciseTrack.getValue()).size() >= 2) {
                        composer.W(-181289776);
                        ArmCoachScreen.fixBadge(app.race2.PositionMode.CM, sc.l_2.P(R.string.cap_hist_precise, composer),
                                sc.l_2.P(R.string.cap_hist_precise_sub, composer), "precise", null, composer, 3078);
                        composer.s(false);
                    } else {
                        composer.W(-181283856);
                        ArmCoachScreen.fixBadge(app.race2.PositionMode.RAW, sc.l_2.P(R.string.cap_hist_phone_gps, composer),
                                sc.l_2.P(R.string.cap_hist_phone_gps_sub, composer), null, null, composer, 3078);
                        composer.s(false);
                    }
                    g6_2.b(org.maplibre.geojson.a_2.r(base, 10, composer, R.string.cap_hist_track_replay, composer), null,
                            TextDefaults.accent(), sc.d_2.I(11), t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 199680, 0, 131026);
                    composer.W(-181273550);
                    // The raw-versus-fused hint appears only while the precise track is completely
                    // empty, not when it holds a single point.
                    if (((List) preciseTrack.getValue()).isEmpty()) {
                        g6_2.b(sc.l_2.P(R.string.cap_hist_raw_vs_fused, composer), null, TextDefaults.textSecondary(),
                                sc.d_2.I(11), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072,
                                0, 131058);
                    }
                    composer.s(false);
                    // trackReplay receives the raw, fused and precise lists with a matching label
                    // for each, plus the session id.
                    SailingHelpersKt.trackReplay(sessionId, rawFixes, fusedFixes, (List) preciseTrack.getValue(), null,
                            sc.l_2.P(R.string.cap_hist_raw_gps, composer), sc.l_2.P(R.string.cap_hist_fused, composer),
                            sc.l_2.P(R.string.cap_hist_precise_cm, composer), 300, null, null, false, false, null, null,
                            composer, 100667968, 0, 32272);
                }
                composer.s(false);
                composer.W(-181256479);
                // The water-quality heading and its cards appear only when the summary has sensor
                // summaries, with one sensorCard each in catalog order.
                if (!summary.getWater().isEmpty()) {
                    g6_2.b(sc.l_2.P(R.string.cap_hist_water_quality, composer), null, TextDefaults.accent(),
                            sc.d_2.I(11), t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            199680, 0, 131026);
                    Iterator iterator = summary.getWater().iterator();
                    while (iterator.hasNext()) {
                        sensorCard((WaterStat) iterator.next(), composer, 0);
                    }
                }
                composer.s(false);
                composer.W(-181247833);
                // Conditions rows are added only for averages that are not null, in the order air,
                // wind, pressure.
                pa.b_2 conditions = eb.a_2.s();
                Number airTemp = summary.airC;
                composer.W(-181247025);
                if (airTemp != null) {
                    Object[] args = new Object[1];
                    double value = airTemp.doubleValue();
                    String label = sc.l_2.P(R.string.cap_hist_air, composer);
                    args[0] = value;
                    // Air temperature is shown to whole degrees, e.g. 14.6 becomes "15 °C".
                    app.race2.ComposeUtil.addRow(label, String.format("%.0f \u00b0C", Arrays.copyOf(args, 1)),
                            conditions);
                }
                composer.s(false);
                Number wind = summary.windMs;
                composer.W(-181243887);
                if (wind != null) {
                    Object[] args = new Object[1];
                    double value = wind.doubleValue();
                    String label = sc.l_2.P(R.string.cap_hist_wind, composer);
                    args[0] = value;
                    app.race2.ComposeUtil.addRow(label, String.format("%.1f m/s", Arrays.copyOf(args, 1)), conditions);
                }
                composer.s(false);
                Number pressure = summary.baroHpa;
                composer.W(-181240651);
                if (pressure != null) {
                    Object[] args = new Object[1];
                    double value = pressure.doubleValue();
                    String label = sc.l_2.P(R.string.cap_hist_pressure, composer);
                    args[0] = value;
                    app.race2.ComposeUtil.addRow(label, String.format("%.0f hPa", Arrays.copyOf(args, 1)), conditions);
                }
                composer.s(false);
                pa.b_2 builtConditions = eb.a_2.j(conditions);
                composer.s(false);
                composer.W(-181237283);
                // With no weather averages neither the heading nor the row is drawn.
                if (!builtConditions.isEmpty()) {
                    g6_2.b(sc.l_2.P(R.string.cap_hist_conditions, composer), null, TextDefaults.accent(), sc.d_2.I(11),
                            t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                            131026);
                    // The cells sit side by side with the same 20 gap used for content padding.
                    k1.f_2 rowArrangement = k1.i_2.g(gap);
                    composer.W(693286680);
                    e3.i0_2 rowPolicy = k1.x0_2.a(rowArrangement, l2.b_2.X, composer);
                    composer.W(-1323940314);
                    int rowKey = composer.P;
                    z1.b1_2 rowLocalMap = composer.o();
                    g3.n_2 rowNodeFactory = g3.i_2.b;
                    h2.b_2 rowSkippable = e3.a1_2.h(base);
                    composer.Z();
                    if (composer.O) {
                        composer.n(rowNodeFactory);
                    } else {
                        composer.l0();
                    }
                    z1.o_2.T(g3.i_2.e, rowPolicy, composer);
                    z1.o_2.T(g3.i_2.d, rowLocalMap, composer);
                    g3.h_2 setRowKey = g3.i_2.f;
                    if (composer.O || !cb.i_2.b(composer.M(), rowKey)) {
                        android.support.v4.media.session.a_2.y(rowKey, composer, rowKey, setRowKey);
                    }
                    app.race2.ComposeUtil.startContent(composer, rowSkippable, composer, zero, 2058660585);
                    composer.W(-150726800);
                    ListIterator iterator = builtConditions.listIterator(0);
                    while (iterator.hasNext()) {
                        na.i_2 pair = (na.i_2) iterator.next();
                        String label = (String) pair.H;
                        String value = (String) pair.L;
                        // Labels are upper-cased with Locale.ROOT so the result does not depend on
                        // the device language, e.g. "Wind" becomes "WIND".
                        String upperLabel = label.toUpperCase(Locale.ROOT);
                        conditionCell(upperLabel, value, composer, 0);
                    }
                    android.support.v4.media.session.a_2.C(composer, false, false, true, false);
                    composer.s(false);
                }
                composer.s(false);
                g6_2.b(sc.l_2.P(R.string.cap_hist_download, composer), null, TextDefaults.accent(), sc.d_2.I(11),
                        t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                // The download button runs BackgroundAction with the context, tag 6 and the
                // session.
                w1.l1_2.k(new BackgroundAction(context, 6, session), androidx.compose.foundation.layout.d_2.e(base, 1.0F),
                        false, null, null, null, null, null, HistoryComposableSingletons.downloadButton, composer,
                        805306416, 508);
                composer.W(-181210980);
                boolean showAllChanged2 = composer.g(showAllState);
                Object cachedOpen = composer.M();
                if (showAllChanged2 || cachedOpen == empty) {
                    // The open action, built with tag 28, is what sets the show-all flag that
                    // swaps this screen for allReadingsList.
                    cachedOpen = new StateSetAction(showAllState, 28);
                    composer.i0(cachedOpen);
                }
                bb.a_2 openAll = (bb.a_2) cachedOpen;
                composer.s(false);
                // The button spans the full width with a height of 50, and its label comes from
                // ComposableLambda 14 with the summary.
                l2.o_2 buttonModifier = androidx.compose.foundation.layout.d_2.i(
                        androidx.compose.foundation.layout.d_2.e(base, 1.0F), 50, 0.0F, 2);
                w1.l1_2.a(openAll, buttonModifier, false, null, w1.f0_2.a(TextDefaults.surface(), 0L, composer, 14), null,
                        null, null, null, h2.g_2.b(composer, -1632088520, new app.ui.layout.ComposableLambda(14, summary)), composer, 805306416,
                        492);
                composer.W(-181201316);
                // The delete button exists only when canDelete is true. Its action, built with tag
                // 29, sets the delete-dialog flag.
                if (canDelete) {
                    composer.W(-181200291);
                    boolean dialogChanged = composer.g(deleteDialogState);
                    Object cachedShowDialog = composer.M();
                    if (dialogChanged || cachedShowDialog == empty) {
                        cachedShowDialog = new StateSetAction(deleteDialogState, 29);
                        composer.i0(cachedShowDialog);
                    }
                    bb.a_2 showDeleteDialog = (bb.a_2) cachedShowDialog;
                    composer.s(false);
                    w1.l1_2.n(showDeleteDialog, null, false, null, null, null, null,
                            HistoryComposableSingletons.deleteButton, composer, 805306368, 510);
                }
                composer.s(false);
                t6.f_2.d(androidx.compose.foundation.layout.d_2.g(base, 8), composer);
                composer.s(false);
            }
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
            // The dialog is drawn after the column is closed, so it does not depend on readings
            // having loaded.
            if ((Boolean) deleteDialogState.getValue()) {
                long dialogColor = TextDefaults.background();
                composer.W(-1129235105);
                boolean dialogChanged = composer.g(deleteDialogState);
                Object cachedDismiss = composer.M();
                if (dialogChanged || cachedDismiss == empty) {
                    // Dismissing uses StateSetAction 0 on the same flag. The confirm (push.ScreenLambda 21)
                    // gets context, session, onBack and the flag, so confirming can leave the
                    // screen through onBack.
                    cachedDismiss = new StateSetAction(deleteDialogState, 0);
                    composer.i0(cachedDismiss);
                }
                bb.a_2 dismissDialog = (bb.a_2) cachedDismiss;
                composer.v();
                w1.w_2.a(dismissDialog,
                        h2.g_2.b(composer, 825097108,
                                new app.push.ScreenLambda(context, (app.capture4.RunMeta) session, onBack, deleteDialogState)),
                        null, h2.g_2.b(composer, 280224534, new app.race2.ScreenContentLambda(deleteDialogState, 14)), null,
                        HistoryComposableSingletons.deleteTitle, HistoryComposableSingletons.deleteText, null,
                        dialogColor, 0L, 0L, 0L, 0.0F, null, composer, 1772592, 16020);
            }
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            // Tag 1 marks the normal path; the early-return path stores tag 0.
            scope.d = new SessionDetailRestart(session, canDelete, headerContent, onBack, changed, 1);
        }
    }

    /** A small label above a value, used in the conditions row. */
    public static final void conditionCell(String label, String value, z1.n_2 composer, int changed) {
        composer.X(921241105);
        // Unlike the other composables, this always checks both parameters whatever changed holds.
        // With both unchanged the bits are 2|16 = 18, which under mask 0x5b allows the body to be
        // passed over.
        int dirty = changed | (composer.g(label) ? 4 : 2) | (composer.g(value) ? 32 : 16);
        if ((dirty & 0x5b) == 18 && composer.E()) {
            composer.R();
        } else {
            composer.W(-483455358);
            e3.i0_2 measurePolicy = k1.q_2.a(k1.i_2.c, l2.b_2.a0, composer);
            composer.W(-1323940314);
            int compositeKey = composer.P;
            z1.b1_2 localMap = composer.o();
            g3.n_2 nodeFactory = g3.i_2.b;
            h2.b_2 skippable = e3.a1_2.h(l2.l_2.a);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            z1.o_2.T(g3.i_2.e, measurePolicy, composer);
            z1.o_2.T(g3.i_2.d, localMap, composer);
            g3.h_2 setCompositeKey = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), compositeKey)) {
                android.support.v4.media.session.a_2.y(compositeKey, composer, compositeKey, setCompositeKey);
            }
            skippable.i(new z1.n1_2(composer), composer, 0);
            composer.W(2058660585);
            // The label is drawn smaller at 10 and receives its own bits via dirty & 0xe, combined
            // with 0x30c00.
            g6_2.b(label, null, TextDefaults.textSecondary(), sc.d_2.I(10), t3.s_2.W, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, dirty & 0xe | 0x30c00, 0, 131026);
            // The value is drawn at 17 and receives its bits moved down by 3, for example 16 >> 3
            // becomes 2.
            g6_2.b(value, null, TextDefaults.textPrimary(), sc.d_2.I(17), t3.s_2.V, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, dirty >> 3 & 0xe | 0x30c00, 0, 131026);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new app.buoy.ScreenContentLambda2(changed, 11, label, value);
        }
    }

    /** Card showing one sensor's summary, tinted by its status. */
    public static final void sensorCard(WaterStat summary, z1.n_2 composer, int changed) {
        composer.X(481968183);
        // Only the summary is checked: unchanged gives 2, and 2 & 0xb equals 2.
        if ((((composer.g(summary) ? 4 : 2) | changed) & 0xb) == 2 && composer.E()) {
            composer.R();
        } else {
            String key = summary.key;
            // The tint comes from the status of this sensor's own mean, independent of the
            // session-wide status in the summary.
            AlertLevel status = WaterQualities.levelOf(key, summary.avg);
            long statusColor;
            switch (status) {
                case CALM:
                    statusColor = calmColor;
                    break;
                case WATCH:
                    statusColor = TextDefaults.accent();
                    break;
                case ALERT:
                    statusColor = TextDefaults.alert();
                    break;
                case UNKNOWN:
                    statusColor = unknownColor;
                    break;
                default:
                    // Any status other than the four listed throws ad.c_2, so new statuses need a
                    // colour here.
                    throw new ad.c_2();
            }
            // spec may be null for a key the catalog does not know; the stat row receives it
            // together with the summary and colour.
            WaterParam spec = WaterQualities.findByKey(key);
            long cardColor = TextDefaults.surface();
            p1.d_2 cardShape = p1.e_2.b(14);
            w1.z4_2.a(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F), cardShape, cardColor, 0L, 0.0F, 0.0F,
                    null, h2.g_2.b(composer, 1116053330, new app.ui2.HistogramContent(spec, summary, statusColor)),
                    composer, 12582918, 120);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            // The restart object is a ReadingLambdas with changed, tag 17 and the summary.
            scope.d = new app.race2.ReadingLambdas(changed, 17, summary);
        }
    }

    /** Compact clickable row summarising one reading. */
    public static final void readingRow(CaptureReading reading, BackgroundAction onClick, z1.n_2 composer, int changed) {
        composer.X(-1767445874);
        int dirty;
        // The bits follow the same scheme as sessionDetail: reading at 0xe, onClick at 0x70, with
        // 4 or 32 meaning changed.
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(reading) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.i(onClick) ? 32 : 16;
        }
        // With both unchanged the bits are 2|16 = 18, the value that allows the body to be passed
        // over.
        if ((dirty & 0x5b) == 18 && composer.E()) {
            composer.R();
        } else {
            pa.b_2 chips = eb.a_2.s();
            Number speed = reading.speedMs;
            Map sensors = reading.sensors;
            int changedFlag = 1;
            if (speed != null) {
                // Speed is shown in knots with one decimal, e.g. 4 m/s times 1.94384 is 7.77536,
                // shown as "7.8 kn".
                chips.add(String.format("%.1f kn",
                        Arrays.copyOf(new Object[]{Float.valueOf(speed.floatValue() * 1.94384F)}, 1)));
            }
            Number satellites = reading.satellites;
            if (satellites != null) {
                // The satellite chip is the count followed by the emoji, with no space.
                chips.add(satellites.intValue() + "\ud83d\udef0");
            }
            Integer fixTier = reading.fixTier;
            String tierLabel;
            // Tier 1 adds "cm", 2 adds "dm" and 3 adds "~1-3m". A null tier or any other value
            // adds no tier chip, unlike the details dialog, which shows a GPS-only label.
            if (fixTier == null || fixTier.intValue() != 1) {
                if (fixTier == null || fixTier.intValue() != 2) {
                    if (fixTier != null && fixTier.intValue() == 3) {
                        tierLabel = "~1-3m";
                        chips.add(tierLabel);
                    }
                } else {
                    tierLabel = "dm";
                    chips.add(tierLabel);
                }
            } else {
                tierLabel = "cm";
                chips.add(tierLabel);
            }
            if (sensors != null) {
                // The value under "ph" is cast to Double, so a value stored as another Number type
                // fails here.
                Number ph = (Double) sensors.get("ph");
                if (ph != null) {
                    chips.add("pH "
                            .concat(String.format("%.1f",
                            Arrays.copyOf(new Object[]{Double.valueOf(ph.doubleValue())}, 1))));
                }
            }
            // dissolved oxygen may be stored under either key
            Number oxygen;
            // "do" is tried first; "o2" is read only when "do" is missing or null.
            if (sensors == null || (oxygen = (Double) sensors.get("do")) == null) {
                if (sensors != null) {
                    oxygen = (Double) sensors.get("o2");
                } else {
                    oxygen = null;
                }
            }
            if (oxygen != null) {
                // The oxygen chip shows one decimal after "O₂ ".
                chips.add("O\u2082 "
                        .concat(String.format("%.1f",
                        Arrays.copyOf(new Object[]{Double.valueOf(oxygen.doubleValue())}, 1))));
            }
            pa.b_2 builtChips = eb.a_2.j(chips);
            long cardColor = TextDefaults.surface();
            p1.d_2 cardShape = p1.e_2.b(12);
            l2.o_2 fillWidth = androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F);
            composer.W(1455212128);
            // The click wrapper is rebuilt only when onClick's bits equal 32, meaning changed, or
            // the slot is empty. Otherwise the stored ClickLambdas keeps its earlier onClick.
            int clickChanged = (dirty & 0x70) != 32 ? 0 : changedFlag;
            Object cached = composer.M();
            if (clickChanged != 0 || cached == z1.k_2.a) {
                cached = new app.widgets.ClickLambdas(27, onClick);
                composer.i0(cached);
            }
            bb.a_2 clickAction = (bb.a_2) cached;
            composer.s(false);
            // The whole card is clickable, and its content comes from ReadingLambdas with tag 8,
            // the reading and the chip list.
            w1.z4_2.a(androidx.compose.foundation.a_2.e(fillWidth, false, null, null, clickAction, 7), cardShape,
                    cardColor, 0L, 0.0F, 0.0F, null,
                    h2.g_2.b(composer, -1573796781, new app.race2.ReadingLambdas(reading, 8, builtChips)), composer,
                    12582912, 120);
        }
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            // PairRestart carries the reading, onClick, changed and tag 15.
            scope.d = new app.rows.PairRestart((Object) reading, (Object) onClick, changed, 15);
        }
    }

    /** Formats a sensor value with its spec, falling back to one decimal. */
    public static final String formatSensorValue(WaterParam spec, double value) {
        // A null spec or a null result from spec.format both fall through to the one-decimal
        // format.
        if (spec != null) {
            String formatted = spec.format(value);
            if (formatted != null) {
                return formatted;
            }
        }
        // String.format rounds half up with the default locale, e.g. 7.25 gives "7.3". Unlike
        // showReadingDetails, no unit is appended.
        return String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1));
    }

    /** formatSensorValue under the name the histogram reads. */
    public static final String formatReading(WaterParam spec, double value) {
        return formatSensorValue(spec, value);
    }

    /** CoachScreensKt.LabeledValueRow under the name its restart lambda (app.buoy.ScreenContentLambda2 2) calls it. */
    public static void showLabeledText(String label, String text, z1.n_2 composer, int changed) {
        app.ui2.CoachScreensKt.LabeledValueRow(label, text, composer, changed);
    }
}
