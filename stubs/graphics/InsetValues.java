// Stand-in for androidx.core.graphics.Insets (the members its callers use, as plain holders).
package graphics;

public class InsetValues {
}
