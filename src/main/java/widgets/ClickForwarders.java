package widgets;

/**
 * Click wrappers remembered by the clickable cards of CoachScreensKt: each calls the card's
 * onClick. kind 15 is the title card, 16 the chip, 17 the server status banner.
 */
public final class ClickForwarders extends cb.j implements bb.a_2 {
    public final int kind;
    public final bb.a_2 onClick;

    public ClickForwarders(int kind, bb.a_2 onClick) {
        super(0);
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object b() {
        this.onClick.b();
        return na.q_2.a;
    }
}
