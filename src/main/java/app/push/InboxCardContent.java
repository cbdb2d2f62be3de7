package app.push;

/** Content of one inbox card: the message row with its title and body (ComposeLambda2 case 0). */
public final class InboxCardContent extends cb.j implements bb.e_2 {
    public final String detail;
    public final InboxItem message;
    public final String headline;

    public InboxCardContent(String detail, InboxItem message, String headline) {
        super(2);
        this.detail = detail;
        this.message = message;
        this.headline = headline;
    }

    @Override
    public final Object j(Object composer, Object changed) {
        return new ComposeLambda2(detail, message, headline).j(composer, changed);
    }
}
