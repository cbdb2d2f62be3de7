/*
 * Two shared b_2 constants, each pairing a numeric key with the storage open or hide button
 * content.
 */
package app.race2;

import h2.b_2;

public abstract class ComposeStyles {
    public static final b_2 primary = new b_2(806342241, ButtonContent.storageOpenButton, false);
    public static final b_2 secondary = new b_2(760114136, ButtonContent.storageHideButton, false);
}
