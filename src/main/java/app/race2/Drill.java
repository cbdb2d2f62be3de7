/*
 * Describes one drill: a key, an emoji, title and description string resource ids, and an integer
 * target, with value equality over all five fields. title resolves the title resource through the
 * composer passed in, so it can only be called inside a composition.
 */
package app.race2;

public final class Drill {
    public final String key;
    public final String emoji;
    public final int titleRes;
    public final int descRes;
    public final int target;
    /**
     * Parameter order differs from field order: the two resource ids and the target come first,
     * and key and emoji come last.
     */
    public Drill(int titleRes, int descRes, int target, String key, String emoji) { this.key = key; this.emoji = emoji; this.titleRes = titleRes; this.descRes = descRes; this.target = target; }
    /** The drill's title string, read inside a composition. */
    public final String title(z1.n_2 composer) {
        composer.W(-564361487);
        String title = sc.l_2.P(titleRes, composer);
        composer.s(false);
        return title;
    }

    /** title under the name the join screen's drill card calls. */
    public final String resolveTitle(z1.n_2 composer) {
        // Passes the composer straight through, so it returns exactly what title returns.
        return title(composer);
    }
    @Override public String toString() { StringBuilder sb = new StringBuilder(); sb.append("Drill(key="); sb.append(key); sb.append(", emoji="); sb.append(emoji); sb.append(", titleRes="); sb.append(titleRes); sb.append(", descRes="); sb.append(descRes); sb.append(", target="); sb.append(target); sb.append(")"); return sb.toString(); }
    /**
     * Dereferences key and emoji, so both must be non-null when hashing; the three ints hash by
     * value.
     */
    @Override public int hashCode() { int h = 0; h = h*31 + key.hashCode(); h = h*31 + emoji.hashCode(); h = h*31 + Integer.hashCode(titleRes); h = h*31 + Integer.hashCode(descRes); h = h*31 + Integer.hashCode(target); return h; }
    /**
     * Calls key.equals and emoji.equals on this side, so it assumes this drill's key and emoji are
     * non-null; the first mismatching field returns false.
     */
    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof Drill other)) return false; if (!this.key.equals(other.key)) return false; if (!this.emoji.equals(other.emoji)) return false; if (this.titleRes != other.titleRes) return false; if (this.descRes != other.descRes) return false; if (this.target != other.target) return false; return true; }
}
