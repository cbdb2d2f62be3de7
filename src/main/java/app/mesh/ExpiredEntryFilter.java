package app.mesh;

import app.distress.Slot;

import java.util.Map;

/**
 * Removal test for SosManager's timed tables, against now. Kind 2: a closedAt entry (alert id to
 * close time) older than 30 minutes. Kind 3: a resend slot created more than 60 s ago.
 */
public final class ExpiredEntryFilter extends cb.j implements bb.c_2 {
    public final long now;
    public final int kind;

    public ExpiredEntryFilter(long now, int kind) {
        super(1);
        this.now = now;
        this.kind = kind;
    }

    @Override
    public final Object l(Object item) {
        switch (this.kind) {
            case 2: {
                Object at = ((Map.Entry) item).getValue();
                return Boolean.valueOf(this.now - ((Number) at).longValue() > 1800000L);
            }
            default: {
                // A slot's id is the time it was created.
                return Boolean.valueOf(this.now - ((Slot) item).id > 60000L);
            }
        }
    }
}
