/*
 * Zero-argument supplier: variant 0 returns a new random UUID string on each call, and every other
 * variant returns null. Three shared instances exist; the two null suppliers back the keys in
 * ViewTreeHolderA and ViewTreeHolderB.
 */
package app.ui.host;

import bb.a_2;

import cb.j;

import java.util.UUID;

public final class UuidSupplier extends j implements a_2 {
    public static final UuidSupplier UUID_GENERATOR = new UuidSupplier(0, 0);
    public static final UuidSupplier NULL_SUPPLIER_ONE = new UuidSupplier(0, 1);
    public static final UuidSupplier NULL_SUPPLIER_TWO = new UuidSupplier(0, 2);
    public final int variant;

    public UuidSupplier(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return UUID.randomUUID().toString();
            default:
                return null;
        }
    }
}
