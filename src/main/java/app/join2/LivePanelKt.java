package app.join2;

import java.util.List;
import java.util.Map;

/** The live values panel of the capture screen. */
public final class LivePanelKt {
    private LivePanelKt() {
    }

    /**
     * The status line (when there is one), one row per live value ("key value", NaN shown as "—")
     * that selects its key through onSelect, the depth when known, and the buttons that open the
     * sheet, expand the panel and pin it (by test tag). The unnamed slots are the call's defaults.
     */
    public static void LivePanel(List history, Map values, String selectedKey, boolean hasPosition, Object slot5, Object slot6,
            boolean flag7, boolean flag8, String status, Double depth, boolean flag11, bb.c_2 onSelect, bb.a_2 onOpenSheet,
            bb.a_2 onExpand, boolean pinned, bb.a_2 onTogglePin, boolean connected, Object slot18, boolean flag19, Object slot20,
            z1.n_2 composer, int changed, int changed1, int defaults) {
        composer.X(-1709411409);
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(l2.l_2.a, "live_panel"), k1.i_2.g(4));
        if (status != null && !status.isEmpty()) {
            line(status, "live_status", composer);
        }
        for (Object entry : values.entrySet()) {
            Map.Entry item = (Map.Entry) entry;
            String key = String.valueOf(item.getKey());
            Object value = item.getValue();
            String text = value instanceof Number && !Double.isNaN(((Number) value).doubleValue())
                    ? String.format(java.util.Locale.US, "%s %.1f", key, ((Number) value).doubleValue()) : key + " \u2014";
            ComposableLambdas.textButton(key.equals(selectedKey) ? "\u25b6 " + text : text, h3.l0_2.t(l2.l_2.a, "live_" + key),
                    (kotlin.jvm.functions.Function0<Object>) () -> onSelect.l(key), composer);
        }
        if (depth != null) {
            line(String.format(java.util.Locale.US, "%.1f m", depth), "live_depth", composer);
        }
        w1.l1_2.n(onOpenSheet, h3.l0_2.t(l2.l_2.a, "live_sheet"), true, null, null, null, null, null, composer, 0, 0);
        w1.l1_2.n(onExpand, h3.l0_2.t(l2.l_2.a, "live_expand"), true, null, null, null, null, null, composer, 0, 0);
        w1.l1_2.n(onTogglePin, h3.l0_2.t(l2.l_2.a, pinned ? "live_unpin" : "live_pin"), true, null, null, null, null, null, composer, 0, 0);
        widgets.UploadUtils.closeColumn(composer);
        composer.s(false);
    }

    private static void line(String text, String tag, z1.n_2 composer) {
        w1.g6_2.b(text, h3.l0_2.t(l2.l_2.a, tag), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
