package app.actions;

import coach.tack.app.R;

/**
 * Label of an experiment's button in the experiment list (kind 7): "Starting…" on the selected
 * experiment, "Run test" on the others.
 */
public final class SelectableContent extends app.ui2.ButtonLabels {
    public final int kind;
    public final boolean selected;

    public SelectableContent(int kind, boolean selected) {
        super(selected ? R.string.exp_starting : R.string.exp_run_test);
        this.kind = kind;
        this.selected = selected;
    }
}
