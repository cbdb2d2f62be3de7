package app.race2;

import android.content.Context;

import app.capture2.ArduinoSample;

/**
 * Takes the water probe's samples from the serial bridge CompassProbe.arm connects: each sample
 * marks the probe as seen now under the same prefs key arm writes ("water_probe_seen_ms") and goes to
 * the running sail. STATE
 * holds the lane's ProbeState.
 */
public final class WaterProbeListener extends cb.j implements bb.c_2 {
    /** The water probe lane's state flow; update(s) sets its value. */
    public static final StateHolder STATE = new StateHolder();

    public final CompassProbe probe;

    /** Hands each sample's water values to the running sail (ActionLambda 20, DialogButtons.updateMapState). */
    public final ActionLambda toSail;

    public WaterProbeListener(CompassProbe probe) {
        super(1);
        this.probe = probe;
        this.toSail = new ActionLambda(probe);
    }

    @Override
    public Object invoke(Object sample) {
        PrefsStore.sharedPrefs((Context) this.probe.data).edit()
                .putLong("water_probe_seen_ms", ((ArduinoSample) sample).tUtcMs).apply();
        return this.toSail.invoke(sample);
    }

    /** A state flow of the ProbeState, starting IDLE. */
    public static final class StateHolder extends ob.q0_2 {
        public StateHolder() {
            super(ProbeState.IDLE);
        }

        public void update(ProbeState state) {
            setValue(state);
        }
    }
}
