package app.join2;

/** Content of a clickable card: title, subtitle and detail lines (detail only when given). */
public final class Weather extends cb.j implements bb.e_2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final String detail;

    public Weather(int kind, String title, String subtitle, String detail) {
        super(2);
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        text(this.title, composer);
        text(this.subtitle, composer);
        if (this.detail != null && !this.detail.isEmpty()) {
            text(this.detail, composer);
        }
        return na.q_2.a;
    }

    private static void text(String s, z1.n_2 composer) {
        w1.g6_2.b(s == null ? "" : s, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                0, 131070);
    }
}
