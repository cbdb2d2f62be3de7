/*
 * Holds one shared b_2 built once from a fixed integer, ComposeSingletons.INSTANCE and false.
 */
package app.race2;

import h2.b_2;

public abstract class ConfigHolder {
    public static final b_2 DEFAULT_OPTIONS = new b_2(-2001771793, ComposeSingletons.INSTANCE, false);
}
