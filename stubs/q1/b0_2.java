// Stands for: androidx.compose.foundation.text.Handle (Cursor, SelectionStart, SelectionEnd).
package q1;

public enum b0_2 {
    Cursor, SelectionStart, SelectionEnd;

    public b0_2 getValue() { return this; }
}
