// Stands for kotlin.text.MatchResult (a() = groupValues).
package kb;

public interface MatchResult {
    @SuppressWarnings("rawtypes")
    java.util.List a();
}
