/*
 * Immutable record of one timed reading: a bucket and a timestamp, an optional latitude and
 * longitude, session and boat strings, and two LinkedHashMaps, with equality, hashing and text
 * over all eight fields.
 */
package app.race2;

import java.util.LinkedHashMap;

public final class Reading {
   public final long bucket;
   public final String boat;
   public final Double lat;
   public final Double lon;
   /**
    * raw and water keep the maps passed in, so a caller who later changes one of those maps also
    * changes this record's equality and hash.
    */
   public final LinkedHashMap raw;
   public final String session;
   public final long tMs;
   public final LinkedHashMap water;

   public Reading(long bucket, long tMs, Double lat, Double lon, String session, String boat, LinkedHashMap water, LinkedHashMap raw) {
      this.bucket = bucket;
      this.tMs = tMs;
      this.lat = lat;
      this.lon = lon;
      this.session = session;
      this.boat = boat;
      this.water = water;
      this.raw = raw;
   }

   @Override
   public final boolean equals(Object has) {
      // result starts as the identity check and is overwritten only at the innermost step, so a
      // mismatch anywhere in bucket, tMs, lat, lon, session, boat or water leaves it false; e.g.
      // two readings that differ only in boat return false.
      boolean same = this == has;
      boolean result = same;
      if(same == false) {
         if(!(has instanceof app.race2.Reading)) {
            result = false;
         } else {
            Reading that = (Reading)has;
            result = same;
            if(this.bucket == that.bucket) {
               result = same;
               if(this.tMs == that.tMs) {
                  result = same;
                  if(cb.i_2.b(this.lat, that.lat)) {
                     result = same;
                     if(cb.i_2.b(this.lon, that.lon)) {
                        result = same;
                        // session, boat, water and raw are called directly, so equals and hashCode
                        // need them non-null; only lat and lon may be null.
                        if(this.session.equals(that.session)) {
                           result = same;
                           if(this.boat.equals(that.boat)) {
                              result = same;
                              if(this.water.equals(that.water)) {
                                 result = this.raw.equals(that.raw);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      long value = this.bucket;
      // Each long folds to an int as value ^ (value >>> 32), so bucket 1 gives 1. A null lat or
      // lon adds 0, and the fields are chained with 31 in the order bucket, tMs, lat, lon,
      // session, boat, water, raw.
      int hash = (int)(value ^ value >>> 32);
      value = this.tMs;
      Double lat = this.lat;
      hash = ((hash * 31 + (int)(value ^ value >>> 32)) * 31 + (lat == null ? 0 : lat.hashCode())) * 31;
      Double lon = this.lon;
      hash = ((hash + (lon == null ? 0 : lon.hashCode())) * 31 + this.session.hashCode()) * 31 + this.boat.hashCode();
      return (hash * 31 + this.water.hashCode()) * 31 + this.raw.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("Reading(bucket=")).append(this.bucket).append(", tMs=").append(tMs).append(", lat=").append(lat).append(", lon=").append(lon).append(", session=");
      builder.append(session);
      builder.append(", boat=");
      builder.append(boat);
      builder.append(", water=");
      builder.append(water);
      builder.append(", raw=");
      builder.append(raw);
      builder.append(")");
      return builder.toString();
   }
}
