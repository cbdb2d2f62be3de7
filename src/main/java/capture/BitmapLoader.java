package capture;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Map;

/**
 * Builds the bitmap of the QR code that lets another phone join the app's Wi-Fi: the network name
 * (title) and its password (subtitle) in the usual Wi-Fi QR text, "WIFI:T:WPA;S:name;P:password;;"
 * (no password: "T:nopass"), encoded by ZXing, drawn black on white with a four-module quiet zone.
 */
public final class BitmapLoader {
    /** Pixels per QR module. */
    public static final int MODULE_PIXELS = 8;
    /** Modules of white border around the code. */
    public static final int QUIET_ZONE = 4;

    private BitmapLoader() {
    }

    /** The Wi-Fi QR code of network title with password subtitle, as a bitmap. */
    public static Bitmap createQrBitmap(String title, String subtitle) {
        BitMatrix modules;
        try {
            modules = new QRCodeWriter().encode(wifiText(title, subtitle), BarcodeFormat.QR_CODE, 0, 0,
                    Map.of(EncodeHintType.CHARACTER_SET, "UTF-8", EncodeHintType.MARGIN, QUIET_ZONE));
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
        int side = modules.getWidth() * MODULE_PIXELS;
        int[] pixels = new int[side * side];
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                pixels[y * side + x] = modules.get(x / MODULE_PIXELS, y / MODULE_PIXELS) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, side, 0, 0, side, side);
        return bitmap;
    }

    /** The Wi-Fi QR text; the characters \ ; , : and " in name and password are escaped with \. */
    static String wifiText(String ssid, String password) {
        StringBuilder sb = new StringBuilder("WIFI:");
        boolean open = password == null || password.isEmpty();
        sb.append(open ? "T:nopass;" : "T:WPA;");
        sb.append("S:").append(escape(ssid)).append(';');
        if (!open) {
            sb.append("P:").append(escape(password)).append(';');
        }
        return sb.append(';').toString();
    }

    private static String escape(String s) {
        if (s == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '\\' || c == ';' || c == ',' || c == ':' || c == '"') {
                sb.append('\\');
            }
            sb.append(c);
        }
        return sb.toString();
    }
}
