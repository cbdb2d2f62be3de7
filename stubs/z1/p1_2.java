// Stands for: androidx.compose.runtime.SlotTable (as seen by a group iterator): the stand-in's table is inside
// z1.n_2; this holds a plain list of group items for iteration.
package z1;

import java.util.ArrayList;
import java.util.List;

public class p1_2 {
    public final List<Object> groups = new ArrayList<>();
}
