package app.sheets;

/** Dismiss request of the HUD sheet that does nothing (the sheet closes through its own state). */
public final class ItemKey extends actions.IndexedAction {
    public ItemKey(int variant) {
        super(variant);
    }
}
