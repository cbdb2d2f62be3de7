package app.join2;

/**
 * The join card's boat icon picker: one row per icon of JoinComposables2.shapePaths, the one at
 * selectedIcon marked, a click calling onIcon with its index (the picker ExperimentContent draws).
 */
public final class IconPickerRow extends cb.j implements bb.e_2 {
    public final int selectedIcon;
    public final bb.c_2 onIcon;

    public IconPickerRow(int selectedIcon, bb.c_2 onIcon) {
        super(2);
        this.selectedIcon = selectedIcon;
        this.onIcon = onIcon;
    }

    @Override
    public final Object j(Object composer, Object changed) {
        return new ExperimentContent(this.selectedIcon, this.onIcon).j(composer, changed);
    }
}
