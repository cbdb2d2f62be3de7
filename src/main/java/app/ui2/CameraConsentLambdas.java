package app.ui2;

import coach.tack.app.R;

/**
 * Label of the allow button of the camera consent card (camera_consent_allow).
 */
public final class CameraConsentLambdas {
    public static final h2.b_2 allowLabel = new h2.b_2(1519770311, new RouteItemContent(R.string.rf_consent_allow, 0), false);

    private CameraConsentLambdas() {
    }
}
