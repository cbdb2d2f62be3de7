package app.join2;

import java.util.List;
import java.util.Map;

/** The capture screen's HUD sheet under the name its caller gives it. */
public final class LivePanelKt {
    private LivePanelKt() {
    }

    /**
     * The caller hands over HudKt.HudScreen's arguments one-for-one (its default mask 918768 names the same
     * slots HudScreen's defaults do), so this is HudScreen.
     */
    public static void LivePanel(List history, Map values, String selectedKey, boolean hasPosition, Object slot5, Object slot6,
            boolean flag7, boolean flag8, String status, Double depth, boolean flag11, bb.a_2 onSelect, bb.a_2 onOpenSheet,
            bb.a_2 onExpand, boolean pinned, bb.a_2 onTogglePin, boolean connected, Object slot18, boolean flag19, Object slot20,
            z1.n_2 composer, int changed, int changed1, int defaults) {
        HudKt.HudScreen(history, values, selectedKey, hasPosition, (z1.z1_2) slot5, (String) slot6, flag7, flag8, status, depth, flag11,
                onSelect, onOpenSheet, onExpand, pinned, onTogglePin, connected, (String) slot18, flag19, (bb.a_2) slot20,
                composer, changed, changed1, defaults);
    }
}
