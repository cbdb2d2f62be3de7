// Stand-in for androidx.compose.ui.text.SpanStyle: the character-level part of a TextStyle.
package o3;

public class SpanSpec {
    public long color = r2.q_2.g, fontSize, letterSpacing, background = r2.q_2.g;
    public t3.s_2 fontWeight;
    public t3.i_2 fontFamily;
    public collect.core.o_2 fontStyle;
    public collect.core.p_2 fontSynthesis;
    public z3.j decoration;
    public z3.ForegroundStyle foreground = z3.NoForeground.INSTANCE;
    public r2.DrawStyleFactory shadow;
    public t2.e_2 drawStyle;

    SpanSpec copy() {
        SpanSpec s = new SpanSpec();
        s.color = color; s.fontSize = fontSize; s.letterSpacing = letterSpacing; s.background = background; s.fontWeight = fontWeight;
        s.fontFamily = fontFamily; s.fontStyle = fontStyle; s.fontSynthesis = fontSynthesis; s.decoration = decoration;
        s.foreground = foreground; s.shadow = shadow; s.drawStyle = drawStyle;
        return s;
    }
}
