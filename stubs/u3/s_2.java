// Stand-in for androidx.compose.ui.text.input.SetComposingTextCommand: a = the text, b = newCursorPosition.
package u3;

public final class s_2 implements i_2 {
    public final o3.f_2 a;
    public final int b;

    public s_2(Object text, int newCursorPosition) {
        this.a = text instanceof o3.f_2 ? (o3.f_2) text : new o3.f_2(String.valueOf(text));
        this.b = newCursorPosition;
    }

    @Override public String toString() { return "SetComposingTextCommand(text='" + a.text + "', newCursorPosition=" + b + ")"; }
}
