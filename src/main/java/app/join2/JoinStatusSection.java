/*
 * Draws the join screen's status section: a boat card wired to the line and interval state, a
 * divider, the level card, the group header, a status line and, when a position is known, the
 * formatted position with its label. Setters for the line and interval values and the formatted
 * position text are stored in the composer and reused across calls. They are rebuilt only when
 * absent or, for the text, when the position or heading changed. Every value is read from the
 * constructor fields and the state holders at call time.
 */
package app.join2;

import android.content.Context;
import android.content.SharedPreferences;

import coach.tack.app.R;

import app.ui2.AuthTokenStore;

import race.LevelCardKt;
import app.race2.SailingHelpersKt;
import app.race2.TextDefaults;

import app.survey2.SurveyUi;

import w1.g6_2;
import w1.h6_2;
import w1.j6_2;

public final class JoinStatusSection extends cb.j implements bb.f_2 {
    public final SharedPreferences prefs;
    public final String groupName;
    public final String statusText;
    public final z1.r0_2 lineState;
    public final z1.r0_2 intervalState;
    public final boolean enabled;
    public final Context context;
    public final z1.r0_2 positionState;
    public final z1.r0_2 headingState;

    public JoinStatusSection(SharedPreferences prefs, String groupName, String statusText, z1.r0_2 lineState, z1.r0_2 intervalState, boolean enabled, Context context, z1.r0_2 positionState, z1.r0_2 headingState) {
        super(3);
        this.prefs = prefs;
        this.groupName = groupName;
        this.statusText = statusText;
        this.lineState = lineState;
        this.intervalState = intervalState;
        this.enabled = enabled;
        this.context = context;
        this.positionState = positionState;
        this.headingState = headingState;
    }

    @Override
    public final Object i(Object scopeArg, Object composerArg, Object changedArg) {
        k1.r_2 scope = (k1.r_2)scopeArg;
        z1.n_2 composer = (z1.n_2)composerArg;
        int changedFlags = ((Number)changedArg).intValue();
        cb.i_2.f("$this$FoldedSection", scope);
        // The body is skipped, leaving composer.R() as the only call, when changedFlags masked
        // with 81 equals 16 and composer.E() returns true. Any other combination runs it.
        if (((changedFlags & 81) != 16 || !composer.E())) {
            z1.r0_2 lineState = this.lineState;
            u3.u_2 lineValue = (u3.u_2)lineState.getValue();
            composer.W(-73547913);
            // The value held here is reused. A new StateSetter with variant 3 over lineState is
            // built and stored with i0 only when that value equals the z1.k_2.a sentinel, so the
            // card receives the same setter object on later calls.
            Object lineSetter = composer.M();
            z1.m0_2 empty = z1.k_2.a;
            if (lineSetter == empty) {
                lineSetter = new StateSetter(lineState, 3);
                composer.i0(lineSetter);
            }

            bb.c_2 onLineChange = (bb.c_2)lineSetter;
            composer.s(false);
            z1.r0_2 intervalState = this.intervalState;
            int interval = ((Number)intervalState.getValue()).intValue();
            composer.W(-73547241);
            Object intervalSetter = composer.M();
            // Same reuse rule as the line setter, with variant 4 over intervalState.
            if (intervalSetter == empty) {
                intervalSetter = new StateSetter(intervalState, 4);
                composer.i0(intervalSetter);
            }

            bb.c_2 onIntervalChange = (bb.c_2)intervalSetter;
            composer.s(false);
            Context context = this.context;
            boolean enabled = this.enabled;
            // The card gets the current line and interval values plus their setters, the constant
            // true, and a BoatNameSaver built from the enabled flag and context.
            JoinComposables2.JoinBoatCard(lineValue, onLineChange, interval, onIntervalChange, true, new BoatNameSaver(enabled, context, 0), composer, 27696);
            AuthTokenStore.SectionDivider(null, 0, composer, 0, 3);
            LevelCardKt.levelCard(this.prefs, composer, 8);
            AuthTokenStore.GroupHeader(this.groupName, null, composer, 0, 2);
            // statusText is inserted into the join_status_line resource as its only argument. The
            // result is drawn in the error color with the typography's l style, and join_status is
            // passed with the modifier to h3.l0_2.t.
            String statusLine = SurveyUi.getStringWithArgs(R.string.join_status_line, new Object[]{this.statusText}, composer);
            z1.a2_2 localTypography = j6_2.a;
            o3.a0_2 statusStyle = ((h6_2)composer.l(localTypography)).l;
            long color = TextDefaults.errorColor();
            l2.l_2 modifier = l2.l_2.a;
            g6_2.b(statusLine, h3.l0_2.t(modifier, "join_status"), color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 48, 0, 65528);
            AuthTokenStore.SectionSpacer(0, composer);
            na.i_2 position = (na.i_2)this.positionState.getValue();
            // The position block appears only for a non-null position. Without one, the section
            // ends after the spacer.
            if (position != null) {
                z1.z1_2 headingState = this.headingState;
                Double heading = (Double)headingState.getValue();
                composer.W(547912301);
                boolean changed = composer.g(position);
                // Because |= evaluates its right side, both g calls run even when the first
                // already reports a change. A null heading is formatted as 0.0.
                changed |= composer.g(heading);
                Object formatted = composer.M();
                // Re-format only when the position or heading changed
                if (changed || formatted == empty) {
                    Double currentHeading = (Double)headingState.getValue();
                    formatted = SailingHelpersKt.formatPosition(position, null, currentHeading != null ? currentHeading.doubleValue() : 0.0, null, 480);
                    composer.i0(formatted);
                }

                String positionText = (String)formatted;
                composer.s(false);
                AuthTokenStore.CoordinateText(positionText, androidx.compose.foundation.layout.d_2.e(modifier, 1.0F), 240, null, null, null, composer, 432, 56);
                String positionLabel = SurveyUi.getStringRes(R.string.join_your_position, composer);
                o3.a0_2 labelStyle = ((h6_2)composer.l(localTypography)).l;
                g6_2.b(positionLabel, null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
            }

        } else {
            composer.R();
        }
        return na.q_2.a;
    }
}
