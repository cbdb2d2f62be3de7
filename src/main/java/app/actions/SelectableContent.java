package app.actions;

import coach.tack.app.R;

/**
 * Label of a pending run's button in the pending card (kind 7): "Starting…" on the selected
 * experiment, "Upload" on the others.
 */
public final class SelectableContent extends app.ui2.ButtonLabels {
    public final int kind;
    public final boolean selected;

    public SelectableContent(int kind, boolean selected) {
        super(selected ? R.string.exp_starting : R.string.exp_upload);
        this.kind = kind;
        this.selected = selected;
    }
}
