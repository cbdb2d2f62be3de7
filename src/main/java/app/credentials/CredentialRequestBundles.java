/*
 * Builds two androidx.credentials request bundles for a sign-in option from one server client id.
 * Each bundle comes from SurveyUi.buildSignInBundle and then gets the same auto-select and
 * priority entries. The constructor refuses an empty id.
 */
package app.credentials;

import android.os.Bundle;

import cb.i_2;

import java.util.Set;

import oa.x;

import app.survey2.SurveyUi;

public final class CredentialRequestBundles {
    public final Bundle optionsBundle;
    public final Bundle parametersBundle;
    public final Set types;
    public final String serverClientId;

    public CredentialRequestBundles(String serverClientId) {
        i_2.checkNotNullParameter("serverClientId", serverClientId);
        Bundle parametersBundle = SurveyUi.buildSignInBundle(serverClientId);
        Bundle optionsBundle = SurveyUi.buildSignInBundle(serverClientId);
        this.parametersBundle = parametersBundle;
        this.optionsBundle = optionsBundle;
        // types is fixed to x.INSTANCE no matter which id is given.
        this.types = x.INSTANCE;

        {
            // Both bundles receive identical extra entries, so the parameters view and the options
            // view of the request agree.
            parametersBundle.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", true);
            optionsBundle.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", true);
        }
        {
            parametersBundle.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", 2000);
            optionsBundle.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", 2000);
            this.serverClientId = serverClientId;
        }
        // The length check runs only after both bundles are filled, so an empty id still builds
        // them before the IllegalArgumentException; any id of one or more characters passes.
        if (serverClientId.length() > 0) {
            return;
        }
        throw new IllegalArgumentException("serverClientId should not be empty");
    }
}
