package app.buoy;

/** The state of the debrief's moments list: the moment tapped, held in a state so the page recomposes. */
public final class MarkPickerState {
    public final z1.r0_2 picked;

    public MarkPickerState(z1.r0_2 picked) {
        this.picked = picked;
    }
}
