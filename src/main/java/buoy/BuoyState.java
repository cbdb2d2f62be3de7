package buoy;

/**
 * The robot buoy state a stop button is drawn for (RobotBuoyScreens.StopButton).
 */
public final class BuoyState {
}
