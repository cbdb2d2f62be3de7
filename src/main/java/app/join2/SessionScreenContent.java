/*
 * Draws one pass of a solo session screen as a column of labelled groups: mark placement and typed
 * coordinates, a wind and tack-angle stepper pair, start-line end placement, a session code field,
 * line actions and a follow toggle, then readouts for the start line and the mark. The constructor
 * captures plain values (speeds, headings, mark distance and bearing) together with z1.r0_2 state
 * holders, and invoke reads the holders through getValue on every call. Button callbacks that
 * depend only on holders are built once and reused from the composer's slots. The three at-boat
 * callbacks are rebuilt when gpsBoat changes. Line readouts combine the pin and RC ends with the
 * what-if wind, a boat position and the measured heading and speed.
 */
package app.join2;

import android.content.Context;
import android.content.SharedPreferences;

import app.buoy.PointInputAction;
import app.join.CoachJoinScreen;
import app.race2.ComposeUtil;
import app.race2.LocalFix;
import app.race2.RecordingUploader;
import app.race2.SailRecorder;
import app.race2.SailSnapshot;
import app.race2.SailingHelpersKt;
import app.race2.LaylineStation;
import app.race2.TextDefaults;
import app.survey2.SurveyUi;
import app.ui2.CoachScreensKt;

import bb.a_2;
import bb.c_2;
import bb.e_2;
import cb.i_2;
import cb.j;
import coach.tack.app.R;
import na.q_2;

import java.util.Arrays;
import java.util.Locale;

import w1.g6_2;
import w1.r5_2;

/**
 * Instances are immutable: the Double and double inputs stay fixed for the life of an instance, so
 * new numbers need a new instance. The z1.r0_2 holders are shared with the callbacks built in
 * invoke, so a callback and the next invoke see the same holder.
 */
public final class SessionScreenContent extends j implements e_2 {
    public final LaylineStation $station;
    /**
     * Nullable pair passed to the at-boat callbacks, and used as the boat position when no
     * recorded raw fix exists.
     */
    public final na.i_2 $gpsBoat;
    public final boolean $whatIfEnabled;
    public final Double $vmg;
    public final Double $markDistance;
    public final Double $markBearing;
    public final z1.r0_2 $mark$delegate;
    public final z1.r0_2 $markLat$delegate;
    public final z1.r0_2 $markLon$delegate;
    /**
     * Holder whose Number value is the wind direction in degrees; it is formatted for the stepper
     * and fed to every start-line calculation and to both line actions.
     */
    public final z1.r0_2 $whatIfWind$delegate;
    /**
     * Heading in degrees, as the Math.toRadians call in the closing-speed step shows; it is also
     * given to the bow button content.
     */
    public final double $measuredHeading;
    public final z1.r0_2 $whatIfTack$delegate;
    public final z1.r0_2 $pinnedBoat$delegate;
    public final z1.r0_2 $line$delegate;
    public final z1.r0_2 $lineTapMode$delegate;
    /**
     * Holder with the typed session code; invoke reads it as a String and checks it for null
     * before it becomes field text.
     */
    public final z1.r0_2 $latestCode$delegate;
    public final SharedPreferences $windowStore;
    public final lb.a0_2 $sessionStore;
    public final String $windowName;
    public final Context $context;
    public final z1.r0_2 $lineStatus$delegate;
    public final z1.r0_2 $captureStart$delegate;
    /**
     * Speed in knots, converted to metres per second before it is used for time to line.
     */
    public final double $measuredSpeed;
    /**
     * Holder whose value is cast to SailSnapshot; only its lastCrossingMs is read here.
     */
    public final z1.r0_2 $record;
    public final z1.r0_2 $speedUnit$delegate;

    public SessionScreenContent(LaylineStation station, na.i_2 gpsBoat, boolean whatIfEnabled, Double vmg, Double markDistance, Double markBearing, z1.r0_2 mark$delegate, z1.r0_2 markLat$delegate, z1.r0_2 markLon$delegate, z1.r0_2 whatIfWind$delegate, double measuredHeading, z1.r0_2 whatIfTack$delegate, z1.r0_2 pinnedBoat$delegate, z1.r0_2 line$delegate, z1.r0_2 lineTapMode$delegate, z1.r0_2 latestCode$delegate, SharedPreferences windowStore, lb.a0_2 sessionStore, String windowName, Context context, z1.r0_2 lineStatus$delegate, z1.r0_2 captureStart$delegate, double measuredSpeed, z1.r0_2 record, z1.r0_2 speedUnit$delegate) {
        // Arity 2 matches the two arguments invoke receives: the composer and the int change
        // flags.
        super(2);
        this.$station = station;
        this.$gpsBoat = gpsBoat;
        this.$whatIfEnabled = whatIfEnabled;
        this.$vmg = vmg;
        this.$markDistance = markDistance;
        this.$markBearing = markBearing;
        this.$mark$delegate = mark$delegate;
        this.$markLat$delegate = markLat$delegate;
        this.$markLon$delegate = markLon$delegate;
        this.$whatIfWind$delegate = whatIfWind$delegate;
        this.$measuredHeading = measuredHeading;
        this.$whatIfTack$delegate = whatIfTack$delegate;
        this.$pinnedBoat$delegate = pinnedBoat$delegate;
        this.$line$delegate = line$delegate;
        this.$lineTapMode$delegate = lineTapMode$delegate;
        this.$latestCode$delegate = latestCode$delegate;
        this.$windowStore = windowStore;
        this.$sessionStore = sessionStore;
        this.$windowName = windowName;
        this.$context = context;
        this.$lineStatus$delegate = lineStatus$delegate;
        this.$captureStart$delegate = captureStart$delegate;
        this.$measuredSpeed = measuredSpeed;
        this.$record = record;
        this.$speedUnit$delegate = speedUnit$delegate;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        z1.n_2 composer = (z1.n_2) o;
        int changed = ((Number) o1).intValue();
        Integer zero = 0;
        // The body is skipped only when bits 0, 1 and 3 of the flags equal exactly 2 and
        // composer.E() also holds. Example: changed 2 gives 2 & 11 = 2 and may skip; changed 3
        // gives 3 and always draws.
        if ((changed & 0xb) == 2 && composer.E()) {
            composer.R();
        } else {
            // 16 is the outer padding, 8 the spacing for most groups, and further down 6 spaces
            // the coordinate and code groups and 12 rounds the text field corners.
            float f1 = 16;
            l2.l_2 modifier = l2.l_2.a;
            l2.o_2 modifierPadding = androidx.compose.foundation.layout.a_2.i(modifier, f1);
            float f2 = 8;
            k1.f_2 columnSpacing = k1.i_2.g(f2);
            // Every group in invoke repeats this setup: a policy from spacing and alignment, a key
            // hash from z1.o_2.E, locals from A(), a factory, and content from the modifier. Order
            // matters, because each later call reads what the earlier ones put in the composer.
            composer.W(-483455358);
            e3.i0_2 columnPolicy = k1.q_2.a(columnSpacing, l2.b_2.a0, composer);
            composer.W(-1323940314);
            int columnKeyHash = z1.o_2.E(composer);
            z1.b1_2 columnLocals = composer.A();
            g3.n_2 columnFactory = g3.i_2.a();
            h2.b_2 columnContent = e3.a1_2.h(modifierPadding);
            composer.Z();
            // D() picks between handing the factory to n and calling l0; the same branch recurs
            // for each group below.
            if (composer.D()) {
                composer.n(columnFactory);
            } else {
                composer.l0();
            }
            g3.h_2 columnSetKeyHash = org.maplibre.geojson.a_2.h(composer, columnPolicy, composer, columnLocals);
            // The key hash is written again only on the D() path or when the value from M()
            // differs from the computed hash.
            if (composer.D() || !i_2.areEqual(composer.M(), columnKeyHash)) {
                android.support.v4.media.session.a_2.y(columnKeyHash, composer, columnKeyHash, columnSetKeyHash);
            }
            ComposeUtil.materializeContent(composer, columnContent, composer, zero, 2058660585);
            // The help line uses the error color, as do the buoy coordinates, line help, session
            // label, no-line and no-mark texts.
            String stringRes = SurveyUi.getStringRes(R.string.solo_mark_help, composer);
            long helpColor = TextDefaults.errorColor();
            o3.a0_2 textStyleBodyStyle = w1.l1_2.x(composer).b();
            g6_2.b(stringRes, null, helpColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleBodyStyle, composer, 0, 0, 65530);

            // Mark at boat / clear
            k1.f_2 markRowSpacing = k1.i_2.g(f2);
            // The mark group centers its children vertically and reuses the 8-unit spacing.
            composer.W(693286680);
            l2.f_2 centerVertically = l2.b_2.X;
            e3.i0_2 markRowPolicy = k1.x0_2.a(markRowSpacing, centerVertically, composer);
            composer.W(-1323940314);
            int markRowKeyHash = z1.o_2.E(composer);
            z1.b1_2 markRowLocals = composer.A();
            g3.n_2 markRowFactory = g3.i_2.a();
            h2.b_2 markRowContent = e3.a1_2.h(modifier);
            composer.Z();
            if (composer.D()) {
                composer.n(markRowFactory);
            } else {
                composer.l0();
            }
            g3.h_2 markRowSetKeyHash = org.maplibre.geojson.a_2.h(composer, markRowPolicy, composer, markRowLocals);
            if (composer.D() || !i_2.areEqual(composer.M(), markRowKeyHash)) {
                android.support.v4.media.session.a_2.y(markRowKeyHash, composer, markRowKeyHash, markRowSetKeyHash);
            }
            ComposeUtil.materializeContent(composer, markRowContent, composer, zero, 2058660585);
            String stringRes2 = SurveyUi.getStringRes(R.string.solo_mark_at_boat, composer);
            k1.y0_2 rowScope = k1.y0_2.a;
            // Weight 1 on both buttons splits the group's width evenly between them.
            l2.o_2 modifierWeight = k1.y0_2.b(rowScope, 1.0F);
            composer.W(1626870570);
            na.i_2 gpsBoat = this.$gpsBoat;
            // g(gpsBoat) is read before M(), so a changed boat pair forces a new StateUpdater even
            // if a callback is already stored in the slot.
            boolean gpsBoatChanged = composer.g(gpsBoat);
            Object objRememberedValue = composer.M();
            // z1.k_2.a is the sentinel compared with every value read from M(); a match means
            // nothing is stored yet, so a callback is built and handed to i0.
            z1.m0_2 empty = z1.k_2.a;
            z1.r0_2 mark = this.$mark$delegate;
            if (gpsBoatChanged || objRememberedValue == empty) {
                objRememberedValue = new StateUpdater(gpsBoat, mark, 0);
                composer.i0(objRememberedValue);
            }
            a_2 onMarkAtBoat = (a_2) objRememberedValue;
            composer.v();
            CoachScreensKt.SmallTextButton(stringRes2, modifierWeight, onMarkAtBoat, composer, 0, 0);
            String stringRes3 = SurveyUi.getStringRes(R.string.solo_clear, composer);
            l2.o_2 modifierWeight2 = k1.y0_2.b(rowScope, 1.0F);
            composer.W(1626874619);
            Object objRememberedValue2 = composer.M();
            // The clear callback depends only on the mark holder, so it is built once, when the
            // slot holds the sentinel, and reused afterwards.
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = new StateToggleLambda(mark, 12);
                composer.i0(objRememberedValue2);
            }
            a_2 onClearMark = (a_2) objRememberedValue2;
            composer.v();
            CoachScreensKt.SmallTextButton(stringRes3, modifierWeight2, onClearMark, composer, 384, 0);
            // Each group below ends with this same v, u, v, v run after its last child, so new
            // children must go before it.
            composer.v();
            composer.u();
            composer.v();
            composer.v();

            String buoyCoords = SurveyUi.getStringRes(R.string.solo_buoy_coords, composer);
            long buoyCoordsColor = TextDefaults.errorColor();
            o3.a0_2 buoyCoordsStyle = w1.l1_2.x(composer).b();
            g6_2.b(buoyCoords, null, buoyCoordsColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, buoyCoordsStyle, composer, 0, 0, 65530);

            // Mark latitude / longitude fields
            float f4 = 6;
            k1.f_2 coordsRowSpacing = k1.i_2.g(f4);
            // The coordinate group aligns its children with l2.b_2.Y rather than the centered
            // value, and the code group further down uses the same value.
            l2.f_2 bottom = l2.b_2.Y;
            composer.W(693286680);
            e3.i0_2 coordsRowPolicy = k1.x0_2.a(coordsRowSpacing, bottom, composer);
            composer.W(-1323940314);
            int coordsRowKeyHash = z1.o_2.E(composer);
            z1.b1_2 coordsRowLocals = composer.A();
            g3.n_2 coordsRowFactory = g3.i_2.a();
            h2.b_2 coordsRowContent = e3.a1_2.h(modifier);
            composer.Z();
            if (composer.D()) {
                composer.n(coordsRowFactory);
            } else {
                composer.l0();
            }
            g3.h_2 coordsRowSetKeyHash = org.maplibre.geojson.a_2.h(composer, coordsRowPolicy, composer, coordsRowLocals);
            if (composer.D() || !i_2.areEqual(composer.M(), coordsRowKeyHash)) {
                android.support.v4.media.session.a_2.y(coordsRowKeyHash, composer, coordsRowKeyHash, coordsRowSetKeyHash);
            }
            ComposeUtil.materializeContent(composer, coordsRowContent, composer, zero, 2058660585);
            z1.r0_2 markLat = this.$markLat$delegate;
            // The field shows the holder's raw String, so whatever is typed stays as text until
            // the Set button's action reads it.
            String str = (String) markLat.getValue();
            l2.o_2 modifierWeight3 = k1.y0_2.b(rowScope, 1.0F);
            o3.a0_2 textStyleLabelStyle = w1.l1_2.x(composer).a();
            t3.t_2 monospace = t3.i_2.M;
            // The label style is copied with only the monospace family given; the trailing int
            // argument decides which copy arguments take effect, and the same call recurs for both
            // the longitude field and the code field.
            o3.a0_2 textStyleCopyStyle = o3.a0_2.a(textStyleLabelStyle, 0L, 0L, null, monospace, 0L, 0L, null, 16777183);
            float f5 = 12;
            p1.d_2 cardShapeRounded = p1.e_2.b(f5);
            w1.e3_2 textFieldDefaults = w1.e3_2.a;
            long fieldTextColor = TextDefaults.textColor();
            long focusedOutline = TextDefaults.outlineColor();
            long unfocusedOutline = TextDefaults.outlineColor();
            r5_2 fieldColors = w1.e3_2.d(focusedOutline, unfocusedOutline, fieldTextColor, 0L, composer, 2147481596);
            composer.W(1626885595);
            Object objRememberedValue3 = composer.M();
            if (objRememberedValue3 == empty) {
                // Built once on the sentinel and kept, since it only needs the latitude holder;
                // the longitude setter follows the same rule.
                objRememberedValue3 = new StateSetter(markLat, 10);
                composer.i0(objRememberedValue3);
            }
            c_2 onMarkLatChange = (c_2) objRememberedValue3;
            composer.v();
            h2.b_2 markLatLabel = JoinComposables.lambdaMarkLat;
            w1.m3_2.a(str, onMarkLatChange, modifierWeight3, false, false, textStyleCopyStyle, markLatLabel, null, null, false, null, null, null, true, 0, 0, null, cardShapeRounded, fieldColors, composer, 1572912, 12582912, 1965976);
            z1.r0_2 markLon = this.$markLon$delegate;
            String str2 = (String) markLon.getValue();
            l2.o_2 modifierWeight4 = k1.y0_2.b(rowScope, 1.0F);
            o3.a0_2 textStyleCopyStyle2 = o3.a0_2.a(w1.l1_2.x(composer).a(), 0L, 0L, null, monospace, 0L, 0L, null, 16777183);
            p1.d_2 cardShapeRounded2 = p1.e_2.b(f5);
            long fieldTextColor2 = TextDefaults.textColor();
            long focusedOutline2 = TextDefaults.outlineColor();
            long unfocusedOutline2 = TextDefaults.outlineColor();
            r5_2 fieldColors2 = w1.e3_2.d(focusedOutline2, unfocusedOutline2, fieldTextColor2, 0L, composer, 2147481596);
            composer.W(1626900795);
            Object objRememberedValue4 = composer.M();
            if (objRememberedValue4 == empty) {
                objRememberedValue4 = new StateSetter(markLon, 11);
                composer.i0(objRememberedValue4);
            }
            c_2 onMarkLonChange = (c_2) objRememberedValue4;
            composer.v();
            h2.b_2 markLonLabel = JoinComposables.lambdaMarkLon;
            w1.m3_2.a(str2, onMarkLonChange, modifierWeight4, false, false, textStyleCopyStyle2, markLonLabel, null, null, false, null, null, null, true, 0, 0, null, cardShapeRounded2, fieldColors2, composer, 1572912, 12582912, 1965976);
            String stringRes4 = SurveyUi.getStringRes(R.string.solo_set, composer);
            composer.W(1626917060);
            Object objRememberedValue5 = composer.M();
            if (objRememberedValue5 == empty) {
                // Set receives the latitude and longitude text holders plus the mark holder, so it
                // can turn the typed text into a mark.
                objRememberedValue5 = new PointInputAction(markLat, markLon, mark, 2);
                composer.i0(objRememberedValue5);
            }
            a_2 onSetMark = (a_2) objRememberedValue5;
            composer.v();
            CoachScreensKt.SmallTextButton(stringRes4, null, onSetMark, composer, 384, 2);
            composer.v();
            composer.u();
            composer.v();
            composer.v();

            composer.W(-931643157);
            double noBearing = 0.0;
            LaylineStation station = this.$station;
            // Without a station nothing is drawn here, but the W/v pair around this block still
            // runs, so the group structure stays the same either way.
            if (station != null) {
                Double dirDeg = station.dirDeg;
                // A missing direction shows as 0, and Math.round rounds halves upward: 247.5
                // becomes 248 and 247.4 becomes 247.
                Integer numValueOf = (int) Math.round(dirDeg != null ? dirDeg.doubleValue() : 0.0);
                // Integer division drops partial seconds. Example: a station time 2,900 ms ago
                // gives an age of 2 s.
                long ageSeconds = (System.currentTimeMillis() - station.tMs) / 1000L;
                // A station time ahead of the device clock gives a negative age, which is clamped
                // to 0 before the int cast.
                String stringWithArgs = SurveyUi.getStringWithArgs(R.string.solo_laylines_station, new Object[]{numValueOf, (int) (ageSeconds < 0L ? 0L : ageSeconds)}, composer);
                long stationColor = TextDefaults.onSurfaceColor();
                t3.s_2 fontWeight = t3.s_2.L;
                t3.s_2 stationFontWeight = c0.t_2.D();
                o3.a0_2 textStyleBodyStyle2 = w1.l1_2.x(composer).b();
                l2.o_2 stationTag = h3.l0_2.t(modifier, "laylines_station");
                g6_2.b(stringWithArgs, stationTag, stationColor, 0L, stationFontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleBodyStyle2, composer, 196656, 0, 65496);
            }
            composer.v();

            String stringRes5 = SurveyUi.getStringRes(R.string.solo_wind_from, composer);
            Object[] windArgs = new Object[1];
            z1.r0_2 whatIfWind = this.$whatIfWind$delegate;
            windArgs[0] = ((Number) whatIfWind.getValue()).doubleValue();
            // %.0f rounds to whole degrees in the default locale. Example: 47.6 shows as 48°.
            String str3 = String.format("%.0f\u00b0", Arrays.copyOf(windArgs, 1));
            composer.W(-931626006);
            Object objRememberedValue6 = composer.M();
            if (objRememberedValue6 == empty) {
                objRememberedValue6 = new StateToggleLambda(whatIfWind, 16);
                composer.i0(objRememberedValue6);
            }
            a_2 onWindDecrease = (a_2) objRememberedValue6;
            // The increase callback goes into its own keyed slot through startAndRemember, and the
            // single v() after it follows both wind callbacks.
            Object objRememberedValue7 = ComposeUtil.startAndRemember(-931624668, composer);
            if (objRememberedValue7 == empty) {
                objRememberedValue7 = new StateToggleLambda(whatIfWind, 17);
                composer.i0(objRememberedValue7);
            }
            a_2 onWindIncrease = (a_2) objRememberedValue7;
            composer.v();
            double measuredHeading = this.$measuredHeading;
            // The bow button content gets the current heading and the wind holder, which lets it
            // act on the wind from the heading.
            h2.b_2 bowButton = h2.g_2.b(composer, 1548735179, new BowButtonContent(measuredHeading, whatIfWind));
            CoachScreensKt.LabeledStepper(stringRes5, str3, onWindDecrease, onWindIncrease, bowButton, composer, 28032, 0);

            String stringRes6 = SurveyUi.getStringRes(R.string.solo_tack_angle, composer);
            Object[] tackArgs = new Object[1];
            z1.r0_2 whatIfTack = this.$whatIfTack$delegate;
            tackArgs[0] = android.support.v4.media.session.b_2.o(whatIfTack);
            String str4 = String.format("%.0f\u00b0", Arrays.copyOf(tackArgs, 1));
            composer.W(-931616322);
            Object objRememberedValue8 = composer.M();
            if (objRememberedValue8 == empty) {
                objRememberedValue8 = new StateToggleLambda(whatIfTack, 18);
                composer.i0(objRememberedValue8);
            }
            a_2 onTackDecrease = (a_2) objRememberedValue8;
            Object objRememberedValue9 = ComposeUtil.startAndRemember(-931614339, composer);
            if (objRememberedValue9 == empty) {
                objRememberedValue9 = new StateToggleLambda(whatIfTack, 19);
                composer.i0(objRememberedValue9);
            }
            a_2 onTackIncrease = (a_2) objRememberedValue9;
            composer.v();
            // No trailing content is passed here, unlike the wind stepper, which has the bow
            // button.
            CoachScreensKt.LabeledStepper(stringRes6, str4, onTackDecrease, onTackIncrease, null, composer, 3456, 16);
            long dividerColor = TextDefaults.secondaryColor();
            w1.l1_2.e(null, 0.0F, dividerColor, composer, 0, 3);
            String lineHelp = SurveyUi.getStringRes(R.string.solo_line_help, composer);
            long lineHelpColor = TextDefaults.errorColor();
            o3.a0_2 lineHelpStyle = w1.l1_2.x(composer).b();
            g6_2.b(lineHelp, null, lineHelpColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, lineHelpStyle, composer, 0, 0, 65530);

            // Pin end / RC end at boat
            e3.i0_2 endsRowPolicy = org.maplibre.geojson.a_2.g(f2, composer, 693286680, centerVertically, composer);
            composer.W(-1323940314);
            int endsRowKeyHash = z1.o_2.E(composer);
            z1.b1_2 endsRowLocals = composer.A();
            g3.n_2 endsRowFactory = g3.i_2.a();
            h2.b_2 endsRowContent = e3.a1_2.h(modifier);
            composer.Z();
            if (composer.D()) {
                composer.n(endsRowFactory);
            } else {
                composer.l0();
            }
            g3.h_2 endsRowSetKeyHash = org.maplibre.geojson.a_2.h(composer, endsRowPolicy, composer, endsRowLocals);
            if (composer.D() || !i_2.areEqual(composer.M(), endsRowKeyHash)) {
                android.support.v4.media.session.a_2.y(endsRowKeyHash, composer, endsRowKeyHash, endsRowSetKeyHash);
            }
            ComposeUtil.materializeContent(composer, endsRowContent, composer, zero, 2058660585);
            String stringRes7 = SurveyUi.getStringRes(R.string.solo_pin_at_boat, composer);
            l2.o_2 modifierWeight5 = k1.y0_2.b(rowScope, 1.0F);
            composer.W(1626979721);
            // Each at-boat callback makes its own g(gpsBoat) check against its own slot, so each
            // one is rebuilt on its own when the boat pair changes.
            boolean pinBoatChanged = composer.g(gpsBoat);
            Object objRememberedValue10 = composer.M();
            // The pin holder is the same one read by the clear-line action, the line actions and
            // the start-line readouts.
            z1.r0_2 pin = this.$pinnedBoat$delegate;
            if (pinBoatChanged || objRememberedValue10 == empty) {
                objRememberedValue10 = new StateUpdater(gpsBoat, pin, 1);
                composer.i0(objRememberedValue10);
            }
            a_2 onPinAtBoat = (a_2) objRememberedValue10;
            composer.v();
            CoachScreensKt.SmallTextButton(stringRes7, modifierWeight5, onPinAtBoat, composer, 0, 0);
            String stringRes8 = SurveyUi.getStringRes(R.string.solo_rc_at_boat, composer);
            l2.o_2 modifierWeight6 = k1.y0_2.b(rowScope, 1.0F);
            composer.W(1626983913);
            boolean rcBoatChanged = composer.g(gpsBoat);
            Object objRememberedValue11 = composer.M();
            // The RC end lives in the $line holder; every later use refers to it as rc.
            z1.r0_2 rc = this.$line$delegate;
            if (rcBoatChanged || objRememberedValue11 == empty) {
                objRememberedValue11 = new StateUpdater(gpsBoat, rc, 2);
                composer.i0(objRememberedValue11);
            }
            a_2 onRcAtBoat = (a_2) objRememberedValue11;
            composer.v();
            CoachScreensKt.SmallTextButton(stringRes8, modifierWeight6, onRcAtBoat, composer, 0, 0);
            composer.v();
            composer.u();
            composer.v();
            composer.v();

            // Tap modes / clear line
            k1.f_2 tapRowSpacing = k1.i_2.g(f2);
            composer.W(693286680);
            e3.i0_2 tapRowPolicy = k1.x0_2.a(tapRowSpacing, centerVertically, composer);
            composer.W(-1323940314);
            int tapRowKeyHash = z1.o_2.E(composer);
            z1.b1_2 tapRowLocals = composer.A();
            g3.n_2 tapRowFactory = g3.i_2.a();
            h2.b_2 tapRowContent = e3.a1_2.h(modifier);
            composer.Z();
            if (composer.D()) {
                composer.n(tapRowFactory);
            } else {
                composer.l0();
            }
            g3.h_2 tapRowSetKeyHash = org.maplibre.geojson.a_2.h(composer, tapRowPolicy, composer, tapRowLocals);
            if (composer.D() || !i_2.areEqual(composer.M(), tapRowKeyHash)) {
                android.support.v4.media.session.a_2.y(tapRowKeyHash, composer, tapRowKeyHash, tapRowSetKeyHash);
            }
            ComposeUtil.materializeContent(composer, tapRowContent, composer, zero, 2058660585);
            z1.r0_2 lineTapMode = this.$lineTapMode$delegate;
            // Mode 1 adds the ▸ marker to the tap-pin label and mode 2 to the tap-RC label. Any
            // other mode value leaves both labels plain.
            String strConcatWithPrefix = android.support.v4.media.session.a_2.k(((Number) lineTapMode.getValue()).intValue() == 1 ? "\u25b8 " : "", SurveyUi.getStringRes(R.string.solo_tap_pin, composer));
            l2.o_2 modifierWeight7 = k1.y0_2.b(rowScope, 1.0F);
            composer.W(1626992313);
            Object objRememberedValue12 = composer.M();
            if (objRememberedValue12 == empty) {
                objRememberedValue12 = new StateToggleLambda(lineTapMode, 13);
                composer.i0(objRememberedValue12);
            }
            a_2 onTapPin = (a_2) objRememberedValue12;
            composer.v();
            CoachScreensKt.SmallTextButton(strConcatWithPrefix, modifierWeight7, onTapPin, composer, 384, 0);
            String strConcatWithPrefix2 = android.support.v4.media.session.a_2.k(((Number) lineTapMode.getValue()).intValue() == 2 ? "\u25b8 " : "", SurveyUi.getStringRes(R.string.solo_tap_rc, composer));
            l2.o_2 modifierWeight8 = k1.y0_2.b(rowScope, 1.0F);
            composer.W(1626996985);
            Object objRememberedValue13 = composer.M();
            if (objRememberedValue13 == empty) {
                objRememberedValue13 = new StateToggleLambda(lineTapMode, 14);
                composer.i0(objRememberedValue13);
            }
            a_2 onTapRc = (a_2) objRememberedValue13;
            composer.v();
            CoachScreensKt.SmallTextButton(strConcatWithPrefix2, modifierWeight8, onTapRc, composer, 384, 0);
            String stringRes9 = SurveyUi.getStringRes(R.string.solo_clear_line, composer);
            l2.o_2 modifierWeight9 = k1.y0_2.b(rowScope, 1.0F);
            composer.W(1627000693);
            Object objRememberedValue14 = composer.M();
            if (objRememberedValue14 == empty) {
                // Clear line receives both end holders and the tap mode holder, so it can reach
                // the ends and the tap mode together.
                objRememberedValue14 = new PointInputAction(pin, rc, lineTapMode, 1);
                composer.i0(objRememberedValue14);
            }
            a_2 onClearLine = (a_2) objRememberedValue14;
            composer.v();
            CoachScreensKt.SmallTextButton(stringRes9, modifierWeight9, onClearLine, composer, 384, 0);
            composer.v();
            composer.u();
            composer.v();
            composer.v();

            // Session code field
            k1.f_2 codeRowSpacing = k1.i_2.g(f4);
            composer.W(693286680);
            e3.i0_2 codeRowPolicy = k1.x0_2.a(codeRowSpacing, bottom, composer);
            composer.W(-1323940314);
            int codeRowKeyHash = z1.o_2.E(composer);
            z1.b1_2 codeRowLocals = composer.A();
            g3.n_2 codeRowFactory = g3.i_2.a();
            h2.b_2 codeRowContent = e3.a1_2.h(modifier);
            composer.Z();
            if (composer.D()) {
                composer.n(codeRowFactory);
            } else {
                composer.l0();
            }
            g3.h_2 codeRowSetKeyHash = org.maplibre.geojson.a_2.h(composer, codeRowPolicy, composer, codeRowLocals);
            if (composer.D() || !i_2.areEqual(composer.M(), codeRowKeyHash)) {
                android.support.v4.media.session.a_2.y(codeRowKeyHash, composer, codeRowKeyHash, codeRowSetKeyHash);
            }
            ComposeUtil.materializeContent(composer, codeRowContent, composer, zero, 2058660585);
            z1.r0_2 latestCode = this.$latestCode$delegate;
            String str5 = (String) latestCode.getValue();
            l2.o_2 modifierWeight10 = k1.y0_2.b(rowScope, 1.0F);
            o3.a0_2 textStyleCopyStyle3 = o3.a0_2.a(w1.l1_2.x(composer).a(), 0L, 0L, null, monospace, 0L, 0L, null, 16777183);
            p1.d_2 cardShapeRounded3 = p1.e_2.b(f5);
            long fieldTextColor3 = TextDefaults.textColor();
            long focusedOutline3 = TextDefaults.outlineColor();
            long unfocusedOutline3 = TextDefaults.outlineColor();
            r5_2 fieldColors3 = w1.e3_2.d(focusedOutline3, unfocusedOutline3, fieldTextColor3, 0L, composer, 2147481596);
            // The field needs a non-null String, so a null code stops here before the field is
            // drawn.
            i_2.checkNotNull(str5);
            // Unlike the other callbacks, this one is built anew on each call, bound to the window
            // preferences and the code holder.
            SettingsSaver onCodeChange = new SettingsSaver(this.$windowStore, latestCode, 0);
            h2.b_2 codeLabel = JoinComposables.lambdaHeaderRace;
            w1.m3_2.a(str5, onCodeChange, modifierWeight10, false, false, textStyleCopyStyle3, codeLabel, null, null, false, null, null, null, true, 0, 0, null, cardShapeRounded3, fieldColors3, composer, 1572864, 12582912, 1965976);
            String codeValue = (String) latestCode.getValue();
            String sessionLabel;
            // kb.j.w0 on the code chooses between the plain latest-session text and the code-arrow
            // text that carries the code.
            if (kb.j.w0(codeValue)) {
                sessionLabel = ComposeUtil.groupedString(composer, 1627032694, R.string.solo_latest_session, composer);
            } else {
                composer.W(1627034312);
                Object[] codeArgs = new Object[1];
                String code = (String) latestCode.getValue();
                // Locale.ROOT keeps the uppercase form the same on every device; locale-specific
                // case rules, such as Turkish dotted i, do not apply.
                codeArgs[0] = code.toUpperCase(Locale.ROOT);
                sessionLabel = SurveyUi.getStringWithArgs(R.string.solo_code_arrow, codeArgs, composer);
                composer.v();
            }
            g6_2.b(sessionLabel, null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, w1.l1_2.x(composer).b(), composer, 0, 0, 65530);
            composer.v();
            composer.u();
            composer.v();
            composer.v();

            // Pull line / share
            k1.f_2 actionRowSpacing = k1.i_2.g(f2);
            composer.W(693286680);
            e3.i0_2 actionRowPolicy = k1.x0_2.a(actionRowSpacing, centerVertically, composer);
            composer.W(-1323940314);
            int actionRowKeyHash = z1.o_2.E(composer);
            z1.b1_2 actionRowLocals = composer.A();
            g3.n_2 actionRowFactory = g3.i_2.a();
            h2.b_2 actionRowContent = e3.a1_2.h(modifier);
            composer.Z();
            if (composer.D()) {
                composer.n(actionRowFactory);
            } else {
                composer.l0();
            }
            g3.h_2 actionRowSetKeyHash = org.maplibre.geojson.a_2.h(composer, actionRowPolicy, composer, actionRowLocals);
            if (composer.D() || !i_2.areEqual(composer.M(), actionRowKeyHash)) {
                android.support.v4.media.session.a_2.y(actionRowKeyHash, composer, actionRowKeyHash, actionRowSetKeyHash);
            }
            ComposeUtil.materializeContent(composer, actionRowContent, composer, zero, 2058660585);
            String pullLine = SurveyUi.getStringRes(R.string.solo_pull_line, composer);
            lb.a0_2 sessionStore = this.$sessionStore;
            String windowName = this.$windowName;
            Context context = this.$context;
            z1.r0_2 lineStatus = this.$lineStatus$delegate;
            // Both line actions are built on each call and get the store, window name, context,
            // code holder, both end holders, wind holder and status holder; the two constructors
            // take them in different orders.
            CoachScreensKt.SmallTextButton(pullLine, k1.y0_2.b(rowScope, 1.0F), new SoloStartJob(sessionStore, windowName, context, latestCode, pin, rc, whatIfWind, lineStatus), composer, 0, 0);
            String share = SurveyUi.getStringRes(R.string.solo_share, composer);
            l2.o_2 modifierWeight11 = k1.y0_2.b(rowScope, 1.0F);
            SoloStartJob shareJob = new SoloStartJob(sessionStore, context, pin, rc, windowName, latestCode, whatIfWind, lineStatus);
            CoachScreensKt.SmallTextButton(share, modifierWeight11, shareJob, composer, 0, 0);
            composer.v();
            composer.u();
            composer.v();
            composer.v();

            z1.r0_2 following = this.$captureStart$delegate;
            // The label switches on the captureStart Boolean between the stop text and the start
            // text, and the callback is built once from the same holder.
            String stringRes10 = SurveyUi.getStringRes(((Boolean) following.getValue()).booleanValue() ? R.string.solo_following_stop : R.string.solo_follow, composer);
            l2.o_2 modifierFillMaxWidth = androidx.compose.foundation.layout.d_2.f(modifier);
            composer.W(-931470775);
            Object objRememberedValue16 = composer.M();
            if (objRememberedValue16 == empty) {
                objRememberedValue16 = new StateToggleLambda(following, 15);
                composer.i0(objRememberedValue16);
            }
            a_2 onFollow = (a_2) objRememberedValue16;
            composer.v();
            CoachScreensKt.SmallTextButton(stringRes10, modifierFillMaxWidth, onFollow, composer, 432, 0);
            composer.W(-931469076);
            // An empty status string draws nothing, so the readouts move up under the follow
            // button.
            if (((String) lineStatus.getValue()).length() > 0) {
                String status = (String) lineStatus.getValue();
                g6_2.b(status, null, TextDefaults.textColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, w1.l1_2.x(composer).b(), composer, 0, 0, 65530);
            }
            composer.v();

            // Readouts need both ends; if either holder is null, the no-line text replaces the
            // whole block.
            if (pin.getValue() != null && rc.getValue() != null) {
                composer.W(1189436829);
                // Both line ends go through lineEnd and then checkNotNull, so a holder value that
                // lineEnd cannot convert stops here.
                na.i_2 pinEnd = SoloSessionScreen.lineEnd(pin.getValue());
                i_2.checkNotNull(pinEnd);
                na.i_2 rcEnd = SoloSessionScreen.lineEnd(rc.getValue());
                i_2.checkNotNull(rcEnd);
                // The boat position comes from the recorded raw fixes through oa.m_2.w0 when that
                // gives a fix, and from gpsBoat otherwise.
                LocalFix localFix = (LocalFix) oa.m_2.w0(SailRecorder.copyRawFixes());
                na.i_2 boat;
                if (localFix != null) {
                    boat = CoachJoinScreen.pairOf(localFix.lat, localFix.lon);
                } else {
                    boat = gpsBoat;
                }
                Double lineSideOffset;
                // With no boat position at all, the offset stays null, and so do closing speed and
                // time to line, so those rows show a dash.
                if (boat != null) {
                    lineSideOffset = SailingHelpersKt.signedSideOffset(((Number) boat.c()).doubleValue(), ((Number) boat.d()).doubleValue(),
                            ((Number) pinEnd.c()).doubleValue(), ((Number) pinEnd.d()).doubleValue(),
                            ((Number) rcEnd.c()).doubleValue(), ((Number) rcEnd.d()).doubleValue(),
                            ((Number) whatIfWind.getValue()).doubleValue());
                } else {
                    lineSideOffset = null;
                }
                // The line's bearing relative to the wind does not depend on the boat, so it is
                // computed even when the offset is null.
                double relBearing = SailingHelpersKt.relativeBearing(((Number) pinEnd.c()).doubleValue(), ((Number) pinEnd.d()).doubleValue(),
                        ((Number) rcEnd.c()).doubleValue(), ((Number) rcEnd.d()).doubleValue(),
                        ((Number) whatIfWind.getValue()).doubleValue());
                Double closingSpeed;
                if (lineSideOffset != null) {
                    double offset = lineSideOffset.doubleValue();
                    // knots to m/s
                    double speedMs = this.$measuredSpeed / 1.94384;
                    // The cosine of the gap between heading and line bearing scales speed to its
                    // component along relBearing: a zero gap keeps all of it, and a 90° gap keeps
                    // none.
                    double towardLine = Math.cos(Math.toRadians(measuredHeading - relBearing)) * speedMs;
                    // The sign flips for a non-negative offset. The negation of a comparison also
                    // sends a NaN offset to this branch.
                    closingSpeed = !(offset < 0.0) ? -towardLine : towardLine;
                } else {
                    closingSpeed = null;
                }
                // A time is given only before the line (offset below 0) with a closing speed above
                // 0.1 m/s. Example: offset −50 m at 5 m/s gives 10 s. Slower approaches, including
                // zero, show a dash, so the division never uses a tiny divisor.
                Number timeToLine = lineSideOffset != null && lineSideOffset.doubleValue() < 0.0 && closingSpeed != null && closingSpeed.doubleValue() > 0.1
                        ? Double.valueOf(-lineSideOffset.doubleValue() / closingSpeed.doubleValue()) : null;
                double pinLat = ((Number) pinEnd.c()).doubleValue();
                double pinLon = ((Number) pinEnd.d()).doubleValue();
                double rcLat = ((Number) rcEnd.c()).doubleValue();
                double rcLon = ((Number) rcEnd.d()).doubleValue();
                double wind = ((Number) whatIfWind.getValue()).doubleValue();
                // RC comes first in the arguments and the pin second, so the offset runs from the
                // RC end to the pin end; north and east are read from its H and L fields.
                na.i_2 endOffset = SailingHelpersKt.localOffset(rcLat, rcLon, pinLat, pinLon);
                double north = ((Number) endOffset.H).doubleValue();
                double east = ((Number) endOffset.L).doubleValue();
                // Projection of the line onto the wind direction; its sign picks the favoured end
                double windRad = Math.toRadians(wind);
                double northPart = Math.cos(windRad) * north;
                // The bias is the dot product of the end-to-end offset (north, east) with the wind
                // unit vector (cos, sin of the wind bearing). A bias of zero or less shows the RC
                // end as favoured, so an exact tie goes to RC. Example: wind 0°, north 30 m, east
                // 40 m gives a bias of 30, so the pin is favoured by 30 m.
                double bias = Math.sin(windRad) * east + northPart;
                // A bias of exactly 0 counts as RC favoured; only the magnitude is kept for
                // display.
                Boolean rcFavoured = bias <= 0.0;
                Double biasMeters = Math.abs(bias);
                // Packs the favoured-end flag with the bias in metres for the favoured row below.
                na.i_2 favouredEnd = new na.i_2(rcFavoured, biasMeters);
                // Line length uses the same pin and RC coordinates as the other readouts, shown in
                // whole metres.
                double dPlanarDistance = SailingHelpersKt.planarDistance(((Number) pinEnd.c()).doubleValue(), ((Number) pinEnd.d()).doubleValue(),
                        ((Number) rcEnd.c()).doubleValue(), ((Number) rcEnd.d()).doubleValue());
                long lineDividerColor = TextDefaults.secondaryColor();
                w1.l1_2.e(null, 0.0F, lineDividerColor, composer, 0, 3);
                String distLine = SurveyUi.getStringRes(R.string.solo_row_dist_line, composer);
                String dash = "\u2014";
                // The distance row shows the offset's absolute value, so the side appears only in
                // the status row. Example: −42.4 shows as 42 m.
                CoachScreensKt.LabeledValueRow(distLine,
                        lineSideOffset != null
                        ? String.format("%.0f m", Arrays.copyOf(new Object[]{Double.valueOf(Math.abs(lineSideOffset.doubleValue()))}, 1)) : "\u2014", composer, 0);
                String statusLabel = SurveyUi.getStringRes(R.string.solo_row_status, composer);
                String statusText;
                if (lineSideOffset == null) {
                    composer.W(1190499752);
                    composer.v();
                    statusText = "\u2014";
                } else {
                    int groupKey;
                    int statusRes;
                    // An offset of exactly 0 reports the over/OCS status; only strictly negative
                    // offsets show as pre-start.
                    if (lineSideOffset >= 0.0) {
                        groupKey = -931427855;
                        statusRes = R.string.solo_over_ocs;
                    } else {
                        groupKey = -931426318;
                        statusRes = R.string.solo_pre_start;
                    }
                    statusText = ComposeUtil.groupedString(composer, groupKey, statusRes, composer);
                }
                CoachScreensKt.LabeledValueRow(statusLabel, statusText, composer, 0);
                CoachScreensKt.LabeledValueRow(SurveyUi.getStringRes(R.string.solo_row_time_line, composer),
                        timeToLine != null
                        ? String.format("%.0f s", Arrays.copyOf(new Object[]{Double.valueOf(timeToLine.doubleValue())}, 1))
                        : dash, composer, 0);
                // The favoured text takes the stored absolute bias as its argument and picks the
                // RC or pin string from the flag.
                CoachScreensKt.LabeledValueRow(SurveyUi.getStringRes(R.string.solo_row_favoured, composer),
                        SurveyUi.getStringWithArgs(((Boolean) favouredEnd.c()).booleanValue() ? R.string.solo_fav_rc : R.string.solo_fav_pin,
                        new Object[]{favouredEnd.d()}, composer), composer, 0);
                CoachScreensKt.LabeledValueRow(SurveyUi.getStringRes(R.string.solo_row_line_len, composer),
                        String.format("%.0f m", Arrays.copyOf(new Object[]{Double.valueOf(dPlanarDistance)}, 1)), composer, 0);
                Number lastCrossingMs = ((SailSnapshot) this.$record.getValue()).lastCrossingMs;
                // The last-crossing row appears only when the snapshot holds a crossing time.
                if (lastCrossingMs != null) {
                    long jLongValue = lastCrossingMs.longValue();
                    CoachScreensKt.LabeledValueRow(SurveyUi.getStringRes(R.string.solo_row_last_cross, composer), RecordingUploader.formatTime(12, jLongValue, true), composer, 0);
                }
                composer.v();
            } else {
                composer.W(-931404753);
                String noLine = SurveyUi.getStringRes(R.string.solo_no_line, composer);
                g6_2.b(noLine, null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, w1.l1_2.x(composer).b(), composer, 0, 0, 65530);
                composer.v();
            }

            // Mark readouts need a placed mark; without one only the no-mark text is drawn.
            if ((na.i_2) mark.getValue() != null) {
                composer.W(1191376065);
                long markDividerColor = TextDefaults.secondaryColor();
                w1.l1_2.e(null, 0.0F, markDividerColor, composer, 0, 3);
                composer.W(-931397621);
                // The VMG row is left out while what-if mode is on, but the surrounding W/v pair
                // still runs.
                if (!this.$whatIfEnabled) {
                    String vmgLabel = SurveyUi.getStringRes(R.string.solo_row_vmg, composer);
                    Double vmg = this.$vmg;
                    // A missing VMG is shown as 0 rather than a dash, and the unit comes from the
                    // speed unit holder.
                    double vmgValue = vmg != null ? vmg.doubleValue() : 0.0;
                    String speedUnit = (String) this.$speedUnit$delegate.getValue();
                    na.i_2 pairFormatValue = HudKt.formatValue("vmg", vmgValue, speedUnit);
                    Object formattedNumber = pairFormatValue.c();
                    Object formattedUnit = pairFormatValue.d();
                    // formatValue returns a number and a unit, joined here with one space.
                    CoachScreensKt.LabeledValueRow(vmgLabel, formattedNumber + " " + formattedUnit, composer, 0);
                }
                composer.v();
                String stringRes12 = SurveyUi.getStringRes(R.string.solo_row_dist_mark, composer);
                Double markDistance = this.$markDistance;
                double distance;
                if (markDistance != null) {
                    // A missing distance shows as 0 m.
                    distance = markDistance;
                } else {
                    distance = 0.0;
                }
                // At 1000 m and above the distance switches to km with two decimals, so 1234 shows
                // as 1.23 km. Below 1000 the value is rounded to whole metres, so 999.6 shows as
                // 1000 m.
                CoachScreensKt.LabeledValueRow(stringRes12,
                        distance >= 1000.0
                        ? String.format("%.2f km", Arrays.copyOf(new Object[]{Double.valueOf(distance / 1000)}, 1))
                        : String.format("%.0f m", Arrays.copyOf(new Object[]{Double.valueOf(distance)}, 1)), composer, 0);
                String bearingLabel = SurveyUi.getStringRes(R.string.solo_row_bearing, composer);
                Double markBearing = this.$markBearing;
                // A missing bearing falls back to noBearing and shows as 0°.
                CoachScreensKt.LabeledValueRow(bearingLabel,
                        String.format("%.0f\u00b0",
                        Arrays.copyOf(new Object[]{Double.valueOf(markBearing != null ? markBearing.doubleValue() : noBearing)}, 1)), composer, 0);
                composer.v();
            } else {
                composer.W(-931383985);
                String stringRes11 = SurveyUi.getStringRes(R.string.solo_no_mark, composer);
                long noMarkColor = TextDefaults.errorColor();
                o3.a0_2 textStyleBodyStyle3 = w1.l1_2.x(composer).b();
                g6_2.b(stringRes11, null, noMarkColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleBodyStyle3, composer, 0, 0, 65530);
                composer.v();
            }
            composer.v();
            composer.u();
            composer.v();
            composer.v();
        }
        // The same q_2.INSTANCE is returned on both paths, whether the body was skipped or drawn.
        return q_2.INSTANCE;
    }
}
