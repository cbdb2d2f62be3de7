package app.race2;

import java.util.List;

/**
 * A ghost load: the chosen lap [choice], its [fixes] and the start time [fromMs].
 *
 * @property choice the chosen-lap rule
 * @property fixes the fixes of the chosen lap
 * @property fromMs start time in ms
 */
public final class GhostLoad {
    public final GhostChoice choice;

    public final List fixes;

    public final long fromMs;

    public GhostLoad(GhostChoice choice, List fixes, long fromMs) {
        this.choice = choice;
        this.fixes = fixes;
        this.fromMs = fromMs;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GhostLoad)) {
            return false;
        }
        GhostLoad that = (GhostLoad) object;
        // Equality covers choice, fixes and fromMs, the same three fields hashCode mixes, so equal
        // loads always hash alike.
        if (!cb.i_2.b(this.choice, that.choice)) {
            return false;
        }
        if (!cb.i_2.b(this.fixes, that.fixes)) {
            return false;
        }
        return this.fromMs == that.fromMs;
    }

    @Override
    public final int hashCode() {
        // choice is dereferenced directly, so a GhostLoad with a null choice throws
        // NullPointerException from hashCode.
        int result = android.support.v4.media.session.StringHelpers.combineHash(this.choice.hashCode() * 31, 31, this.fixes);
        return Long.hashCode(this.fromMs) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("GhostLoad(choice=").append(this.choice).append(", fixes=")
                .append(this.fixes).append(", fromMs=");
        return android.support.v4.media.session.a_2.j(this.fromMs, ")", builder);
    }
}
