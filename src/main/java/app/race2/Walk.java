package app.race2;

import java.util.List;

/** A recorded track as the turn summary reads it: its processed fixes and its raw fixes. */
public final class Walk {
    public final LocalSession session;
    /** The corrected fixes; empty when the track has none. */
    public final List fixes;
    /** The fixes as recorded. */
    public final List rawFixes;

    public Walk(LocalSession session) {
        this.session = session;
        this.fixes = session.correctedFixes != null ? session.correctedFixes : oa.v_2.H;
        this.rawFixes = session.fixes != null ? session.fixes : oa.v_2.H;
    }
}
