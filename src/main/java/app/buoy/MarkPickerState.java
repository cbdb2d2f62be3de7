package app.buoy;

/** The state of a mark picker: the code of the picked mark, held in a state so the picker recomposes. */
public final class MarkPickerState {
    public final z1.r0_2 picked;

    public MarkPickerState(z1.r0_2 picked) {
        this.picked = picked;
    }

    /** The picked mark's code, or null while none is picked. */
    public final String pickedCode() {
        return (String) this.picked.getValue();
    }

    public final void pick(String code) {
        this.picked.setValue(code);
    }
}
