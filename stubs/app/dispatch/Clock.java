// Stands for a clock captured by a map layer's expiry check (only its presence is checked).
package app.dispatch;

public interface Clock {
    long now();
}
