/*
 * Produces two cached identifiers: a device id, which is Settings.Secure android_id when usable,
 * and a readable fleet id of the form adjective-noun-number. getFleetId first looks for a value
 * stored in preferences. If none is stored, it derives one deterministically from a SHA-256 of
 * android_id, or picks one at random. It then persists the value, writes it to device_id.txt in
 * external files and fills the device id cache. getDeviceId falls back to the fleet id when
 * android_id is unusable. tagExperiment prefixes a label with the cached fleet id, and the
 * remaining methods are aliases.
 */
package app.race2;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public abstract class DeviceIdentity {

    /**
     * An empty string means not yet computed; both caches last for the process and are shared
     * across threads through volatile.
     */
    public static volatile String cachedDeviceId = "";
    public static volatile String cachedFleetId = "";
    /**
     * 32 words, so a digest byte (0–255) modulo the size maps evenly onto them; nouns also has 32.
     */
    public static final List adjectives = oa.m_2.V(new String[]{
            "brisk", "calm", "bold", "swift", "keen", "bright", "quiet", "sharp", "steady", "brave",
            "lucky", "sunny", "tidal", "windy", "misty", "rocky", "azure", "amber", "coral",
            "jade", "noble", "merry", "fleet", "grand", "lone", "nimble", "proud", "spry",
            "vivid", "zesty", "crisp", "dawn"
    });
    public static final List nouns = oa.m_2.V(new String[]{
            "otter", "heron", "marlin", "tern", "skua", "orca", "seal", "gull", "crab", "squid",
            "kelp", "reef", "wave", "tide", "buoy", "sloop", "ketch", "jib", "keel", "mast",
            "puffin", "osprey", "dolphin", "narwhal", "walrus", "mantis", "falcon", "lynx",
            "raven", "fox", "hawk", "petrel"
    });

    public static String getDeviceId(Context ctx) {
        cb.i_2.f("ctx", ctx);
        String cached = cachedDeviceId;
        if (cached.length() <= 0) {
            cached = null;
        }
        if (cached != null) {
            return cached;
        }
        String androidId = Settings.Secure.getString(ctx.getContentResolver(), "android_id");
        String deviceId = null;
        // android_id is accepted only when it is non-null, not rejected by kb.j.w0, and not the
        // single excluded constant.
        if (androidId != null && !kb.j.w0(androidId) && !androidId.equals("9774d56d682e549c")) {
            deviceId = androidId;
        }
        if (deviceId == null) {
            // getFleetId calls back into getDeviceId. The recursion ends because cachedFleetId is
            // set before that call, so the inner getFleetId returns the cache at once.
            deviceId = getFleetId(ctx);
        }
        cachedDeviceId = deviceId;
        return deviceId;
    }

    public static String tagExperiment(String str) {
        cb.i_2.f("experiment", str);
        // With no cached fleet id the label is returned unchanged. A label caught by kb.j.w0
        // becomes the fleet id alone. When kb.j.h0 matches, the label stays as is; otherwise the
        // fleet id, " · " and the label are combined.
        if (cachedFleetId.length() != 0) {
            if (kb.j.w0(str)) {
                return cachedFleetId;
            }
            if (!kb.j.h0(str, cachedFleetId, false)) {
                return android.support.v4.media.session.a_2.l(cachedFleetId, " \u00b7 ", str);
            }
        }
        return str;
    }

    /** tagExperiment under the name the upload requests call it. */
    public static String experimentTag(String experiment) {
        return tagExperiment(experiment);
    }

    public static String getFleetId(Context ctx) {
        cb.i_2.f("ctx", ctx);
        String cached = cachedFleetId;
        if (!(cached.length() > 0)) {
            cached = null;
        }
        if (cached != null) {
            return cached;
        }
        SharedPreferences sharedPrefs = PrefsStore.getPrefs(ctx);
        // A stored value wins, so the id stays the same across launches once written.
        String string = sharedPrefs.getString("fleetId", null);
        if (string == null || kb.j.w0(string)) {
            String androidId = Settings.Secure.getString(ctx.getContentResolver(), "android_id");
            if (androidId == null || kb.j.w0(androidId) || androidId.equals("9774d56d682e549c")) {
                androidId = null;
            }
            if (androidId != null) {
                // derive a stable readable id from the hashed android id
                MessageDigest instance;
                try {
                    instance = MessageDigest.getInstance("SHA-256");
                } catch (NoSuchAlgorithmException e) {
                    throw sneakyThrow(e);
                }
                byte[] bytes = androidId.getBytes(kb.a_2.a);
                cb.i_2.e("getBytes(...)", bytes);
                byte[] digest = instance.digest(bytes);
                // Byte 0 picks the adjective and byte 1 the noun; bytes 2 and 3 form a big-endian
                // 16-bit value reduced to 10..99. For example 0x01,0x2C gives 300, 300 % 90 = 30,
                // and the number is 40.
                string = adjectives.get((digest[0] & 255) % adjectives.size())
                        + "-" + nouns.get((digest[1] & 255) % nouns.size())
                        + "-" + (((digest[3] & 255) | ((digest[2] & 255) << 8)) % 90 + 10);
            } else {
                // Without a usable android_id, the name is an adjective and a noun from oa.m_2.F0
                // plus a number from Random.H.e(10, 100), so it is not reproducible until it is
                // saved below.
                Object adjective = oa.m_2.F0(adjectives);
                Object noun = oa.m_2.F0(nouns);
                int number = fallback.random.Random.H.e(10, 100);
                string = adjective + "-" + noun + "-" + number;
            }
            // Persisting it makes even the random name stick for later launches.
            sharedPrefs.edit().putString("fleetId", string).apply();
        }
        // The cache is filled before the file write and the getDeviceId call, and that order is
        // what ends the recursion noted in getDeviceId.
        cachedFleetId = string;

        try {
            // Failures writing device_id.txt go to a.a_2.o and do not stop the id from being
            // returned.
            ya.c_2.W(new File(ctx.getExternalFilesDir(null), "device_id.txt"), string);
        } catch (Throwable th) {
            a.a_2.o(th);
        }

        try {
            getDeviceId(ctx);
        } catch (Throwable th) {
            a.a_2.o(th);
        }

        return string;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** How many requests wait in the outbox to be sent (app.mesh.Outbox). */
    public static int flushPending(Context context) {
        return app.mesh.Outbox.load(context).size();
    }

    /** The preferences key the fleet id is stored under. */
    public static final String key = "fleetId";

    /** The id a boat without one goes by: the fleet id (getFleetId), as the session join falls back to. */
    public static String resolve(Context ctx) {
        return getFleetId(ctx);
    }

    /** getDeviceId under the name the buoy link calls it. */
    public static String deviceId(Context ctx) {
        return getDeviceId(ctx);
    }

    /** The device's readable name (the fleet id, e.g. "bright-heron-40"). */
    public static String deviceName(Context ctx) {
        return getFleetId(ctx);
    }
}
