/*
 * Draws the club join section from three state objects read with getValue and from plain values
 * fixed at construction. The declined reason, the pending flag and the club list are read fresh on
 * each invocation. pendingClub and showMembers choose the branch, and the pending club takes
 * precedence. Both kinds of button take their enabled flag from joinPendingState and hand the join
 * callback, context and userId to their click actions, so a pending join disables every button at
 * once.
 */
package app.ui2;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import coach.tack.app.R;

import java.util.List;

import app.race2.ComposeUtil;
import app.race2.NearbyClub;
import app.race2.TextDefaults;
import app.ui.UiUpdateLambda;
import bb.e_2;
import cb.i_2;
import cb.j;
import na.q_2;

/** Club join section: a title and an optional declined line, then either the pending request
 * with a cancel button or, when enabled, the nearby clubs with an ask-to-join button each. */
public final class ClubJoinPanel extends j implements e_2 {
    /**
     * Club name shown in the waiting text; when it is non-null the pending branch is chosen and
     * showMembers is ignored.
     */
    public final String pendingClub;
    public final boolean showMembers;
    /**
     * State whose value is read as a String; null hides the declined line. The same state is also
     * handed to each ask-to-join action.
     */
    public final z1.r0_2 declinedReason;
    /**
     * State read as a Boolean; while it holds true, the cancel button and every ask-to-join button
     * are disabled.
     */
    public final z1.r0_2 joinPendingState;
    public final qb.e_2 onJoinAction;
    public final Context context;
    public final String userId;
    /**
     * State read as a List of NearbyClub and iterated once per invocation; an empty list draws no
     * rows.
     */
    public final z1.r0_2 members;

    public ClubJoinPanel(String pendingClub, boolean showMembers, z1.r0_2 declinedReason,
            z1.r0_2 joinPendingState, qb.e_2 onJoinAction, Context context, String userId,
            z1.r0_2 members) {
        super(2);
        this.pendingClub = pendingClub;
        this.showMembers = showMembers;
        this.declinedReason = declinedReason;
        this.joinPendingState = joinPendingState;
        this.onJoinAction = onJoinAction;
        this.context = context;
        this.userId = userId;
        this.members = members;
    }

    @Override public final Object invoke(Object composer, Object version) {
        z1.n_2 composer3 = (z1.n_2) composer;
        int version2 = ((Number) version).intValue();
        l2.e_2 topStart2 = l2.b_2.a0;
        Integer zero = 0;
        // When the second argument masked with 11 equals 2 and composer3.E() returns true, only
        // composer3.R() runs and nothing below is emitted.
        if ((version2 & 11) == 2 && composer3.E()) {
            composer3.R();
        } else {
            l2.l_2 companion = l2.l_2.a;
            l2.o_2 Modifier3 = androidx.compose.foundation.layout.a_2.i(companion, 18);
            k1.f_2 spacing = k1.i_2.g(10);
            composer3.W(-483455358);
            e3.i0_2 EmptyBoxMeasurePolicy2 = k1.q_2.a(spacing, topStart2, composer3);
            composer3.W(-1323940314);
            int pop2 = composer3.P;
            z1.b1_2 compositionLocalMapCurrent2 = composer3.o();
            g3.j.I.getClass();
            g3.n_2 it2 = g3.i_2.b;
            h2.b_2 content2 = e3.a1_2.h(Modifier3);
            composer3.Z();
            if (composer3.O) {
                composer3.n(it2);
            } else {
                composer3.l0();
            }
            z1.o_2.T(g3.i_2.e, EmptyBoxMeasurePolicy2, composer3);
            z1.o_2.T(g3.i_2.d, compositionLocalMapCurrent2, composer3);
            g3.h_2 setCompositeKeyHash = g3.i_2.f;
            if (composer3.O || !i_2.b(composer3.M(), pop2)) {
                android.support.v4.media.session.a_2.y(pop2, composer3, pop2, setCompositeKeyHash);
            }
            ComposeUtil.invokeContentGroup(composer3, content2, composer3, zero, 2058660585);
            w1.g6_2.b(sc.l_2.P(R.string.ui_cj_title, composer3), null,
                TextDefaults.outlineColor(), 0L, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, ((w1.h6_2) composer3.l(w1.j6_2.a)).m,
                composer3, 0, 0, 65530);
            // The reason is read once here, and a non-null value fills the placeholder of
            // R.string.ui_cj_declined.
            String reason = (String) declinedReason.getValue();
            composer3.W(125860799);
            if (reason != null) {
                String dec = sc.l_2.Q(R.string.ui_cj_declined, new Object[]{reason}, composer3);
                o3.a0_2 textStyle$iv$iv$iv$iv = ((w1.h6_2) composer3.l(w1.j6_2.a)).k;
                long textColor$iv$iv$iv$iv = TextDefaults.onSurfaceColor();
                w1.g6_2.b(dec, h3.l0_2.t(companion, "club_declined"),
                    textColor$iv$iv$iv$iv, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, textStyle$iv$iv$iv$iv, composer3, 48, 0, 65528);
            }
            composer3.s(false);

            // Branch order matters: a pending request wins over the member list, so while
            // pendingClub is set only the waiting text and the cancel button appear.
            String pending = pendingClub;
            if (pending != null) {
                composer3.W(-393032293);
                String waiting = sc.l_2.Q(R.string.ui_cj_waiting, new Object[]{pending}, composer3);
                o3.a0_2 textStyle$iv$iv$iv$iv2 = ((w1.h6_2) composer3.l(w1.j6_2.a)).k;
                long textColor$iv$iv$iv$iv2 = TextDefaults.onSurfaceColor();
                w1.g6_2.b(waiting, h3.l0_2.t(companion, "club_pending"),
                    textColor$iv$iv$iv$iv2, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, textStyle$iv$iv$iv$iv2, composer3, 48, 0, 65528);
                // The cancel button is enabled only while joinPendingState holds false.
                boolean enabled = !((Boolean) joinPendingState.getValue()).booleanValue();
                l2.o_2 test = h3.l0_2.t(companion, "btn_cancel_join");
                // The click action is a SaveAction built from the join callback, the pending
                // state, context and userId with mode 0; ControlOptions.baseOption is passed as
                // the button content.
                w1.l1_2.n(
                    new SaveAction(onJoinAction, joinPendingState, context, userId, 0),
                    test,
                    enabled,
                    null,
                    null,
                    null,
                    null,
                    ControlOptions.baseOption,
                    composer3,
                    805306416,
                    504
                );
                composer3.s(false);
            } else if (showMembers) {
                composer3.W(-392494195);
                List<NearbyClub> clubs = (List<NearbyClub>) members.getValue();
                // Each club produces one row: an inner container that carries the weight holds the
                // heading and distance, and the club's own ask-to-join button follows it.
                for (NearbyClub club : clubs) {
                    float weight = 1.0F;
                    l2.o_2 Modifier4 = androidx.compose.foundation.layout.d_2.e(companion, 1.0F);
                    l2.f_2 vertical5 = l2.b_2.Y;
                    composer3.W(693286680);
                    e3.i0_2 EmptyBoxMeasurePolicy3 = k1.x0_2.a(
                        k1.i_2.a, vertical5, composer3);
                    composer3.W(-1323940314);
                    int pop3 = composer3.P;
                    z1.b1_2 compositionLocalMapCurrent3 = composer3.o();
                    g3.j.I.getClass();
                    g3.n_2 it3 = g3.i_2.b;
                    h2.b_2 content3 = e3.a1_2.h(Modifier4);
                    composer3.Z();
                    if (composer3.O) {
                        composer3.n(it3);
                    } else {
                        composer3.l0();
                    }
                    g3.h_2 setMeasurePolicy = g3.i_2.e;
                    z1.o_2.T(setMeasurePolicy, EmptyBoxMeasurePolicy3, composer3);
                    g3.h_2 setCompositionLocals = g3.i_2.d;
                    z1.o_2.T(setCompositionLocals, compositionLocalMapCurrent3, composer3);
                    g3.h_2 setKeyHash = g3.i_2.f;
                    if (composer3.O || !i_2.b(composer3.M(), pop3)) {
                        android.support.v4.media.session.a_2.y(pop3, composer3, pop3, setKeyHash);
                    }
                    ComposeUtil.invokeContentGroup(composer3, content3, composer3, zero, 2058660585);

                    // The weight is the constant 1.0, which is above zero and below
                    // Float.MAX_VALUE, so LayoutWeightElement receives 1.0 with its second
                    // argument true.
                    if (!(1.0F > 0.0)) {
                        String message = android.support.v4.media.session.a_2.h(1.0F, "invalid weight ",
                                "; must be greater than zero");
                        throw new IllegalArgumentException(message.toString());
                    }
                    LayoutWeightElement element = new LayoutWeightElement(weight = 1.0F > Float.MAX_VALUE
                            ? Float.MAX_VALUE : weight, true);
                    composer3.W(-483455358);
                    e3.i0_2 EmptyBoxMeasurePolicy4 = k1.q_2.a(
                        k1.i_2.c, topStart2, composer3);
                    composer3.W(-1323940314);
                    int pop4 = composer3.P;
                    z1.b1_2 compositionLocalMapCurrent4 = composer3.o();
                    h2.b_2 content4 = e3.a1_2.h(element);
                    composer3.Z();
                    if (composer3.O) {
                        composer3.n(it3);
                    } else {
                        composer3.l0();
                    }
                    z1.o_2.T(setMeasurePolicy, EmptyBoxMeasurePolicy4, composer3);
                    z1.o_2.T(setCompositionLocals, compositionLocalMapCurrent4, composer3);
                    if (composer3.O || !i_2.b(composer3.M(), pop4)) {
                        android.support.v4.media.session.a_2.y(pop4, composer3, pop4, setKeyHash);
                    }
                    ComposeUtil.invokeContentGroup(composer3, content4, composer3, zero, 2058660585);

                    // The heading falls back to the club code when kb.j.w0 accepts the name; for
                    // example, such a club with code "SYC" is titled "SYC".
                    String title = club.name;
                    final String label = club.code;
                    if (kb.j.w0(title)) {
                        title = label;
                    }
                    w1.g6_2.b(title, null, TextDefaults.outlineColor(), 0L,
                        t3.s_2.V, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((w1.h6_2) composer3.l(w1.j6_2.a)).h,
                        composer3, 196608, 0, 65498);

                    // The distance line appears only when distanceKm is non-null, and the value is
                    // passed as a double, so an Integer 3 becomes 3.0 before it is formatted into
                    // R.string.ui_cj_away.
                    Number away = club.distanceKm;
                    composer3.W(1946491158);
                    if (away != null) {
                        String text2 = sc.l_2.Q(R.string.ui_cj_away, new Object[]{away.doubleValue()}, composer3);
                        o3.a0_2 textStyle$iv1 = ((w1.h6_2) composer3.l(w1.j6_2.a)).l;
                        w1.g6_2.b(text2, null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle$iv1, composer3, 0, 0, 65530);
                    }

                    android.support.v4.media.session.a_2.C(composer3, false, false, true, false);
                    composer3.s(false);

                    // The enabled flag is reread from joinPendingState for each row, using the
                    // same rule as the cancel button.
                    boolean enabled2 = !((Boolean) joinPendingState.getValue()).booleanValue();
                    // Appending the club code makes this string differ per row, so code "SYC"
                    // gives "btn_ask_join_SYC"; two clubs with the same code would share it.
                    l2.o_2 askTag = h3.l0_2.t(companion, "btn_ask_join_".concat(label));
                    // UiUpdateLambda receives the callback, both states, context, userId and this
                    // club with mode 5, and ClubJoinButtonContent.askButtonContent is passed as
                    // the button content.
                    w1.l1_2.n(
                        new UiUpdateLambda(
                            onJoinAction,
                            joinPendingState,
                            declinedReason,
                            context,
                            userId,
                            club,
                            5
                        ),
                        askTag,
                        enabled2,
                        null,
                        null,
                        null,
                        null,
                        ClubJoinButtonContent.askButtonContent,
                        composer3,
                        805306368,
                        504
                    );
                    android.support.v4.media.session.a_2.C(composer3, false, true, false, false);
                }
                composer3.s(false);
            } else {
                // With no pending club and showMembers false, nothing is drawn; only the paired
                // composer calls with key -391562025 run.
                composer3.W(-391562025);
                composer3.s(false);
            }
            android.support.v4.media.session.a_2.C(composer3, false, true, false, false);
        }
        return q_2.a;
    }
}
