// Stands for androidx.compose.ui.hapticfeedback.HapticFeedback (the receiver CallbackTask 3 casts to x2.b_2).
package x2;

public interface a_2 {
}
