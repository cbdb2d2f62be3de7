/*
 * Holds a RunEvent step, an int token and a list of rescued items in final fields, compared and
 * hashed on all three.
 */
package app.race2;

import oa.v_2;
import cb.i_2;

import java.util.List;

/** A step with its token and the rescued items. */
public final class Outcome {
    public final RunEvent step;
    public final int token;
    public final List rescued;

    /**
     * The two-argument form fills rescued with v_2.INSTANCE.
     */
    public Outcome(RunEvent runEvent, int i) {
        this(runEvent, i, v_2.INSTANCE);
    }

    public Outcome(RunEvent runEvent, int i, List list) {
        i_2.f("step", runEvent);
        this.step = runEvent;
        this.token = i;
        this.rescued = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Outcome)) {
            return false;
        }
        Outcome outcome = (Outcome) obj;
        // step is compared by reference and token by value. rescued goes through i_2.areEqual and
        // also feeds hashCode, so a list changed after construction changes both results.
        if (this.step != outcome.step) {
            return false;
        }
        if (this.token != outcome.token) {
            return false;
        }
        return i_2.areEqual(this.rescued, outcome.rescued);
    }

    public final int hashCode() {
        return this.rescued.hashCode() + org.maplibre.geojson.a_2.d(this.token, this.step.hashCode() * 31, 31);
    }

    public final String toString() {
        return org.maplibre.geojson.a_2.q(new StringBuilder("Outcome(step=").append(this.step).append(", tok=").append(this.token).append(", rescued="), this.rescued, ")");
    }
}
