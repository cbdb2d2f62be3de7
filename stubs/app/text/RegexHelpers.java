// Stand-in for kotlin.text.RegexKt's internal findNext helper: find(matcher, from, input) = the first match from
// `from` as a MatcherMatchResult (kb.e_2), or null.
package app.text;

public final class RegexHelpers {
    private RegexHelpers() {}

    public static kb.e_2 find(java.util.regex.Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new kb.e_2(matcher, input) : null;
    }
}
