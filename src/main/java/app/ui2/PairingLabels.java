package app.ui2;

/**
 * The labels of the pairing dialogs' controls (LayerStyles): the pair code field, enter code,
 * cancel, untie and cancel.
 */
public final class PairingLabels {
    public static final h2.b_2 pairCodeLabel = LayerStyles.styleJ;
    public static final h2.b_2 PAIR_ENTER_CONTENT = LayerStyles.styleB;
    public static final h2.b_2 SECONDARY_CONTENT = LayerStyles.styleE;
    public static final h2.b_2 untieButtonContent = LayerStyles.styleL;
    public static final h2.b_2 actionButtonContent = LayerStyles.styleM;

    private PairingLabels() {
    }
}
