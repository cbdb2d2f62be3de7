package app.buoy;

/** Asks for the location permissions (click; variant 1, the sail page's button, fine location alone); the location permission card (surfaceCard) shows it. */
public final class PermissionRequestAction extends cb.j implements bb.a_2 {
    public final android.content.Context context;
    public final e.j launcher;
    public final int variant;

    public PermissionRequestAction(android.content.Context context, e.j launcher, int variant) {
        super(0);
        this.context = context;
        this.launcher = launcher;
        this.variant = variant;
    }

    @Override
    public final Object b() {
        if (this.variant == 1) {
            // The sail page's launcher asks for one permission: fine location.
            app.ui2.LocationPermissionRequester.requestLocation(this.context, new app.camera.PermissionRequest(this.launcher, 3));
        } else {
            app.capture2.CaptureDashboardKt.requestLocationPermissions(this.context, this.launcher);
        }
        return na.q_2.a;
    }
}
