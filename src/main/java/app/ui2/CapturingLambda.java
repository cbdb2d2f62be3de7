package app.ui2;

import app.race2.LogBuffer;
import app.race2.Row2;
import app.race2.SensorRecord;

/**
 * A record sink that captures its owner and a time. Kind 3: each record read from a LogBuffer's
 * file is kept in the buffer's lines as a row (its time and bytes); the buffer then picks the rows
 * at or after the time.
 */
public final class CapturingLambda extends cb.j implements bb.c_2 {
    public final Object owner;
    public final long fromMs;
    public final int kind;

    public CapturingLambda(Object owner, long fromMs, int kind) {
        super(1);
        this.owner = owner;
        this.fromMs = fromMs;
        this.kind = kind;
    }

    @Override
    public Object l(Object record) {
        switch (kind) {
            case 3: {
                SensorRecord r = (SensorRecord) record;
                ((LogBuffer) owner).lines.add(new Row2(r.ms, r.toBytes()));
                return na.q_2.a;
            }
            default:
                throw new IllegalStateException("CapturingLambda kind " + kind + " has no body here");
        }
    }
}
