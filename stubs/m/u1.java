// Stands for androidx.appcompat.widget.SuggestionsAdapter (a CursorAdapter).
package m;

public class u1 extends h5.b_2 {
    public u1() {}
}
