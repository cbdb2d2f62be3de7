package app.survey;

import android.content.Context;

import app.survey3.SurveyUtils;
import app.ui2.LocationPermissionRequester;
import cb.j;
import bb.a_2;
import na.q_2;
import ob.q0_2;

/**
 * Starts a location request whose callback reports the fine-location permission to the helper.
 */
public final class LocationPermissionLauncher extends j implements a_2 {
    public final int kind;
    public final Context $ctx;
    public final SurveyUtils $helper;

    public LocationPermissionLauncher(Context context, SurveyUtils surveyUtils, int kind) {
        super(0);
        this.kind = kind;
        this.$ctx = context;
        this.$helper = surveyUtils;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        q_2 unit = q_2.INSTANCE;
        SurveyUtils surveyUtils = this.$helper;
        Context context = this.$ctx;
        // Both branches make the same call. They differ only in the kind given to the callback,
        // and that callback ignores it.
        switch (i) {
            case 0: {
                q0_2 formatter = LocationPermissionRequester.formatter;
                LocationPermissionRequester.requestLocation(context, new LocationPermissionRequest(surveyUtils, 0));
                return unit;
            }
            default: {
                q0_2 formatter = LocationPermissionRequester.formatter;
                LocationPermissionRequester.requestLocation(context, new LocationPermissionRequest(surveyUtils, 1));
                return unit;
            }
        }
    }
}
