package app.race2;

/** The water probe lane's state as CompassProbe.arm reports it: not armed yet, or armed. */
public enum ProbeState {
    IDLE,
    ARMED
}
