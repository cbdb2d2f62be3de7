/*
 * Draws the heel-calibration card: a padded column holding a heel and pitch readout, a help line,
 * a button row, the phone orientation, two mode chips and an optional hint. All inputs are fields
 * captured at construction. These are the live angles, resource ids and prefs, plus state holders
 * for the current Cal (null when none is set), the measuring flag, the status text and the disable
 * flag. j() reads the holders each time it runs and picks labels and colours from them. The
 * buttons and chips act through StateSwitchAction and HeelCalTask objects built over those same
 * holders, prefs and cals.
 */
package app.race2;

import android.content.SharedPreferences;

import app.join2.ComposeScreenLambda;
import app.join2.StateSwitchAction;
import app.ui2.CoachScreensKt;

import coach.tack.app.R;

public final class TiltScreen extends cb.j implements bb.e_2 {
    public final PhoneOrientation $phone;
    public final double $tiltLiveDeg;
    public final double $tiltLivePitchDeg;
    public final z1.r0_2 $tiltFlow$delegate;
    public final z1.r0_2 $tiltMeasuring$delegate;
    public final z1.r0_2 $tiltStatus$delegate;
    public final SharedPreferences $prefs;
    public final Cal[] $cals;
    public final z1.r0_2 $disableActive$delegate;
    public final int $enableActiveHint;
    public final int $enableDrawer;

    public TiltScreen(PhoneOrientation boatOrientation, double tiltLiveDeg, double tiltLivePitchDeg, z1.r0_2 tiltFlow, z1.r0_2 tiltMeasuring, z1.r0_2 tiltStatus, SharedPreferences sharedPreferences, Cal[] cals, z1.r0_2 disableActive, int enableActiveHint, int enableDrawer) {
        super(2);
        this.$phone = boatOrientation;
        this.$tiltLiveDeg = tiltLiveDeg;
        this.$tiltLivePitchDeg = tiltLivePitchDeg;
        this.$tiltFlow$delegate = tiltFlow;
        this.$tiltMeasuring$delegate = tiltMeasuring;
        this.$tiltStatus$delegate = tiltStatus;
        this.$prefs = sharedPreferences;
        this.$cals = cals;
        this.$disableActive$delegate = disableActive;
        this.$enableActiveHint = enableActiveHint;
        this.$enableDrawer = enableDrawer;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        int changed = ((Number) obj2).intValue();
        Integer zero = 0;
        // When the change bits masked with 11 equal 2 and composer.E() is true, the body is
        // skipped through composer.R() and nothing new is emitted.
        if ((changed & 11) == 2 && composer.E()) {
            composer.R();
        } else {
            // 14 pads the whole column; 8 spaces both the column's children and the buttons in
            // their row.
            float padding = 14;
            l2.l_2 companion = l2.l_2.a;
            l2.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(companion, padding);
            float spacing = 8;
            k1.f_2 columnArrangement = k1.i_2.g(spacing);
            composer.W(-483455358);
            l2.e_2 startAlignment = l2.b_2.a0;
            e3.i0_2 columnPolicy = k1.q_2.a(columnArrangement, startAlignment, composer);
            composer.W(-1323940314);
            int columnHash = composer.P;
            z1.b1_2 columnLocals = composer.o();
            g3.n_2 nodeFactory = g3.i_2.b;
            h2.b_2 columnContent = e3.a1_2.h(paddedModifier);
            // Every layout node here goes through the same steps. When composer.O is set, it is
            // created through nodeFactory; otherwise l0() reuses it. Its measure policy and locals
            // are then set, and its composite key is written only when inserting or when the
            // stored key differs from the current hash. The heel row, button row and chip column
            // below repeat this.
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            g3.h_2 setMeasurePolicy = g3.i_2.e;
            z1.o_2.T(setMeasurePolicy, columnPolicy, composer);
            g3.h_2 setLocalMap = g3.i_2.d;
            z1.o_2.T(setLocalMap, columnLocals, composer);
            g3.h_2 setCompositeKey = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), columnHash)) {
                android.support.v4.media.session.a_2.y(columnHash, composer, columnHash, setCompositeKey);
            }
            ComposeUtil.emitContent(composer, columnContent, composer, zero, 2058660585);
            l2.f_2 rowAlignment = l2.b_2.Y;
            composer.W(693286680);
            e3.i0_2 rowPolicy = k1.x0_2.a(k1.i_2.a, rowAlignment, composer);
            composer.W(-1323940314);
            int rowHash = composer.P;
            z1.b1_2 rowLocals = composer.o();
            h2.b_2 rowContent = e3.a1_2.h(companion);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            z1.o_2.T(setMeasurePolicy, rowPolicy, composer);
            z1.o_2.T(setLocalMap, rowLocals, composer);
            if (composer.O || !cb.i_2.b(composer.M(), rowHash)) {
                android.support.v4.media.session.a_2.y(rowHash, composer, rowHash, setCompositeKey);
            }
            ComposeUtil.emitContent(composer, rowContent, composer, zero, 2058660585);
            String stringRes = sc.l_2.P(R.string.tilt_heel_ind, composer);
            long labelColor = TextDefaults.outlineColor();
            z1.a2_2 localTypography = w1.j6_2.a;
            o3.a0_2 labelStyle = ((w1.h6_2) composer.l(localTypography)).j;
            t3.s_2 fontWeight = t3.s_2.V;
            k1.y0_2 rowScope = k1.y0_2.a;
            w1.g6_2.b(stringRes, rowScope.a(1.0f, true), labelColor, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 196608, 0, 65496);
            // NaN shows a dash. Otherwise K of the absolute heel is used: below 1 prints "0°" with
            // no side, and higher values get "S" for positive heel and "P" for negative. If K
            // gives 7 for a heel of -7.2, the text is "7° P".
            double heelDeg = this.$tiltLiveDeg;
            String heelText;
            if (Double.isNaN(heelDeg)) {
                heelText = "—";
            } else {
                int heelRounded = eb.a_2.K(Math.abs(heelDeg));
                heelText = heelRounded < 1 ? "0°" : heelRounded + "° " + (heelDeg > 0.0d ? "S" : "P");
            }
            long valueColor = TextDefaults.onSurfaceColor();
            o3.a0_2 valueStyle = ((w1.h6_2) composer.l(localTypography)).h;
            t3.t_2 fontFamily = t3.i_2.M;
            w1.g6_2.b(heelText, null, valueColor, 0L, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 0, 0, 65466);
            Object[] pitchArgs = new Object[1];
            z1.r0_2 tiltFlow = this.$tiltFlow$delegate;
            // The pitch is multiplied by orientationSign of the current Cal, which may be null,
            // before K is applied. The sign shown therefore depends on the calibration; the result
            // is the format argument of tilt_pitch.
            pitchArgs[0] = eb.a_2.K(ArmCoachScreen.orientationSign((Cal) tiltFlow.getValue()) * this.$tiltLivePitchDeg);
            w1.g6_2.b(sc.l_2.Q(R.string.tilt_pitch, pitchArgs, composer), null, TextDefaults.errorColor(), 0L, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2) composer.l(localTypography)).l, composer, 0, 0, 65466);
            // Ends the heel row, so the help text below is placed in the outer column again.
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
            z1.r0_2 tiltMeasuring = this.$tiltMeasuring$delegate;
            boolean measuring = (Boolean) tiltMeasuring.getValue();
            z1.r0_2 tiltStatus = this.$tiltStatus$delegate;
            String helpText;
            // The status text is used while measuring or whenever it is non-empty. Otherwise, with
            // no Cal the mount help is shown with 5 as its argument, and with a Cal the zeroed
            // help is shown.
            if (!measuring && ((String) tiltStatus.getValue()).length() <= 0) {
                if ((Cal) tiltFlow.getValue() == null) {
                    composer.W(-1324328439);
                    helpText = sc.l_2.Q(R.string.tilt_help_mount, new Object[]{5}, composer);
                    composer.s(false);
                } else {
                    helpText = org.maplibre.geojson.a_2.s(composer, -1324325548, R.string.tilt_help_zeroed, composer, false);
                }
            } else {
                // while measuring, the status message is shown as help text
                composer.W(-1324329901);
                composer.s(false);
                helpText = (String) tiltStatus.getValue();
            }
            // The colour follows the measuring flag alone: onSurface while measuring, the error
            // colour afterwards, even for a leftover status message.
            w1.g6_2.b(helpText, null, ((Boolean) tiltMeasuring.getValue()).booleanValue() ? TextDefaults.onSurfaceColor() : TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2) composer.l(localTypography)).l, composer, 0, 0, 65530);
            k1.f_2 buttonArrangement = k1.i_2.g(spacing);
            composer.W(693286680);
            e3.i0_2 buttonRowPolicy = k1.x0_2.a(buttonArrangement, l2.b_2.X, composer);
            composer.W(-1323940314);
            int buttonRowHash = composer.P;
            z1.b1_2 buttonRowLocals = composer.o();
            h2.b_2 buttonRowContent = e3.a1_2.h(companion);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            z1.o_2.T(setMeasurePolicy, buttonRowPolicy, composer);
            z1.o_2.T(setLocalMap, buttonRowLocals, composer);
            if (composer.O || !cb.i_2.b(composer.M(), buttonRowHash)) {
                android.support.v4.media.session.a_2.y(buttonRowHash, composer, buttonRowHash, setCompositeKey);
            }
            ComposeUtil.emitContent(composer, buttonRowContent, composer, zero, 2058660585);
            // The label is hold while measuring, set when no Cal exists, and re-zero otherwise.
            String primaryLabel = sc.l_2.P(((Boolean) tiltMeasuring.getValue()).booleanValue() ? R.string.tilt_btn_hold : ((Cal) tiltFlow.getValue()) == null ? R.string.tilt_btn_set : R.string.tilt_btn_rezero, composer);
            l2.o_2 primaryModifier = rowScope.a(1.0f, true);
            // Disabled while measuring, so a second measurement cannot be started from this button
            // until the first ends or is cancelled.
            boolean primaryEnabled = !(Boolean) tiltMeasuring.getValue();
            composer.W(-878606484);
            // The slot holds the action once stored. It is built and stored with i0 only while the
            // slot still equals the empty marker z1.k_2.a, so later passes reuse the same object.
            Object startAction = composer.M();
            z1.m0_2 empty = z1.k_2.a;
            if (startAction == empty) {
                // Built with tiltStatus, then tiltMeasuring, and index 27; the cancel action below
                // swaps the holder order and uses 28.
                startAction = new StateSwitchAction(tiltStatus, tiltMeasuring, 27);
                composer.i0(startAction);
            }
            bb.a_2 onStart = (bb.a_2) startAction;
            composer.s(false);
            CoachScreensKt.OutlinedButton(primaryLabel, primaryModifier, primaryEnabled, onStart, composer, 3072, 0);
            boolean measuringNow = (Boolean) tiltMeasuring.getValue();
            SharedPreferences prefs = this.$prefs;
            Cal[] cals = this.$cals;
            // While measuring, the second button is cancel. Otherwise it is reset, shown only when
            // a Cal exists, so with no Cal the row holds just the primary button.
            if (measuringNow) {
                composer.W(-878604332);
                String cancelLabel = sc.l_2.P(R.string.join_cancel, composer);
                l2.o_2 cancelModifier = rowScope.a(1.0f, true);
                composer.W(-878602131);
                Object cancelAction = composer.M();
                if (cancelAction == empty) {
                    cancelAction = new StateSwitchAction(tiltMeasuring, tiltStatus, 28);
                    composer.i0(cancelAction);
                }
                bb.a_2 onCancel = (bb.a_2) cancelAction;
                composer.s(false);
                CoachScreensKt.SmallTextButton(cancelLabel, cancelModifier, onCancel, composer, 384, 0);
                composer.s(false);
            } else {
                if ((Cal) tiltFlow.getValue() != null) {
                    composer.W(-878599656);
                    // This HeelCalTask is built anew on every pass, unlike the stored start and
                    // cancel actions.
                    CoachScreensKt.SmallTextButton(sc.l_2.P(R.string.tilt_reset, composer), rowScope.a(1.0f, true), new HeelCalTask(prefs, cals, tiltFlow, tiltStatus), composer, 0, 0);
                } else {
                    composer.W(-1466649096);
                }
                composer.s(false);
            }
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
            // Names the orientation in the phone's label resource inside the tilt_phone_is text.
            w1.g6_2.b(sc.l_2.Q(R.string.tilt_phone_is, new Object[]{sc.l_2.P(this.$phone.labelRes(), composer)}, composer), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2) composer.l(localTypography)).o, composer, 0, 0, 65530);
            e3.i0_2 chipColumnPolicy = ComposeUtil.spacedColumnPolicy(4, composer, -483455358, startAlignment, composer);
            composer.W(-1323940314);
            int chipColumnHash = composer.P;
            z1.b1_2 chipColumnLocals = composer.o();
            h2.b_2 chipColumnContent = e3.a1_2.h(companion);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            z1.o_2.T(setMeasurePolicy, chipColumnPolicy, composer);
            z1.o_2.T(setLocalMap, chipColumnLocals, composer);
            if (composer.O || !cb.i_2.b(composer.M(), chipColumnHash)) {
                android.support.v4.media.session.a_2.y(chipColumnHash, composer, chipColumnHash, setCompositeKey);
            }
            ComposeUtil.emitContent(composer, chipColumnContent, composer, zero, 2058660585);
            z1.r0_2 disableActive = this.$disableActive$delegate;
            // The two chips read the same flag with opposite sense, so exactly one is selected at
            // any time. Each gets its own HeelCalTask (1 or 2) and a label lambda built from
            // enableActiveHint or enableDrawer.
            app.capture3.ChipKt.c(!(Boolean) disableActive.getValue(), new HeelCalTask(prefs, disableActive, tiltFlow, cals, 1), h2.g_2.b(composer, -164649440, new ComposeScreenLambda(this.$enableActiveHint, 12, (byte) 0)), null, false, null, null, null, null, null, composer, 384, 4088);
            app.capture3.ChipKt.c((Boolean) disableActive.getValue(), new HeelCalTask(prefs, disableActive, tiltFlow, cals, 2), h2.g_2.b(composer, -1760735401, new ComposeScreenLambda(this.$enableDrawer, 13, (byte) 0)), null, false, null, null, null, null, null, composer, 384, 4088);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
            composer.W(-1324284089);
            // The apply hint appears only when no Cal is set and the disable flag is true.
            if (((Cal) tiltFlow.getValue()) == null && (Boolean) disableActive.getValue()) {
                w1.g6_2.b(sc.l_2.P(R.string.tilt_apply, composer), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((w1.h6_2) composer.l(localTypography)).o, composer, 0, 0, 65530);
            }
            android.support.v4.media.session.a_2.C(composer, false, false, true, false);
            composer.s(false);
        }
        // Returns na.q_2.a whether the body ran or was skipped.
        return na.q_2.a;
    }
}
