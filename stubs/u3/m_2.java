// Stand-in for androidx.compose.ui.text.input.ImeOptions: c = the IME action code.
package u3;

public class m_2 {
    public int c;

    public m_2() {}

    public m_2(int imeAction) { this.c = imeAction; }
}
