/*
 * Holds one satellite position sample as immutable fields: two timestamps, filtered and raw
 * coordinates, accuracy, optional velocity, altitude and receiver counters, status flags and a
 * stamp. The overrides let code that takes any SensorSample read the timestamps. Equality compares
 * every field. hashCode folds the fields in declaration order, and toString lists them along with
 * two labels that have no matching field.
 */
package app.capture2;

import android.support.v4.media.session.a_2;
import cb.i_2;
import app.race2.ComposeUtil;
import app.race2.Stamp;

public final class GnssFix extends SensorSample {
      /**
       * The time in nanoseconds on the monotonic clock, as opposed to tUtcMs, which holds
       * milliseconds of wall-clock UTC time.
       */
      public final long tMonoNs;
      public final long tUtcMs;
      /**
       * The lat and lon fields are kept apart from rawLat and rawLon, and equality treats all four
       * as separate values.
       */
      public final double lat;
      public final double lon;
      public final float accM;
      public final double rawLat;
      public final double rawLon;
      /**
       * Each boxed field (speed, course, altitude, counts, ppkQ) may be null. Equality and hashing
       * treat null as a value in its own right, with a null field adding 0 to the hash.
       */
      public final Float sog;
      public final Float cog;
      /**
       * Equality compares this flag alongside sog and cog, so two fixes with equal speeds but
       * different hasVel are not equal.
       */
      public final boolean hasVel;
      public final Double altEll;
      public final Integer sats;
      public final Integer adrValid;
      public final Integer dualFreq;
      public final Integer ppkQ;
      public final boolean ppkFresh;
      public final boolean gpsFrozen;
      /**
       * The stamp is used without a null check in equals and hashCode, so a null stamp makes those
       * calls throw.
       */
      public final Stamp stamp;

      /**
       * The arguments map one to one onto the fields in declaration order, and no checks are made.
       */
      public GnssFix(long tMonoNs, long tUtcMs, double lat, double lon, float accM, double rawLat, double rawLon, Float sog, Float cog, boolean hasVel, Double altEll, Integer sats, Integer adrValid, Integer dualFreq, Integer ppkQ, boolean ppkFresh, boolean gpsFrozen, Stamp stamp) {
            super();
        this.tMonoNs = tMonoNs;
        this.tUtcMs = tUtcMs;
        this.lat = lat;
        this.lon = lon;
        this.accM = accM;
        this.rawLat = rawLat;
        this.rawLon = rawLon;
        this.sog = sog;
        this.cog = cog;
        this.hasVel = hasVel;
        this.altEll = altEll;
        this.sats = sats;
        this.adrValid = adrValid;
        this.dualFreq = dualFreq;
        this.ppkQ = ppkQ;
        this.ppkFresh = ppkFresh;
        this.gpsFrozen = gpsFrozen;
        this.stamp = stamp;
    }

      /**
       * These overrides return the timestamp fields: getTMonoNs gives tMonoNs
       * and getTUtcMs gives tUtcMs.
       */
      @Override
      public final long getTMonoNs() {
          return this.tMonoNs;
      }

      @Override
      public final long getTUtcMs() {
          return this.tUtcMs;
      }

      /**
       * Doubles and floats are compared with compare rather than ==, so NaN matches NaN while 0.0
       * and -0.0 count as different. Identical references skip the comparison and return true.
       */
      public final boolean equals(Object obj) {
          if (this != obj) {
              if (!(obj instanceof GnssFix)) {
                  return false;
              }
              GnssFix gnssFix = (GnssFix) obj;
              // The checks run in field order and stop at the first mismatch, with the stamp
              // compared last.
              if (this.tMonoNs != gnssFix.tMonoNs || this.tUtcMs != gnssFix.tUtcMs || Double.compare(this.lat, gnssFix.lat) != 0 || Double.compare(this.lon, gnssFix.lon) != 0 || Float.compare(this.accM, gnssFix.accM) != 0 || Double.compare(this.rawLat, gnssFix.rawLat) != 0 || Double.compare(this.rawLon, gnssFix.rawLon) != 0 || !i_2.b(this.sog, gnssFix.sog) || !i_2.b(this.cog, gnssFix.cog) || this.hasVel != gnssFix.hasVel || !i_2.b(this.altEll, gnssFix.altEll) || !i_2.b(this.sats, gnssFix.sats) || !i_2.b(this.adrValid, gnssFix.adrValid) || !i_2.b(this.dualFreq, gnssFix.dualFreq) || !i_2.b(this.ppkQ, gnssFix.ppkQ) || this.ppkFresh != gnssFix.ppkFresh || this.gpsFrozen != gnssFix.gpsFrozen || !this.stamp.equals(gnssFix.stamp)) {
                  return false;
              }
          }
          return true;
      }

      public final int hashCode() {
          // Each step multiplies the running value by 31 before the next field is added. Boxed
          // fields that are null add 0.
          int iHashCode = Long.hashCode(this.tMonoNs) * 31;
          int iC = a_2.c(this.tUtcMs, iHashCode, 31);
          int iC2 = org.maplibre.geojson.a_2.c(this.lat, iC, 31);
          int iC3 = org.maplibre.geojson.a_2.c(this.lon, iC2, 31);
          int iA = a_2.a(this.accM, iC3, 31);
          int iC4 = org.maplibre.geojson.a_2.c(this.rawLat, iA, 31);
          int iC5 = org.maplibre.geojson.a_2.c(this.rawLon, iC4, 31);
          Float f = this.sog;
          int iHashCode2 = (iC5 + (f == null ? 0 : f.hashCode())) * 31;
          Float f2 = this.cog;
          int iB = a_2.b((iHashCode2 + (f2 == null ? 0 : f2.hashCode())) * 31, 961, this.hasVel);
          Double d = this.altEll;
          int iHashCode3 = (iB + (d == null ? 0 : d.hashCode())) * 31;
          Integer num = this.sats;
          int iHashCode4 = (iHashCode3 + (num == null ? 0 : num.hashCode())) * 31;
          Integer num2 = this.adrValid;
          int iHashCode5 = (iHashCode4 + (num2 == null ? 0 : num2.hashCode())) * 31;
          Integer num3 = this.dualFreq;
          int iHashCode6 = (iHashCode5 + (num3 == null ? 0 : num3.hashCode())) * 31;
          Integer num4 = this.ppkQ;
          // The stamp's hash is added last, after both boolean flags have been folded in.
          return this.stamp.hashCode() + a_2.b(a_2.b((iHashCode6 + (num4 != null ? num4.hashCode() : 0)) * 31, 961, this.ppkFresh), 31, this.gpsFrozen);
      }

      /**
       * The text follows field order, so a change to the fields should be mirrored here.
       */
      public final String toString() {
          StringBuilder sbR = a_2.r(this.tMonoNs, "GnssFix(tMonoNs=", ", tUtcMs=");
          sbR.append(this.tUtcMs);
          ComposeUtil.appendStringDoubleString(sbR, ", lat=", this.lat, ", lon=");
          sbR.append(this.lon);
          sbR.append(", accM=");
          sbR.append(this.accM);
          ComposeUtil.appendStringDoubleString(sbR, ", rawLat=", this.rawLat, ", rawLon=");
          sbR.append(this.rawLon);
          sbR.append(", sog=");
          sbR.append(this.sog);
          sbR.append(", cog=");
          sbR.append(this.cog);
          sbR.append(", hasVel=");
          sbR.append(this.hasVel);
          // altMsl is always printed as null because this class has no field behind it.
          sbR.append(", altMsl=null, altEll=");
          sbR.append(this.altEll);
          sbR.append(", sats=");
          sbR.append(this.sats);
          sbR.append(", adrValid=");
          sbR.append(this.adrValid);
          sbR.append(", dualFreq=");
          sbR.append(this.dualFreq);
          sbR.append(", ppkQ=");
          sbR.append(this.ppkQ);
          sbR.append(", ppkFresh=");
          sbR.append(this.ppkFresh);
          // The same holds for sessionId: it is always printed as null and has no field.
          sbR.append(", sessionId=null, gpsFrozen=");
          sbR.append(this.gpsFrozen);
          sbR.append(", stamp=");
          sbR.append(this.stamp);
          sbR.append(")");
          return sbR.toString();
      }
}
