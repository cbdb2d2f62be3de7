/*
 * Turns incoming activity intents into app-wide flow updates. An intent carrying the open extra,
 * or a VIEW intent whose link matches the pairing path, sets buoyLaunched and adds one to
 * openCounter. A pairing link is also logged and its full text published to pairingLink.
 * handleIntent does the routing and markOpened the counting.
 */
package app.buoy;

import android.content.Intent;
import android.net.Uri;

import lt.velroren.app.MainActivity;

import app.race2.AppLog;
import app.race2.CountryCodes;
import app.race2.PrefsStore;
import app.race2.SessionBuffer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

/**
 * Intake for the buoy open extra and buoy pairing deep links.
 */
public abstract class PairingLinks {
    /** Set once an intent has asked for the buoy screen. */
    public static volatile boolean buoyLaunched;

    /** Counts how often an intent has asked for the buoy screen. */
    public static final ob.q0_2 openCounter = ob.g0_2.b(0);

    /** The same flow as {@link #openCounter}. */
    public static final ob.q0_2 openEvents = PairingLinks.openCounter;

    /** Last opened pairing link, or null. */
    public static final ob.q0_2 pairingLink = ob.g0_2.b(null);

    public static void handleIntent(MainActivity activity, Intent intent) {
        if (intent == null) {
            return;
        }
        // The extra is removed before counting, so handling the same intent again does not count a
        // second open.
        if (intent.getBooleanExtra("lt.velroren.app.robotbuoy.OPEN", false)) {
            intent.removeExtra("lt.velroren.app.robotbuoy.OPEN");
            markOpened();
            return;
        }
        if (!Intrinsics.areEqual(intent.getAction(), "android.intent.action.VIEW")) {
            return;
        }
        Uri data = intent.getData();
        if (data == null || !Intrinsics.areEqual(data.getHost(), "links.sailapp.example")) {
            return;
        }
        String path = data.getPath();
        if (Intrinsics.areEqual(path != null ? kb.j.U0(path, '/') : null, "/buoy/pair")) {
            // The data is cleared once the path matches, so handling the same intent again stops
            // at the null check above.
            intent.setData(null);
            kb.g_2 linkPattern = BuoyLink.PAIR_URL_PATTERN;
            Object key = CountryCodes.EMPTY;
            PrefsStore.openPrefs(activity);
            String link = data.toString();
            SessionBuffer sessionBuffer = AppLog.buffer;
            Pairing pairingUrl = BuoyLink.parsePairingUrl(link);
            // Only the log depends on parsing: it names the parsed id, or "invalid" when
            // parsePairingUrl returns null. The raw link is still published and still counts as an
            // open either way.
            String issueDetail = pairingUrl != null ? "buoy ".concat(pairingUrl.id) : "invalid";
            AppLog.info("robotbuoy", "pairing link opened: ".concat(issueDetail));
            ob.q0_2 links = pairingLink;
            links.k(null, link);
            markOpened();
        }
    }

    public static void markOpened() {
        buoyLaunched = true;
        ob.q0_2 counter = openCounter;
        // Each call adds one to the current value, so the first open moves the initial 0 to 1.
        // Nothing in this class lowers it.
        Integer integer = ((Number) counter.getValue()).intValue() + 1;
        counter.k(null, integer);
    }
}
