package app.dispatch;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Retry bookkeeping of the upload queue, per upload base name: how many attempts failed
 * (attemptCounts), when the next attempt may start (deadlines, also read as nextAttemptAt), and
 * which bases stalled on the server side (stalled: SERVER, RATE_LIMIT or UNSUPPORTED). Callers
 * change the maps under this object's monitor. The same class also carries a styled-attributes
 * holder (obtainStyled, typedArray) used by an image view.
 */
public final class RetryState {
    public final int kind;
    public final Map attemptCounts = new HashMap();
    public final Map deadlines = new HashMap();
    /** The same map as deadlines. */
    public final Map nextAttemptAt = deadlines;
    public final java.util.Set stalled = new HashSet();
    /** Set only on the holder that obtainStyled returns. */
    public Object typedArray;

    /** The color state list at index of the styled attributes. */
    public final android.content.res.ColorStateList getColorStateList(int index) {
        return ((android.content.res.TypedArray) typedArray).getColorStateList(index);
    }

    /** Gives the styled attributes back. */
    public final void recycle() {
        ((android.content.res.TypedArray) typedArray).recycle();
    }

    public RetryState(int kind) {
        this.kind = kind;
    }

    /** True when no wait is set for the base or it has passed. */
    public final synchronized boolean isDue(long now, String base) {
        Long at = (Long) this.deadlines.get(base);
        return at == null || at.longValue() <= now;
    }

    public final synchronized boolean isReady(long now, String base) {
        return isDue(now, base);
    }

    /** The earliest wait still ahead among the names, or null when none waits. */
    public final synchronized Long nextRetryAt(List names, long now) {
        Long next = null;
        for (Object name : names) {
            Long at = (Long) this.deadlines.get(name);
            if (at != null && at.longValue() > now && (next == null || at.longValue() < next.longValue())) {
                next = at;
            }
        }
        return next;
    }

    public final synchronized int attemptCount(String base) {
        Integer n = (Integer) this.attemptCounts.get(base);
        return n == null ? 0 : n.intValue();
    }

    public final synchronized int attemptsFor(String base) {
        return attemptCount(base);
    }

    /** Forgets everything about the base: attempts, wait and stall. */
    public final synchronized void clear(String base) {
        this.attemptCounts.remove(base);
        this.deadlines.remove(base);
        this.stalled.remove(base);
    }

    /**
     * Drops the waits so the bases go at once; with all false the waits of stalled bases (the
     * server asked for the pause) stay. Returns how many waits were dropped.
     */
    public final synchronized int clearWaits(boolean all) {
        int cleared = 0;
        java.util.Iterator it = this.deadlines.keySet().iterator();
        while (it.hasNext()) {
            Object base = it.next();
            if (all || !this.stalled.contains(base)) {
                it.remove();
                cleared++;
            }
        }
        if (all) {
            this.stalled.clear();
        }
        return cleared;
    }

    /** Styled attributes of a view, as Context.obtainStyledAttributes gives them. */
    public static final RetryState obtainStyled(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr) {
        RetryState holder = new RetryState(0);
        holder.typedArray = context.obtainStyledAttributes(attrs, styleable, defStyleAttr, 0);
        return holder;
    }
}
