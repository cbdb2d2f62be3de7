/*
 * A two-argument lambda that takes one of two forms, set by the constructor used: the Function2
 * constructor builds the list saver and the Function1 constructor builds the renderer. The saver
 * asks function for a list from a RunSummary and a second value, checks it item by item against
 * summary.saver and returns a copy; the renderer passes its function and a composer to
 * ComposeUtil.render.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import app.race2.ComposeUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import z1.n_2;
import z1.o_2;

// Mode 0 saves a list after checking every item; mode 1 renders a composable.
public final class ListItemSaver extends Lambda implements Function2 {
   public final int mode;
   public final Lambda function;

   public ListItemSaver(int variant, Function1 function) {
      super(2);
      this.mode = 1;
      this.function = (Lambda)function;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Object value;
      switch (mode){
         case 0:{
            RunSummary summary = (RunSummary)first;
            List items = (List)((Function2)this.function).invoke(summary, second);
            int size = items.size();

            // Null items are skipped, and no check runs when summary.saver is null; the first item
            // that canSave rejects aborts with IllegalArgumentException, before any copy is made.
            for(int index = 0; index < size; ++index) {
               value = items.get(index);
               if(value != null) {
                  HttpClient saver = summary.saver;
                  if(saver != null && !saver.canSave(value)) {
                     throw new IllegalArgumentException("item can't be saved");
                  }
               }
            }

            List copy;
            // An empty list yields null; otherwise a new ArrayList, so [x, null] with x accepted
            // returns a fresh [x, null].
            if(!items.isEmpty()) {
               copy = new ArrayList(items);
            } else {
               copy = null;
            }

            value = copy;
            break;
         }
         default:{
            n_2 composer = (n_2)first;
            ((Number)second).intValue();
            int flags = o_2.U(1);
            ComposeUtil.render((Function1)this.function, composer, flags);
            return Unit.INSTANCE;
         }
      }
      return value;
   }

   public ListItemSaver(Function2 function) {
      super(2);
      this.mode = 0;
      this.function = (Lambda)function;
   }
}
