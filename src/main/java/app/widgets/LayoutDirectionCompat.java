/*
 * Returns View.LAYOUT_DIRECTION_LTR or LAYOUT_DIRECTION_RTL from the configuration; a null cfg
 * throws NullPointerException.
 */
package app.widgets;

import android.content.res.Configuration;

/**
 * Static wrapper for [android.content.res.Configuration.getLayoutDirection].
 */
public abstract class LayoutDirectionCompat {
  public static int getLayoutDirection(Configuration cfg) {
    return cfg.getLayoutDirection();
  }
}
