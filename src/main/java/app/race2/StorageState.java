/*
 * Immutable pair of a MemoryLevel and an optional free-space figure in megabytes, with equality,
 * hashing and text; the no-argument constructor gives level OK and no free-space figure.
 */
package app.race2;

public final class StorageState {
   public final MemoryLevel level;
   public final Long freeMb;

   public StorageState(MemoryLevel level, Long freeMb) {
      cb.i_2.f("level", level);
      this.level = level;
      this.freeMb = freeMb;
   }

   @Override
   public final boolean equals(Object has) {
      if(this == has) {
         return true;
      } else if(!(has instanceof app.race2.StorageState)) {
         return false;
      } else {
         StorageState that = (StorageState)has;
         if(level != that.level) {
            return false;
         } else if(!cb.i_2.b(freeMb, that.freeMb)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int freeMbHash = 0;
      int levelHash = level.hashCode();
      Long freeMb = this.freeMb;
      if(freeMb != null) {
         freeMbHash = freeMb.hashCode();
      }

      // Returns levelHash * 31 plus the freeMb hash, where a null freeMb counts as 0; a state
      // without a free-space figure therefore hashes to 31 times the level's hash.
      return levelHash * 31 + freeMbHash;
   }

   /**
    * Equal to new StorageState(MemoryLevel.OK, null), since equality compares only these two
    * fields.
    */
   public StorageState() {
      level = MemoryLevel.OK;
      freeMb = null;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("State(level=");
      builder.append(level);
      builder.append(", freeMb=");
      builder.append(freeMb);
      builder.append(")");
      return builder.toString();
   }

}
