// Stands for a mix merged by R8: a list composable of camera sources (each shown as a line of text) and the
// sp(..) TextUnit helper (packed: type Sp and the float value).
package res;

import java.util.List;

public class UiParts {
    public static long sp(int value) { return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xffffffffL); }

    public static void sourceList(List<?> sources, boolean internalAllowed, boolean usesExternal, Object composer, int changed) {
        z1.n_2 c = (z1.n_2) composer;
        c.openNode("Column");
        for (Object s : sources) {
            z1.Node n = c.openNode("Text");
            n.text = String.valueOf(s);
            c.closeNode();
        }
        c.closeNode();
    }
}
