package common;

/** Body of the water-quality hero card: emoji, title and subtitle. */
public final class HeroCardContent extends cb.j implements bb.e_2 {
    public final long color;
    public final String emoji;
    public final String title;
    public final String subtitle;

    public HeroCardContent(long color, String emoji, String title, String subtitle) {
        super(2);
        this.color = color;
        this.emoji = emoji;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        z1.n_2 composer = (z1.n_2) p1;
        if ((((Number) p2).intValue() & 11) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        w1.g6_2.b(this.emoji + " " + this.title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        w1.g6_2.b(this.subtitle, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return na.q_2.a;
    }
}
