/*
 * Immutable badge value holding an emoji, a title and a description resource id, and an earned
 * flag. The constructor also copies emoji into iconId and descRes into descriptionRes, so other
 * screens can read them under those names. Equality, hashing and the text form use only the four
 * constructor fields.
 */
package app.race2;

public final class Badge {
    public final String emoji;
    public final int titleRes;
    public final int descRes;
    public final boolean earned;

    /**
     * Both aliases are set from the same arguments, so iconId always equals emoji and
     * descriptionRes always equals descRes.
     */
    public Badge(int titleRes, int descRes, String emoji, boolean earned) {
        this.emoji = emoji;
        this.titleRes = titleRes;
        this.descRes = descRes;
        this.earned = earned;
        this.iconId = emoji;
        this.descriptionRes = descRes;
    }

    /** The badge's icon (its emoji) and its description resource, as the badge grid names them. */
    public final String iconId;
    public final int descriptionRes;

    /** resolveTitle under the badge grid's name. */
    public final String title(z1.n_2 composer) {
        return resolveTitle(composer);
    }

    /**
     * Passes titleRes and the composer to sc.l_2.P and returns its string. The lookup sits between
     * composer.W, with a fixed key, and composer.s(false), and that pair stays together around it.
     */
    public final String resolveTitle(z1.n_2 composer) {
        composer.W(-633598807);
        String stringRes = sc.l_2.P(this.titleRes, composer);
        composer.s(false);
        return stringRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Badge)) {
            return false;
        }
        Badge badge = (Badge) obj;
        // emoji is dereferenced directly here and in hashCode, so it must be non-null.
        return this.emoji.equals(badge.emoji) && this.titleRes == badge.titleRes && this.descRes == badge.descRes && this.earned == badge.earned;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.earned) + org.maplibre.geojson.a_2.d(this.descRes,
                org.maplibre.geojson.a_2.d(this.titleRes, this.emoji.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Badge(emoji=" + this.emoji + ", titleRes=" + this.titleRes + ", descRes=" + this.descRes + ", earned=" + this.earned + ")";
    }
}
