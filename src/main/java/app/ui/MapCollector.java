/*
 * Provides two Function2 singletons over a RunSummary and a second value. collectAll turns an
 * Envelope into a plain map, the reverse direction of MapWrapper.wrapMap: it starts from a0_2.c0
 * of the snapshot, overlays each dirty CacheEntry's current values and returns null when nothing
 * is left. passThrough ignores the summary and returns second unchanged.
 */
package app.ui;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import oa.a0_2;

public final class MapCollector extends Lambda implements Function2 {
   public static final MapCollector collectAll = new MapCollector(2, 0);
   public static final MapCollector passThrough = new MapCollector(2, 1);
   public final int mode;

   public MapCollector(int arity, int mode) {
      super(arity);
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch (mode){
         case 0:{
            RunSummary summary = (RunSummary)first;
            Envelope ev=(Envelope)second;
            Map snapshot = a0_2.c0(ev.snapshot);
            Iterator cacheIterator = ev.entries.values().iterator();

            while(true){
               if(!cacheIterator.hasNext()) {
                  break;
               }

               CacheEntry entry=(CacheEntry)cacheIterator.next();
               Object key=entry.key;

               // A dirty entry with an empty map deletes its key; for example dirty b with {x=1}
               // and dirty a with {} give a result holding b but not a.
               if(entry.dirty) {
                  Map values = entry.values.get();
                  if(values.isEmpty()) {
                     snapshot.remove(key);
                  } else {
                     snapshot.put(key, values);
                  }
               }
            }

            Map result;
            if(!snapshot.isEmpty()) {
               result = snapshot;
            } else {
               result = null;
            }

            first=result;
            break;
         }
         default:{
            RunSummary summary = (RunSummary)first;
            first=second;
            break;
         }
      }

      return first;
   }
}
