/*
 * Three fix phases; ENTRIES is built once from their values() array.
 */
package app.race2;

import ua.a_2;

public enum FixPhase {
    START,
    TOO_OLD,
    OVER;

    private static final a_2 ENTRIES = w8.b_2.x(values());
}
