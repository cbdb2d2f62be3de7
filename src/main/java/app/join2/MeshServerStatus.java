/*
 * Builds, as a two-argument composable lambda, a padded column of identity and join status. A row
 * shows the initials at a large size, then a spacer, then a nested column with the display name in
 * the captured colour and a muted subtitle. When simpleMode is true, a full-width status card
 * follows. Its title, text and accent colour come from one of three cases: an active key with the
 * live MeshState, a known server key, or neither. Each of the three layouts runs the same
 * node-setup sequence on the composer, and the calls near the end mirror the opening ones.
 */
package app.join2;

import coach.tack.app.R;

import java.util.concurrent.ConcurrentHashMap;

import app.race2.ComposeUtil;
import app.race2.MeshState;
import app.race2.RaceModeCache;
import app.race2.TimeFormats;
import app.race2.UiStyle;

import w1.g6_2;
import w1.h6_2;
import w1.j6_2;
import w1.z4_2;

public final class MeshServerStatus extends cb.j implements bb.e_2 {
    /**
     * Set from the constructor's showStatus argument. It gates only the status card, not the
     * identity row.
     */
    public final boolean simpleMode;
    public final String activeKey;
    public final String thisCt;
    public final String serverName;
    public final String initials;
    public final String displayName;
    /**
     * Used as the display name's colour, in the same argument slot where the subtitle gets
     * UiStyle.mutedTextColor().
     */
    public final long idleRequest;
    public final String subtitle;
    /**
     * State holding a MeshState. It is read here for receivedAt and sessionName, and also handed
     * to the card content so the content can read the value itself.
     */
    public final z1.r0_2 loc;
    public final boolean stabilizing;

    public MeshServerStatus(boolean showStatus, String key, String localName, String serverKey, String initialsText,
            String nameText, long nameColor, String subtitleText, z1.r0_2 state, boolean stable) {
        super(2);
        simpleMode = showStatus;
        activeKey = key;
        thisCt = localName;
        serverName = serverKey;
        initials = initialsText;
        displayName = nameText;
        idleRequest = nameColor;
        subtitle = subtitleText;
        loc = state;
        stabilizing = stable;
    }

    @Override
    public final Object j(Object o, Object o1) {
        z1.n_2 composer = (z1.n_2) o;
        int changed = ((Number) o1).intValue();
        // Boxed zero passed to each of the three startLayoutContent calls.
        Integer zero = 0;
        // When bits 0xb of changed equal exactly 2 and composer.E() is true, only composer.R()
        // runs and nothing below is emitted. For example, 0x2 qualifies, while 0x3 gives 3 and
        // draws.
        if ((changed & 0xb) == 2 && composer.E()) {
            composer.R();
        } else {
            float padding = 16;
            l2.l_2 modifier = l2.l_2.a;
            l2.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, padding);
            // Spacing of 10 between the outer column's children. The column itself gets 16 through
            // a_2.i on the modifier.
            k1.f_2 arrangement = k1.i_2.g(10);
            composer.W(-483455358);
            l2.e_2 startAlignment = l2.b_2.a0;
            e3.i0_2 columnPolicy = k1.q_2.a(arrangement, startAlignment, composer);
            composer.W(-1323940314);
            // The compound key is captured before the node is created or reused, then compared at
            // the end of setup. The row and the inner text column repeat this exact sequence, each
            // with its own key.
            int columnKey = composer.P;
            z1.b1_2 columnLocals = composer.o();
            g3.n_2 nodeFactory = g3.i_2.b;
            h2.b_2 columnContent = e3.a1_2.h(paddedModifier);
            composer.Z();
            // composer.O picks between creating a node from nodeFactory and the l0 path. Both
            // branches must be followed by the measure-policy and locals updates below.
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            g3.h_2 setMeasurePolicy = g3.i_2.e;
            z1.o_2.T(setMeasurePolicy, columnPolicy, composer);
            g3.h_2 setLocals = g3.i_2.d;
            z1.o_2.T(setLocals, columnLocals, composer);
            g3.h_2 setCompositeKey = g3.i_2.f;
            // The composite-key step runs when composer.O is true or when composer.M() differs
            // from columnKey, so an unchanged key skips it.
            if (composer.O || !cb.i_2.b(composer.M(), columnKey)) {
                android.support.v4.media.session.a_2.y(columnKey, composer, columnKey, setCompositeKey);
            }
            ComposeUtil.startLayoutContent(composer, columnContent, composer, zero, 2058660585);
            l2.f_2 centerVertically = l2.b_2.Y;
            composer.W(693286680);
            e3.i0_2 rowPolicy = k1.x0_2.a(k1.i_2.a, centerVertically, composer);
            composer.W(-1323940314);
            int rowKey = composer.P;
            z1.b1_2 rowLocals = composer.o();
            h2.b_2 rowContent = e3.a1_2.h(modifier);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            z1.o_2.T(setMeasurePolicy, rowPolicy, composer);
            z1.o_2.T(setLocals, rowLocals, composer);
            if (composer.O || !cb.i_2.b(composer.M(), rowKey)) {
                android.support.v4.media.session.a_2.y(rowKey, composer, rowKey, setCompositeKey);
            }
            ComposeUtil.startLayoutContent(composer, rowContent, composer, zero, 2058660585);
            // Initials are sized from sc.d_2.I(30) with no explicit style. The name and subtitle,
            // by contrast, take their styles from the typography read through j6_2.a.
            long initialsSize = sc.d_2.I(30);
            g6_2.b(initials, null, 0L, initialsSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3072, 0, 131062);
            // Fixed gap of 12 between the initials and the text column, built through d_2.p.
            t6.f_2.d(androidx.compose.foundation.layout.d_2.p(modifier, 12), composer);
            composer.W(-483455358);
            e3.i0_2 textPolicy = k1.q_2.a(k1.i_2.c, startAlignment, composer);
            composer.W(-1323940314);
            int textKey = composer.P;
            z1.b1_2 textLocals = composer.o();
            h2.b_2 textContent = e3.a1_2.h(modifier);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            z1.o_2.T(setMeasurePolicy, textPolicy, composer);
            z1.o_2.T(setLocals, textLocals, composer);
            if (composer.O || !cb.i_2.b(composer.M(), textKey)) {
                android.support.v4.media.session.a_2.y(textKey, composer, textKey, setCompositeKey);
            }
            ComposeUtil.startLayoutContent(composer, textContent, composer, zero, 2058660585);
            z1.a2_2 localTypography = j6_2.a;
            // The name uses the typography's h entry with weight t3.s_2.W; the subtitle below uses
            // its l entry.
            o3.a0_2 nameStyle = ((h6_2) composer.l(localTypography)).h;
            t3.s_2 weight = t3.s_2.W;
            g6_2.b(displayName, null, idleRequest, 0L, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    nameStyle, composer, 196608, 0, 65498);
            o3.a0_2 subtitleStyle = ((h6_2) composer.l(localTypography)).l;
            long mutedColor = UiStyle.mutedTextColor();
            g6_2.b(subtitle, null, mutedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    subtitleStyle, composer, 0, 0, 65530);
            // These two identical calls follow the text column and the row, mirroring the two
            // layouts opened last. The C call after the status card does the same for the outer
            // column.
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
            android.support.v4.media.session.a_2.C(composer, false, true, false, false);
            // This W call pairs with the final s(false), so the group exists whether or not the
            // status card is drawn.
            composer.W(547255035);
            if (simpleMode) {
                // Pick title, subtitle and accent colour from what the mesh server reports.
                z1.r0_2 state = loc;
                // A null receivedAt becomes 0, which selects the title without a time below.
                Long receivedAt = ((MeshState) state.getValue()).receivedAt;
                long receivedTime;
                if (receivedAt != null) {
                    receivedTime = receivedAt;
                } else {
                    receivedTime = 0L;
                }
                String key = activeKey;
                na.o_2 status;
                // activeKey must be non-null. A non-empty key wins over serverName, so a known
                // server is shown only when the key is empty.
                if (key.length() > 0) {
                    composer.W(547259866);
                    String title;
                    // Only a positive timestamp is formatted into the title, through
                    // TimeFormats.formatTime with 14 and false; otherwise the plain received title
                    // is used.
                    if (receivedTime > 0L) {
                        composer.W(547261456);
                        title = sc.l_2.Q(R.string.join_srv_received_at,
                                new Object[]{TimeFormats.formatTime(14, receivedTime, false)}, composer);
                        composer.s(false);
                    } else {
                        title = org.maplibre.geojson.a_2.s(composer, 547263891, R.string.join_srv_received, composer, false);
                    }
                    Object[] args = new Object[2];
                    String sessionName = ((MeshState) state.getValue()).sessionName;
                    args[0] = thisCt;
                    args[1] = sessionName;
                    // Format arguments, in order: thisCt, then the session name from the current
                    // MeshState.
                    String text = sc.l_2.Q(R.string.join_srv_received_sub, args, composer);
                    long okColor = UiStyle.okColor();
                    r2.q_2 color = new r2.q_2(okColor);
                    status = new na.o_2(title, text, color);
                    composer.s(false);
                } else {
                    String serverKey = serverName;
                    // A non-null serverName gives the ok colour and is inserted into the subtitle.
                    if (serverKey != null) {
                        composer.W(547270000);
                        String title = sc.l_2.P(R.string.join_srv_has, composer);
                        String text = sc.l_2.Q(R.string.join_srv_has_sub, new Object[]{serverKey}, composer);
                        long okColor = UiStyle.okColor();
                        r2.q_2 color = new r2.q_2(okColor);
                        status = new na.o_2(title, text, color);
                        composer.s(false);
                    } else {
                        // This case covers an empty key with no server name, and is the only one
                        // that uses the warning colour.
                        composer.W(547275452);
                        String title = sc.l_2.P(R.string.join_srv_not_yet, composer);
                        ConcurrentHashMap cache = RaceModeCache.cache;
                        String sessionName = ((MeshState) state.getValue()).sessionName;
                        // The race subtitle is chosen when RaceModeCache recognises either the key
                        // or the session name. The plain subtitle appears only when both checks
                        // are false.
                        String text = sc.l_2.P(!RaceModeCache.isRaceKey(key) && !RaceModeCache.isRaceSession(sessionName)
                                ? R.string.join_srv_not_yet_sub
                                : R.string.join_srv_not_yet_sub_race, composer);
                        long warnColor = UiStyle.warnColor();
                        r2.q_2 color = new r2.q_2(warnColor);
                        status = new na.o_2(title, text, color);
                        composer.s(false);
                    }
                }
                // Unpacks the chosen triple. The accent is the raw long held inside the r2.q_2
                // wrapper.
                String statusTitle = (String) status.H;
                String statusText = (String) status.L;
                long accent = ((r2.q_2) status.M).a;
                long cardColor = UiStyle.cardColor();
                p1.d_2 shape = UiStyle.cardShape(12);
                h1.o_2 border = UiStyle.cardBorder();
                // Fills the width, with the string mesh_server_status attached through h3.l0_2.t.
                l2.o_2 cardModifier = h3.l0_2.t(androidx.compose.foundation.layout.d_2.e(modifier, 1.0F),
                        "mesh_server_status");
                boolean stable = stabilizing;
                // The card content receives the title, accent, text, stabilizing flag and the
                // state itself, so it can read MeshState values beyond those picked here.
                z4_2.a(cardModifier, shape, cardColor, 0L, 0.0F, 0.0F, border,
                        h2.g_2.b(composer, -510127811, new MeshStatusCardContent(statusTitle, accent, statusText, stable, state)),
                        composer, 12582918, 56);
            }
            // Follows the status group and the outer column opened at the top. The s(false) after
            // it closes the W(547255035) group.
            android.support.v4.media.session.a_2.C(composer, false, false, true, false);
            composer.s(false);
        }
        return na.q_2.a;
    }
}
