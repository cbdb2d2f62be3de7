/*
 * Pairs a possibly null DistressAlert with one AlertDisplay value, which is exposed as show, level
 * and display.
 */
package app.distress;

import cb.i_2;

public final class AlertItem {
    public final DistressAlert alert;
    public final AlertDisplay show;
    /** show under the name the alert list reads. */
    public final AlertDisplay level;
    /** show under the name the SOS screens read. */
    public final AlertDisplay display;

    /**
     * show goes through i_2.f before any field is set; alert is stored as given.
     */
    public AlertItem(DistressAlert alert, AlertDisplay show) {
        i_2.f("show", show);
        this.alert = alert;
        this.show = show;
        this.level = show;
        this.display = show;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlertItem)) {
            return false;
        }
        AlertItem alertItem = (AlertItem) other;
        // level and display are left out because they always equal show; enum values compare by
        // identity.
        return i_2.b(this.alert, alertItem.alert) && this.show == alertItem.show;
    }

    @Override
    public final int hashCode() {
        // A null alert hashes as 0.
        return this.show.hashCode() + ((this.alert == null ? 0 : this.alert.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        // Prints only alert and show.
        return "Item(alert=" + this.alert + ", show=" + this.show + ")";
    }
}
