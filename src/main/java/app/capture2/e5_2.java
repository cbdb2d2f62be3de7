package app.capture2;

/**
 * A capture item that a screen shows as one selectable row (DispatchLambda hands it to
 * lt.velroren.app.screens.j1_2.o). Its callers read nothing from it; the row shows its text form.
 */
public final class e5_2 {
    public final String label;

    public e5_2(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
