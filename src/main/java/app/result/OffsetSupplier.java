/*
 * Each b() call returns 65536 plus fallback.random.Random.H.d(2147418112), boxed. INSTANCE is one
 * shared supplier.
 */
package app.result;

public final class OffsetSupplier extends cb.j implements bb.a_2 {
   public static final OffsetSupplier INSTANCE = new OffsetSupplier(0);

   public OffsetSupplier(int arity) {
      super(arity);
   }

   @Override
   public final Object b() {
      return 65536 + fallback.random.Random.H.d(2147418112);
   }
}
