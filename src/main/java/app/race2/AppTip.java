package app.race2;

/** One tip of the tips screen: an emoji icon, a title and a body, both string resources. */
public final class AppTip {
    public final String icon;
    public final int titleRes;
    public final int bodyRes;

    public AppTip(String icon, int titleRes, int bodyRes) {
        cb.i_2.f("icon", icon);
        this.icon = icon;
        this.titleRes = titleRes;
        this.bodyRes = bodyRes;
    }

    /** The title in the composition's language. */
    public final String titleText(z1.n_2 composer) {
        return sc.l_2.P(this.titleRes, composer);
    }

    public final String bodyText(z1.n_2 composer) {
        return sc.l_2.P(this.bodyRes, composer);
    }

    public final String getBody(z1.n_2 composer) {
        return bodyText(composer);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppTip)) {
            return false;
        }
        AppTip that = (AppTip) other;
        return this.icon.equals(that.icon) && this.titleRes == that.titleRes && this.bodyRes == that.bodyRes;
    }

    @Override
    public final int hashCode() {
        return (this.icon.hashCode() * 31 + this.titleRes) * 31 + this.bodyRes;
    }

    @Override
    public final String toString() {
        return "Tip(icon=" + this.icon + ", title=" + this.titleRes + ", body=" + this.bodyRes + ")";
    }
}
