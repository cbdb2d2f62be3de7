package app.race2;

import java.util.ArrayList;

import app.buoy.MarkPickerState;

/** The mark picker: a titled list of marks, one button each, the picked one ticked. */
public final class MarkPickerKt {
    private MarkPickerKt() {
    }

    /**
     * Shows the title, then one button per mark (GeoMark) labelled with its title and tagged
     * "mark_pick_" plus its code; a click picks that mark's code in the state.
     */
    public static void MarkPicker(ArrayList marks, String title, MarkPickerState state, z1.n_2 composer, int changed) {
        w1.g6_2.b(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        String picked = state.pickedCode();
        for (Object item : marks) {
            GeoMark mark = (GeoMark) item;
            String code = mark.getCode();
            String label = (code != null && code.equals(picked) ? "\u2713 " : "") + mark.getTitle();
            kotlin.jvm.functions.Function0<Object> onPick = () -> {
                state.pick(code);
                return na.q_2.a;
            };
            kotlin.jvm.functions.Function2<Object, Object, Object> content = (c, ch) -> {
                w1.g6_2.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (z1.n_2) c, 0, 0, 131070);
                return na.q_2.a;
            };
            w1.l1_2.n(onPick, h3.l0_2.t(l2.l_2.a, "mark_pick_" + code), true, null, null, null, null, content, composer, 0, 0);
        }
    }
}
