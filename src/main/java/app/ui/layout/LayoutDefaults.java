/*
 * Holds shared defaults: index zero and a size packed by ToggleComposable.
 */
package app.ui.layout;

import toggles.ToggleComposable;

public abstract class LayoutDefaults {
    public static final int defaultIndex;
    public static final long defaultSize;

    static {
        defaultIndex = 0;
        defaultSize = ToggleComposable.pack(0, 0, 15);
    }
}
