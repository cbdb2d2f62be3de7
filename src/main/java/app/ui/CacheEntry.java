/*
 * Tracks one key of an Envelope: values is a ValueSupplier seeded with the map stored under that
 * key in envelope.snapshot, paired with an EnvelopeLambda over the same envelope.
 */
package app.ui;

import java.util.Map;

import app.background.EnvelopeLambda;
import z1.a2_2;

public final class CacheEntry {
   public final Object key;
   public final ValueSupplier values;
   public boolean dirty;

   public CacheEntry(Envelope envelope, Object keyObj) {
      this.key = keyObj;
      // Starts dirty, so the first write-back in DisposeAction or MapCollector copies values into
      // the snapshot.
      this.dirty = true;
      Map map = (Map)envelope.snapshot.get(keyObj);
      EnvelopeLambda lambda = new EnvelopeLambda(22, envelope);
      a2_2 local = saveable.LocalScope.Key;
      this.values = new ValueSupplier(map, lambda);
   }
}
