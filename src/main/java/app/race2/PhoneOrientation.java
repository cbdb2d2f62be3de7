package app.race2;

/** How the phone is mounted: lying flat, or upright in portrait or landscape. */
public enum PhoneOrientation {
    FLAT,
    UPRIGHT_PORTRAIT,
    UPRIGHT_LANDSCAPE;

    /** The string resource that names this orientation. */
    public final int labelRes() {
        switch (OrientationSwitchMap.$SwitchMap$app$race2$PhoneOrientation[ordinal()]) {
            case 1:
                return coach.tack.app.R.string.phone_orientation_flat;
            case 2:
                return coach.tack.app.R.string.phone_orientation_upright_portrait;
            default:
                return coach.tack.app.R.string.phone_orientation_upright_landscape;
        }
    }

    /** How the phone lies by its gravity axes (x, y, z): the axis with the most of gravity wins, ties to z, then y; flat without axes. */
    public static PhoneOrientation of(double[] axes) {
        if (axes == null || axes.length < 3) {
            return FLAT;
        }
        double x = Math.abs(axes[0]);
        double y = Math.abs(axes[1]);
        double z = Math.abs(axes[2]);
        return z >= x && z >= y ? FLAT : y >= x ? UPRIGHT_PORTRAIT : UPRIGHT_LANDSCAPE;
    }
}
