package ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;

import app.mesh.MeshCrypto;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Trust for signed race frames over the mesh, and the SOS alarm permission screen. The server
 * names the root key that signs officer grants (rootPub, an uncompressed P-256 point in hex); it
 * is kept in officerId, and grants must chain to it.
 */
public final class ToggleComposable {
    /** Lower-case hex of the root key learned from the server, or null. */
    public static volatile String officerId;

    private ToggleComposable() {
    }

    /** True for the hex of an uncompressed P-256 point: "04" and 128 more hex digits. */
    public static boolean isValidId(String hex) {
        if (hex == null || hex.length() != 130 || !hex.toLowerCase(Locale.ROOT).startsWith("04")) {
            return false;
        }
        for (int i = 0; i < hex.length(); i++) {
            if (Character.digit(hex.charAt(i), 16) < 0) {
                return false;
            }
        }
        return true;
    }

    /** The root keys officer grants may chain to (the one learned from the server). */
    public static List<byte[]> rootKeys(SharedPreferences prefs) {
        ArrayList<byte[]> roots = new ArrayList<>();
        String id = officerId;
        if (isValidId(id)) {
            byte[] key = MeshCrypto.INSTANCE.hexToBytes(id);
            if (key != null) {
                roots.add(key);
            }
        }
        return roots;
    }

    /** Opens the system page where the app may be allowed full-screen SOS alerts. */
    public static void openSosAlarm(Context context) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= 34) {
            intent = new Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT",
                    Uri.parse("package:" + context.getPackageName()));
        } else {
            intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                    .putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Throwable e) {
            // no settings page for it on this phone
        }
    }
}
