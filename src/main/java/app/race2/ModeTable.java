/*
 * Static power-mode tables: four thresholds in ascending order from 0.7 to 0.97, each tied to a
 * PowerMode, and one starting state with NORMAL mode and 0.
 */
package app.race2;

import java.util.List;

/** Thresholds paired with the power mode each one maps to. */
public abstract class ModeTable {
    public static final List weights = oa.m_2.V(new na.i_2[]{
            new na.i_2(Float.valueOf(0.7f), PowerMode.SLOW_TELEMETRY),
            new na.i_2(Float.valueOf(0.8f), PowerMode.DIM),
            new na.i_2(Float.valueOf(0.85f), PowerMode.BATCH),
            new na.i_2(Float.valueOf(0.97f), PowerMode.PAUSE)});
    public static final ob.q0_2 defaultState = ob.g0_2.b(new State(null, PowerMode.NORMAL, 0L));
    /**
     * fallbackState is the very object defaultState holds, not a second instance, so both names
     * see the same state.
     */
    public static final ob.q0_2 fallbackState = defaultState;
}
