package app.race2;

import java.util.List;

/**
 * The record screen's entry composables (the uploads page's hours of a recording): a title, subtitle
 * and detail, and a button per item that hands the item to onAction.
 */
public final class RecordScreen {
    private RecordScreen() {
    }

    /** One entry as a row of the list. */
    public static void entryRow(String title, String subtitle, String detail, RecordEntry entry, long timeMs, List items,
            bb.c_2 onAction, z1.n_2 composer, int changed) {
        composer.X(-1237000116);
        entry(title, subtitle, detail, entry, items, onAction, "record_entry_row", composer);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new RecordScreenLambda(title, subtitle, detail, entry, timeMs, items, onAction, changed, 0);
        }
    }

    /** One entry as a card. */
    public static void entryCard(String title, String subtitle, String detail, RecordEntry entry, long timeMs, List items,
            bb.c_2 onAction, z1.n_2 composer, int changed) {
        composer.X(-1237000117);
        entry(title, subtitle, detail, entry, items, onAction, "record_entry_card", composer);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new RecordScreenLambda(title, subtitle, detail, entry, timeMs, items, onAction, changed, 1);
        }
    }

    private static void entry(String title, String subtitle, String detail, RecordEntry entry, List items, bb.c_2 onAction,
            String tag, z1.n_2 composer) {
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(l2.l_2.a, entry != null && entry.name != null ? tag + ":" + entry.name : tag),
                k1.i_2.g(2));
        w1.g6_2.b(title, null, TackColors.text(), 0L, t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                0, 0, 131066);
        if (subtitle != null && subtitle.length() > 0) {
            w1.g6_2.b(subtitle, null, TackColors.muted(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070);
        }
        if (detail != null && detail.length() > 0) {
            w1.g6_2.b(detail, null, TackColors.muted(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070);
        }
        if (items != null) {
            for (Object item : items) {
                app.ui2.CoachScreensKt.SmallTextButton(String.valueOf(item), h3.l0_2.t(l2.l_2.a, tag + "_action"),
                        new bb.a_2() {
                            @Override
                            public Object b() {
                                return onAction.l(item);
                            }
                        }, composer, 0, 0);
            }
        }
        widgets.UploadUtils.closeColumn(composer);
    }
}
