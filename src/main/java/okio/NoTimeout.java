/*
 * A timeout whose d and g ignore the given values and return itself, and whose f() does nothing.
 */
package okio;

import java.util.concurrent.TimeUnit;

import okio.b0_2;

public final class NoTimeout extends b0_2 {
   @Override
   public final b0_2 d(long value) {
      return this;
   }

   @Override
   public final void f() {
   }

   @Override
   public final b0_2 g(long timeout, TimeUnit unit) {
      return this;
   }
}
