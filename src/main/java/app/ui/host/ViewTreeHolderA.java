/*
 * Holds one CompositionKey, built at class load from the supplier that always returns null.
 */
package app.ui.host;

import runtime.CompositionKey;

public abstract class ViewTreeHolderA {
    public static final CompositionKey factory;

    static {
        UuidSupplier uuidSupplier = UuidSupplier.NULL_SUPPLIER_ONE;
        factory = new CompositionKey(uuidSupplier);
    }
}
