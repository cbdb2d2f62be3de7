package app.race2;

public final class CornerShape24 extends ArmCoachScreen {

    /**
     * All four sizes are separate instances sharing the radius 24.
     */
    public static final CornerShape24 small = new CornerShape24(24);
    public static final CornerShape24 medium = new CornerShape24(24);
    public static final CornerShape24 large = new CornerShape24(24);
    public static final CornerShape24 extraLarge = new CornerShape24(24);

    /** The ghost's fixed phrases: the start, level at a mark, the first finish and a level finish. */
    public static final CornerShape24 GO = new CornerShape24(24);
    public static final CornerShape24 LEVEL = new CornerShape24(24);
    public static final CornerShape24 FINISH_FIRST = new CornerShape24(24);
    public static final CornerShape24 FINISH_LEVEL = new CornerShape24(24);

    public CornerShape24(int radius) {
        super(radius);
    }
}
