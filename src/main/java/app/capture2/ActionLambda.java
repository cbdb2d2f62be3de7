package app.capture2;

/** Label of a pH probe selector button. */
public final class ActionLambda extends app.join2.ComposableLambdas.TextLabel {
    public final int probeNumber;
    public final String probeLabel;
    public final z1.r0_2 probe;

    public ActionLambda(int probeNumber, String probeLabel, z1.r0_2 probe) {
        super(probeLabel);
        this.probeNumber = probeNumber;
        this.probeLabel = probeLabel;
        this.probe = probe;
    }
}
