/*
 * Value record of a named push with its setAtMs time and the serverNowMs reported with it.
 * Equality and hashing cover all three fields, so two records that differ only in serverNowMs are
 * distinct.
 */
package app.race2;

public final class PushRecord { public final long setAtMs;
        public final long serverNowMs;
        public final String name;
        public PushRecord(long setAtMs, long serverNowMs, String name) {
            this.name = name;
            this.setAtMs = setAtMs;
            this.serverNowMs = serverNowMs;
        }
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof PushRecord)) return false;
            PushRecord pushRecord = (PushRecord) obj;
            if (cb.i_2.b(this.name, pushRecord.name) && this.setAtMs == pushRecord.setAtMs && this.serverNowMs == pushRecord.serverNowMs) return true;
            return false;
        }
        public final int hashCode() {
            // The hash chains name, then setAtMs, then serverNowMs through the factor 31, using
            // the same fields as equals.
            return Long.hashCode(this.serverNowMs) + android.support.v4.media.session.a_2.c(this.setAtMs, this.name.hashCode() * 31, 31);
        }
        public final String toString() {
            return android.support.v4.media.session.a_2.o(org.maplibre.geojson.a_2.v("Push(name=", this.name, ", setAtMs=", this.setAtMs), ", serverNowMs=", this.serverNowMs, ")");
        }
    }
