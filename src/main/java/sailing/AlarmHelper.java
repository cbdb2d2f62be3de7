package sailing;

// SHELL
public final class AlarmHelper {
}
