// Stand-in for androidx.compose.material3.MaterialTheme under a readable name: textStyles(composer) = typography.
package app.capture3;

public final class TextButtons {
    private TextButtons() {}

    public static w1.h6_2 textStyles(Object composer) { return w1.l1_2.x(composer); }
}
