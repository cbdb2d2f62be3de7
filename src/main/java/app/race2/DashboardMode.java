package app.race2;

/** How the capture dashboard is shown; DEFAULT is its normal form. */
public enum DashboardMode {
    DEFAULT
}
