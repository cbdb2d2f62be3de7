package app.capture2;

import java.util.Locale;

/**
 * One water-quality parameter of WaterQualities: key, emoji, name, unit, explanation and healthy
 * range texts, and how many decimals its values show.
 */
public final class WaterParam {
    public final String key;
    /** The same key, under the name some callers use. */
    public final String id;
    public final String emoji;
    public final int nameRes;
    /** The name resource again, as the history screens call it. */
    public final int labelRes;
    public final String unit;
    public final int blurbRes;
    public final int health;
    public final int decimals;

    public WaterParam(String key, String emoji, int nameRes, String unit, int blurbRes, int healthyRes, int decimals) {
        cb.i_2.f("key", key);
        this.key = key;
        this.id = key;
        this.emoji = emoji;
        this.nameRes = nameRes;
        this.labelRes = nameRes;
        this.unit = unit;
        this.blurbRes = blurbRes;
        this.health = healthyRes;
        this.decimals = decimals;
    }

    /** The value with this parameter's decimals, without the unit, e.g. 7.3 for pH. */
    /** The parameter as the dashboard titles it: its emoji, name and unit. */
    public final String title(z1.n_2 composer) {
        return this.emoji + " " + app.survey2.SurveyUi.getStringRes(this.nameRes, composer) + " (" + this.unit + ")";
    }

    public final String format(double value) {
        return String.format(Locale.US, "%." + this.decimals + "f", Double.valueOf(value));
    }
}
