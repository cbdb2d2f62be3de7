// Stand-in for androidx.compose.ui.text.input.ImeAction (the members its callers use, as plain holders).
package u3;

public class l_2 {
    public l_2() {}
    public l_2(int p0) {}
}
