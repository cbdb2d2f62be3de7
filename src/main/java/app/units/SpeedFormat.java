package app.units;

/** Speed in the chosen unit. */
public final class SpeedFormat {
    /** (number text, unit label) for a speed in knots; unit is knots, kmh, ms or mph. */
    public static na.i_2 formatSpeed(double knots, String unit, boolean withDecimals) {
        double value;
        String label;
        switch (unit == null ? "knots" : unit) {
            case "kmh":
                value = knots * 1.852d;
                label = "km/h";
                break;
            case "ms":
                value = knots * 0.514444d;
                label = "m/s";
                break;
            case "mph":
                value = knots * 1.150779d;
                label = "mph";
                break;
            default:
                value = knots;
                label = "kn";
                break;
        }
        String text = String.format(java.util.Locale.US, withDecimals || value < 10.0d ? "%.1f" : "%.0f", Double.valueOf(value));
        return new na.i_2(text, label);
    }
}
