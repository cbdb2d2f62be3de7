/*
 * Pulls a share id out of a URL string and returns null when there is none. The value must follow
 * "?share=" or "&share=" and be 8 to 200 letters, digits, underscores or hyphens. Example:
 * "?a=1&share=Ab_12345-x" yields "Ab_12345-x", while a 7-character value yields null.
 */
package app.race2;

import cb.i_2;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kb.d_2;
import kb.MatchResult;
import na.Lazy;
import app.dispatch.AppUtils;
import app.recording.AppHelpers;

public abstract class ShareUrlParser {
    public static final Lazy shareLazy = AppHelpers.unsafeLazy(ProviderLambda.SHARE_INIT);

    public static String extractShareId(String url) {
        i_2.f("url", url);
        // The pattern has no end anchor. A longer run still matches, and the greedy group keeps
        // only its first 200 characters.
        Pattern compile = Pattern.compile("[?&]share=([A-Za-z0-9_-]{8,200})");
        i_2.e("compile(...)", compile);
        Matcher matcher = compile.matcher(url);
        i_2.e("matcher(...)", matcher);
        MatchResult findMatchFrom = AppUtils.findMatchFrom(matcher, 0, url);
        if (findMatchFrom != null) {
            // Group 1 is the value after "share=", without the leading ? or &.
            return (String) ((d_2) findMatchFrom.a()).get(1);
        }
        return null;
    }
}
