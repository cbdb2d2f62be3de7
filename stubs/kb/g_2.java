// Stands for kotlin.text.Regex (H = nativePattern; a = find, b = findAll, c = matches).
package kb;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class g_2 implements java.io.Serializable {
    public final Pattern H;
    public final Pattern nativePattern;

    public g_2(String pattern) { this(Pattern.compile(pattern)); }

    public g_2(String pattern, kotlin.text.RegexOption option) { this(Pattern.compile(pattern, option.getValue())); }

    public g_2(Pattern pattern) {
        this.H = pattern;
        this.nativePattern = pattern;
    }

    /** find(input) */
    public static e_2 a(g_2 regex, CharSequence input) {
        Matcher m = regex.H.matcher(input);
        return m.find(0) ? new e_2(m, input) : null;
    }

    /** findAll(input) */
    public static jb.g_2 b(g_2 regex, CharSequence input) {
        return new jb.g_2(() -> a(regex, input), e -> ((e_2) e).next());
    }

    /** matches(input) */
    public boolean c(CharSequence input) { return H.matcher(input).matches(); }

    public boolean matches(CharSequence input) { return c(input); }

    @Override
    public String toString() { return H.toString(); }

    public static jb.g_2 findAll(g_2 regex, CharSequence input) { return b(regex, input); }

    /** find(input) under its own name */
    public static MatchResult find(g_2 regex, CharSequence input) { return a(regex, input); }
}
