/*
 * An immutable snapshot of a billing plan, the days left and a trial state, compared and hashed on
 * all three fields.
 */
package app.race2;

import cb.i_2;

public final class BillingState {
    public final String plan;
    public final int daysLeft;
    public final String trialState;

    /**
     * The constructor takes daysLeft first, unlike the field order, so callers pass (daysLeft,
     * plan, trialState).
     */
    public BillingState(int daysLeft, String plan, String trialState) {
        this.plan = plan;
        this.daysLeft = daysLeft;
        this.trialState = trialState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BillingState)) {
            return false;
        }
        BillingState billingState = (BillingState) other;
        if (!i_2.b(this.plan, billingState.plan) || this.daysLeft != billingState.daysLeft || !i_2.b(this.trialState, billingState.trialState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = org.maplibre.geojson.a_2.d(this.daysLeft, this.plan.hashCode() * 31, 31);
        String trial = this.trialState;
        // trialState may be null, and then it adds 0 to the hash.
        return hash + (trial == null ? 0 : trial.hashCode());
    }

    @Override
    public final String toString() {
        // The printed prefix is BillingHolder, not the class name.
        StringBuilder sb = new StringBuilder("BillingHolder(plan=");
        sb.append(this.plan);
        sb.append(", daysLeft=");
        sb.append(this.daysLeft);
        sb.append(", trialState=");
        return ComposeUtil.h(sb, this.trialState, ")");
    }
}
