// Stands for kotlin.text.MatchResult (a() = groupValues).
package kb;

public interface MatchResult {
    @SuppressWarnings("rawtypes")
    java.util.List a();

    /** groupValues under its own name */
    @SuppressWarnings("rawtypes")
    default java.util.List getGroupValues() { return a(); }
}
