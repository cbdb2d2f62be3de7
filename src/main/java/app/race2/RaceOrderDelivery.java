/*
 * Four delivery states, WAITING, DELIVERED, SERVER_KEPT and REFUSED, in ordinal order.
 */
package app.race2;

public enum RaceOrderDelivery {
    WAITING,
    DELIVERED,
    SERVER_KEPT,
    REFUSED;

    private static final ua.a_2 $ENTRIES = w8.b_2.x(values());
}
