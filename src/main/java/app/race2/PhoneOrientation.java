package app.race2;

/** How the phone is mounted: lying flat, or upright in portrait or landscape. */
public enum PhoneOrientation {
    FLAT,
    UPRIGHT_PORTRAIT,
    UPRIGHT_LANDSCAPE
}
