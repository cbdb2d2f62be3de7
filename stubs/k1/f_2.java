// Stands for: androidx.compose.foundation.layout.Arrangement.SpacedAligned (spacedBy); here also the class of the
// other Arrangement values (Start, Top, Center, SpaceBetween ...), each named, so one value fits Horizontal and Vertical.
package k1;

public class f_2 implements c_2 {
    public final String name;
    /** the space between children in dp (0 for the named arrangements) */
    public final float space;
    public final boolean rtlMirror;
    public final Object alignment;

    public f_2(float space, boolean rtlMirror, Object alignment) { this("spacedBy", space, rtlMirror, alignment); }

    public f_2(String name, float space, boolean rtlMirror, Object alignment) {
        this.name = name;
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }

    @Override public String toString() { return name.equals("spacedBy") ? "spacedBy(" + space + ")" : name; }
}
