package app.survey;

import java.io.File;

import cb.j;
import bb.a_2;
import na.q_2;
import z1.r0_2;

/**
 * Writes the captured file into the state each time it runs. Kind is stored but never read.
 */
public final class FileSetter extends j implements a_2 {
    public final int kind;
    public final File $file;
    public final r0_2 $state;

    public FileSetter(File file, r0_2 mutableState, int kind) {
        super(0);
        this.kind = kind;
        this.$file = file;
        this.$state = mutableState;
    }

    @Override
    public final Object invoke() {
        this.$state.setValue(this.$file);
        return q_2.INSTANCE;
    }
}
