/*
 * Immutable pair of a time-zone string and a clock string, with value equality, hashing and a
 * short "Prefs(...)" text form.
 */
package app.race2;

public final class ClockPrefs {
   public final String clock;
   public final String timeZone;

   /**
    * Takes timeZone first and clock second, the reverse of the field order above, so swapping them
    * at a call site still compiles.
    */
   public ClockPrefs(String timeZone, String clock) {
      this.timeZone = timeZone;
      this.clock = clock;
   }

   @Override
   public final boolean equals(Object has) {
      if(this == has) {
         return true;
      } else if(!(has instanceof app.race2.ClockPrefs)) {
         return false;
      } else {
         ClockPrefs that = (ClockPrefs)has;
         if(!cb.i_2.b(timeZone, that.timeZone)) {
            return false;
         } else if(!cb.i_2.b(clock, that.clock)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The clock hash plus 31 times the time-zone hash.
      return clock.hashCode() + timeZone.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return org.maplibre.geojson.a_2.o("Prefs(tz=", timeZone, ", clock=", clock, ")");
   }
}
