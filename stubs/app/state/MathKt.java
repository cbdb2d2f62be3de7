// Stands for the app-foreground flag holder.
package app.state;

public class MathKt {
    public static volatile boolean isForeground;
}
