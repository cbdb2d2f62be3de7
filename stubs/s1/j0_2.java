// Stands for: androidx.compose.foundation.text.selection.TextSelectionColors(handleColor, backgroundColor): a = handle
// colour, b = background colour (packed Color longs).
package s1;

public class j0_2 {
    public final long a, b;

    public j0_2(long handleColor, long backgroundColor) { a = handleColor; b = backgroundColor; }
}
