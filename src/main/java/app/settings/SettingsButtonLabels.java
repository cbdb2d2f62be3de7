package app.settings;

import coach.tack.app.R;

/**
 * Contents of the home top bar's icon buttons: primaryLabel "My sails", secondaryLabel
 * "Settings", scienceSettingsLabel "Science settings", homeSettingsLabel "App settings". Each
 * draws its name as the button's text.
 */
public final class SettingsButtonLabels extends cb.j implements bb.e_2 {
    public static final SettingsButtonLabels primaryLabel = new SettingsButtonLabels(R.string.cap_cd_my_sails);
    public static final SettingsButtonLabels secondaryLabel = new SettingsButtonLabels(R.string.app_settings);
    public static final SettingsButtonLabels scienceSettingsLabel = new SettingsButtonLabels(R.string.cap_cd_science_settings);
    public static final SettingsButtonLabels homeSettingsLabel = new SettingsButtonLabels(R.string.pf_app_settings);

    public final int textRes;

    public SettingsButtonLabels(int textRes) {
        super(2);
        this.textRes = textRes;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        w1.g6_2.b(sc.l_2.P(this.textRes, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 131070);
        return na.q_2.a;
    }
}
