package app.race2;

/** Icons of the debrief's stat rows and tables. */
public final class DebriefIcons {
    private DebriefIcons() {
    }

    /**
     * The small mark beside a stat or table row that has a moment of the sail to seek to. It is
     * decorative: the row itself carries the description. Bit 0 of defaults takes the plain modifier.
     */
    public static void MomentIcon(l2.o_2 modifier, z1.n_2 composer, int changed, int defaults) {
        if ((defaults & 1) != 0 || modifier == null) {
            modifier = l2.l_2.a;
        }
        material.IconKt.a(null, null, modifier, 0L, composer, 0);
    }
}
