/*
 * Fills a roster tab in three steps. First comes a full-width card whose content is
 * app.push.ScreenLambda (kind 2) built from the context, marks, course name and stats state. Next
 * comes a caption of JSON that the composer keeps between passes. Last, when there are course
 * marks, a plural line gives their count. The JSON is rebuilt only when the tab, the snapshot's
 * lat, lon or accM, the marks list or the location changes. It is built from the live snapshot
 * when SailRecorder has no fixes, and from the recorded fixes otherwise.
 */
package app.join2;

import android.content.Context;

import coach.tack.app.R;

import java.util.ArrayList;
import java.util.List;

import app.race2.RecordingUploader;
import app.race2.SailRecorder;
import app.race2.SailSnapshot;
import app.race2.TextDefaults;
import app.ui2.UploadUtils;

import w1.g6_2;
import w1.h6_2;
import w1.j6_2;
import w1.z4_2;

/** Roster tab: roster card, caption built from the recorded track data and, when course marks exist, their count. */
public final class JoinRosterTabs extends cb.j implements bb.f_2 {
    /**
     * Used only as one of the remember keys.
     */
    public final int $tab;
    public final Context $context;
    /**
     * Passed to the card content, while the count caption reads $marksState instead; the two are
     * separate inputs.
     */
    public final List $marks;
    public final String $courseName;
    public final z1.r0_2 $statsState;
    public final z1.r0_2 $marksState;
    public final z1.r0_2 $locationState;

    public JoinRosterTabs(int tab, Context context, List marks, String courseName, z1.r0_2 statsState,
            z1.r0_2 marksState, z1.r0_2 locationState) {
        super(3);
        $tab = tab;
        $context = context;
        $marks = marks;
        $courseName = courseName;
        $statsState = statsState;
        $marksState = marksState;
        $locationState = locationState;
    }

    @Override
    public final Object i(Object o, Object o1, Object o2) {
        k1.r_2 scope = (k1.r_2) o;
        z1.n_2 composer = (z1.n_2) o1;
        int changed = ((Number) o2).intValue();
        cb.i_2.f("$this$JoinTabs", scope);
        // With the changed flags masked by 0x51 equal to 16 and composer.E() true, only
        // composer.R() runs.
        if ((changed & 0x51) == 16 && composer.E()) {
            composer.R();
        } else {
            long cardColor = TextDefaults.tertiaryColor();
            p1.d_2 cardShape = TextDefaults.spacing(16);
            h1.o_2 cardBorder = TextDefaults.accentBrush();
            l2.l_2 modifier = l2.l_2.a;
            l2.o_2 rosterModifier = h3.l0_2.t(androidx.compose.foundation.layout.d_2.e(modifier, 1.0F), "join_roster");
            String courseName = $courseName;
            Context context = $context;
            List marks = $marks;
            z1.z1_2 statsState = $statsState;
            z4_2.a(rosterModifier, cardShape, cardColor, 0L, 0.0F, 0.0F, cardBorder,
                    h2.g_2.b(composer, -1676971874, new app.push.ScreenLambda(context, marks, courseName, statsState, 2)),
                    composer, 12582918, 56);
            Double lat = ((SailSnapshot) statsState.getValue()).lat;
            Double lon = ((SailSnapshot) statsState.getValue()).lon;
            Double accM = ((SailSnapshot) statsState.getValue()).accM;
            z1.z1_2 marksState = $marksState;
            List marksValue = (List) marksState.getValue();
            z1.z1_2 locationState = $locationState;
            na.i_2 location = (na.i_2) locationState.getValue();
            composer.W(-73248928);
            // Uses | rather than ||, so all six composer.e and composer.g calls run on every pass.
            boolean keysChanged = composer.e($tab) | composer.g(lat) | composer.g(lon) | composer.g(accM) | composer.g(marksValue)
                    | composer.g(location);
            Object remembered = composer.M();
            // Also runs when the slot still holds z1.k_2.a, the same value JoinStatusContent tests
            // before creating its setters, so the first pass always builds the JSON.
            if (keysChanged || remembered == z1.k_2.a) {
                SailRecorder recorder = SailRecorder.INSTANCE;
                // The fix lists are read inside the block but are not keys, so a new fix by itself
                // does not rebuild the JSON until one of the keys changes.
                ArrayList fixes = SailRecorder.copyFixes();
                // With no fixes, the JSON comes from the snapshot. position stays null unless both
                // lat and lon are non-null; for example, lat 50.1 with a null lon gives a null
                // position.
                if (fixes.isEmpty()) {
                    Number latValue = ((SailSnapshot) statsState.getValue()).lat;
                    na.i_2 position = null;
                    if (latValue != null) {
                        double latDouble = latValue.doubleValue();
                        Number lonValue = ((SailSnapshot) statsState.getValue()).lon;
                        if (lonValue != null) {
                            double lonDouble = lonValue.doubleValue();
                            Double boxedLat = latDouble;
                            Double boxedLon = lonDouble;
                            position = new na.i_2(boxedLat, boxedLon);
                        }
                    }
                    // A null accM is passed as 0.0 accuracy.
                    Double accuracy = ((SailSnapshot) statsState.getValue()).accM;
                    remembered = RecordingUploader.buildSolutionJsonDefaults(position, null,
                            accuracy != null ? accuracy.doubleValue() : 0.0, null, 480);
                } else {
                    ArrayList rawFixes = SailRecorder.copyRawFixes();
                    na.i_2 currentLocation = (na.i_2) locationState.getValue();
                    List currentMarks = (List) marksState.getValue();
                    // When fixes exist, both fix copies go to buildTracksJson together with the
                    // current location and marks states.
                    remembered = RecordingUploader.buildTracksJson(fixes, rawFixes, oa.v_2.H, true, null, null, null,
                            currentLocation, currentMarks, null, null, 3696);
                }
                // Stores the new JSON so that later passes with unchanged keys reuse it instead of
                // rebuilding.
                composer.i0(remembered);
            }
            String json = (String) remembered;
            composer.s(false);
            // The remembered JSON is shown full width, with 300 passed as Caption's third
            // argument.
            UploadUtils.Caption(json, androidx.compose.foundation.layout.d_2.e(modifier, 1.0F), 300, null, null, null,
                    composer, 432, 56);
            // Drawn only when the marks state is non-empty. Its size both picks the plural form
            // and fills the format argument; for example, 3 marks selects the form for 3 and
            // formats it with 3.
            if (!((List) marksState.getValue()).isEmpty()) {
                String quantityString = context.getResources()
                        .getQuantityString(R.plurals.join_course_marks, ((List) marksState.getValue()).size(),
                        Integer.valueOf(((List) marksState.getValue()).size()));
                o3.a0_2 captionStyle = ((h6_2) composer.l(j6_2.a)).o;
                long captionColor = TextDefaults.textColor();
                l2.o_2 captionModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 2, 0.0F, 0.0F, 13);
                cb.i_2.c(quantityString);
                g6_2.b(quantityString, captionModifier, captionColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, captionStyle, composer, 48, 0, 65528);
            }
        }
        return na.q_2.a;
    }
}
