// Stands for kotlin.text.MatcherMatchResult: a find() result over a java.util.regex.Matcher
// (a() = groupValues, b() = value, next() = the following match or null).
package kb;

import java.util.regex.Matcher;

public final class e_2 implements MatchResult {
    public final Matcher H;
    public final CharSequence L;

    public e_2(Matcher matcher, CharSequence input) {
        this.H = matcher;
        this.L = input;
    }

    @Override
    public d_2 a() { return new d_2(0, this); }

    public String b() { return H.group(); }

    public String getValue() { return H.group(); }

    public e_2 next() {
        int end = H.end() + (H.end() == H.start() ? 1 : 0);
        if (end > L.length()) return null;
        Matcher m = H.pattern().matcher(L);
        return m.find(end) ? new e_2(m, L) : null;
    }
}
