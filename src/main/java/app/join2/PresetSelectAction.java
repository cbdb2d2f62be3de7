package app.join2;

import java.util.ArrayList;
import java.util.List;

/** Click on a HUD preset chip: the selection becomes the preset's keys. */
public final class PresetSelectAction extends cb.j implements bb.a_2 {
    public final List presetKeys;
    public final z1.r0_2 selected;
    public final int kind;

    public PresetSelectAction(List presetKeys, z1.r0_2 selected, int kind) {
        super(0);
        this.presetKeys = presetKeys;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        this.selected.setValue(new ArrayList(this.presetKeys));
        return na.q_2.a;
    }
}
