/*
 * Builds a survey panel's content, all in one method, from the values captured at construction. It
 * reads the current value of each state holder on every call. First come a title and help text, a
 * text field for the selected mark, a row of nine orientation chips and the tag status. Then,
 * depending on the flags, it shows the recording timer, the PPK result details, VRS progress and
 * messages. The action buttons at the bottom hand the same holders, prefs and context on to the
 * task objects they are built with. Which buttons appear depends on the combination of the
 * markName, processing, vrsActive and vrsSolving flags and on whether a result with coordinates
 * exists.
 */
package app.survey;

import android.content.Context;
import android.content.SharedPreferences;

import coach.tack.app.R;

import app.join2.SettingsSaver;
import app.join2.SurveyDispatchJob;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import app.ui2.CoachScreensKt;

import app.race2.ComposeUtil;
import app.race2.GeoMark;
import app.race2.PpkResult;
import app.race2.RawGnssRecorder;
import app.race2.TextDefaults;

import app.survey2.SurveyUi;
import app.survey3.SurveyUtils;
import app.buoy.ForgetBuoyAction;
import app.buoy.PanelContent;
import app.buoy.SurveyActionTask;

import w1.e3_2;
import w1.g6_2;
import w1.h6_2;
import w1.j6_2;
import w1.m3_2;
import app.capture3.x3_2;

/**
 * Every input arrives once through the constructor and is kept in a final field. Later calls only
 * read the holders' current values through getValue(), so the output follows whatever those
 * holders contain at the time.
 */
public final class SurveyContent extends cb.j implements bb.e_2 {
    /**
     * Only passed as the enabled argument of the Start PPK button. It has no effect while a
     * recording or processing is in progress, because that button is not shown then.
     */
    public final boolean startEnabled;
    /**
     * Its value fills the text field, and it is handed to SettingsSaver, to every chip, to the tag
     * summary and to the upload and VRS dispatch tasks.
     */
    public final z1.r0_2 selectedMark;
    public final SharedPreferences prefs;
    /**
     * Read as a String that may be null; null switches the tag line to the tip text and the VRS
     * help texts to their generic wording.
     */
    public final z1.r0_2 tag;
    /**
     * Despite its name, read as a Boolean. When true, it shows the timer and capture counts and
     * replaces the Start button with the stop and cancel buttons.
     */
    public final z1.r0_2 markName;
    /**
     * Read as a millisecond timestamp and subtracted from System.currentTimeMillis() to get the
     * elapsed recording time in whole seconds.
     */
    public final z1.r0_2 ppkStartTime;
    /**
     * Holds a PpkResult or null. It is read twice: once for the details section, and again near
     * the end to decide whether the save button appears.
     */
    public final z1.r0_2 result;
    /**
     * May be null; then the distance-from-mark rows are skipped, and each phone and base offset
     * comes out as null.
     */
    public final GeoMark reference;
    /**
     * Read as a String. A non-empty value is shown as a line in the error colour; an empty one
     * shows nothing.
     */
    public final z1.r0_2 vrsEnabled;
    public final z1.r0_2 processing;
    public final Context context;
    /**
     * markLat and markLon are not read here; they are passed unchanged to the upload and VRS
     * dispatch tasks.
     */
    public final Double markLat;
    public final Double markLon;
    public final lb.a0_2 surveyRepo;
    public final File logFile;
    /**
     * ppkStatus, logFile and stationName are not read directly. They are only forwarded to the
     * task objects built for the buttons.
     */
    public final z1.r0_2 ppkStatus;
    public final String stationName;
    public final z1.r0_2 vrsActive;
    public final z1.r0_2 vrsStartTime;
    /**
     * Read as a Boolean that adds the solving row and, like vrsActive, hides the VRS fix button.
     */
    public final z1.r0_2 vrsSolving;
    public final z1.r0_2 vrsMessage;
    /**
     * Chooses the colour of the VRS message: true gives onSurfaceColor, false gives errorColor.
     */
    public final z1.r0_2 vrsFixed;
    /**
     * ppkSaveTarget and ppkMessage are used only by the save button's task, together with the
     * result that has coordinates.
     */
    public final z1.r0_2 ppkSaveTarget;
    public final z1.r0_2 ppkMessage;

    public SurveyContent(boolean startEnabled, z1.r0_2 selectedMark, SharedPreferences prefs, z1.r0_2 tag, z1.r0_2 markName, z1.r0_2 ppkStartTime, z1.r0_2 result, GeoMark reference, z1.r0_2 vrsEnabled, z1.r0_2 processing, Context context, Double markLat, Double markLon, lb.a0_2 surveyRepo, File logFile, z1.r0_2 ppkStatus, String stationName, z1.r0_2 vrsActive, z1.r0_2 vrsStartTime, z1.r0_2 vrsSolving, z1.r0_2 vrsMessage, z1.r0_2 vrsFixed, z1.r0_2 ppkSaveTarget, z1.r0_2 ppkMessage) {
        super(2);
        this.startEnabled = startEnabled;
        this.selectedMark = selectedMark;
        this.prefs = prefs;
        this.tag = tag;
        this.markName = markName;
        this.ppkStartTime = ppkStartTime;
        this.result = result;
        this.reference = reference;
        this.vrsEnabled = vrsEnabled;
        this.processing = processing;
        this.context = context;
        this.markLat = markLat;
        this.markLon = markLon;
        this.surveyRepo = surveyRepo;
        this.logFile = logFile;
        this.ppkStatus = ppkStatus;
        this.stationName = stationName;
        this.vrsActive = vrsActive;
        this.vrsStartTime = vrsStartTime;
        this.vrsSolving = vrsSolving;
        this.vrsMessage = vrsMessage;
        this.vrsFixed = vrsFixed;
        this.ppkSaveTarget = ppkSaveTarget;
        this.ppkMessage = ppkMessage;
    }

    /** Distance from the mark to the given position, or null when anything is missing. */
    public static final Double distanceOrNull(GeoMark mark, Double lat, Double lon) {
        // All three arguments must be non-null before distanceMeters is called. For example, a
        // null reference mark or a missing phone longitude gives null, and the callers then pick
        // the wording without an offset.
        if (mark != null && lat != null && lon != null) {
            return mark.distanceMeters(lat, lon);
        }
        return null;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        // The second argument is unboxed from a Number to an int bit set. It is tested once below
        // and not used afterwards.
        int changed = ((Number) obj2).intValue();
        l2.l_2 modifierCompanion = l2.l_2.a;
        l2.f_2 verticalAlignment = l2.b_2.Y;
        t3.t_2 fontFamily = t3.i_2.M;
        // The mask keeps bits 0, 1 and 3, so changed = 2 and changed = 6 (6 & 11 = 2) both pass
        // this test. When composer.E() is also true, the method calls composer.R() and returns
        // before emitting any content.
        if ((changed & 11) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        // A padding of 16 wraps the whole column. The spacing of 8 below is reused for the gaps
        // between column items and for the processing and solving rows.
        l2.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, 16);
        final float spacing = 8;
        composer.W(-483455358);
        e3.i0_2 columnPolicy = k1.q_2.a(k1.i_2.g(spacing), l2.b_2.a0, composer);
        composer.W(-1323940314);
        int columnHash = z1.o_2.E(composer);
        z1.b1_2 columnLocals = composer.A();
        g3.j.I.getClass();
        g3.n_2 columnFactory = g3.i_2.a();
        h2.b_2 columnContent = e3.a1_2.h(paddedModifier);
        composer.Z();
        if (composer.D()) {
            composer.n(columnFactory);
        } else {
            composer.l0();
        }
        g3.h_2 columnSetter = org.maplibre.geojson.a_2.h(composer, columnPolicy, composer, columnLocals);
        if (composer.D() || !cb.i_2.b(composer.M(), Integer.valueOf(columnHash))) {
            android.support.v4.media.session.a_2.y(columnHash, composer, columnHash, columnSetter);
        }
        ComposeUtil.invokeContent(composer, columnContent, composer, (Integer) 0, 2058660585);
        String stringRes = SurveyUi.getStringRes(R.string.survey_sv_ppk_title, composer);
        long jOnSurfaceColor = TextDefaults.onSurfaceColor();
        o3.a0_2 textStyle = ((h6_2) composer.l(j6_2.a)).m;
        // The title uses the style taken from the value supplied for j6_2.a and the onSurface
        // colour. The remaining arguments are the same defaults used by the other text calls in
        // this method.
        g6_2.b(stringRes, null, jOnSurfaceColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
        CoachScreensKt.HelpText(SurveyUi.getStringRes(R.string.survey_sv_ppk_short, composer), SurveyUi.getStringRes(R.string.survey_sv_ppk_long, composer), null, 0L, null, composer, 0, 28);
        // The field shows selectedMark's current value. The SettingsSaver built with prefs,
        // selectedMark and 1 is the second argument, so any change made in the field goes through
        // it. The colours come from TextDefaults plus one value read from the composer.
        m3_2.b((u3.u_2) this.selectedMark.getValue(), new SettingsSaver(this.prefs, this.selectedMark, 1), androidx.compose.foundation.layout.d_2.f(modifierCompanion), false, null, SurveyComposables.fieldLabel, null, null, null, true, 0, 0, null, null, e3_2.d(TextDefaults.outlineColor(), TextDefaults.outlineColor(), TextDefaults.onSurfaceColor(), ((w1.d1_2) composer.l(w1.g1_2.a)).A, composer, 2147477500), composer, 1573248, 12582912, 0, 4063160);
        l2.o_2 scrollModifier = t6.f_2.w(androidx.compose.foundation.layout.d_2.f(modifierCompanion), t6.f_2.H(composer));
        // The chips in the row are separated by a gap of 6.
        k1.f_2 chipSpacing = k1.i_2.g(6);
        composer.W(693286680);
        e3.i0_2 rowPolicy = k1.x0_2.a(chipSpacing, l2.b_2.X, composer);
        composer.W(-1323940314);
        int rowHash = z1.o_2.E(composer);
        z1.b1_2 rowLocals = composer.A();
        g3.n_2 rowFactory = g3.i_2.a();
        h2.b_2 rowContent = e3.a1_2.h(scrollModifier);
        composer.Z();
        if (composer.D()) {
            composer.n(rowFactory);
        } else {
            composer.l0();
        }
        g3.h_2 rowSetter = org.maplibre.geojson.a_2.h(composer, rowPolicy, composer, rowLocals);
        if (composer.D() || !cb.i_2.b(composer.M(), Integer.valueOf(rowHash))) {
            android.support.v4.media.session.a_2.y(rowHash, composer, rowHash, rowSetter);
        }
        ComposeUtil.invokeContent(composer, rowContent, composer, (Integer) 0, 2058660585);
        composer.W(1829426748);
        // The nine labels are fixed and their order is kept. Each chip gets its own
        // PrefsUpdateLambda holding that label, prefs and selectedMark, and its content is built
        // from a PanelContent holding the same label.
        for (final String str : oa.m_2.V(new String[]{"north facing", "south facing", "east facing", "west facing", "face up", "face down", "standing", "on ground", "mast top"})) {
            app.capture3.ChipKt.a(new PrefsUpdateLambda(str, this.prefs, this.selectedMark, 0), h2.g_2.b(composer, 1278378823, new PanelContent(str, 3)), null, false, null, null, null, null, null, composer, 48);
        }
        // Five closing calls follow the chip loop, matching the calls opened for the row and the
        // chip loop above.
        composer.v();
        composer.v();
        composer.u();
        composer.v();
        composer.v();
        String tagText;
        // A non-null tag produces a summary built from both tag and selectedMark. Otherwise a
        // fixed tip string is shown, and both cases are drawn in errorColor.
        if ((String) this.tag.getValue() != null) {
            composer.W(1696993936);
            tagText = SurveyUi.getStringWithArgs(R.string.survey_sv_tagged, new Object[]{SurveyUtils.buildSummary(this.tag, this.selectedMark)}, composer);
            composer.v();
        } else {
            tagText = ComposeUtil.stringResourceAt(composer, 1696996357, R.string.survey_sv_tag_tip, composer);
        }
        long jErrorColor = TextDefaults.errorColor();
        o3.a0_2 textStyleB = w1.l1_2.x(composer).b();
        g6_2.b(tagText, null, jErrorColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleB, composer, 0, 0, 65530);
        t6.f_2.b(6, 0, composer, true);
        composer.W(1697003025);
        if ((Boolean) this.markName.getValue()) {
            // Elapsed milliseconds are divided by 1000 with truncation and cast to int, then
            // passed to z.c_2.i together with 0. For example, 754 999 ms gives 754 s, which shows
            // as 12 minutes and 34 seconds through the /60 and %60 below.
            int elapsedSeconds = z.c_2.i((int) ((System.currentTimeMillis() - ((Number) this.ppkStartTime.getValue()).longValue()) / 1000), 0);
            String timerText = SurveyUi.getStringWithArgs(R.string.survey_sv_timer, new Object[]{elapsedSeconds / 60, elapsedSeconds % 60}, composer);
            o3.a0_2 timerStyle = w1.l1_2.x(composer).f;
            g6_2.b(timerText, h3.l0_2.t(modifierCompanion, "ppk_timer"), TextDefaults.outlineColor(), 0L, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, timerStyle, composer, 48, 0, 65464);
            int progressKey;
            int progressRes;
            // There are three bands, each with an exclusive upper bound. 0 to 59 s shows the
            // building text, 60 to 599 s the good text, and 600 s or more the plenty text; 754 s
            // therefore shows plenty.
            if (elapsedSeconds < 60) {
                progressKey = 1697016166;
                progressRes = R.string.survey_sv_building;
            } else if (elapsedSeconds < 600) {
                progressKey = 1697018146;
                progressRes = R.string.survey_sv_good;
            } else {
                progressKey = 1697019716;
                progressRes = R.string.survey_sv_plenty;
            }
            String progressText = ComposeUtil.stringResourceAt(composer, progressKey, progressRes, composer);
            g6_2.b(progressText, null, TextDefaults.textColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, w1.l1_2.x(composer).b(), composer, 0, 0, 65530);
            // The five counters are read straight from RawGnssRecorder's static fields on each
            // call, so the line shows whatever values they hold at that moment.
            CoachScreensKt.InfoRow(SurveyUi.getStringRes(R.string.survey_sv_captured, composer), SurveyUi.getStringWithArgs(R.string.scr_spt_logged_val, new Object[]{RawGnssRecorder.epochCount, RawGnssRecorder.fixCount, RawGnssRecorder.imuCount, RawGnssRecorder.gapCount, RawGnssRecorder.droppedCount}, composer), composer, 0);
            g6_2.b(SurveyUi.getStringRes(R.string.survey_sv_steady, composer), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, w1.l1_2.x(composer).b(), composer, 0, 0, 65530);
        }
        composer.v();
        final PpkResult ppkResult = (PpkResult) this.result.getValue();
        composer.W(1697041864);
        if (ppkResult != null) {
            // A divider in the secondary colour separates the recording area from the result
            // details.
            w1.l1_2.e(null, 0.0f, TextDefaults.secondaryColor(), composer, 0, 3);
            // Quality codes: 1 fixed, 2 float, 4 DGPS, 5 single, anything else no fix
            int quality = ppkResult.quality;
            int qualityKey;
            int qualityRes;
            if (quality == 1) {
                qualityKey = 1829488192;
                qualityRes = R.string.scr_res_fixed;
            } else if (quality == 2) {
                qualityKey = 1829489632;
                qualityRes = R.string.scr_res_float;
            } else if (quality == 4) {
                qualityKey = 1829491071;
                qualityRes = R.string.scr_res_dgps;
            } else if (quality == 5) {
                qualityKey = 1829492481;
                qualityRes = R.string.scr_res_single;
            } else {
                qualityKey = 1829494048;
                qualityRes = R.string.scr_res_nofix;
            }
            String stringWithArgs = SurveyUi.getStringWithArgs(R.string.scr_res_result, new Object[]{ComposeUtil.stringResourceAt(composer, qualityKey, qualityRes, composer)}, composer);
            // Only a fixed solution (quality 1) is drawn in onSurfaceColor; every other code,
            // including unknown ones, uses textColor.
            long jOnSurfaceColor2 = ppkResult.quality == 1 ? TextDefaults.onSurfaceColor() : TextDefaults.textColor();
            o3.a0_2 textStyleE = w1.l1_2.x(composer).m;
            g6_2.b(stringWithArgs, h3.l0_2.t(modifierCompanion, "ppk_result"), jOnSurfaceColor2, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleE, composer, 48, 0, 65528);
            // Every detail row below needs both coordinates. If either is null, only the
            // no-position message is shown under the result line.
            if (ppkResult.latitude != null && ppkResult.longitude != null) {
                composer.W(880178486);
                // Seven decimals are written for latitude and longitude. String.format without a
                // Locale uses the default locale, so the decimal separator can differ between
                // devices.
                String str2 = String.format("%.7f, %.7f", Arrays.copyOf(new Object[]{ppkResult.latitude, ppkResult.longitude}, 2));
                long jOutlineColor = TextDefaults.outlineColor();
                o3.a0_2 textStyleE2 = w1.l1_2.x(composer).e();
                g6_2.b(str2, null, jOutlineColor, 0L, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleE2, composer, 0, 0, 65466);
                // The fixed, float and single epoch counts are shown next to the total epoch
                // count, all taken straight from the result.
                CoachScreensKt.InfoRow(SurveyUi.getStringRes(R.string.scr_res_solved, composer), SurveyUi.getStringWithArgs(R.string.scr_res_solved_val, new Object[]{ppkResult.fixEpochs, ppkResult.floatEpochs, ppkResult.singleEpochs, ppkResult.totalEpochs}, composer), composer, 0);
                CoachScreensKt.InfoRow(SurveyUi.getStringRes(R.string.survey_sv_station, composer), ppkResult.station, composer, 0);
                String switchedBase = ppkResult.switchedBase;
                composer.W(1829517140);
                // The base-switched line appears only when the result names a switched base; null
                // means no switch is reported.
                if (switchedBase != null) {
                    g6_2.b(SurveyUi.getStringWithArgs(R.string.scr_res_base_switched, new Object[]{switchedBase}, composer), null, TextDefaults.onSurfaceColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, w1.l1_2.x(composer).b(), composer, 0, 0, 65530);
                }
                composer.v();
                SurveyUi.TrustSummary(ppkResult, composer, 8);
                composer.W(1829522871);
                // The sigma row is skipped unless sigma is positive. A sigma of 0.034 is rounded
                // to two decimals and shown as ±0.03 m.
                if (ppkResult.sigma > 0.0d) {
                    CoachScreensKt.InfoRow(SurveyUi.getStringRes(R.string.survey_sv_sigma, composer), String.format("±%.2f m", Arrays.copyOf(new Object[]{Double.valueOf(ppkResult.sigma)}, 1)), composer, 0);
                }
                composer.v();
                composer.W(1829526610);
                // The height row appears only when at least one height sample exists, and it shows
                // the count, median and spread.
                if (ppkResult.heightCount > 0) {
                    CoachScreensKt.InfoRow(SurveyUi.getStringRes(R.string.survey_sv_height, composer), SurveyUi.getStringWithArgs(R.string.survey_sv_height_val, new Object[]{ppkResult.heightCount, ppkResult.heightMedian, ppkResult.heightSpread}, composer), composer, 0);
                }
                composer.v();
                composer.W(1829533400);
                // Wave information appears only for a positive amplitude. A filtered result adds
                // the sample count and the sigma before and after filtering, while an unfiltered
                // one reports only the amplitude.
                if (ppkResult.waveAmplitude > 0.0d) {
                    if (ppkResult.waveFiltered) {
                        composer.W(1829535338);
                        CoachScreensKt.InfoRow(SurveyUi.getStringRes(R.string.survey_sv_wave_filter, composer), SurveyUi.getStringWithArgs(R.string.survey_sv_wave_filter_val, new Object[]{ppkResult.waveSamples, ppkResult.waveAmplitude, ppkResult.waveSigmaBefore, ppkResult.waveSigmaAfter}, composer), composer, 0);
                        composer.v();
                    } else {
                        composer.W(1829541872);
                        CoachScreensKt.InfoRow(SurveyUi.getStringRes(R.string.survey_sv_wave_check, composer), SurveyUi.getStringWithArgs(R.string.survey_sv_wave_check_val, new Object[]{ppkResult.waveAmplitude}, composer), composer, 0);
                        composer.v();
                    }
                }
                composer.v();
                composer.W(1829555186);
                GeoMark geoMark = this.reference;
                if (geoMark != null) {
                    // The distance from the reference mark to the solved position is put into four
                    // inclusive bands: up to 0.1 m, up to 0.5 m, up to 2.0 m, and beyond. For
                    // example, 0.3 m picks the decimetre text in textColor, while 1.2 m picks the
                    // metre-off text in onSurfaceColor.
                    double dDistanceMeters = geoMark.distanceMeters(ppkResult.latitude, ppkResult.longitude);
                    w1.l1_2.e(null, 0.0f, TextDefaults.secondaryColor(), composer, 0, 3);
                    CoachScreensKt.InfoRow(SurveyUi.getStringWithArgs(R.string.scr_res_from_mark, new Object[]{geoMark.getCode()}, composer), String.format("%.2f m", Arrays.copyOf(new Object[]{Double.valueOf(dDistanceMeters)}, 1)), composer, 0);
                    g6_2.b(dDistanceMeters <= 0.1d ? ComposeUtil.stringResourceAt(composer, -1686590660, R.string.scr_res_cm, composer) : dDistanceMeters <= 0.5d ? ComposeUtil.stringResourceAt(composer, -1686588093, R.string.survey_sv_dm_good, composer) : dDistanceMeters <= 2.0d ? ComposeUtil.stringResourceAt(composer, -1686585311, R.string.survey_sv_m_off, composer) : ComposeUtil.stringResourceAt(composer, -1686582849, R.string.survey_sv_far, composer), null, dDistanceMeters <= 0.5d ? TextDefaults.textColor() : TextDefaults.onSurfaceColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, w1.l1_2.x(composer).b(), composer, 0, 0, 65530);
                }
                composer.v();
                // The comparison block appears if either phone count is positive. Inside it, each
                // of the three rows is shown only when its own count is above zero.
                if (ppkResult.phoneRawCount > 0 || ppkResult.phoneFixCount > 0) {
                    w1.l1_2.e(null, 0.0f, TextDefaults.secondaryColor(), composer, 0, 3);
                    g6_2.b(SurveyUi.getStringRes(R.string.survey_sv_vs, composer), null, TextDefaults.textColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, w1.l1_2.x(composer).m, composer, 0, 0, 65530);
                    // All three offsets use the reference mark, which may be null. In that case
                    // every offset is null and each row falls back to its wording without an
                    // offset.
                    Double phoneFixOffset = distanceOrNull(geoMark, ppkResult.phoneFixLat, ppkResult.phoneFixLon);
                    Double phoneRawOffset = distanceOrNull(geoMark, ppkResult.phoneRawLat, ppkResult.phoneRawLon);
                    Double baseRawOffset = distanceOrNull(geoMark, ppkResult.latitude, ppkResult.longitude);
                    composer.W(1829610407);
                    if (ppkResult.phoneFixCount > 0) {
                        String string = SurveyUi.getStringRes(R.string.survey_sv_phone_fix, composer);
                        double accuracy = ppkResult.phoneFixAccuracy;
                        String phoneFixText;
                        // Four outcomes depend on whether the accuracy is positive and whether an
                        // offset exists. For example, accuracy 0 with a known offset uses the
                        // scatter-plus-offset string and leaves the accuracy out.
                        if (accuracy > 0.0d && phoneFixOffset != null) {
                            composer.W(1829614741);
                            phoneFixText = SurveyUi.getStringWithArgs(R.string.last_sv_fix_says_off, new Object[]{ppkResult.phoneFixScatter, ppkResult.phoneFixAccuracy, phoneFixOffset}, composer);
                            composer.v();
                        } else if (accuracy > 0.0d) {
                            composer.W(1829619305);
                            phoneFixText = SurveyUi.getStringWithArgs(R.string.last_sv_fix_says, new Object[]{ppkResult.phoneFixScatter, ppkResult.phoneFixAccuracy}, composer);
                            composer.v();
                        } else if (phoneFixOffset != null) {
                            composer.W(1829623332);
                            phoneFixText = SurveyUi.getStringWithArgs(R.string.last_sv_scatter1_off, new Object[]{ppkResult.phoneFixScatter, phoneFixOffset}, composer);
                            composer.v();
                        } else {
                            composer.W(1829626872);
                            phoneFixText = SurveyUi.getStringWithArgs(R.string.last_sv_scatter1, new Object[]{ppkResult.phoneFixScatter}, composer);
                            composer.v();
                        }
                        CoachScreensKt.InfoRow(string, phoneFixText, composer, 0);
                    }
                    composer.v();
                    composer.W(1829630716);
                    if (ppkResult.phoneRawCount > 0) {
                        String string4 = SurveyUi.getStringRes(R.string.survey_sv_phone_raw, composer);
                        String phoneRawText;
                        if (phoneRawOffset != null) {
                            composer.W(1829634401);
                            phoneRawText = SurveyUi.getStringWithArgs(R.string.last_sv_scatter1_off, new Object[]{ppkResult.phoneRawScatter, phoneRawOffset}, composer);
                        } else {
                            composer.W(1829636853);
                            phoneRawText = SurveyUi.getStringWithArgs(R.string.last_sv_scatter1, new Object[]{ppkResult.phoneRawScatter}, composer);
                        }
                        composer.v();
                        CoachScreensKt.InfoRow(string4, phoneRawText, composer, 0);
                    }
                    composer.v();
                    composer.W(1829639767);
                    if (ppkResult.baseRawCount > 0) {
                        String string7 = SurveyUi.getStringRes(R.string.survey_sv_raw_base, composer);
                        String baseRawText;
                        if (baseRawOffset != null) {
                            composer.W(1829643392);
                            baseRawText = SurveyUi.getStringWithArgs(R.string.last_sv_scatter2_off, new Object[]{ppkResult.baseRawScatter, baseRawOffset}, composer);
                        } else {
                            composer.W(1829645811);
                            baseRawText = SurveyUi.getStringWithArgs(R.string.last_sv_scatter2, new Object[]{ppkResult.baseRawScatter}, composer);
                        }
                        composer.v();
                        CoachScreensKt.InfoRow(string7, baseRawText, composer, 0);
                    }
                    composer.v();
                    // How much tighter the raw-base scatter is than the phone's own
                    double ratio = 0.0d;
                    // The ratio stays 0 unless both scatters are positive, so a zero base scatter
                    // never reaches the division. For example, phone 3.0 / base 1.2 gives 2.5,
                    // which adds the tightened text, while 1.0 / 0.8 gives 1.25 and adds nothing.
                    if (ppkResult.baseRawScatter > 0.0d && ppkResult.phoneRawScatter > 0.0d) {
                        ratio = ppkResult.phoneRawScatter / ppkResult.baseRawScatter;
                    }
                    composer.W(1829652681);
                    // Below 1.5 an empty string is used, so the line then carries only the legend
                    // text.
                    String tightened = ratio >= 1.5d ? android.support.v4.media.session.a_2.k(SurveyUi.getStringWithArgs(R.string.survey_sv_tightened, new Object[]{Double.valueOf(ratio)}, composer), " ") : "";
                    composer.v();
                    g6_2.b(android.support.v4.media.session.a_2.k(tightened, SurveyUi.getStringRes(R.string.survey_sv_legend, composer)), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, w1.l1_2.x(composer).b(), composer, 0, 0, 65530);
                }
                composer.v();
            } else {
                // The result was present but lacked coordinates, so only the quality line and this
                // no-position message are shown.
                composer.W(1829661795);
                g6_2.b(SurveyUi.getStringRes(R.string.survey_sv_no_pos, composer), null, TextDefaults.onSurfaceColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, w1.l1_2.x(composer).b(), composer, 0, 0, 65530);
                composer.v();
            }
        }
        composer.v();
        composer.W(1697217369);
        // An empty string hides this line. The same holder is also passed to the Start, upload,
        // cancel, dispatch and save tasks.
        if (((String) this.vrsEnabled.getValue()).length() > 0) {
            g6_2.b((String) this.vrsEnabled.getValue(), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, w1.l1_2.x(composer).b(), composer, 0, 0, 65530);
        }
        composer.v();
        composer.W(1697221045);
        // While processing is true, a row appears with an element of size 18 from x3_2 next to the
        // processing text. The same flag also hides the Start button.
        if ((Boolean) this.processing.getValue()) {
            e3.i0_2 processingPolicy = org.maplibre.geojson.a_2.g(spacing, composer, 693286680, verticalAlignment, composer);
            composer.W(-1323940314);
            int processingHash = z1.o_2.E(composer);
            z1.b1_2 processingLocals = composer.A();
            g3.j.I.getClass();
            g3.n_2 processingFactory = g3.i_2.a();
            h2.b_2 processingContent = e3.a1_2.h(modifierCompanion);
            composer.Z();
            if (composer.D()) {
                composer.n(processingFactory);
            } else {
                composer.l0();
            }
            g3.h_2 processingSetter = org.maplibre.geojson.a_2.h(composer, processingPolicy, composer, processingLocals);
            if (composer.D() || !cb.i_2.b(composer.M(), Integer.valueOf(processingHash))) {
                android.support.v4.media.session.a_2.y(processingHash, composer, processingHash, processingSetter);
            }
            ComposeUtil.invokeContent(composer, processingContent, composer, (Integer) 0, 2058660585);
            x3_2.b(androidx.compose.foundation.layout.d_2.m(modifierCompanion, 18), TextDefaults.onSurfaceColor(), 2, 0L, 0, composer, 390, 24);
            g6_2.b(SurveyUi.getStringRes(R.string.survey_sv_processing, composer), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, w1.l1_2.x(composer).b(), composer, 0, 0, 65530);
            composer.v();
            composer.u();
            composer.v();
            composer.v();
        }
        composer.v();
        // The control area has three states. Not recording and not processing shows Start.
        // Recording shows the stop and cancel buttons. Processing alone shows neither.
        if (!(Boolean) this.markName.getValue() && !(Boolean) this.processing.getValue()) {
            composer.W(1074639568);
            CoachScreensKt.PrimaryButton(SurveyUi.getStringRes(R.string.survey_sv_start_ppk, composer), h3.l0_2.t(androidx.compose.foundation.layout.d_2.f(modifierCompanion), "btn_ppk_start"), this.startEnabled, new SurveyActionTask(this.context, this.result, this.vrsEnabled, this.markName, this.ppkStartTime), composer, 48, 0);
            composer.v();
        } else if ((Boolean) this.markName.getValue()) {
            composer.W(1075232071);
            // Elapsed whole seconds are recomputed here as a long from the same start time. For
            // example, at 59 s only the early-cancel button shows; from 60 s on, the stop button
            // appears and the cancel button changes to the discard label.
            final long jCurrentTimeMillis = (System.currentTimeMillis() - ((Number) this.ppkStartTime.getValue()).longValue()) / 1000;
            composer.W(1697255395);
            if (jCurrentTimeMillis >= 60L) {
                // The stop-and-process button is built with false as its third argument, unlike
                // Start, which passes startEnabled. The upload task receives the mark coordinates,
                // the repository, the log file and the result holder.
                CoachScreensKt.PrimaryButton(SurveyUi.getStringRes(R.string.survey_sv_stop_process, composer), h3.l0_2.t(androidx.compose.foundation.layout.d_2.f(modifierCompanion), "btn_ppk_stop"), false, new SurveyUploadAction(this.markLat, this.markLon, this.context, this.surveyRepo, this.markName, this.processing, this.logFile, this.ppkStatus, this.vrsEnabled, this.stationName, this.tag, this.selectedMark, this.result), composer, 48, 4);
            }
            composer.v();
            int cancelKey;
            int cancelRes;
            if (jCurrentTimeMillis < 60L) {
                cancelKey = 1697326634;
                cancelRes = R.string.survey_sv_cancel_early;
            } else {
                cancelKey = 1697328325;
                cancelRes = R.string.survey_sv_discard;
            }
            // The cancel button is always present while recording. Only its label depends on the
            // 60-second mark, and both labels use the same SurveyActionTask with mode 6.
            CoachScreensKt.SecondaryButton(ComposeUtil.stringResourceAt(composer, cancelKey, cancelRes, composer), h3.l0_2.t(androidx.compose.foundation.layout.d_2.f(modifierCompanion), "btn_ppk_cancel"), new SurveyActionTask(this.context, this.markName, this.logFile, this.ppkStatus, this.vrsEnabled, 6), composer, 48, 0);
            composer.v();
        } else {
            composer.W(1077968999);
            composer.v();
        }
        composer.W(1697349460);
        if ((Boolean) this.vrsActive.getValue()) {
            // The VRS elapsed time comes from vrsStartTime in the same way as the PPK timer. The
            // format gets the minutes and seconds followed by the constants 2 and 0.
            int vrsElapsedSeconds = z.c_2.i((int) ((System.currentTimeMillis() - ((Number) this.vrsStartTime.getValue()).longValue()) / 1000), 0);
            w1.l1_2.e(null, 0.0f, TextDefaults.secondaryColor(), composer, 0, 3);
            String vrsTimerText = SurveyUi.getStringWithArgs(R.string.survey_sv_vrs_timer, new Object[]{vrsElapsedSeconds / 60, vrsElapsedSeconds % 60, 2, 0}, composer);
            o3.a0_2 vrsTimerStyle = w1.l1_2.x(composer).e();
            g6_2.b(vrsTimerText, h3.l0_2.t(modifierCompanion, "vrs_timer"), TextDefaults.textColor(), 0L, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, vrsTimerStyle, composer, 48, 0, 65464);
            g6_2.b(SurveyUi.getStringRes(R.string.survey_sv_vrs_streaming, composer), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, w1.l1_2.x(composer).b(), composer, 0, 0, 65530);
            // Unlike the PPK capture row, this one shows only three recorder counters, leaving out
            // the gap and dropped counts.
            CoachScreensKt.InfoRow(SurveyUi.getStringRes(R.string.survey_sv_captured, composer), SurveyUi.getStringWithArgs(R.string.survey_sv_captured_val, new Object[]{RawGnssRecorder.epochCount, RawGnssRecorder.fixCount, RawGnssRecorder.imuCount}, composer), composer, 0);
        }
        composer.v();
        composer.W(1697374821);
        // The solving row mirrors the processing row, with the same spacing and element size but a
        // textColor indicator.
        if ((Boolean) this.vrsSolving.getValue()) {
            e3.i0_2 solvingPolicy = org.maplibre.geojson.a_2.g(spacing, composer, 693286680, verticalAlignment, composer);
            composer.W(-1323940314);
            int solvingHash = z1.o_2.E(composer);
            z1.b1_2 solvingLocals = composer.A();
            g3.j.I.getClass();
            g3.n_2 solvingFactory = g3.i_2.a();
            h2.b_2 solvingContent = e3.a1_2.h(modifierCompanion);
            composer.Z();
            if (composer.D()) {
                composer.n(solvingFactory);
            } else {
                composer.l0();
            }
            g3.h_2 solvingSetter = org.maplibre.geojson.a_2.h(composer, solvingPolicy, composer, solvingLocals);
            if (composer.D() || !cb.i_2.b(composer.M(), Integer.valueOf(solvingHash))) {
                android.support.v4.media.session.a_2.y(solvingHash, composer, solvingHash, solvingSetter);
            }
            ComposeUtil.invokeContent(composer, solvingContent, composer, (Integer) 0, 2058660585);
            x3_2.b(androidx.compose.foundation.layout.d_2.m(modifierCompanion, 18), TextDefaults.textColor(), 2, 0L, 0, composer, 390, 24);
            g6_2.b(SurveyUi.getStringRes(R.string.survey_sv_vrs_solving, composer), null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, w1.l1_2.x(composer).b(), composer, 0, 0, 65530);
            composer.v();
            composer.u();
            composer.v();
            composer.v();
        }
        composer.v();
        composer.W(1697386631);
        // An empty VRS message hides the line. Otherwise its colour follows vrsFixed, so a fixed
        // result reads in onSurfaceColor and anything else in errorColor.
        if (((String) this.vrsMessage.getValue()).length() > 0) {
            String vrsMessageText = (String) this.vrsMessage.getValue();
            long vrsMessageColor = ((Boolean) this.vrsFixed.getValue()).booleanValue() ? TextDefaults.onSurfaceColor() : TextDefaults.errorColor();
            g6_2.b(vrsMessageText, h3.l0_2.t(modifierCompanion, "vrs_msg"), vrsMessageColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, w1.l1_2.x(composer).b(), composer, 48, 0, 65528);
        }
        composer.v();
        // The VRS fix button appears only when all four flags are false, so it never shows
        // alongside a running PPK recording, processing, VRS session or solve. The number 120 is
        // passed into the button label.
        if (!(Boolean) this.markName.getValue() && !(Boolean) this.processing.getValue() && !(Boolean) this.vrsActive.getValue() && !(Boolean) this.vrsSolving.getValue()) {
            composer.W(1079712036);
            CoachScreensKt.SecondaryButton(SurveyUi.getStringWithArgs(R.string.survey_sv_vrs_fix, new Object[]{120}, composer), h3.l0_2.t(androidx.compose.foundation.layout.d_2.f(modifierCompanion), "btn_vrs_fix"), new SurveyDispatchJob(this.markLat, this.markLon, this.context, this.surveyRepo, this.vrsMessage, this.vrsFixed, this.result, this.vrsEnabled, this.stationName, this.vrsActive, this.vrsStartTime, this.vrsSolving, this.logFile, this.ppkStatus, this.tag, this.selectedMark), composer, 48, 0);
            String str6 = (String) this.tag.getValue();
            composer.W(1697481429);
            // A null tag falls back to two different generic strings: one for the short help text
            // and another for the long one.
            if (str6 == null) {
                str6 = SurveyUi.getStringRes(R.string.survey_sv_the_mark, composer);
            }
            composer.v();
            String strStringWithArgs = SurveyUi.getStringWithArgs(R.string.survey_sv_vrs_more_short, new Object[]{str6}, composer);
            String str7 = (String) this.tag.getValue();
            composer.W(1697485585);
            if (str7 == null) {
                str7 = SurveyUi.getStringRes(R.string.survey_sv_mark, composer);
            }
            composer.v();
            CoachScreensKt.HelpText(strStringWithArgs, SurveyUi.getStringWithArgs(R.string.survey_sv_vrs_more_long, new Object[]{str7}, composer), null, 0L, null, composer, 0, 28);
            composer.v();
        } else if ((Boolean) this.vrsActive.getValue()) {
            composer.W(1082543328);
            CoachScreensKt.SecondaryButton(SurveyUi.getStringRes(R.string.survey_sv_vrs_cancel, composer), h3.l0_2.t(androidx.compose.foundation.layout.d_2.f(modifierCompanion), "btn_vrs_cancel"), new ForgetBuoyAction(this.context, this.vrsActive, this.vrsFixed, this.vrsMessage, 1), composer, 48, 0);
            composer.v();
        } else {
            composer.W(1082826823);
            composer.v();
        }
        PpkResult ppkResult2 = (PpkResult) this.result.getValue();
        PpkResult savableResult;
        // The result is read again, and saving is offered only when it has both coordinates. A
        // result without a position never gets a save button, even though its details are still
        // shown above.
        if (ppkResult2 != null && ppkResult2.latitude != null && ppkResult2.longitude != null) {
            savableResult = ppkResult2;
        } else {
            savableResult = null;
        }
        composer.W(1697500584);
        if (savableResult != null) {
            // The same result object is passed to the task with mode 4, together with the save
            // target, the message holder and vrsEnabled.
            CoachScreensKt.SecondaryButton(SurveyUi.getStringRes(R.string.survey_sv_save_ppk, composer), null, new SurveyActionTask((Object) this.context, (Object) savableResult, (Object) this.ppkSaveTarget, (Object) this.ppkMessage, (Object) this.vrsEnabled, 4), composer, 0, 2);
        }
        composer.v();
        // These closing calls finish the outer column that was opened at the start of the method.
        composer.v();
        composer.u();
        composer.v();
        composer.v();
        return na.q_2.a;
    }
}
