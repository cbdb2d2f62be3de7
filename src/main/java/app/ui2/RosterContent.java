/*
 * Draws or computes one of several roster pieces, chosen by mode. Mode 0 draws a crew list, 1 a
 * debug mesh status column with a line per peer, 2 and 3 a boat results section, 5 a crew roster,
 * and any other value a name field above a colour legend row. Mode 4 draws nothing; it counts
 * roster boats other than the own boat and returns the count in a new StarterFacts. The drawing
 * modes take a z1.n_2 composer as the first argument, and modes 0, 1 and the default also read the
 * second as changed flags.
 */
package app.ui2;

import app.capture2.CaptureDashboardKt;
import app.mesh.Peer;
import app.race2.ArmCoachScreen;
import app.race2.BoatRoster;
import app.race2.ComposeUtil;
import app.race2.PrefsStore;
import app.race2.SessionRegistry;
import app.race2.StarterFacts;
import app.race2.TextDefaults;
import coach.tack.app.R;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class RosterContent extends cb.j implements bb.e_2 {

    public final int mode;
    public final String boatName;
    public final List roster;

    /**
     * Mode is taken from i.
     */
    public RosterContent(String str, List list, int i) {
        super(2);
        this.mode = i;
        this.boatName = str;
        this.roster = list;
    }

    /**
     * The first parameter is not used; mode comes from the second.
     */
    public RosterContent(int i, int mode, String boatName, List roster) {
        super(2);
        this.mode = mode;
        this.boatName = boatName;
        this.roster = roster;
    }

    /**
     * Always sets mode 5, whatever i is.
     */
    public RosterContent(List list, String str, int i) {
        super(2);
        this.mode = 5;
        this.roster = list;
        this.boatName = str;
    }

    /**
     * Takes mode from i; the byte only tells this constructor apart from the one above.
     */
    public RosterContent(List list, String str, int i, byte b) {
        super(2);
        this.mode = i;
        this.roster = list;
        this.boatName = str;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        switch (mode) {
            case 0: {
                z1.n_2 composer = (z1.n_2) p1;
                // When the changed bits masked with 0xb equal 2 and composer.E() returns true,
                // only composer.R() is called and the list is not drawn. The same check guards
                // mode 1 and the default.
                if ((((Number) p2).intValue() & 0xb) == 2 && composer.E()) {
                    composer.R();
                } else {
                    // The negation of kb.j.w0 on the boat name. It is passed to CrewList along
                    // with the fixed flags 392 and 0.
                    boolean hasName = !kb.j.w0(this.boatName);
                    l2.o_2 modifier = h3.l0_2.t(l2.l_2.a, "crew_dialog");
                    CoachScreensKt.CrewList(this.roster, hasName, modifier, composer, 392, 0);
                }
                return na.q_2.a;
            }
            case 1: {
                // Debug mesh status: own boat, then one line per peer.
                z1.n_2 composer = (z1.n_2) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && composer.E()) {
                    composer.R();
                } else {
                    l2.o_2 columnModifier = androidx.compose.foundation.layout.a_2.i(l2.l_2.a, 12);
                    k1.f_2 spacing = k1.i_2.g(4);
                    // Opens a keyed group; the closing calls at the end of this branch pair with
                    // it.
                    composer.W(-483455358);
                    e3.i0_2 measurePolicy = k1.q_2.a(spacing, l2.b_2.a0, composer);
                    composer.W(-1323940314);
                    int keyHash = composer.P;
                    z1.b1_2 localMap = composer.o();
                    g3.n_2 factory = g3.i_2.b;
                    h2.b_2 content = e3.a1_2.h(columnModifier);
                    composer.Z();
                    // When composer.O is true, the node is created through the factory; otherwise
                    // composer.l0() is called instead.
                    if (composer.O) {
                        composer.n(factory);
                    } else {
                        composer.l0();
                    }
                    z1.o_2.T(g3.i_2.e, measurePolicy, composer);
                    z1.o_2.T(g3.i_2.d, localMap, composer);
                    g3.h_2 setKeyHash = g3.i_2.f;
                    // The key hash is stored when composer.O is true or when cb.i_2.b finds
                    // composer.M() differs from it.
                    if (composer.O || !cb.i_2.b(composer.M(), keyHash)) {
                        android.support.v4.media.session.a_2.y(keyHash, composer, keyHash, setKeyHash);
                    }
                    org.maplibre.geojson.a_2.z(0, content, new z1.n1_2(composer), composer, 2058660585);

                    z1.a2_2 typography = w1.j6_2.a;
                    o3.a0_2 statusStyle = ((w1.h6_2) composer.l(typography)).l;
                    long statusColor = TextDefaults.outlineColor();
                    l2.o_2 statusModifier = h3.l0_2.t(l2.l_2.a, "debug_mesh_status");
                    w1.g6_2.b(this.boatName, statusModifier, statusColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, statusStyle, composer, 48, 0, 65528);

                    composer.W(-698701732);
                    // With an empty roster, this message is the only line after the status, since
                    // the loop below draws nothing.
                    if (roster.isEmpty()) {
                        w1.g6_2.b(sc.l_2.P(R.string.scr_debug_no_peers, composer), null, TextDefaults.errorColor(), 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((w1.h6_2) composer.l(typography)).l, composer, 0, 0, 65530);
                    }
                    composer.s(false);

                    composer.W(-698696425);
                    Iterator peers = roster.iterator();
                    while (peers.hasNext()) {
                        Object[] args = new Object[4];
                        Peer peer = (Peer) peers.next();
                        // Whole seconds since the peer was last seen, truncated: 12 750 ms gives
                        // 12. A lastSeenMs ahead of the clock gives a negative value.
                        long since = (System.currentTimeMillis() - peer.lastSeenMs) / 1000;
                        args[0] = peer.boat;
                        args[1] = since;
                        args[2] = peer.battPct;
                        args[3] = peer.uplinkScore;
                        String peerInfo = sc.l_2.Q(R.string.scr_debug_peer, args, composer);
                        composer.W(-698689795);
                        boolean hasFix = peer.hasFix;
                        String distPart = "";
                        // Empty unless the peer has no fix.
                        String noGpsPart = !hasFix ? sc.l_2.P(R.string.scr_debug_peer_nogps, composer) : "";
                        composer.s(false);
                        Number distanceMm = peer.distanceMm;
                        composer.W(-698687016);
                        String distText;
                        // With no distance, the distance part stays the empty string.
                        if (distanceMm == null) {
                            distText = null;
                        } else {
                            // The distance is divided by 1000 in integer arithmetic, so 2 345 678
                            // becomes 2345 and anything under 1000 becomes 0.
                            distText = sc.l_2.Q(R.string.scr_debug_peer_dist,
                                    new Object[]{distanceMm.intValue() / 1000}, composer);
                        }
                        composer.s(false);
                        if (distText != null) {
                            distPart = distText;
                        }
                        // Joins the info, no-GPS and distance parts through a_2.l, in that order.
                        String total = android.support.v4.media.session.a_2.l(peerInfo, noGpsPart, distPart);
                        o3.a0_2 peerStyle = o3.a0_2.a(((w1.h6_2) composer.l(w1.j6_2.a)).l, 0L, 0L, null, t3.i_2.M,
                                0L, 0L, null, 16777183);
                        w1.g6_2.b(total, null, TextDefaults.errorColor(), 0L, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, peerStyle, composer, 0, 0, 65530);
                    }
                    // Closes the column's groups; the call after it ends the outer group opened
                    // first.
                    android.support.v4.media.session.a_2.C(composer, false, false, true, false);
                    composer.s(false);
                }
                return na.q_2.a;
            }
            case 2: {
                z1.n_2 composer = (z1.n_2) p1;
                // Modes 2 and 3 are identical: both forward with fixed flags from z1.o_2.U(65) and
                // ignore the second argument.
                ArmCoachScreen.BoatResultsSection(z1.o_2.U(65), this.boatName, this.roster, composer);
                return na.q_2.a;
            }
            case 3: {
                z1.n_2 composer = (z1.n_2) p1;
                ArmCoachScreen.BoatResultsSection(z1.o_2.U(65), this.boatName, this.roster, composer);
                return na.q_2.a;
            }
            case 4: {
                // Here the second argument is a StarterFacts, possibly null, and the first is not
                // read. A null StarterFacts gives armed false.
                StarterFacts boat = (StarterFacts) p2;
                boolean armed = boat != null ? boat.starter : false;
                String myBoat = this.boatName;

                final ConcurrentHashMap sessions = SessionRegistry.sessions;

                // Count real roster boats excluding own.
                int boats;
                // Counts boats whose boatId does not match myBoat, ignoring case; roster A, b, C
                // with myBoat B gives 2. A null myBoat never matches, so every boat counts; a null
                // boatId throws NullPointerException.
                if (roster.isEmpty()) {
                    boats = 0;
                } else {
                    Iterator iterator = roster.iterator();
                    boats = 0;
                    while (iterator.hasNext()) {
                        // ++boats < 0 is true only if the count wraps past Integer.MAX_VALUE. In
                        // that case oa.m_2.Z() runs, and throw null raises a NullPointerException
                        // if Z returns.
                        if (!((BoatRoster) iterator.next()).boatId.equalsIgnoreCase(myBoat) && ++boats < 0) {
                            oa.m_2.Z();
                            throw null;
                        }
                    }
                }

                // A new StarterFacts each call, carrying the count and the armed flag taken from
                // the incoming one.
                return new StarterFacts(boats, armed);
            }
            case 5: {
                z1.n_2 composer = (z1.n_2) p1;
                // Forwards with fixed flags from z1.o_2.U(9).
                PrefsStore.CrewRoster(z1.o_2.U(9), this.boatName, this.roster, composer);
                return na.q_2.a;
            }
            default: {
                // Name field above the legend row
                z1.n_2 composer = (z1.n_2) p1;
                int changedFlags = ((Number) p2).intValue();
                // A boxed 0, passed as the group argument to both content groups below.
                Integer groupKey = 0;
                if ((changedFlags & 0xb) == 2 && composer.E()) {
                    composer.R();
                } else {
                    composer.W(-483455358);
                    k1.b_2 top = k1.i_2.c;
                    e3.i0_2 columnPolicy = k1.q_2.a(top, l2.b_2.a0, composer);
                    composer.W(-1323940314);
                    int columnKeyHash = composer.P;
                    z1.b1_2 columnLocals = composer.o();
                    g3.n_2 factory = g3.i_2.b;
                    h2.b_2 columnContent = e3.a1_2.h(l2.l_2.a);
                    composer.Z();
                    if (composer.O) {
                        composer.n(factory);
                    } else {
                        composer.l0();
                    }
                    g3.h_2 setMeasurePolicy = g3.i_2.e;
                    z1.o_2.T(setMeasurePolicy, columnPolicy, composer);
                    g3.h_2 setLocals = g3.i_2.d;
                    z1.o_2.T(setLocals, columnLocals, composer);
                    g3.h_2 setKeyHash = g3.i_2.f;
                    if (composer.O || !cb.i_2.b(composer.M(), columnKeyHash)) {
                        android.support.v4.media.session.a_2.y(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    ComposeUtil.invokeContentGroup(composer, columnContent, composer, groupKey, 2058660585);

                    l2.o_2 nameModifier = androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0F);
                    PrefsStore.NameField(this.boatName, nameModifier, 200, null, null, null, composer, 432, 56);

                    // The same 12 serves as the row's first inset and as the spacing between
                    // legend labels; 8 is the second inset.
                    float gap = 12;
                    l2.o_2 rowModifier = androidx.compose.foundation.layout.a_2.j(l2.l_2.a, gap, 8);
                    k1.f_2 spacedBy = k1.i_2.g(gap);
                    composer.W(1098475987);
                    // The row reuses the column's top alignment k1.i_2.c, along with the factory
                    // and setters created for the column.
                    k1.b0_2 rowPolicy = k1.z_2.b(spacedBy, top, composer);
                    composer.W(-1323940314);
                    int rowKeyHash = composer.P;
                    z1.b1_2 rowLocals = composer.o();
                    h2.b_2 rowContent = e3.a1_2.h(rowModifier);
                    composer.Z();
                    if (composer.O) {
                        composer.n(factory);
                    } else {
                        composer.l0();
                    }
                    z1.o_2.T(setMeasurePolicy, rowPolicy, composer);
                    z1.o_2.T(setLocals, rowLocals, composer);
                    if (composer.O || !cb.i_2.b(composer.M(), rowKeyHash)) {
                        android.support.v4.media.session.a_2.y(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    ComposeUtil.invokeContentGroup(composer, rowContent, composer, groupKey, 2058660585);

                    // Legend labels; the precise-position entries only when the list is not empty
                    CaptureDashboardKt.showColoredLabel(r2.b0_2.c(4288656573L), sc.l_2.P(R.string.cap_legend_phone_gps, composer), composer, 6);
                    CaptureDashboardKt.showColoredLabel(r2.b0_2.c(4294954573L), sc.l_2.P(R.string.cap_legend_live_imu, composer), composer, 6);
                    composer.W(1999430871);
                    if (!roster.isEmpty()) {
                        // Both precise entries sit inside the group opened just before the check.
                        // The weak entry reuses the phone GPS colour value.
                        CaptureDashboardKt.showColoredLabel(r2.b0_2.c(4281257073L), sc.l_2.P(R.string.cap_legend_precise_cm, composer), composer, 6);
                        CaptureDashboardKt.showColoredLabel(r2.b0_2.c(4288656573L), sc.l_2.P(R.string.cap_legend_precise_weak, composer), composer, 6);
                    }

                    // Two closing calls: the first ends the row and the second the column, before
                    // the outer group is ended.
                    android.support.v4.media.session.a_2.C(composer, false, false, true, false);
                    android.support.v4.media.session.a_2.C(composer, false, false, true, false);
                    composer.s(false);
                }
                return na.q_2.a;
            }
        }
    }
}
