// Stand-in for androidx.compose.ui.text.font.TypefaceResult.Immutable (the members its callers use, as plain holders).
package collect.core;

public class c0_2 {
    /** The resolved Typeface. */
    public Object H;

    public c0_2() {}

    public c0_2(Object value) { this.H = value; }

    /** Immutable(value, cacheable) */
    public boolean cacheable = true;

    public c0_2(Object value, boolean cacheable) { this.H = value; this.cacheable = cacheable; }
}
