/*
 * Offers two Function1 singletons: wrapMap casts its argument to a Map and builds a new Envelope
 * from it, and identity returns its argument unchanged; any mode other than 0 acts as identity.
 */
package app.ui;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MapWrapper extends Lambda implements Function1 {
   public static final MapWrapper wrapMap = new MapWrapper(1, 0);
   public static final MapWrapper identity = new MapWrapper(1, 1);
   public final int mode;

   public MapWrapper(int arity, int mode) {
      super(arity);
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object value){
      switch (mode){
         case 0:{
            Map map = (Map)value;
            return new Envelope(map);
         }
         default:{
            return value;
         }
      }
   }
}
