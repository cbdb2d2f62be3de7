package app.join2;

/** Label of a chip: the string labelRes. Kind 0 is a HUD value chip, 1 a preset chip. */
public final class ChipLabel extends JoinChipLabels {
    public final int kind;

    public ChipLabel(int labelRes, int kind, byte unused) {
        super(labelRes);
        this.kind = kind;
    }
}
