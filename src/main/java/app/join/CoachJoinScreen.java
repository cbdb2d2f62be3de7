package app.join;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import app.race2.GpsWarmup;
import vector.ImageVector;
import vector.VectorBuilder;

/**
 * Statics merged under one name: the camera pipeline's log calls, a few geometry and state
 * helpers, the settings icon and the recent-location lookup of the join flow.
 */
public final class CoachJoinScreen {
    private static ImageVector settingsIcon;

    private CoachJoinScreen() {
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void logWarningWithThrowable(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    /** The target bits (1 preview, 2 video capture, 4 image capture) as readable names joined by "|". */
    public static String describeCaptureFlags(int targets) {
        StringBuilder names = new StringBuilder();
        if ((targets & 1) != 0) {
            names.append("PREVIEW");
        }
        if ((targets & 2) != 0) {
            names.append(names.length() > 0 ? "|" : "").append("VIDEO_CAPTURE");
        }
        if ((targets & 4) != 0) {
            names.append(names.length() > 0 ? "|" : "").append("IMAGE_CAPTURE");
        }
        return names.toString();
    }

    /** Surface.ROTATION_0..270 in degrees. */
    public static int surfaceRotationDegrees(int rotation) {
        switch (rotation) {
            case 0:
                return 0;
            case 1:
                return 90;
            case 2:
                return 180;
            case 3:
                return 270;
            default:
                throw new IllegalArgumentException("Unsupported surface rotation: " + rotation);
        }
    }

    /** The rectangle at a packed offset with a packed integer size (width high, height low). */
    public static q2.d_2 rectOf(long offset, long size) {
        float left = q2.c_2.x(offset);
        float top = q2.c_2.y(offset);
        return new q2.d_2(left, top, left + (int) (size >> 32), top + (int) size);
    }

    public static na.i_2 pairOf(double first, double second) {
        return new na.i_2(first, second);
    }

    /**
     * A section title of the sensor-box settings: bold 13 sp text; spaced puts a gap above it, which
     * the Compose stand-in does not lay out.
     */
    public static void sectionHeader(int changed, int defaults, String title, z1.n_2 composer, boolean spaced) {
        w1.g6_2.b(title, null, 0L, app.survey2.FilmUtils.packInt(13), t3.s_2.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 131058);
    }

    /** The top bar with a back button (NavBars.backBar under the name the settings screens use). */
    public static void backHeader(bb.a_2 onBack, l2.o_2 modifier, z1.n_2 composer, int changed) {
        app.widgets.NavBars.backBar(onBack, modifier, composer, changed);
    }

    public static void setFlag(z1.r0_2 state, boolean value) {
        state.setValue(value);
    }

    public static boolean readFlag(z1.r0_2 state) {
        return (Boolean) state.getValue();
    }

    /** The filled settings icon, built once (the stand-in draws no paths). */
    public static ImageVector getSettingsIcon() {
        ImageVector icon = settingsIcon;
        if (icon == null) {
            icon = new VectorBuilder("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).build();
            settingsIcon = icon;
        }
        return icon;
    }

    /** Draws a measured text at topLeft; the Compose stand-in draws nothing. */
    public static void drawMapLayer(t2.d_2 drawScope, o3.TextLayout layout, long topLeft) {
    }

    /**
     * Suspend form of findRecentLocation for the join flow (its continuation is JoinSuspendStep).
     * It finds the fix at once and never suspends, so it returns the position (or null) directly.
     */
    public static Object fetchLocationFix(Context context, GpsWarmup warmup, ra.d_2 continuation) {
        return findRecentLocation(context, warmup);
    }

    /**
     * The position to send with a join: the warm-up fix when it has both coordinates, else the last
     * fix the system location service kept, else null.
     */
    public static na.i_2 findRecentLocation(Context context, GpsWarmup warmup) {
        if (warmup != null && warmup.lat != null && warmup.lon != null) {
            return new na.i_2(warmup.lat, warmup.lon);
        }
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (manager != null) {
                for (String provider : manager.getProviders(true)) {
                    Location last = manager.getLastKnownLocation(provider);
                    if (last != null) {
                        return new na.i_2(last.getLatitude(), last.getLongitude());
                    }
                }
            }
        } catch (SecurityException ignored) {
            // Without location permission there is no recent fix to send.
        }
        return null;
    }
}
