/*
 * Built once when the class initializes; each constant's ordinal indexes a case number from 1 to
 * 4, and any constant not listed maps to 0.
 */
package lt.velroren.app.screens;

import app.race2.SessionState2;

// Maps SessionState ordinals to case numbers for switches over SessionState.
public abstract class SessionStateSwitchMap {

  public static final int[] $SwitchMap$race2$SessionState;

  static {
    int[] map = new int[SessionState2.values().length];
    // Each lookup has its own try, so a constant missing at run time throws NoSuchFieldError,
    // which is caught, leaving only its own entry at 0.
    try {
      map[SessionState2.NO_SESSION.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[SessionState2.RECORDING.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      map[SessionState2.NO_TRACK.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      map[SessionState2.READING.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$race2$SessionState = map;
  }
}
