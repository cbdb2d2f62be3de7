package widgets;

/**
 * Click wrappers remembered by the clickable cards of CoachScreensKt: each calls the card's
 * onClick. kind 15 is the title card, 16 the chip, 17 the server status banner.
 */
public final class ClickForwarders extends app.capture2.DelegatingAction {
    public ClickForwarders(int kind, bb.a_2 onClick) {
        super(kind, onClick);
    }
}
