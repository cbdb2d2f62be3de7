// Stands for: androidx.compose.animation.core.RepeatMode.
package g1;

public enum o0_2 {
    Restart, Reverse
}
