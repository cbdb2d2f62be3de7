/*
 * Holds one shared default options value, built once at class load.
 */
package app.race2;

public abstract class ProtocolConfig {

    public static final h2.b_2 defaultOptions = new h2.b_2(-2144234762, DialogButtons.appCloseButton, false);
}
