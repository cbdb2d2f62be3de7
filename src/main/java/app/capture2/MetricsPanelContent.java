/*
 * Renders either the capture metrics card or, in variant 1, a boolean preference row, depending on
 * which constructor built it. Variant 0 lays out a padded column. While running, it shows a
 * progress indicator in place of the metrics. Otherwise it shows a row of speed, heading and heel
 * values taken from the Record and speed, each falling back to "—". Below that it adds a mount
 * status line when a MountUi is given and capture is not running, then a position line or a
 * waiting text. Variant 1 reuses the same five fields to pass preferences, key, title, summary and
 * checked state to CaptureDashboardKt.showBooleanPref.
 */
package app.capture2;

import android.content.SharedPreferences;

import app.join2.HudKt;
import app.race2.ArmCoachScreen;
import app.race2.ComposeUtil;
import app.race2.TextDefaults;
import app.survey2.FilmUtils;
import app.survey2.SurveyUi;

import coach.tack.app.R;

import bb.e_2;
import cb.i_2;
import cb.j;
import java.util.Arrays;
import na.q_2;
import w1.g6_2;

public final class MetricsPanelContent extends j implements e_2 {
    /**
     * 0 for the metrics card and 1 for the preference row. Only the constructors set it.
     */
    public final int $r8$classId;
    /**
     * Holds the units string given to formatSpeed in variant 0, and the preference key in variant
     * 1.
     */
    public final String $accessLevel;
    /**
     * Holds the Record in variant 0 and the title in variant 1.
     */
    public final Object $awaitListener;
    /**
     * Holds the speed as a Double in variant 0 and the summary in variant 1.
     */
    public final Object $onChange;
    /**
     * Holds the MountUi in variant 0 and the SharedPreferences in variant 1. The casts in invoke
     * match because each constructor sets the variant together with these fields.
     */
    public final Object $picLauncher;
    /**
     * In variant 0, true swaps the metrics row for the progress indicator and suppresses the mount
     * line. In variant 1 it is the checked state.
     */
    public final boolean $running;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.$r8$classId;
        q_2 unit = q_2.a;
        switch (variant) {
            case 0:
                z1.n_2 composer = (z1.n_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Integer zero = 0;
                // This is the same skip rule as LocationPermissionContent: changed & 11 equal to 2
                // with composer.E() true runs only composer.R().
                if ((changed & 11) == 2 && composer.E()) {
                    composer.R();
                } else {
                    float padding = 16;
                    l2.l_2 modifierCompanion = l2.l_2.a;
                    l2.o_2 columnModifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, padding);
                    k1.f_2 columnSpacing = k1.i_2.g(8);
                    MountUi mountUi = (MountUi) this.$picLauncher;
                    Record record = (Record) this.$awaitListener;
                    Number speed = (Double) this.$onChange;
                    composer.W(-483455358);
                    e3.i0_2 columnPolicy = k1.q_2.a(columnSpacing, l2.b_2.a0, composer);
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
                    if (composer.O || !i_2.b(composer.M(), columnKeyHash)) {
                        android.support.v4.media.session.a_2.y(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    ComposeUtil.startContent(composer, columnContent, composer, zero, 2058660585);
                    boolean running = this.$running;
                    // Only the metrics row depends on this branch. The mount check and the
                    // position line below run in both cases.
                    if (running) {
                        composer.W(1094644084);
                        // The bar reaches past the card's side padding to its edges.
                        ArmCoachScreen.progressIndicator(0, 0L, app.ui.layout.LayoutHelper.layoutModifier(modifierCompanion, new PaddedMeasure(padding)), composer);
                        composer.s(false);
                    } else {
                        composer.W(1094645347);
                        k1.f_2 rowSpacing = k1.i_2.g(24);
                        composer.W(693286680);
                        e3.i0_2 rowPolicy = k1.x0_2.a(rowSpacing, l2.b_2.X, composer);
                        composer.W(-1323940314);
                        int rowKeyHash = composer.P;
                        z1.b1_2 rowLocals = composer.o();
                        h2.b_2 rowContent = e3.a1_2.h(modifierCompanion);
                        composer.Z();
                        if (composer.O) {
                            composer.n(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        z1.o_2.T(setPolicy, rowPolicy, composer);
                        z1.o_2.T(setLocals, rowLocals, composer);
                        if (composer.O || !i_2.b(composer.M(), rowKeyHash)) {
                            android.support.v4.media.session.a_2.y(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        ComposeUtil.startContent(composer, rowContent, composer, zero, 2058660585);
                        String speedLabel = SurveyUi.getStringRes(R.string.cap_metric_speed, composer);
                        String heelText = "—";
                        String speedText;
                        if (speed != null) {
                            // The displayed text joins the H and L fields of the formatSpeed
                            // result. A null speed skips formatting and shows "—".
                            na.i_2 formatted = HudKt.formatSpeed(speed.doubleValue(), this.$accessLevel, false);
                            speedText = android.support.v4.media.session.a_2.l((String) formatted.H, " ", (String) formatted.L);
                            if (speedText == null) {
                                speedText = "—";
                            }
                        } else {
                            speedText = "—";
                        }
                        // Each metricRow gets a label and its text, so all three metrics are drawn
                        // even when their values are missing.
                        CaptureDashboardKt.metricRow(speedLabel, speedText, composer, 0);
                        String headingLabel = SurveyUi.getStringRes(R.string.cap_metric_heading, composer);
                        Number heading;
                        String headingText;
                        // The heading comes from record.cog rounded to whole degrees by %.0f, so
                        // 87.6 prints "88°". A missing record or cog prints "—".
                        if (record != null && (heading = record.cog) != null) {
                            headingText = String.format("%.0f°", Arrays.copyOf(new Object[]{Float.valueOf(heading.floatValue())}, 1));
                        } else {
                            headingText = "—";
                        }
                        CaptureDashboardKt.metricRow(headingLabel, headingText, composer, 0);
                        String heelLabel = SurveyUi.getStringRes(R.string.cap_metric_heel, composer);
                        // heelText starts as "—" and is replaced only when both the record and its
                        // heel are present. It uses the same %.0f rounding as the heading.
                        if (record != null) {
                            Number heel = record.heel;
                            if (heel != null) {
                                heelText = String.format("%.0f°", Arrays.copyOf(new Object[]{Float.valueOf(heel.floatValue())}, 1));
                            }
                        }
                        CaptureDashboardKt.metricRow(heelLabel, heelText, composer, 0);
                        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                        composer.s(false);
                    }
                    // Nulling mountUi while running folds both conditions into the single null
                    // check below.
                    if (mountUi == null || running) {
                        mountUi = null;
                    }
                    composer.W(1094667601);
                    if (mountUi != null) {
                        String state = mountUi.state;
                        // Checks run in order and the first match wins. applying picks
                        // cap_heel_locked. Otherwise the state is checked against "LOCKED" for
                        // cap_heel_locked_next, then against "TILT_OK" for cap_heel_learning.
                        // Anything else picks cap_heel_watching.
                        String status = mountUi.applying ? org.maplibre.geojson.a_2.s(composer, -546744537, R.string.cap_heel_locked, composer, false) : i_2.b(state, "LOCKED") ? org.maplibre.geojson.a_2.s(composer, -546741844, R.string.cap_heel_locked_next, composer, false) : i_2.b(state, "TILT_OK") ? org.maplibre.geojson.a_2.s(composer, -546738967, R.string.cap_heel_learning, composer, false) : org.maplibre.geojson.a_2.s(composer, -546736695, R.string.cap_heel_watching, composer, false);
                        Number tilt = mountUi.tiltDegrees;
                        composer.W(1094680661);
                        String tiltText;
                        // A null tiltDegrees adds an empty string to the status text, so only the
                        // status phrase shows.
                        if (tilt == null) {
                            tiltText = null;
                        } else {
                            tiltText = SurveyUi.getStringWithArgs(R.string.cap_phone_tilted, new Object[]{tilt.doubleValue()}, composer);
                        }
                        composer.s(false);
                        g6_2.b(android.support.v4.media.session.a_2.k(status, tiltText == null ? "" : tiltText), null, TextDefaults.errorColor(), FilmUtils.packInt(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    }
                    composer.s(false);
                    String position;
                    // Both lat and lon must be non-null for the formatted position. When record is
                    // null the left side is null, so record.lon is never read.
                    if ((record != null ? record.lat : null) != null && record.lon != null) {
                        composer.W(1094686354);
                        position = SurveyUi.getStringWithArgs(R.string.cap_pos_fmt, new Object[]{record.lat, record.lon}, composer);
                        composer.s(false);
                    } else {
                        position = org.maplibre.geojson.a_2.s(composer, 1094688136, R.string.cap_pos_waiting, composer, false);
                    }
                    g6_2.b(position, null, TextDefaults.errorColor(), FilmUtils.packInt(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    android.support.v4.media.session.a_2.C(composer, false, true, false, false);
                }
                return unit;
            default:
                z1.n_2 composer2 = (z1.n_2) composerArg;
                ((Number) changedArg).intValue();
                // Variant 1 ignores changedArg and passes z1.o_2.U(24633) as the flags to
                // showBooleanPref.
                SharedPreferences preferences = (SharedPreferences) this.$picLauncher;
                String title = (String) this.$awaitListener;
                String summary = (String) this.$onChange;
                int updatedChanged = z1.o_2.U(24633);
                CaptureDashboardKt.showBooleanPref(preferences, this.$accessLevel, title, summary, this.$running, composer2, updatedChanged);
                return unit;
        }
    }

    /**
     * The variant 0 constructor. units lands in $accessLevel and reaches formatSpeed on every
     * composition.
     */
    public MetricsPanelContent(boolean running, MountUi mountUi, Record record, Double speed, String units) {
        super(2);
        this.$r8$classId = 0;
        this.$running = running;
        this.$picLauncher = mountUi;
        this.$awaitListener = record;
        this.$onChange = speed;
        this.$accessLevel = units;
    }

    /**
     * The variant 1 constructor. The marker argument only selects this overload and is not kept.
     */
    public MetricsPanelContent(SharedPreferences sharedPreferences, String key, String title, String summary, boolean checked, int marker) {
        super(2);
        this.$r8$classId = 1;
        this.$picLauncher = sharedPreferences;
        this.$accessLevel = key;
        this.$awaitListener = title;
        this.$onChange = summary;
        this.$running = checked;
    }
}
