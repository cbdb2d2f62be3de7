package app.distress;

/**
 * Sort keys of the visible alert list (AlertItem): BY_LEVEL puts the loudest display first (the
 * AlertDisplay order), BY_TIME the newest alert first.
 */
public final class VisibleAlertOrder implements bb.c_2 {
    public static final VisibleAlertOrder BY_LEVEL = new VisibleAlertOrder(0);
    public static final VisibleAlertOrder BY_TIME = new VisibleAlertOrder(1);

    public final int kind;

    public VisibleAlertOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object l(Object item) {
        AlertItem entry = (AlertItem) item;
        if (kind == 0) {
            return entry.level.ordinal();
        }
        return -entry.alert.tMs;
    }
}
