// Stands for the profile value an inbox dialog shows (handed on as it is).
package app.push;

public class ProfileUtil {
    public ProfileUtil() {}
}
