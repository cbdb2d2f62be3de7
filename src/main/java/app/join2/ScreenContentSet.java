package app.join2;

import java.util.List;
import java.util.Map;

/** Restart lambda of HudKt.HudScreen: composes the HUD again with the same arguments. */
public final class ScreenContentSet extends cb.j implements bb.e_2 {
    public final List keys;
    public final Map values;
    public final String unit;
    public final boolean live;
    public final z1.z1_2 valuesState;
    public final String title;
    public final boolean compact;
    public final boolean showHints;
    public final String subtitle;
    public final Double target;
    public final boolean speak;
    public final bb.a_2 onKey;
    public final bb.a_2 onEdit;
    public final bb.a_2 onClose;
    public final boolean editable;
    public final bb.a_2 onAction;
    public final boolean locked;
    public final String status;
    public final boolean highlight;
    public final bb.a_2 onStop;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ScreenContentSet(List keys, Map values, String unit, boolean live, z1.z1_2 valuesState, String title,
            boolean compact, boolean showHints, String subtitle, Double target, boolean speak, bb.a_2 onKey, bb.a_2 onEdit,
            bb.a_2 onClose, boolean editable, bb.a_2 onAction, boolean locked, String status, boolean highlight,
            bb.a_2 onStop, int changed, int changed1, int defaults) {
        super(2);
        this.keys = keys;
        this.values = values;
        this.unit = unit;
        this.live = live;
        this.valuesState = valuesState;
        this.title = title;
        this.compact = compact;
        this.showHints = showHints;
        this.subtitle = subtitle;
        this.target = target;
        this.speak = speak;
        this.onKey = onKey;
        this.onEdit = onEdit;
        this.onClose = onClose;
        this.editable = editable;
        this.onAction = onAction;
        this.locked = locked;
        this.status = status;
        this.highlight = highlight;
        this.onStop = onStop;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        HudKt.HudScreen(this.keys, this.values, this.unit, this.live, this.valuesState, this.title, this.compact,
                this.showHints, this.subtitle, this.target, this.speak, this.onKey, this.onEdit, this.onClose,
                this.editable, this.onAction, this.locked, this.status, this.highlight, this.onStop, (z1.n_2) obj,
                z1.o_2.U(this.changed | 1), z1.o_2.U(this.changed1), this.defaults);
        return na.q_2.a;
    }
}
