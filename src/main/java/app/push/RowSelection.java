package app.push;

/** The selection the rows of one list share: the selected item, held in a state so the rows recompose. */
public final class RowSelection {
    public final z1.r0_2 selected;

    public RowSelection(z1.r0_2 selected) {
        this.selected = selected;
    }

    public final boolean isSelected(Object item) {
        return java.util.Objects.equals(this.selected.getValue(), item);
    }

    public final void select(Object item) {
        this.selected.setValue(item);
    }
}
