// Stand-in for a member of the merged helper android.support.v4.media.session.a_2: reads a MutableState holding a number.
package android.support.v4.media.session;

public final class ComposeHelpers {
    private ComposeHelpers() {}

    public static double readDouble(androidx.compose.runtime.MutableState state) { return ((Number) state.getValue()).doubleValue(); }
}
