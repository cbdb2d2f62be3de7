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
}
