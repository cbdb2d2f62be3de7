package app.remote;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

/** Checkbox of a recording file: adds its name to the selection when checked, takes it out when not. */
public final class FileToggleAction extends cb.j implements bb.c_2 {
    public final File file;
    public final int kind;
    public final z1.r0_2 selection;

    public FileToggleAction(File file, int kind, z1.r0_2 selection) {
        super(1);
        this.file = file;
        this.kind = kind;
        this.selection = selection;
    }

    @Override
    public final Object l(Object checked) {
        Set next = new LinkedHashSet((Set) this.selection.getValue());
        if (Boolean.TRUE.equals(checked)) {
            next.add(this.file.getName());
        } else {
            next.remove(this.file.getName());
        }
        this.selection.setValue(next);
        return na.q_2.a;
    }
}
