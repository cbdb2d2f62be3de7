/*
 * Value holder for one experiment outcome: a success flag, a name, a point-processing flag, a
 * result list and an optional error message. Bundles are compared and hashed by the content of all
 * five fields.
 */
package app.race2;

import java.util.ArrayList;

/** Outcome of an experiment run: status flags, results and an optional error message. */
public final class ExperimentBundle {
    public final boolean ok;
    public final String name;
    public final boolean pointProcessing;
    public final ArrayList results;
    public final String error;

    public ExperimentBundle(boolean ok, String name, boolean pointProcessing, ArrayList results, String error) {
        this.ok = ok;
        this.name = name;
        this.pointProcessing = pointProcessing;
        this.results = results;
        this.error = error;
    }

    public final boolean isOk() {
        return ok;
    }

    public final String getName() {
        return name;
    }

    public final boolean isPointProcessing() {
        return pointProcessing;
    }

    public final String getError() {
        return error;
    }

    @Override
    public final String toString() {
        // The results list is printed through its own toString, so a long list gives a long
        // string.
        return "ExperimentBundle(ok=" + ok + ", name=" + name + ", pointProcessing=" + pointProcessing + ", results=" + results + ", error=" + error + ")";
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(ok);
        // Each field is folded in with multiplier 31 in declaration order. These are the same
        // fields equals compares, so equal bundles get equal hashes.
        result = android.support.v4.media.session.a_2.b(org.maplibre.geojson.a_2.e(result * 31, 31, name), 31, pointProcessing) + results.hashCode();
        // error may be null, and then it adds 0.
        result = result * 31 + (error == null ? 0 : error.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ExperimentBundle)) {
                return false;
            }
            ExperimentBundle that = (ExperimentBundle)other;
            // name and results are called directly, so they must be non-null. error goes through a
            // separate comparison because hashCode allows it to be null.
            if (!(ok == that.ok && name.equals(that.name) && pointProcessing == that.pointProcessing && results.equals(that.results) && cb.i_2.b(error, that.error))) {
                return false;
            }
            return true;
        }
        return true;
    }
}
