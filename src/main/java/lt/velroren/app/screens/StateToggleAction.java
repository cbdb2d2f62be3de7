/*
 * Performs one write to a single stored state holder each time b() is called, with variant
 * choosing the write: an onboarding step change, a fixed Boolean, a Boolean flip, oa.x.H or null.
 * Step changes go through the getter and setter in OnboardingScreenKt, while every other case
 * calls setValue directly.
 */
package lt.velroren.app.screens;

/** Click action that updates a single state holder; {@link #variant} selects the update. */
public final class StateToggleAction extends cb.j implements bb.a_2 {
    public final int variant;
    public final z1.r0_2 state;

    /**
     * variant is fixed at construction, so a given instance always performs the same write.
     */
    public StateToggleAction(z1.r0_2 mutableState, int i) {
        super(0);
        this.variant = i;
        this.state = mutableState;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                z1.r0_2 mutableState = this.state;
                // Case 0 steps back by one with no lower bound here: from step 1 it sets 0, and
                // from 0 it sets -1.
                OnboardingScreenKt.setStep(mutableState, OnboardingScreenKt.getStep(mutableState) - 1);
                break;
            case 1:
                // Cases 1 to 3 jump to a fixed step whatever the current one is, so repeated
                // clicks change nothing after the first.
                OnboardingScreenKt.setStep(this.state, 1);
                break;
            case 2:
                OnboardingScreenKt.setStep(this.state, 2);
                break;
            case 3:
                OnboardingScreenKt.setStep(this.state, 3);
                break;
            case 4:
                // Case 4 stores oa.x.H, the only value written here that is neither a Boolean nor
                // null.
                this.state.setValue(oa.x.H);
                break;
            case 5:
                this.state.setValue(Boolean.TRUE);
                break;
            case 6:
                this.state.setValue(Boolean.FALSE);
                break;
            case 7:
                this.state.setValue(Boolean.TRUE);
                break;
            case 8:
                z1.r0_2 mutableState2 = this.state;
                // The flip cases 8, 13, 19 and 20 read the current value and cast it to Boolean. A
                // null value fails on unboxing with NullPointerException, and a non-Boolean value
                // fails with ClassCastException, so these cases need a holder that already has a
                // Boolean.
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                break;
            case 9:
                this.state.setValue(Boolean.FALSE);
                break;
            case 10:
                this.state.setValue(Boolean.FALSE);
                break;
            case 11:
                this.state.setValue(Boolean.TRUE);
                break;
            case 12:
                this.state.setValue(Boolean.FALSE);
                break;
            case 13:
                z1.r0_2 mutableState3 = this.state;
                mutableState3.setValue(Boolean.valueOf(!((Boolean) mutableState3.getValue()).booleanValue()));
                break;
            case 14:
                this.state.setValue(Boolean.TRUE);
                break;
            case 15:
                this.state.setValue(Boolean.TRUE);
                break;
            case 16:
                this.state.setValue(Boolean.FALSE);
                break;
            case 17:
                this.state.setValue(Boolean.FALSE);
                break;
            case 18:
                this.state.setValue(Boolean.TRUE);
                break;
            case 19:
                z1.r0_2 mutableState4 = this.state;
                mutableState4.setValue(Boolean.valueOf(!((Boolean) mutableState4.getValue()).booleanValue()));
                break;
            case 20:
                z1.r0_2 mutableState5 = this.state;
                mutableState5.setValue(Boolean.valueOf(!((Boolean) mutableState5.getValue()).booleanValue()));
                break;
            case 21:
                this.state.setValue(Boolean.TRUE);
                break;
            case 22:
                this.state.setValue(Boolean.FALSE);
                break;
            case 23:
                this.state.setValue(Boolean.TRUE);
                break;
            case 24:
                this.state.setValue(Boolean.FALSE);
                break;
            case 25:
                this.state.setValue(Boolean.TRUE);
                break;
            case 26:
                this.state.setValue(Boolean.FALSE);
                break;
            case 27:
                // Cases 27 and 28 and every value above 28 or below 0 clear the holder to null,
                // after which a flip branch on the same holder would throw.
                this.state.setValue(null);
                break;
            case 28:
                this.state.setValue(null);
                break;
            default:
                this.state.setValue(null);
                break;
        }
        // Each call runs exactly one branch and returns na.q_2.a.
        return na.q_2.a;
    }
}
