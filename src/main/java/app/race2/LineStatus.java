/*
 * Holds a text line, a debrief action, a done flag and a waiting count, all set once in the
 * constructor. Its defaults bits can clear done or zero waiting. getReady exposes done, and
 * equals, hashCode and toString cover all four fields.
 */
package app.race2;

import cb.i_2;

public final class LineStatus {
    public final TextProvider line;
    public final DebriefAction action;
    public final boolean done;
    public final int waiting;

    /** Bit 4 of {@code defaults} clears {@code done}; bit 8 defaults {@code waiting} to 0. */
    public LineStatus(TextProvider line, DebriefAction action, int waiting, int defaults) {
        i_2.checkParameterNotNull("action", action);
        // done starts true and only bit 4 turns it off. For example, defaults = 12 gives done
        // false and waiting 0 whatever waiting was passed, while defaults = 0 keeps done true and
        // the given waiting.
        boolean done = (defaults & 4) == 0;
        int waitingOrDefault = (defaults & 8) != 0 ? 0 : waiting;
        this.line = line;
        this.action = action;
        this.done = done;
        this.waiting = waitingOrDefault;
    }

    /** The sail is ready to debrief: its status line is done. */
    public final boolean getReady() {
        return this.done;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LineStatus)) return false;
        LineStatus other = (LineStatus) o;
        if (!i_2.areEqual(line, other.line)) return false;
        if (action != other.action) return false;
        if (done != other.done) return false;
        return waiting == other.waiting;
    }

    @Override
    public final int hashCode() {
        // line may be null and then hashes as 0; action needs no guard because the constructor
        // rejects null.
        int result = (line == null ? 0 : line.hashCode()) * 31;
        result = android.support.v4.media.session.a_2.b((action.hashCode() + result) * 31, 31, done);
        return Integer.hashCode(waiting) + result;
    }

    @Override
    public final String toString() {
        return "Status(line=" + line + ", action=" + action + ", done=" + done + ", waiting=" + waiting + ")";
    }
}
