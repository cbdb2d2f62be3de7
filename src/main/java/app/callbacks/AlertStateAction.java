package app.callbacks;

import app.distress.DistressAlert;

/**
 * Click action on an alert (variant 22, "Close the alert" in the loud list): puts the alert's id in
 * the state that opens the close confirmation.
 */
public final class AlertStateAction extends cb.j implements bb.a_2 {
    public final DistressAlert alert;
    public final int variant;
    public final z1.r0_2 state;

    public AlertStateAction(DistressAlert alert, int variant, z1.r0_2 state) {
        super(0);
        this.alert = alert;
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object b() {
        this.state.setValue(this.alert.id);
        return na.q_2.a;
    }
}
