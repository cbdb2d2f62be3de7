package app.survey;

import java.io.File;

import cb.Lambda;
import bb.Function0;
import na.Unit;
import z1.MutableState;

/**
 * Writes the captured file into the state each time it runs. Kind is stored but never read.
 */
public final class FileSetter extends Lambda implements Function0 {
    public final int kind;
    public final File $file;
    public final MutableState $state;

    public FileSetter(File file, MutableState mutableState, int kind) {
        super(0);
        this.kind = kind;
        this.$file = file;
        this.$state = mutableState;
    }

    @Override
    public final Object invoke() {
        this.$state.setValue(this.$file);
        return Unit.INSTANCE;
    }
}
