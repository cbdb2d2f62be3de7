// Stand-in for androidx.compose.foundation.layout.BoxKt's default measure policy (a Box at the top start).
package app.capture3;

public final class BoxPolicies {
    private BoxPolicies() {}

    public static final e3.i0_2 defaultPolicy = new e3.i0_2.Layout("Box");
}
