package app.settings;

import coach.tack.app.R;

/**
 * Contents of the home top bar's icon buttons: primaryLabel "My sails", secondaryLabel
 * "Settings", scienceSettingsLabel "Science settings", homeSettingsLabel "App settings". Each
 * draws its name as the button's text.
 */
public final class SettingsButtonLabels extends app.join2.JoinChipLabels {
    public static final SettingsButtonLabels primaryLabel = new SettingsButtonLabels(R.string.cap_cd_my_sails);
    public static final SettingsButtonLabels secondaryLabel = new SettingsButtonLabels(R.string.app_settings);
    public static final SettingsButtonLabels scienceSettingsLabel = new SettingsButtonLabels(R.string.cap_cd_science_settings);
    public static final SettingsButtonLabels homeSettingsLabel = new SettingsButtonLabels(R.string.pf_app_settings);

    public SettingsButtonLabels(int textRes) {
        super(textRes);
    }
}
