package app.join2;

import coach.tack.app.R;

/** Label of the aim button of the vision settings: "Stop aiming" while counting down, else "Start aiming". */
public final class ActionLabel extends app.ui2.ButtonLabels {
    public final int kind;
    public final boolean counting;

    public ActionLabel(int kind, boolean counting) {
        super(counting ? R.string.cap_vs_stop_aim : R.string.cap_vs_start_aim);
        this.kind = kind;
        this.counting = counting;
    }
}
