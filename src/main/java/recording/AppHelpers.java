package recording;

/**
 * Base of the answers to the robot buoy's vehicle-token request: TokenOk, Refused or NoAnswer.
 */
public abstract class AppHelpers {
}
