/*
 * Renders, as a three-argument composable lambda, a stack of join-screen cards from values
 * captured at construction. It first draws a full-width summary card from the countdown, column
 * count and mesh state. If the fleetMesh preference is on, it adds a status line. It then draws a
 * full-width details card from the pin, club, distance and two state holders, followed by the mesh
 * status details read from the current MeshState. Last comes the polar section, fed with sog, cog
 * and the shared preferences.
 */
package app.join2;

import android.content.Context;
import android.content.SharedPreferences;

import coach.tack.app.R;

import app.mesh.MeshPanels;
import app.ui2.CoachScreensKt;
import app.race2.MeshState;
import app.race2.PolarDefaults;
import app.race2.PolarEntry;
import app.race2.PolarSection;
import app.race2.UiStyle;
import app.summary.SummaryCardContent;

import w1.z4_2;

public final class JoinMeshTabs extends cb.j implements bb.f_2 {
    public final SharedPreferences prefs;
    public final Context ctx;
    public final double sog;
    public final double cog;
    public final Integer countdown;
    public final int cols;
    /**
     * Holds the MeshState. It feeds the summary card and is read again for the status details
     * further down.
     */
    public final z1.r0_2 m;
    public final String pin;
    public final String clubName;
    public final boolean multiCf;
    public final Double distance;
    public final z1.r0_2 errorState;
    public final z1.r0_2 startingState;
    public final boolean live;

    public JoinMeshTabs(SharedPreferences preferences, Context context, double first, double second,
            Integer countdownValue, int columns, z1.r0_2 meshState, String pinText, String club, boolean multi,
            Double distanceValue, z1.r0_2 error, z1.r0_2 starting, boolean isLive) {
        super(3);
        prefs = preferences;
        ctx = context;
        sog = first;
        cog = second;
        countdown = countdownValue;
        cols = columns;
        m = meshState;
        pin = pinText;
        clubName = club;
        multiCf = multi;
        distance = distanceValue;
        errorState = error;
        startingState = starting;
        live = isLive;
    }

    @Override
    public final Object i(Object o, Object o1, Object o2) {
        z1.n_2 composer = (z1.n_2) o1;
        int changed = ((Number) o2).intValue();
        // When bits 0x51 of changed equal exactly 16 and composer.E() is true, only composer.R()
        // runs and nothing is drawn. For example, 0x10 qualifies, while 0x11 gives 17 and always
        // draws.
        if ((changed & 0x51) == 16 && composer.E()) {
            composer.R();
        } else {
            long cardColor = UiStyle.cardColor();
            p1.d_2 shape = UiStyle.cardShape(16);
            h1.o_2 border = UiStyle.cardBorder();
            l2.l_2 modifier = l2.l_2.a;
            l2.o_2 fillWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F);
            Integer countdownValue = countdown;
            int columns = cols;
            z1.r0_2 meshState = m;
            h2.b_2 summary = h2.g_2.b(composer, 1169988575, new SummaryCardContent(countdownValue, columns, meshState));
            z1.z1_2 meshValue = meshState;
            z4_2.a(fillWidth, shape, cardColor, 0L, 0.0F, 0.0F, border, summary, composer, 12582918, 56);
            // This W call and the s(false) after the if enclose the optional status line, so keep
            // them paired around it.
            composer.W(-73201818);
            // fleetMesh defaults to true, so the line shows unless the preference was stored as
            // false.
            if (prefs.getBoolean("fleetMesh", true)) {
                String prefix = sc.l_2.P(R.string.join_mesh_prefix, composer);
                CoachScreensKt.StatusLine(ctx, 3000L, prefix, "mesh_status_rec", composer, 3128, 0);
            }
            composer.s(false);
            long detailsColor = UiStyle.cardColor();
            p1.d_2 detailsShape = UiStyle.cardShape(16);
            h1.o_2 detailsBorder = UiStyle.cardBorder();
            l2.o_2 detailsWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F);
            // Fields are copied into locals of the same name, then passed to
            // JoinDetailsCardContent in its own argument order, which differs from the field
            // order.
            boolean live = this.live;
            Context context = ctx;
            String pinText = pin;
            String club = clubName;
            boolean multi = multiCf;
            Double distance = this.distance;
            z1.r0_2 errorState = this.errorState;
            z1.r0_2 startingState = this.startingState;
            z4_2.a(detailsWidth, detailsShape, detailsColor, 0L, 0.0F, 0.0F, detailsBorder,
                    h2.g_2.b(composer, 1081899094,
                            new JoinDetailsCardContent(pinText, club, multi, distance, errorState, startingState, live, context)),
                    composer, 12582918, 56);
            // Reads the MeshState value at composition time, so meshState must hold a MeshState
            // for this cast to succeed.
            MeshPanels.statusDetails((MeshState) meshValue.getValue(), composer, 8);
            double[] speeds = PolarDefaults.speeds;
            PolarEntry[] entries = PolarDefaults.entries;
            PolarSection.show(sog, cog, speeds, prefs, entries, composer, 37376);
        }
        return na.q_2.a;
    }
}
