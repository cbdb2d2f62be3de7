/*
 * Holds one CompositionKey, built at class load from a second, separate null-returning supplier.
 */
package app.ui.host;

import runtime.CompositionKey;

public abstract class ViewTreeHolderB {
    public static final CompositionKey factory;

    static {
        UuidSupplier uuidSupplier = UuidSupplier.NULL_SUPPLIER_TWO;
        factory = new CompositionKey(uuidSupplier);
    }
}
