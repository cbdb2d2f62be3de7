/*
 * Reacts to preference changes in one of two modes, chosen by index. A change to a data-mode key
 * posts an action to the sensor hub's main handler. A boat_id change publishes the new id to
 * BoatIds.boatIdFlow.
 */
package app.race2;

import android.content.SharedPreferences;

/** Preference listener; {@link #index} 0 watches the data-mode keys, any other value the boat id. */
public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int index;

    public PrefsChangeListener(int i) {
        this.index = i;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        if (this.index == 0) {
            if (oa.m_2.j0((Iterable) oa.k_2.s0(new String[]{"fleetDataMode", "dataModeUser", "dataMode", "dataModeActive"}), str)) {
                SensorHub.mainHandler.post(new app.mesh.ActionTask(18));
            }
            return;
        }
        // A null key is ignored.
        if (str != null && str.hashCode() == 52015226 && str.equals("boat_id")) {
            String string = sharedPreferences.getString("boat_id", "");
            // A null read becomes an empty string before the check below, and strings that check
            // rejects are not published.
            if (string == null) {
                string = "";
            }
            if (kb.j.w0(string)) {
                string = null;
            }
            if (string != null) {
                ob.q0_2 boatIdFlow = app.capture2.BoatIds.boatIdFlow;
                boatIdFlow.k(null, string);
            }
        }
    }
}
