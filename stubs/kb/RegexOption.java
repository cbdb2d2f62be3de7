// Stands for kotlin.text.RegexOption (getValue = the java.util.regex.Pattern flag).
package kb;

import java.util.regex.Pattern;

public enum RegexOption {
    IGNORE_CASE(Pattern.CASE_INSENSITIVE), MULTILINE(Pattern.MULTILINE), LITERAL(Pattern.LITERAL),
    UNIX_LINES(Pattern.UNIX_LINES), COMMENTS(Pattern.COMMENTS), DOT_MATCHES_ALL(Pattern.DOTALL),
    CANON_EQ(Pattern.CANON_EQ);

    private final int value;

    RegexOption(int value) { this.value = value; }

    public int getValue() { return value; }
}
