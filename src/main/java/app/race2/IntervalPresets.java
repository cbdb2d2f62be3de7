/*
 * Fixed, ordered list of interval preset values: -1, 1, 5 and 30.
 */
package app.race2;

import java.util.List;

public abstract class IntervalPresets {
    public static final List PRESETS = oa.m_2.V(new Integer[]{-1, 1, 5, 30});
}
