package util;

import java.util.regex.Matcher;

import org.json.JSONException;
import org.json.JSONObject;

import app.capture2.CurveCoefficients;
import app.dispatch.AppUtils;

/** Helpers of the upload jobs: the compass curve to and from JSON, and the next regex match. */
public final class Helpers {
    private Helpers() {
    }

    /** The compass correction curve of a server reply (AppUtils.fromJson); null without one. */
    public static CurveCoefficients parseCurve(JSONObject json) {
        return AppUtils.fromJson(json);
    }

    /** The curve as stored in the settings (AppUtils.toJson). */
    public static String curveToJson(CurveCoefficients curve) throws JSONException {
        return AppUtils.toJson(curve);
    }

    /** The next match of matcher in input from index from, or null (kotlin.text's findNext). */
    public static kb.MatchResult findNext(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new kb.e_2(matcher, input) : null;
    }
}
