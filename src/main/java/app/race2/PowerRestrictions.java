/*
 * Holds six power-restriction reason keys in a static list.
 */
package app.race2;

import java.util.List;

/** Keys of the power-restriction reasons. */
public abstract class PowerRestrictions {

    public static final List<String> restrictionReasons = oa.m_2.V(new String[]{"battery_saver", "location_power_save", "bg_restricted",
            "standby_restricted", "battery_restricted", "screen_off_risk"});
}
