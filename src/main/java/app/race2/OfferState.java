/*
 * Enumerates the offer states NONE, OFFER and EXPIRED, in that ordinal order.
 */
package app.race2;

public enum OfferState {
    NONE, OFFER, EXPIRED;

    private static final ua.a_2 entries = w8.b_2.x(values());
}
