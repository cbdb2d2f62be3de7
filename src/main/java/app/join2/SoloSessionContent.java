/*
 * Draws the solo sailing session panel as a Compose content lambda. `j` takes the composer and a
 * flags integer, builds a padded column and fills it from values captured by the constructor.
 * While the permission holder reads false, it shows a notice and two buttons: one requests
 * location access, the other opens app settings. Once permission is granted, it shows GPS status,
 * an optional recording indicator and either the live snapshot or an idle section. When recording,
 * or once any fix exists, it adds rows for speed, heading, heel, distance, time, top speed and
 * satellites, with extra diagnostic rows while the pro holder reads true.
 */
package app.join2;

import android.content.Context;
import android.content.SharedPreferences;

import app.buoy.PermissionRequestAction;
import app.mesh.UiActionTask;
import app.race2.ArmCoachScreen;
import app.race2.BatteryMonitor;
import app.race2.ComposeUtil;
import app.race2.RawGnssRecorder;
import app.race2.SailSnapshot;
import app.race2.SailRecorder;
import app.race2.SailingHelpersKt;
import app.race2.TextDefaults;
import app.ui2.AuthTokenStore;
import app.ui2.CoachScreensKt;

import coach.tack.app.R;

import java.util.Arrays;
import java.util.List;

import w1.g6_2;
import w1.h6_2;
import w1.j6_2;

public final class SoloSessionContent extends cb.j implements bb.e_2 {
    /**
     * Plain fields are fixed when this instance is built. The holders ending in `$delegate` are
     * read with `getValue()` inside `j`, so the panel draws whatever they hold at that moment.
     * `$satellitesInUse` may be null, and then the satellites row shows "…".
     */
    public final Integer $satellitesInUse;
    public final int $fixCount;
    public final boolean $recording;
    public final double $speed;
    public final boolean $stationary;
    public final double $heading;
    public final double $heel;
    public final double $distance;
    public final long $elapsedMillis;
    public final double $topSpeed;
    public final z1.r0_2 $proEnabled$delegate;
    public final double $pitch;
    public final SharedPreferences $prefs;
    /**
     * Nullable: when null, the smoothed-accuracy row is left out.
     */
    public final Double $savitzkyGolayAccuracy;
    /**
     * Only `isEmpty()` and `size()` are used, and `isEmpty()` is called directly, so this list
     * must not be null.
     */
    public final List $preciseFixes;
    public final z1.r0_2 $permissionGranted$delegate;
    public final Context $context;
    public final e.j $permLauncher;
    public final z1.r0_2 $currentAccuracyMeters$delegate;
    public final z1.r0_2 $currentSnap$delegate;
    public final z1.r0_2 $sessionLabel$delegate;
    public final z1.r0_2 $showProDialog$delegate;

    public SoloSessionContent(Integer satellitesInUse, int fixCount, boolean recording, double speed, boolean stationary, double heading, double heel, double distance, long elapsedMillis, double topSpeed, z1.r0_2 proEnabled, double pitch, SharedPreferences sharedPreferences, Double savitzkyGolayAccuracy, List list, z1.r0_2 permissionGranted, Context context, e.j permLauncher, z1.r0_2 currentAccuracyMeters, z1.r0_2 currentSnap, z1.r0_2 sessionLabel, z1.r0_2 showProDialog) {
        super(2);
        this.$satellitesInUse = satellitesInUse;
        this.$fixCount = fixCount;
        this.$recording = recording;
        this.$speed = speed;
        this.$stationary = stationary;
        this.$heading = heading;
        this.$heel = heel;
        this.$distance = distance;
        this.$elapsedMillis = elapsedMillis;
        this.$topSpeed = topSpeed;
        this.$proEnabled$delegate = proEnabled;
        this.$pitch = pitch;
        this.$prefs = sharedPreferences;
        this.$savitzkyGolayAccuracy = savitzkyGolayAccuracy;
        this.$preciseFixes = list;
        this.$permissionGranted$delegate = permissionGranted;
        this.$context = context;
        this.$permLauncher = permLauncher;
        this.$currentAccuracyMeters$delegate = currentAccuracyMeters;
        this.$currentSnap$delegate = currentSnap;
        this.$sessionLabel$delegate = sessionLabel;
        this.$showProDialog$delegate = showProDialog;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        int intValue = ((Number) obj2).intValue();
        z1.m0_2 empty = z1.k_2.a;
        Integer zero = 0;
        // When the flags' masked bits equal 2 and `composer.E()` is true, the whole body is
        // skipped after `composer.R()`, so nothing below runs on that pass.
        if ((intValue & 11) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        l2.l_2 modifierCompanion = l2.l_2.a;
        l2.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, 18);
        float spacing = 8;
        k1.f_2 arrangement = k1.i_2.g(spacing);
        // Each `composer.W(key)` opened in this method is closed by a matching `composer.s(false)`
        // on every path through the same branch. Adding or moving a row must keep those pairs
        // balanced.
        composer.W(-483455358);
        e3.i0_2 columnPolicy = k1.q_2.a(arrangement, l2.b_2.a0, composer);
        composer.W(-1323940314);
        int i4 = composer.P;
        z1.b1_2 localMap = composer.o();
        g3.j.I.getClass();
        g3.n_2 nodeFactory = g3.i_2.b;
        h2.b_2 content = e3.a1_2.h(paddedModifier);
        composer.Z();
        if (composer.O) {
            composer.n(nodeFactory);
        } else {
            composer.l0();
        }
        g3.h_2 setMeasurePolicy = g3.i_2.e;
        z1.o_2.T(setMeasurePolicy, columnPolicy, composer);
        g3.h_2 setLocalMap = g3.i_2.d;
        z1.o_2.T(setLocalMap, localMap, composer);
        g3.h_2 setCompositeKey = g3.i_2.f;
        // The stored value is replaced when `composer.O` is true or when the value from
        // `composer.M()` differs from `i4`.
        if (composer.O || !cb.i_2.b(composer.M(), i4)) {
            android.support.v4.media.session.a_2.y(i4, composer, i4, setCompositeKey);
        }
        ComposeUtil.startContent(composer, content, composer, zero, 2058660585);
        // Permission branch: nothing about the session is drawn until the permission holder reads
        // true.
        if (!((Boolean) this.$permissionGranted$delegate.getValue())) {
            composer.W(1172403817);
            g6_2.b(sc.l_2.P(R.string.solo_perm_needed, composer), null, TextDefaults.onSurfaceColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h6_2) composer.l(j6_2.a)).k, composer, 0, 0, 65530);
            k1.f_2 rowArrangement = k1.i_2.g(spacing);
            l2.o_2 fullWidth = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F);
            composer.W(693286680);
            e3.i0_2 rowPolicy = k1.x0_2.a(rowArrangement, l2.b_2.X, composer);
            composer.W(-1323940314);
            int i5 = composer.P;
            z1.b1_2 localMap2 = composer.o();
            h2.b_2 content2 = e3.a1_2.h(fullWidth);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            z1.o_2.T(setMeasurePolicy, rowPolicy, composer);
            z1.o_2.T(setLocalMap, localMap2, composer);
            if (composer.O || !cb.i_2.b(composer.M(), i5)) {
                android.support.v4.media.session.a_2.y(i5, composer, i5, setCompositeKey);
            }
            ComposeUtil.startContent(composer, content2, composer, zero, 2058660585);
            k1.y0_2 rowScope = k1.y0_2.a;
            // The allow button hands the context and launcher to `PermissionRequestAction` with
            // mode 1. The settings button runs `UiActionTask` with the context and 6.
            CoachScreensKt.OutlinedButton(sc.l_2.P(R.string.solo_allow_location, composer), rowScope.a(1.0F, true), false, new PermissionRequestAction(this.$context, this.$permLauncher, 1), composer, 0, 4);
            CoachScreensKt.SmallTextButton(sc.l_2.P(R.string.solo_app_settings, composer), rowScope.a(1.0F, true), new UiActionTask(this.$context, 6), composer, 0, 0);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
            composer.s(false);
        } else {
            composer.W(1173113562);
            // The accuracy comes from the holder, while the satellite count, fix count and
            // recording flag are the captured values.
            ArmCoachScreen.showGpsStatus((Double) this.$currentAccuracyMeters$delegate.getValue(), this.$satellitesInUse, this.$fixCount, this.$recording, null, composer, 0);
            composer.W(-931979255);
            // The indicator and the snapshot/idle choice both follow `$recording`. The snapshot
            // section casts the holder's value to `SailSnapshot`, so while recording it must hold
            // one.
            if (this.$recording) {
                CoachScreensKt.RecordingIndicator(0, composer);
            }
            composer.s(false);
            if (this.$recording) {
                composer.W(-931976802);
                AuthTokenStore.SnapshotSection((SailSnapshot) this.$currentSnap$delegate.getValue(), composer, 8);
                composer.s(false);
            } else {
                composer.W(-931973476);
                AuthTokenStore.IdleSection(0, composer);
                composer.s(false);
            }
            // With no recording and zero fixes, only the GPS status and idle section appear.
            // Otherwise distance, time, satellites and the pro toggle are shown even when
            // stationary.
            if (this.$recording || this.$fixCount > 0) {
                t6.f_2.d(androidx.compose.foundation.layout.d_2.g(modifierCompanion, 2), composer);
                String speedUnit = (String) this.$sessionLabel$delegate.getValue();
                // `formatValue` returns a value and a unit in `H` and `L`, which are joined with a
                // space. The unit label comes from the session-label holder.
                na.i_2 formatValue = HudKt.formatValue("speed", this.$speed, speedUnit);
                String str = (String) formatValue.H;
                String str2 = (String) formatValue.L;
                // A stationary boat gets the off note instead of the speed and heading rows. Heel,
                // top speed and the tilt card are also hidden below.
                if (this.$stationary) {
                    composer.W(-931964769);
                    ArmCoachScreen.showOffNote(0, 0L, null, composer);
                    composer.s(false);
                } else {
                    composer.W(1173913238);
                    CoachScreensKt.LabeledValueRow(sc.l_2.P(R.string.solo_row_speed, composer), android.support.v4.media.session.a_2.l(str, " ", str2), composer, 0);
                    String headingLabel = sc.l_2.P(R.string.solo_row_heading, composer);
                    Object[] headingArgs = new Object[1];
                    double fullCircle = 360;
                    // Normalise the heading into 0..360
                    headingArgs[0] = (this.$heading % fullCircle + fullCircle) % fullCircle;
                    CoachScreensKt.LabeledValueRow(headingLabel, String.format("%.0f°", Arrays.copyOf(headingArgs, 1)), composer, 0);
                    composer.s(false);
                }
                composer.W(-931957408);
                // The hint needs all three conditions: recording, the snapshot's `levelMoved` flag
                // set, and not stationary. Reading `levelMoved` assumes the snapshot holder is
                // non-null while recording.
                if (this.$recording && ((SailSnapshot) this.$currentSnap$delegate.getValue()).levelMoved && !this.$stationary) {
                    composer.W(-931955517);
                    Object remembered = composer.M();
                    // The action is created once, when the slot still holds the empty marker
                    // `z1.k_2.a`, and reused on later passes because the holder it sets does not
                    // change.
                    if (remembered == empty) {
                        remembered = new StateSetterAction(this.$showProDialog$delegate, 4);
                        composer.i0(remembered);
                    }
                    bb.a_2 function0 = (bb.a_2) remembered;
                    composer.s(false);
                    SailingHelpersKt.levelMovedHint(function0, composer, 6);
                }
                composer.s(false);
                composer.W(-931954016);
                if (!this.$stationary) {
                    String heelLabel = sc.l_2.P(R.string.solo_row_heel, composer);
                    String heelText;
                    // NaN heel shows an em dash. Otherwise the magnitude goes through `eb.a_2.K`:
                    // a result below 1 shows "0°" with no side letter, and anything else gets "S"
                    // for positive heel or "P" for negative. For example, -12.3 shows as the
                    // rounded figure followed by "° P".
                    if (Double.isNaN(this.$heel)) {
                        heelText = "—";
                    } else {
                        int roundedHeel = eb.a_2.K(Math.abs(this.$heel));
                        heelText = roundedHeel < 1 ? "0°" : roundedHeel + "° " + (this.$heel > 0.0 ? "S" : "P");
                    }
                    CoachScreensKt.LabeledValueRow(heelLabel, heelText, composer, 0);
                }
                composer.s(false);
                // The unit switches on the raw distance. 1500 m gives "1.50 km", but 999.6 m stays
                // below 1000 and `%.0f` prints "1000 m". `String.format` uses the default locale,
                // so the decimal separator can differ.
                CoachScreensKt.LabeledValueRow(sc.l_2.P(R.string.solo_row_distance, composer), this.$distance >= 1000.0d ? String.format("%.2f km", Arrays.copyOf(new Object[]{Double.valueOf(this.$distance / 1000)}, 1)) : String.format("%.0f m", Arrays.copyOf(new Object[]{Double.valueOf(this.$distance)}, 1)), composer, 0);
                String stringRes = sc.l_2.P(R.string.solo_row_time, composer);
                Object[] objArr = new Object[2];
                // Minutes are not wrapped into hours. 125000 ms → 125 s → "2:05", and 3725000 ms →
                // "62:05". Integer division drops any sub-second remainder.
                long secs = this.$elapsedMillis / 1000;
                long secondsPerMinute = 60;
                objArr[0] = secs / secondsPerMinute;
                objArr[1] = secs % secondsPerMinute;
                CoachScreensKt.LabeledValueRow(stringRes, String.format("%d:%02d", Arrays.copyOf(objArr, 2)), composer, 0);
                composer.W(-931941718);
                // Top speed goes through the same `formatValue` path as speed, with the key "max"
                // and the same unit label.
                if (!this.$stationary) {
                    String topSpeedLabel = sc.l_2.P(R.string.solo_row_top_speed, composer);
                    String topSpeedUnit = (String) this.$sessionLabel$delegate.getValue();
                    na.i_2 formatValue2 = HudKt.formatValue("max", this.$topSpeed, topSpeedUnit);
                    Object topValue = formatValue2.H;
                    Object topUnit = formatValue2.L;
                    CoachScreensKt.LabeledValueRow(topSpeedLabel, topValue + " " + topUnit, composer, 0);
                }
                composer.s(false);
                String stringRes2 = sc.l_2.P(R.string.solo_row_satellites, composer);
                composer.W(-931934976);
                String stringWithArgs;
                // A null satellite count yields a null string, which the row below replaces with
                // "…". A non-null count is passed as the single format argument.
                if (this.$satellitesInUse == null) {
                    stringWithArgs = null;
                } else {
                    stringWithArgs = sc.l_2.Q(R.string.solo_sats_in_use, new Object[]{this.$satellitesInUse.intValue()}, composer);
                }
                composer.s(false);
                CoachScreensKt.LabeledValueRow(stringRes2, stringWithArgs == null ? "…" : stringWithArgs, composer, 0);
                // The toggle text picks the open or closed wording from `b_2.k` on the pro holder,
                // and is drawn in the error colour.
                String stringRes3 = sc.l_2.P(android.support.v4.media.session.b_2.k(this.$proEnabled$delegate) ? R.string.solo_pro_open : R.string.solo_pro_closed, composer);
                long errorColor = TextDefaults.errorColor();
                o3.a0_2 textStyle = ((h6_2) composer.l(j6_2.a)).l;
                composer.W(-931918527);
                // Unlike the hint action, this one is rebuilt whenever `composer.g` reports a
                // change in the pro holder, so it never keeps a stale reference. The literal
                // "btn_pro_details" is attached to the same modifier chain.
                boolean changed = composer.g(this.$proEnabled$delegate);
                Object remembered2 = composer.M();
                if (changed || remembered2 == empty) {
                    remembered2 = new StateSetterAction(this.$proEnabled$delegate, 5);
                    composer.i0(remembered2);
                }
                bb.a_2 function02 = (bb.a_2) remembered2;
                composer.s(false);
                g6_2.b(stringRes3, h3.l0_2.t(androidx.compose.foundation.a_2.e(modifierCompanion, false, null, null, function02, 7), "btn_pro_details"), errorColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
                // The diagnostic block below appears only while the pro holder reads true. Each
                // row inside has its own guard, so the block can be empty apart from its spacers.
                if ((Boolean) this.$proEnabled$delegate.getValue()) {
                    float gap = 6;
                    t6.f_2.d(androidx.compose.foundation.layout.d_2.g(modifierCompanion, gap), composer);
                    composer.W(-931913201);
                    if (!this.$stationary) {
                        // The tilt card reads `SailRecorder`'s static `lastMotion` and `cals`
                        // alongside the captured heel, pitch and preferences.
                        SailingHelpersKt.tiltCard(this.$heel, this.$pitch, SailRecorder.lastMotion, this.$prefs, SailRecorder.cals, composer, 37376);
                    }
                    composer.s(false);
                    t6.f_2.d(androidx.compose.foundation.layout.d_2.g(modifierCompanion, gap), composer);
                    composer.W(-931907012);
                    // Formatted to one decimal place with a ± prefix, so 2.345 shows as "±2.3 m".
                    if (this.$savitzkyGolayAccuracy != null) {
                        Object[] objArr2 = new Object[1];
                        double accuracy = this.$savitzkyGolayAccuracy.doubleValue();
                        String smoothedLabel = sc.l_2.P(R.string.solo_row_smoothed, composer);
                        objArr2[0] = accuracy;
                        CoachScreensKt.LabeledValueRow(smoothedLabel, String.format("±%.1f m", Arrays.copyOf(objArr2, 1)), composer, 0);
                    }
                    composer.s(false);
                    composer.W(-931903553);
                    if (!this.$preciseFixes.isEmpty()) {
                        CoachScreensKt.LabeledValueRow(sc.l_2.P(R.string.solo_row_precise, composer), sc.l_2.Q(R.string.solo_precise_points, new Object[]{this.$preciseFixes.size()}, composer), composer, 0);
                    }
                    composer.s(false);
                    composer.W(-931897976);
                    RawGnssRecorder rawGnssRecorder = RawGnssRecorder.INSTANCE;
                    // This row reads `RawGnssRecorder`'s static counters and is shown only while
                    // `isRunning()` returns true.
                    if (RawGnssRecorder.isRunning()) {
                        CoachScreensKt.LabeledValueRow(sc.l_2.P(R.string.solo_row_rawgnss, composer), sc.l_2.Q(R.string.solo_rawgnss_val, new Object[]{RawGnssRecorder.epochCount, RawGnssRecorder.sampleCount, RawGnssRecorder.imuCount}, composer), composer, 0);
                    }
                    composer.s(false);
                    // The battery row is shown only when `BatteryMonitor.logWriter` is non-null.
                    // It formats four static fields into one string resource.
                    if (BatteryMonitor.logWriter != null) {
                        CoachScreensKt.LabeledValueRow(sc.l_2.P(R.string.solo_row_battery, composer), sc.l_2.Q(R.string.solo_battery_val, new Object[]{BatteryMonitor.batteryLevel, BatteryMonitor.chargeCurrent, BatteryMonitor.chargeDrop, BatteryMonitor.runtimeRatio}, composer), composer, 0);
                    }
                }
            }
            composer.s(false);
        }
        // The same helper used to close the permission row closes the outer column here, on both
        // the granted and not-granted paths.
        android.support.v4.media.session.a_2.C(composer, false, true, false, false);
        return na.q_2.a;
    }
}
