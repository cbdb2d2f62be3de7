/*
 * Draws a padded column for the ready state. It starts with the boat card, wired to the tab and
 * count states, followed by a separator. After that come lines that appear only under conditions
 * set by the constructor values. The setters for the two states are created on the first pass,
 * stored with composer.i0 and read back from composer.M() afterwards. The boat name goes through a
 * BoatNameSaver built from $editable and $context.
 */
package app.join2;

import android.content.Context;

import coach.tack.app.R;

import app.race2.TextDefaults;
import app.ui2.CoachScreensKt;
import app.ui2.UploadUtils;

import w1.g6_2;
import w1.h6_2;
import w1.j6_2;

/** Ready-state status column: boat card, status line, transport labels when online and the on-device line. */
public final class JoinStatusContent extends cb.j implements bb.e_2 {
    public final String $status;
    public final String $lastStatus;
    /**
     * When true, the transport line and mesh nearby labels are left out.
     */
    public final boolean $offline;
    /**
     * Null hides the on-device line; otherwise its double value fills R.string.join_ondevice.
     */
    public final Double $onDeviceScore;
    public final z1.r0_2 $tab;
    public final z1.r0_2 $count;
    public final boolean $editable;
    public final Context $context;

    public JoinStatusContent(String status, String lastStatus, boolean offline, Double onDeviceScore, z1.r0_2 tab,
            z1.r0_2 count, boolean editable, Context context) {
        super(2);
        $status = status;
        $lastStatus = lastStatus;
        $offline = offline;
        $onDeviceScore = onDeviceScore;
        $tab = tab;
        $count = count;
        $editable = editable;
        $context = context;
    }

    @Override
    public final Object j(Object o, Object o1) {
        z1.n_2 composer = (z1.n_2) o;
        if ((((Number) o1).intValue() & 0xb) == 2 && composer.E()) {
            composer.R();
        } else {
            float padding = 18;
            l2.l_2 modifier = l2.l_2.a;
            l2.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, padding);
            k1.f_2 arrangement = k1.i_2.g(10);
            composer.W(-483455358);
            e3.i0_2 columnPolicy = k1.q_2.a(arrangement, l2.b_2.a0, composer);
            composer.W(-1323940314);
            int columnKey = composer.P;
            z1.b1_2 columnLocals = composer.o();
            g3.j.I.getClass();
            g3.n_2 nodeFactory = g3.i_2.b;
            h2.b_2 columnMaterializer = e3.a1_2.h(paddedModifier);
            composer.Z();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.l0();
            }
            z1.o_2.T(g3.i_2.e, columnPolicy, composer);
            z1.o_2.T(g3.i_2.d, columnLocals, composer);
            g3.h_2 setCompositeKey = g3.i_2.f;
            if (composer.O || !cb.i_2.b(composer.M(), columnKey)) {
                android.support.v4.media.session.a_2.y(columnKey, composer, columnKey, setCompositeKey);
            }
            org.maplibre.geojson.a_2.z(0, columnMaterializer, new z1.n1_2(composer), composer, 2058660585);
            z1.r0_2 tabState = $tab;
            u3.u_2 tabValue = (u3.u_2) tabState.getValue();
            composer.W(-1823448683);
            // The setter is made only when the slot holds z1.k_2.a and is then saved with
            // composer.i0. Later passes reuse it, so StateUpdater kind 5 stays tied to the
            // tabState seen on the first pass.
            Object tabSetter = composer.M();
            z1.m0_2 empty = z1.k_2.a;
            if (tabSetter == empty) {
                tabSetter = new StateUpdater(tabState, 5);
                composer.i0(tabSetter);
            }
            bb.c_2 onTabChange = (bb.c_2) tabSetter;
            composer.s(false);
            z1.r0_2 countState = $count;
            int count = ((Number) countState.getValue()).intValue();
            composer.W(-1823448011);
            Object countSetter = composer.M();
            if (countSetter == empty) {
                // The count setter is created once in the same way, with StateUpdater kind 6.
                countSetter = new StateUpdater(countState, 6);
                composer.i0(countSetter);
            }
            bb.c_2 onCountChange = (bb.c_2) countSetter;
            composer.s(false);
            // The card receives false as its fifth argument and a new BoatNameSaver (kind 1) on
            // every pass.
            JoinComposables2.JoinBoatCard(tabValue, onTabChange, count, onCountChange, false,
                    new BoatNameSaver($editable, $context, 1), composer, 27696);
            UploadUtils.Separator(null, 0, composer, 0, 3);
            // Each conditional line sits between composer.W and composer.s(false), and both calls
            // run whether or not the line is drawn.
            composer.W(-1823436926);
            String status = $status;
            // The status line appears only when cb.i_2.b($status, $lastStatus) is false, with
            // $status as the single argument of R.string.join_status_line.
            if (!cb.i_2.b(status, $lastStatus)) {
                String statusLine = sc.l_2.Q(R.string.join_status_line, new Object[]{status}, composer);
                o3.a0_2 statusStyle = ((h6_2) composer.l(j6_2.a)).l;
                long statusColor = TextDefaults.textColor();
                g6_2.b(statusLine, h3.l0_2.t(modifier, "join_status"), statusColor, 0L, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, statusStyle, composer, 48, 0, 65528);
            }
            composer.s(false);
            composer.W(-1823429318);
            if (!$offline) {
                CoachScreensKt.TransportLineLabel(0, composer);
                CoachScreensKt.MeshNearbyLabel(0, composer);
            }
            composer.s(false);
            composer.W(-1823426241);
            Number score = $onDeviceScore;
            if (score != null) {
                String onDeviceLine = sc.l_2.Q(R.string.join_ondevice, new Object[]{score.doubleValue()}, composer);
                long onDeviceColor = TextDefaults.textColor();
                o3.a0_2 onDeviceStyle = ((h6_2) composer.l(j6_2.a)).l;
                g6_2.b(onDeviceLine, h3.l0_2.t(modifier, "join_ondevice"), onDeviceColor, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, onDeviceStyle, composer, 48, 0, 65528);
            }
            android.support.v4.media.session.a_2.C(composer, false, false, true, false);
            composer.s(false);
        }
        return na.q_2.a;
    }
}
