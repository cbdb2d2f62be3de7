// Stands for androidx.compose.foundation.text.TextFieldDelegateKt: create = computeSizeForDefaultText. Nothing is
// measured here, so the size is the nominal one line of default text (packed width, height).
package jobs;

public class JobHelpers {
    public static long create(Object textStyle, Object density, Object fontFamilyResolver) {
        long width = 10, height = 19;
        return (width << 32) | height;
    }
}
