package lt.velroren.app.screens;

import race2.SessionState;

// Maps SessionState ordinals to case numbers for switches over SessionState.
public abstract class SessionStateSwitchMap {

  public static final int[] $SwitchMap$race2$SessionState;

  static {
    // Entries left at 0 match no case, so switching on a constant without an entry goes to
    // default.
    int[] map = new int[SessionState.values().length];
    // Each entry is guarded on its own, so a constant missing at run time skips only its own
    // entry.
    try {
      map[SessionState.NO_SESSION.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[SessionState.RECORDING.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      map[SessionState.NO_TRACK.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      map[SessionState.READING.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$race2$SessionState = map;
  }
}
