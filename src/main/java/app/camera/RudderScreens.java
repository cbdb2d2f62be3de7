/*
 * Supplies the rudder camera's geometry helpers and its Compose settings and status UI.
 * solveHomography builds a row-major 3×3 matrix from four corners, projectPoint maps points
 * through such a matrix, and drawLine draws segments into an int pixel buffer. scoreMode packs
 * several penalties into one long, so camera modes can be ranked by plain numeric comparison.
 * RudderScreen takes its initial state from SharedPreferences, including a zero parsed by
 * readZero. Only while enabled does it collect RudderCamera's status and overlay flows into the
 * camera card. StatusRow reads the same status flow and shows the text built by statusText.
 */
package app.camera;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import coach.tack.app.R;

import app.buoy.ScreenContent;

import app.race2.ComposeUtil;
import app.race2.PrefsStore;
import app.race2.TextDefaults;

import app.remote.CoroutineLambda;

import app.ui2.CoachScreensKt;

import app.sync.l0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Objects;

import w1.g6_2;
import w1.h6_2;
import w1.j6_2;
import w1.z4_2;

import z1.f1_2;
import z1.m0_2;
import z1.r0_2;
import z1.z1_2;

public abstract class RudderScreens {

    public static final int[] lookupTable = {
        46386, 3994, 13101, 39238,
        21662, 31181, 40494, 50418,
        65242, 53078, 63889, 4519,
        3767, 10767, 9393, 9790,
        18021, 26112, 27742, 30383,
        34443, 45099, 52437, 56706,
        65095, 38001, 44260, 42324,
        8483, 13423, 17429, 22450,
        40655, 61643, 2222, 2345,
        6261, 1279, 3574, 7258,
        5912, 10792, 12940, 14514,
        9448, 12011, 11583, 19300,
        20526, 20499
    };

    /** Project the point (x, y) through the row-major 3×3 homography [hh]. */
    public static na.i_2 projectPoint(double[] hh, double x, double y) {
        // The third row gives the homogeneous scale. A point on the matrix's vanishing line makes
        // denom zero, and double division then yields infinite or NaN coordinates instead of
        // throwing. With the identity matrix, (3, 4) gives denom 1 and returns (3, 4).
        final double denom = hh[6] * x + hh[7] * y + hh[8];
        final double px = (hh[0] * x + hh[1] * y + hh[2]) / denom;
        final double py = (hh[3] * x + hh[4] * y + hh[5]) / denom;
        return new na.i_2(px, py);
    }

    /**
     * Row-major 3×3 homography taking the unit square's corners to the quadrilateral whose
     * corner x values are in [src] and y values in [dst], or null if it is degenerate.
     */
    public static double[] solveHomography(double[] src, double[] dst) {
        // Corners 0 to 3 of [src]/[dst] are the images of unit-square corners (0,0), (1,0), (1,1)
        // and (0,1). u0 and v0 are both zero exactly when the quadrilateral is a parallelogram,
        // which needs no perspective terms.
        final double u0 = src[0] - src[1] + src[2] - src[3];
        final double v0 = dst[0] - dst[1] + dst[2] - dst[3];
        final double g, hh;
        // The thresholds are absolute, so they do not scale with coordinate size. Example: x
        // {0,2,2,0} and y {0,0,2,2} give u0 = v0 = 0, and the result a=2, b=0, c=0, d=0, e=2, f=0
        // scales the unit square by 2.
        if (Math.abs(u0) < 1e-9 && Math.abs(v0) < 1e-9) {
            g = 0;
            hh = 0; // affine
        } else {
            final double a11 = src[1] - src[2];
            final double a12 = src[3] - src[2];
            final double a21 = dst[1] - dst[2];
            final double a22 = dst[3] - dst[2];
            // Solves the 2×2 system for the perspective terms g and hh by Cramer's rule. A
            // near-zero determinant means the corners are close to collinear, so no homography is
            // returned.
            final double det = a11 * a22 - a12 * a21;
            if (Math.abs(det) < 1e-12) return null;
            hh = (a11 * v0 - u0 * a21) / det;
            g = (a22 * u0 - a12 * v0) / det;
        }
        // The affine part is fixed by requiring (1,0) to map to corner 1 and (0,1) to corner 3
        // after division by g·x + hh·y + 1. The last entry, 1, sets the matrix scale.
        final double a = src[1] * g + (src[1] - src[0]);
        final double b = src[3] * hh + (src[3] - src[0]);
        final double c = src[0];
        final double d = dst[1] * g + (dst[1] - dst[0]);
        final double e = dst[3] * hh + (dst[3] - dst[0]);
        final double f = dst[0];
        return new double[] { a, b, c, d, e, f, g, hh, 1 };
    }

    /** Draws a 2-px-wide line from (ax, ay) to (bx, by) into the row-major pixel array [pic]. */
    public static void drawLine(
        int[] pic, int w, int h, double ax, double ay, double bx, double by, int colour) {
        // Samples one point per pixel along the longer axis. Forcing steps to at least 1 avoids a
        // division by zero and still plots the start point of a zero-length line. Example: (0,0)
        // to (3,1) gives steps 3 and samples (0,0), (1,0), (2,0), (3,1).
        var dx = bx - ax;
        var dy = by - ay;
        var steps = (int) Math.max(Math.abs(dx), Math.abs(dy));
        if (steps < 1) steps = 1;
        for (int i = 0; i <= steps; i++) {
            // The int cast truncates toward zero, so a coordinate of -0.5 becomes 0 and is drawn
            // in the first column or row.
            final int px = (int) (ax + dx * i / steps);
            final int py = (int) (ay + dy * i / steps);
            // Each sample fills the 2×2 block from (px, py) to (px+1, py+1). Pixels outside w×h
            // are skipped one by one, and pic must hold at least w·h entries in row-major order.
            for (int oy = 0; oy < 2; oy++)
                for (int ox = 0; ox < 2; ox++) {
                    final var x = px + ox;
                    final var y = py + oy;
                    if (x >= 0 && x < w && y >= 0 && y < h) pic[y * w + x] = colour;
                }
        }
    }

    /**
     * Sort key for a camera mode; smaller is better. Penalties in order of weight: not 640x480,
     * highest frame rate below 10, wider than 1280, format type other than 5 (7 next best);
     * the distance of the pixel count from 640x480 breaks ties.
     */
    public static final long scoreMode(CameraMode m) {
        final List fps = m.fps;
        // Multiplying in long keeps width·height from overflowing int. For 640x480 the area term
        // is 0.
        final long areaScore = Math.abs((long) m.width * m.height - 307200L);
        final long sizePenalty = (m.width == 640 && m.height == 480) ? 0L : 1L;
        final long typePenalty = m.type != 5 ? (m.type != 7 ? 2L : 1L) : 0L;
        final long hdPenalty = (m.width > 1280) ? 1L : 0L;
        long fpsPenalty = 1L;
        if (!fps.isEmpty()) {
            final Iterator iterator = fps.iterator();
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            Comparable maxFps = (Comparable) iterator.next();
            while (iterator.hasNext()) {
                final Comparable next = (Comparable) iterator.next();
                if (maxFps.compareTo(next) < 0) {
                    maxFps = next;
                }
            }
            // Only the largest rate counts, and intValue truncates it, so a maximum of 9.9 becomes
            // 9 and is still penalised. An empty list takes no penalty.
            if (((Number) maxFps).intValue() >= 10) {
                fpsPenalty = 0L;
            }
        } else {
            fpsPenalty = 0L;
        }
        // The penalties form a mixed-radix number, with type in base 3 and the others in base 2,
        // at most 23. Addition binds tighter than <<, so the whole sum is shifted above bit 32 and
        // any penalty difference outweighs the area term. Example: 1280x720, type 7, fps [30]
        // gives ((1·2+0)·2+0)·3+1 = 13, so 13<<32 + 614400. 640x480, type 5, fps [5] gives 6<<32
        // and ranks first.
        return (((sizePenalty * 2 + fpsPenalty) * 2 + hdPenalty) * 3 + typePenalty << 32) + areaScore;
    }

    /** Rudder camera settings: enable toggle, camera card, reverse toggle and the markers note. */
    public static final void RudderScreen(int $changed, z1.n_2 $composer) {
        final m0_2 policy$iv$iv = m0_2.T;
        $composer.X(1619445003);
        // The body is skipped only when $changed is 0 and $composer.E() returns true. In every
        // case a DispatchLambda is assigned to the end group's d field at the end, except on the
        // early return below, which assigns its own.
        if ($changed == 0 && $composer.E()) {
            $composer.R();
        } else {
            final Context scope = (Context) $composer.l(AndroidCompositionLocals_androidKt.b);
            $composer.W(1556899102);
            // Each slot below is filled only when the value read back is the empty sentinel, and
            // is then written with i0. So the SharedPreferences and the initial states are created
            // once and reused on later recompositions.
            Object restartGroup = $composer.M();
            final m0_2 empty = z1.k_2.a;
            if (restartGroup == empty) {
                restartGroup = PrefsStore.prefs(scope);
                $composer.i0(restartGroup);
            }
            final SharedPreferences p = (SharedPreferences) restartGroup;

            Object restartGroup2 = android.support.v4.media.session.a_2.g(1556900598, $composer, false);
            if (restartGroup2 == empty) {
                // The preferences are read only when the slot is first filled, so enabledState and
                // reverseState start from the saved toggles.
                restartGroup2 = z1.o_2.L(p.getBoolean("rudder_enabled", false), policy$iv$iv);
                $composer.i0(restartGroup2);
            }
            final z1_2 enabledState = (r0_2) restartGroup2;

            Object restartGroup3 = android.support.v4.media.session.a_2.g(1556902998, $composer, false);
            if (restartGroup3 == empty) {
                restartGroup3 = z1.o_2.L(p.getBoolean("rudder_reverse", false), policy$iv$iv);
                $composer.i0(restartGroup3);
            }
            final r0_2 reverseState = (r0_2) restartGroup3;

            Object restartGroup4 = android.support.v4.media.session.a_2.g(1556905403, $composer, false);
            if (restartGroup4 == empty) {
                // zeroSetState starts true only when readZero can parse a complete saved zero.
                restartGroup4 = ComposeUtil.rememberMeasurePolicy(readZero(p) != null, policy$iv$iv, $composer);
            }
            final r0_2 zeroSetState = (r0_2) restartGroup4;

            Object restartGroup5 = android.support.v4.media.session.a_2.g(1556907846, $composer, false);
            if (restartGroup5 == empty) {
                restartGroup5 = z1.o_2.L(null, policy$iv$iv);
                $composer.i0(restartGroup5);
            }
            final r0_2 rudderPermState = (r0_2) restartGroup5;

            $composer.s(false);

            // The object built from a PermissionContract is handed both to the enable toggle's
            // handler and to the card's ScreenContent, so the two share it.
            final e.j restartGroup6 = android.support.v4.media.session.b_2.T(
                    new contracts.PermissionContract(1, false),
                    RudderLambda.EFFECT_DISPOSE,
                    $composer,
                    56);
            final l2.l_2 modifier = l2.l_2.a;
            CoachScreensKt.TitledToggleRow(
                org.maplibre.geojson.a_2.r(modifier, 8, $composer, R.string.rudder_title, $composer),
                sc.l_2.P(R.string.rudder_sub, $composer),
                (Boolean) enabledState.getValue(),
                new CoroutineLambda(scope, restartGroup6, enabledState, 3),
                $composer, 0);

            // While disabled, only the enable toggle is composed: the start effect, flow
            // collection, card, reverse toggle and note are all skipped. The DispatchLambda is
            // assigned here with index 0 because the end of the method is not reached.
            if (!(Boolean) enabledState.getValue()) {
                final f1_2 endRestartGroup = $composer.w();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new DispatchLambda($changed, 0);
                    return;
                }
                return;
            }

            // Reached only on the enabled path, so EFFECT_START runs only while the camera toggle
            // is on.
            z1.o_2.c(
                na.q_2.a,
                RudderLambda.EFFECT_START,
                $composer);
            // The status and overlay flows of RudderCamera are collected here and passed into the
            // card content together with the context, the zero-set state and the permission state.
            final r0_2 stateOf = z1.o_2.x(RudderCamera.statusFlowAlias, $composer);
            final r0_2 stateOf2 =
                z1.o_2.x(RudderCamera.overlayFlowAlias, $composer);
            final long surfaceColor = TextDefaults.tertiaryColor();
            final p1.d_2 surfaceShape = TextDefaults.spacing(14);
            final h1.o_2 surfaceBorder = TextDefaults.accentBrush();
            final l2.o_2 fullWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f);
            z4_2.a(
                androidx.compose.foundation.layout.a_2.m(
                    fullWidth,
                    0.0f,
                    6,
                    0.0f,
                    0.0f,
                    13),
                surfaceShape,
                surfaceColor,
                0L,
                0.0f,
                0.0f,
                surfaceBorder,
                h2.g_2.b(
                    $composer,
                    2054044134,
                    new ScreenContent(
                        stateOf,
                        restartGroup6,
                        stateOf2,
                        scope,
                        zeroSetState,
                        rudderPermState)),
                $composer,
                12582918,
                56);
            // The reverse toggle's handler gets the context and reverseState. The value shown
            // comes from reverseState, which was seeded from rudder_reverse.
            CoachScreensKt.TitledToggleRow(
                org.maplibre.geojson.a_2.r(modifier, 6, $composer, R.string.rudder_reverse, $composer),
                sc.l_2.P(R.string.rudder_reverse_sub, $composer),
                (Boolean) reverseState.getValue(),
                new ComposeEffectLambda(scope, reverseState, 0),
                $composer, 0);
            final String note = sc.l_2.P(R.string.rudder_markers_note, $composer);
            final long noteColor = TextDefaults.outlineColor();
            final o3.a0_2 noteStyle = ((h6_2) $composer.l(j6_2.a)).o;
            g6_2.b(
                note,
                androidx.compose.foundation.layout.a_2.m(
                    modifier,
                    2,
                    4,
                    0.0f,
                    0.0f,
                    12),
                noteColor,
                0L,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                noteStyle,
                $composer,
                48, 0, 65528);
        }
        // Index 1 here and index 0 on the early return; StatusRow uses 2 and 3. So each exit of
        // each composable assigns a distinct DispatchLambda.
        final f1_2 endRestartGroup2 = $composer.w();
        if (endRestartGroup2 != null) {
            endRestartGroup2.d = new DispatchLambda($changed, 1);
        }
    }

    /** Status line of the rudder camera; shows nothing while the camera is off. */
    /** StatusRow under the name the capture dashboard calls. */
    public static final void statusPanel(int changed, z1.n_2 composer) {
        StatusRow(changed, composer);
    }

    public static final void StatusRow(int $changed, z1.n_2 $composer) {
        $composer.X(-16805693);
        if ($changed == 0 && $composer.E()) {
            $composer.R();
        } else {
            final z1_2 stateOf = z1.o_2.x(RudderCamera.statusFlowAlias, $composer);
            // Nothing is drawn while the camera is OFF, so statusText's OFF branch is never
            // reached from this row.
            if (((RudderStatus) stateOf.getValue()).state == RudderState.OFF) {
                final f1_2 endRestartGroup = $composer.w();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new DispatchLambda($changed, 2);
                    return;
                }
                return;
            }
            // The row is highlighted only when RUNNING with at least 80 percent seen. 79 percent,
            // or any other state, uses onSurfaceColor.
            final var anyTrue =
                ((RudderStatus) stateOf.getValue()).state == RudderState.RUNNING
                    && ((RudderStatus) stateOf.getValue()).seenPct >= 80;
            final var exhaustive = statusText((RudderStatus) stateOf.getValue(), $composer);
            final var color =
                anyTrue ?
                    TextDefaults.textColor()
                    : TextDefaults.onSurfaceColor();
            final o3.a0_2 style = ((h6_2) $composer.l(j6_2.a)).n;
            final t3.s_2 weight = t3.s_2.U;
            // The modifier is full width, tagged with rudder_status_row and then passed through
            // usbRetry.
            g6_2.b(
                exhaustive,
                usbRetry(l0_2.t(androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.d_2.e(
                            l2.l_2.a,
                            1.0f),
                        2,
                        0.0f,
                        0.0f,
                        6,
                        6),
                    "rudder_status_row"), (RudderStatus) stateOf.getValue()),
                color,
                0L,
                weight,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                $composer,
                196656,
                0,
                65496);
        }
        final f1_2 endRestartGroup2 = $composer.w();
        if (endRestartGroup2 != null) {
            endRestartGroup2.d = new DispatchLambda($changed, 3);
        }
    }

    /** The status row, while the camera waits for USB permission, asks for it again when tapped (ClearSessionAction). */
    private static l2.o_2 usbRetry(l2.o_2 modifier, RudderStatus status) {
        // Every other state returns the modifier unchanged, so the row takes no taps.
        return status.state == RudderState.USB_PERMISSION
                ? androidx.compose.foundation.a_2.e(modifier, true, null, null, ClearSessionAction.INSTANCE, 6) : modifier;
    }

    /** One-line status text for the camera row. */
    public static final String statusText(RudderStatus s, z1.n_2 $composer) {
        // The W and s calls on $composer are paired in every branch and around the switch. Any new
        // branch must keep that pairing.
        final int fps = s.fps;
        final int seen = s.seenPct;
        $composer.W(-355736266);
        final String str;
        switch (s.state) {
            case OFF:
                $composer.W(50726937);
                $composer.s(false);
                str = "";
                break;
            case IDLE:
                str = org.maplibre.geojson.a_2.s($composer, -1938017940, R.string.rudder_st_idle, $composer, false);
                break;
            case OPENING:
                str = org.maplibre.geojson.a_2.s($composer, -1938015793, R.string.rudder_st_opening, $composer, false);
                break;
            case RETRY:
                str = org.maplibre.geojson.a_2.s($composer, -1938013619, R.string.rudder_st_retry, $composer, false);
                break;
            case USB_PERMISSION:
                str = org.maplibre.geojson.a_2.s($composer, -1938020112, R.string.rudder_st_usb_perm, $composer, false);
                break;
            case CAMERA_PERMISSION:
                str = org.maplibre.geojson.a_2.s($composer, -1938022608, R.string.rudder_st_cam_perm, $composer, false);
                break;
            case NO_CAMERA:
                str = org.maplibre.geojson.a_2.s($composer, -1938025231, R.string.rudder_st_no_camera, $composer, false);
                break;
            case RUNNING:
                $composer.W(-1938011313);
                // A running camera with 0 percent seen shows the no-marker text, with only the
                // frame rate.
                if (seen == 0) {
                    $composer.W(-1938010792);
                    str = sc.l_2.Q(
                            R.string.rudder_st_no_marker,
                            new Object[] { fps },
                            $composer);
                    $composer.s(false);
                } else {
                    $composer.W(-1938008678);
                    final Double angle = s.angleDeg;
                    $composer.W(-1087357897);
                    final String anyArray2;
                    // A missing angle shows the none text. Otherwise the angle passed through
                    // eb.a_2.K decides: 0 gives the literal 0°, a positive angle gives the
                    // starboard text and a negative one the port text, both using the magnitude.
                    // Example: -12.4 takes the port branch with K(12.4).
                    if (angle == null) {
                        anyArray2 =
                            org.maplibre.geojson.a_2.s($composer, -1055717831, R.string.rudder_angle_none, $composer, false);
                    } else if (eb.a_2.K(angle.doubleValue()) == 0) {
                        $composer.W(1632556463);
                        $composer.s(false);
                        anyArray2 = "0°";
                    } else if (angle.doubleValue() > 0) {
                        $composer.W(-1055714994);
                        anyArray2 =
                            sc.l_2.Q(
                                R.string.rudder_angle_stbd,
                                new Object[] { eb.a_2.K(Math
                                    .abs(angle.doubleValue())) },
                                $composer);
                        $composer.s(false);
                    } else {
                        $composer.W(-1055712562);
                        anyArray2 =
                            sc.l_2.Q(
                                R.string.rudder_angle_port,
                                new Object[] { eb.a_2.K(Math
                                    .abs(angle.doubleValue())) },
                                $composer);
                        $composer.s(false);
                    }
                    $composer.s(false);
                    // The final text puts the angle text, the frame rate and the seen percentage
                    // into rudder_status.
                    str = sc.l_2.Q(
                            R.string.rudder_status,
                            new Object[] { anyArray2, fps, seen },
                            $composer);
                    $composer.s(false);
                }
                $composer.s(false);
                break;
            // Any state not listed above throws ad.c_2.
            default:
                $composer.W(-1938105595);
                $composer.s(false);
                throw new ad.c_2();
        }
        $composer.s(false);
        return str;
    }

    /** Read back the saved zero, or null when none is set or it cannot be parsed. */
    public static RudderZero readZero(SharedPreferences p) {
        // Expected layout is four fields separated by ';': nine comma-separated homography
        // entries, the image angle, an optional reference angle, and the time in ms. Example:
        // 1,0,0,0,1,0,0,0,1;3.5;;1000 yields the identity matrix, 3.5, null and 1000.
        final var zero = p.getString("rudder_zero", null);
        // A missing key, a missing field or any number parse error is caught below and turns into
        // null.
        try {
            Objects.requireNonNull(zero);
            final var array =
                new char[] { ';' };
            final List list = kb.j.H0(zero, array, 6);
            final var string = list.get(0);
            final var array2 = new char[] { ',' };
            final List list2 = kb.j.H0((CharSequence) string, array2, 6);
            final var arrayList = new ArrayList(oa.m_2.b0(list2, 10));
            final var it = list2.iterator();
            while (it.hasNext()) {
                final var next = it.next();
                arrayList.add(Double
                        .parseDouble((String) next));
            }
            final var tmpList = arrayList.size();
            final var kArray = new double[tmpList];
            for (var counter = 0; counter < tmpList; counter++) {
                kArray[counter] = ((Number) arrayList.get(counter)).doubleValue();
            }
            final var array3 = kArray;
            // Exactly nine values are required for the row-major 3×3 matrix. Any other count
            // throws and falls into the catch.
            if (array3.length != 9) throw new IllegalArgumentException("Failed requirement.");
            final var imgDeg = Double.parseDouble((String) list.get(1));
            final var ref = list.get(2);
            // An empty third field means no reference angle, giving null rather than a parse
            // error.
            final var refText = (String) (((String) ref).length() > 0 ? ref : null);
            final Double degr = (refText != null) ? Double.parseDouble(refText) : null;
            final var parseLong = Long.parseLong((String) list.get(3));
            return new RudderZero(array3, imgDeg, degr, parseLong);
        } catch (Throwable th) {
            return null;
        }
    }

    /** Formats [d] with [i] decimals in the US locale; empty for null or NaN. */
    public static String formatFixed(Double d, int i) {
        // Locale.US keeps the decimal separator a dot whatever the device locale. Null and NaN
        // both give the empty string. Example: 3.14159 with i = 2 gives 3.14.
        if (d == null || d.isNaN()) return "";
        var format = String.format(
            Locale.US
            , org.maplibre.geojson.a_2.k(i, "%.", "f")
            , new Object[] { d }
        );
        return format;
    }
}
