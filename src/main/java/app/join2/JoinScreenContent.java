/*
 * Draws the nearby-sessions list. At the top is a header row whose title depends on whether every
 * entry of nearbyRaceBoats is a race, next to an action wired to onJoinClick. Below it come a
 * message when boatCount is zero, one row per mesh session and one per discovered session, and a
 * show-all control when boatCount exceeds 3. All inputs are fixed at construction and j only reads
 * them. boatCount and the lists act independently: boatCount decides the message and the show-all
 * control, while the rows come only from meshSessions and nearbyBoats.
 */
package app.join2;

import android.content.Context;

import androidx.compose.foundation.layout.VerticalAlignElement;

import coach.tack.app.R;

import java.util.Iterator;
import java.util.List;

import app.mesh.HeardSession;
import app.push.ActionLambda2;
import app.race2.ComposeUtil;
import app.race2.DiscoveredSession;
import app.race2.TextDefaults;
import app.ui2.CoachScreensKt;

public final class JoinScreenContent extends cb.j implements bb.e_2 {
    /**
     * Not counted from the lists here. A value of 0 brings up the GPS or empty message, and
     * anything above 3 adds the show-all control.
     */
    public final int boatCount;
    public final boolean waitingForGps;
    public final List meshSessions;
    public final List nearbyBoats;
    public final z1.r0_2 showAllState;
    /**
     * Read only to pick the header title; its entries must be DiscoveredSession.
     */
    public final List nearbyRaceBoats;
    public final bb.a_2 onJoinClick;
    public final boolean hasSignal;
    /**
     * Paired with each mesh row through ActionLambda2, as boatSelection is with each discovered
     * row.
     */
    public final SignInResultHandler meshSelection;
    /**
     * Used only to load the plural subtitle strings of discovered rows.
     */
    public final Context context;
    public final SignInResultHandler boatSelection;

    public JoinScreenContent(int boatCount, boolean waitingForGps, List meshSessions, List nearbyBoats, z1.r0_2 showAllState, List nearbyRaceBoats, bb.a_2 onJoinClick, boolean hasSignal, SignInResultHandler meshSelection, Context context, SignInResultHandler boatSelection) {
        super(2);
        this.boatCount = boatCount;
        this.waitingForGps = waitingForGps;
        this.meshSessions = meshSessions;
        this.nearbyBoats = nearbyBoats;
        this.showAllState = showAllState;
        this.nearbyRaceBoats = nearbyRaceBoats;
        this.onJoinClick = onJoinClick;
        this.hasSignal = hasSignal;
        this.meshSelection = meshSelection;
        this.context = context;
        this.boatSelection = boatSelection;
    }

    @Override
    public final Object j(Object p0, Object p1) {
        z1.n_2 composer = (z1.n_2) p0;
        int i = ((Number) p1).intValue();
        Integer zero = 0;
        // Lays everything out unless the flag masked by 11 equals 2 and composer.E() returns true,
        // in which case only composer.R() runs.
        if ((i & 11) != 2 || !composer.E()) {
            float padding = 18;
            l2.l_2 modifierCompanion = l2.l_2.a;
            l2.o_2 padded = androidx.compose.foundation.layout.a_2.i(modifierCompanion, padding);
            k1.f_2 boxArrangement = k1.i_2.g(10);
            composer.W(-483455358);
            e3.i0_2 boxPolicy = k1.q_2.a(boxArrangement, l2.b_2.a0, composer);
            composer.W(-1323940314);
            int key1 = composer.P;
            z1.b1_2 locals1 = composer.o();
            g3.j.I.getClass();
            g3.n_2 node1 = g3.i_2.b;
            h2.b_2 lambda1 = e3.a1_2.h(padded);
            composer.Z();
            if (composer.O) {
                composer.n(node1);
            } else {
                composer.l0();
            }
            g3.h_2 setter1 = g3.i_2.e;
            z1.o_2.T(setter1, boxPolicy, composer);
            g3.h_2 setter2 = g3.i_2.d;
            z1.o_2.T(setter2, locals1, composer);
            g3.h_2 setter3 = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), key1)) {
                android.support.v4.media.session.a_2.y(key1, composer, key1, setter3);
            }
            ComposeUtil.invokeContentGroup(composer, lambda1, composer, zero, 2058660585);
            l2.o_2 filled = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f);
            k1.c_2 rowArrangement = k1.i_2.e;
            k1.c_2 rowAlignment = k1.i_2.d;
            composer.W(1098475987);
            k1.b0_2 rowLayout = k1.z_2.b(rowArrangement, rowAlignment, composer);
            composer.W(-1323940314);
            int key2 = composer.P;
            z1.b1_2 locals2 = composer.o();
            h2.b_2 lambda2 = e3.a1_2.h(filled);
            composer.Z();
            if (composer.O) {
                composer.n(node1);
            } else {
                composer.l0();
            }
            z1.o_2.T(setter1, rowLayout, composer);
            z1.o_2.T(setter2, locals2, composer);
            if (composer.O || !cb.i_2.b(composer.M(), key2)) {
                android.support.v4.media.session.a_2.y(key2, composer, key2, setter3);
            }
            ComposeUtil.invokeContentGroup(composer, lambda2, composer, zero, 2058660585);
            // The race title is used only when every listed session is a race.
            List nearby = this.nearbyRaceBoats;
            if (nearby.isEmpty()) {
                nearby = null;
            }
            boolean hasRace = false;
            boolean anyModeKnown = false;
            if (nearby != null) {
                boolean anyNonRace = false;
                // With [race, race], anyModeKnown ends true and anyNonRace false, so hasRace is
                // true. With [race, other, race], anyNonRace is set at the second entry and the
                // check at the top stops the loop before the third, so hasRace is false.
                for (Object item : nearby) {
                    DiscoveredSession session = (DiscoveredSession) item;
                    if (anyModeKnown && anyNonRace) {
                        break;
                    }
                    anyModeKnown = true;
                    // The kind is matched exactly with equals, so case matters, and a null kind
                    // throws NullPointerException.
                    if (session.kind.equals("race")) {
                        anyModeKnown = true;
                    } else {
                        anyNonRace = true;
                    }
                }
                if (anyModeKnown && anyNonRace) {
                    hasRace = false;
                } else {
                    hasRace = anyModeKnown;
                }
            }
            int titleRes = hasRace ? R.string.join_near_title_race : R.string.join_near_title;
            String nearTitle = sc.l_2.P(titleRes, composer);
            z1.a2_2 local = w1.j6_2.a;
            o3.a0_2 mediumStyle = ((w1.h6_2) composer.l(local)).m;
            long outline = TextDefaults.outlineColor();
            VerticalAlignElement alignSelf = new VerticalAlignElement();
            w1.g6_2.b(nearTitle, alignSelf, outline, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, mediumStyle, composer, 0, 0, 65528);
            VerticalAlignElement codeModifier = new VerticalAlignElement();
            // The header action takes onJoinClick, and its content comes from SessionActionButtons
            // built with hasSignal.
            h2.b_2 slotContent = h2.g_2.b(composer, 7666178, new SessionActionButtons(0, this.hasSignal));
            w1.l1_2.n(this.onJoinClick, codeModifier, false, null, null, null, null, slotContent, composer, 805306368, 508);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
            composer.W(168671256);
            int boatCount = this.boatCount;
            // The lists are not checked here, so with boatCount 0 the message still appears even
            // when rows from meshSessions or nearbyBoats are drawn below it.
            if (boatCount == 0) {
                // With zero boats, the GPS-wait text in the error color shows when waitingForGps
                // is true. The empty hint shows when it is false.
                if (this.waitingForGps) {
                    composer.W(934175977);
                    String waitText = sc.l_2.P(R.string.join_wait_gps_list, composer);
                    o3.a0_2 captionStyle = ((w1.h6_2) composer.l(local)).l;
                    long errorColor = TextDefaults.errorColor();
                    w1.g6_2.b(waitText, null, errorColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
                    composer.s(false);
                } else {
                    composer.W(168686122);
                    String shortHint = sc.l_2.P(R.string.join_none_short, composer);
                    String longHint = sc.l_2.P(R.string.join_none_long, composer);
                    CoachScreensKt.EmptyHint(shortHint, longHint, null, 0L, null, composer, 0, 28);
                    composer.s(false);
                }
            }
            composer.s(false);
            composer.W(168690709);
            // Each entry must be a HeardSession, or the loop throws ClassCastException; an empty
            // list draws no rows.
            for (HeardSession meshSession : (List<HeardSession>) this.meshSessions) {
                String displayName = meshSession.name;
                boolean online = meshSession.online;
                String sessionId = meshSession.code;
                List peers = meshSession.boats;
                // When kb.j.w0 returns true for the name, the session code is shown as the title
                // instead.
                if (kb.j.w0(displayName)) {
                    displayName = sessionId;
                }
                boolean soMode = meshSession.startedOffline;
                // startedOffline and online together pick join_mesh_row_so_online. startedOffline
                // alone picks join_mesh_row_so_wait, online alone picks join_mesh_row_online, and
                // neither picks join_mesh_row_nosignal.
                int statusRes = soMode && online ? R.string.join_mesh_row_so_online : soMode ? R.string.join_mesh_row_so_wait : online ? R.string.join_mesh_row_online : R.string.join_mesh_row_nosignal;
                // First three peers, plus a "+n" suffix for the rest.
                String peersText = android.support.v4.media.session.a_2.k(oa.m_2.u0(oa.m_2.I0(peers, 3), ", ", null, null, null, 62), peers.size() > 3 ? org.maplibre.geojson.a_2.l(" +", peers.size() - 3) : "");
                // The peer text is the only format argument for whichever status string was
                // picked.
                String subtitleText = sc.l_2.Q(statusRes, new Object[]{peersText}, composer);
                String testTag = org.maplibre.geojson.a_2.m("mesh_session_", sessionId);
                // Unlike the discovered rows, this handler is made on every pass from
                // meshSelection and the session.
                JoinComposables2.ActionButton("📡", displayName, subtitleText, testTag, new ActionLambda2(this.meshSelection, 17, meshSession), composer, 6);
            }
            composer.s(false);
            composer.W(168709881);
            Iterator iterator2 = this.nearbyBoats.iterator();
            z1.m0_2 empty = z1.k_2.a;
            while (iterator2.hasNext()) {
                DiscoveredSession nearbySession = (DiscoveredSession) iterator2.next();
                int boatCount2 = nearbySession.boats;
                // Only an exact "race" gets the flag marker; every other kind gets the other
                // marker.
                boolean isRace = nearbySession.kind.equals("race");
                String markerStr = isRace ? "🏁" : "🎓";
                String name = nearbySession.name;
                Number distance = nearbySession.distanceKm;
                String subtitleRes;
                // With distanceKm 2.5 and 4 boats, the arguments are 2.5 and 4 and the quantity is
                // 4. Without a distance, the count-only plural is used with 4 as both quantity and
                // argument.
                if (distance != null) {
                    Object[] args = new Object[2];
                    args[0] = distance.doubleValue();
                    args[1] = boatCount2;
                    subtitleRes = this.context.getResources().getQuantityString(R.plurals.join_away_boats_in, boatCount2, args);
                    // Falls back to the count-only text if the first lookup gives null.
                    if (subtitleRes == null) {
                        subtitleRes = this.context.getResources().getQuantityString(R.plurals.join_boats_in, boatCount2, Integer.valueOf(boatCount2));
                    }
                } else {
                    subtitleRes = this.context.getResources().getQuantityString(R.plurals.join_boats_in, boatCount2, Integer.valueOf(boatCount2));
                }
                // Built from the session id, so an id of "abc" gives the tag "discovered_abc".
                String testTag2 = "discovered_".concat(nearbySession.id);
                composer.W(-649367907);
                SignInResultHandler onClick = this.boatSelection;
                // The single | makes composer.g run for both the handler and the session on every
                // pass. A true from either, or the empty marker, leads to a new ActionLambda2 that
                // is stored with composer.i0.
                boolean changed2 = composer.g(onClick) | composer.g(nearbySession);
                Object existing = composer.M();
                if (changed2 || existing == empty) {
                    existing = new ActionLambda2(onClick, 18, nearbySession);
                    composer.i0(existing);
                }
                kotlin.jvm.functions.Function0 onClick2 = (kotlin.jvm.functions.Function0) existing;
                composer.s(false);
                JoinComposables2.ActionButton(markerStr, name, subtitleRes, testTag2, onClick2, composer, 0);
            }
            composer.s(false);
            composer.W(168722786);
            // A boatCount of 4 shows the control and 3 does not. The toggle is rebuilt when
            // composer.g returns true for showAllState or when M yields the empty marker.
            if (boatCount > 3) {
                composer.W(168724037);
                z1.r0_2 showAllState = this.showAllState;
                boolean cached = composer.g(showAllState);
                Object rememberedToggle = composer.M();
                if (cached || rememberedToggle == empty) {
                    rememberedToggle = new StateToggleLambda(showAllState, 9);
                    composer.i0(rememberedToggle);
                }
                bb.a_2 toggle = (bb.a_2) rememberedToggle;
                composer.s(false);
                l2.o_2 showAllModifier = h3.l0_2.t(modifierCompanion, "nearby_show_all");
                // The control's content receives boatCount and showAllState through
                // PinToggleContent.
                h2.b_2 showAllContent = h2.g_2.b(composer, 964817005, new PinToggleContent(boatCount, showAllState, 0));
                w1.l1_2.n(toggle, showAllModifier, false, null, null, null, null, showAllContent, composer, 805306416, 508);
            }
            android.support.v4.media.session.a_2.C(composer, false, false, true, false);
            composer.s(false);
        } else {
            composer.R();
        }
        // na.q_2.a is returned on both the skipped path and the drawn path.
        return na.q_2.a;
    }
}
