package app.race2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

/** Builds the web links the app shares and opens. */
public final class WebLinks {

    /** Languages with a translated privacy page; any other language gets the English one. */
    public static final Set<String> privacyLanguages =
            oa.k_2.s0(new String[]{"lt", "lv", "pl", "it", "sv", "el"});

    /** English privacy policy URL, or the translated one for a language in {@link #privacyLanguages}. */
    public static String privacyUrl(String language) {
        // Locale.ROOT keeps the lowercasing independent of the device locale, so a language tag
        // such as "IT" becomes "it" even under a Turkish locale.
        String lang = language == null ? null
                : kb.j.O0(kb.j.O0(language.toLowerCase(Locale.ROOT), '-'), '_');
        // A null language becomes "", which is never in privacyLanguages, so the English page is
        // used.
        if (lang == null) lang = "";
        return privacyLanguages.contains(lang) ? "https://regatta-app.example/" + lang + "/privacy/"
                                               : "https://regatta-app.example/privacy/";
    }

    /** Web debrief page for a session. */
    public static String debriefUrl(String sessionId) {
        try {
            // URLEncoder does form encoding, so a space in the id becomes '+', not "%20". Every
            // JVM supports "UTF-8", so the catch below is not expected to run.
            return "https://go.regatta-app.example/debrief?session=" + URLEncoder.encode(sessionId, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // rethrow never returns normally. The throw only ends the catch block so the method
            // needs no return after it.
            throw rethrow(e);
        }
    }

    /**
     * True for an https link to the app's own web host (default port, no user info)
     * whose normalized path is a 3D view, race, debrief or buoys page.
     */
    public static boolean isAppLink(String url) {
        if (url != null) {
            try {
                // A malformed string throws URISyntaxException here, which the catch below turns
                // into false.
                URI uri = new URI(url);
                // normalize() folds "." and ".." segments, so "/race/../x" is checked as "/x".
                // getRawPath() is null for opaque URIs such as "mailto:a", and those are rejected.
                String rawPath = uri.normalize().getRawPath();
                // The host must match exactly. A port of -1 means none was written, so even an
                // explicit ":443" is rejected.
                if (rawPath != null && Objects.equals(uri.getScheme(), "https")
                        && Objects.equals(uri.getHost(), "go.regatta-app.example")
                        && uri.getPort() == -1 && uri.getUserInfo() == null) {
                    return kb.j.h0(rawPath, "/3dnew/", false) || rawPath.equals(kb.j.U0("/3dnew/", '/'))
                            || kb.j.h0(rawPath, "/race/", false) || rawPath.equals("/debrief")
                            || kb.j.h0(rawPath, "/buoys/", false) || rawPath.equals(kb.j.U0("/buoys/", '/'));
                }
            } catch (Exception e) {
                // not a parseable URI
            }
        }
        // Reached for null, unparseable or opaque input, and for any link off the app's host.
        return false;
    }

    /** The app's own web host, the one whose pages isAppLink accepts. */
    public static final Set<String> hosts = java.util.Collections.singleton("go.regatta-app.example");

    /** isAppLink under the name the in-app web view and its bridge use. */
    public static boolean isWebLink(String url) {
        return isAppLink(url);
    }

    /** Live 2D view of a session with the fleet; {@code app} adds {@code &app=1}. */
    public static String liveReplayUrl(String sessionId, boolean app) {
        try {
            // The app parameter always goes last, after the fixed view, live and fleet parameters.
            return "https://go.regatta-app.example/3dnew/?session=" + URLEncoder.encode(sessionId, "UTF-8")
                    + "&view=2d&live=1&fleet=1" + (app ? "&app=1" : "");
        } catch (UnsupportedEncodingException e) {
            throw rethrow(e);
        }
    }

    /**
     * Web replay link on the 3D view.
     *
     * @param atMs  replay cursor position (ms epoch), null to leave it out
     * @param t0    range start (ms epoch); the range is added only when both ends are set and t1 &gt; t0
     * @param t1    range end (ms epoch)
     * @param flags bit 8 appends {@code &app=1}
     */
    public static String replayUrl(String sessionId, String boatId, Long atMs, Long t0, Long t1, int flags) {
        try {
            // Only the bit with value 8 is read, and all other bits of flags are ignored. For
            // example, flags 9 and 8 both add "&app=1".
            boolean app = (flags & 8) != 0;
            // at, t0 and t1 go in as plain decimal longs. A range with t1 == t0 is dropped, as is
            // a reversed one. For example, t0=1000 and t1=1000 give no range.
            return "https://go.regatta-app.example/3dnew/?session=" + URLEncoder.encode(sessionId, "UTF-8")
                    + (!kb.j.w0(boatId) ? "&boat=" + URLEncoder.encode(boatId, "UTF-8") : "")
                    + "&view=" + URLEncoder.encode("3d", "UTF-8")
                    + "&play=1"
                    + (atMs != null ? "&at=" + atMs.longValue() : "")
                    + (t0 != null && t1 != null && t1.longValue() > t0.longValue()
                            ? "&t0=" + t0 + "&t1=" + t1 : "")
                    + (app ? "&app=1" : "");
        } catch (UnsupportedEncodingException e) {
            throw rethrow(e);
        }
    }

    /** Web 3D view of a session with this boat selected (no boat parameter when the id is blank). */
    public static String boatUrl(String sessionId, String boatId) {
        try {
            return "https://go.regatta-app.example/3dnew/?session=" + URLEncoder.encode(sessionId, "UTF-8")
                    + (!kb.j.w0(boatId) ? "&boat=" + URLEncoder.encode(boatId, "UTF-8") : "");
        } catch (UnsupportedEncodingException e) {
            throw rethrow(e);
        }
    }

    /**
     * Puts {@code url} on its own line after the trimmed {@code line}, or returns
     * the link alone when {@code line} is blank.
     */
    public static String appendUrlLine(String line, String url) {
        return kb.j.w0(line) ? url : kb.j.S0(line).toString() + "\n" + url;
    }

    /** shareText under the name the share-with-members button (MultiActionTask 10) calls it. */
    public static void open(Context ctx, String text, String title) {
        shareText(ctx, text, title);
    }

    /** Open a URL in the browser; logs when no app can handle it. */
    public static void openUrl(Context ctx, String url) {
        try {
            // NEW_TASK lets this start an activity from a non-activity Context such as the
            // application context. Without it, Android refuses the start.
            ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Throwable t) {
            // Any failure, including no activity for the Uri, is only logged, so callers never see
            // an exception.
            AppLog.warn("weblinks", "no browser for " + url + ": " + t.getMessage());
        }
    }

    /** Open the locale's privacy policy ({@link #privacyUrl}) in the browser. */
    public static void openPrivacyPolicy(Context ctx) {
        // The first entry of getLocales() is the user's top preferred locale.
        Locale locale = ctx.getResources().getConfiguration().getLocales().get(0);
        openUrl(ctx, privacyUrl(locale != null ? locale.getLanguage() : null));
    }

    /** Share plain text via the system share sheet. */
    public static void shareText(Context ctx, String text, String title) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_TEXT, text);
        try {
            // The chooser is shown each time, so the user picks the target. A failure to start it
            // is silently dropped.
            ctx.startActivity(Intent.createChooser(i, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Throwable t) {
            // nothing can share the text; ignore
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original checked exception propagates
        // unwrapped. The RuntimeException return type is never actually produced.
        throw (T) thrown;
    }
}
